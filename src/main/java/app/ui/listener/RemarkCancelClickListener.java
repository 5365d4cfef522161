/*
 * Closes the remark-submit screen on click by finishing the activity, without submitting anything.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.RemarkSubmitActivity;

public final class RemarkCancelClickListener implements View.OnClickListener {
    public final RemarkSubmitActivity activity;

    public RemarkCancelClickListener(RemarkSubmitActivity remarkSubmitActivity) {
        this.activity = remarkSubmitActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RemarkSubmitActivity remarkSubmitActivity = this.activity;
        int i = RemarkSubmitActivity.DEFAULT_ID;
        remarkSubmitActivity.finish();
    }
}
