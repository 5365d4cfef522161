/*
 * Click handler that closes the my-work filter screen by finishing its activity.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.MyWorkFilterActivity;

public final class MyWorkFilterCloseListener implements View.OnClickListener {
    public final MyWorkFilterActivity activity;

    public MyWorkFilterCloseListener(MyWorkFilterActivity myWorkFilterActivity) {
        this.activity = myWorkFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
