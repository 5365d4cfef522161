/*
 * On click, opens the work filter screen for a result and passes it the detail screen's currently
 * selected media type.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.MyWorkDetailActivity;
import com.lanlevia.app.view.activity.MyWorkFilterActivity;

public final class MyWorkFilterClickListener implements View.OnClickListener {
    public final MyWorkDetailActivity activity;

    public MyWorkFilterClickListener(MyWorkDetailActivity myWorkDetailActivity) {
        this.activity = myWorkDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyWorkDetailActivity myWorkDetailActivity = this.activity;
        int i = MyWorkDetailActivity.NO_RESULT;
        Intent intent = new Intent(myWorkDetailActivity, MyWorkFilterActivity.class);
        intent.putExtra("selectedMediaTypeValue", myWorkDetailActivity.selectedMediaType);
        // The filter screen's answer comes back to the detail activity tagged with request code
        // 200, so the code that handles the result must check for that same value.
        myWorkDetailActivity.startActivityForResult(intent, 200);
    }
}
