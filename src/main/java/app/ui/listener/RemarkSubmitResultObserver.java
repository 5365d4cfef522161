/*
 * Observer that forwards each posted Boolean to the remark-submit activity's showProgress, reached
 * through its SuperBaseActivity type.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.RemarkSubmitActivity;
import com.lanlevia.app.view.activity.SuperBaseActivity;

public final class RemarkSubmitResultObserver implements Observer {

    public final RemarkSubmitActivity activity;

    public RemarkSubmitResultObserver(RemarkSubmitActivity remarkSubmitActivity) {
        this.activity = remarkSubmitActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SuperBaseActivity remarkSubmitActivity = this.activity;
        Boolean valueOf = (Boolean) obj;
        int i = RemarkSubmitActivity.DEFAULT_ID;
        // The value is passed through unchanged, with no null check here.
        remarkSubmitActivity.showProgress(valueOf);
    }
}
