/*
 * Click handler that sends a view click on the browser screen through the activity's normal back
 * handling, so both paths behave the same.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.BrowserActivity;

public final class BrowserBackListener implements View.OnClickListener {
    public final BrowserActivity activity;

    public BrowserBackListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
