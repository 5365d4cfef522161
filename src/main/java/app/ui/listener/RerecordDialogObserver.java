/*
 * For any value, shows the activity's alert dialog asking whether to re-record and discard the
 * current recording, with Yes and No buttons. The received value is never read.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.RecorderSaveActivity;
import com.lanlevia.app.view.activity.SuperBaseActivity;
import p.r.r_2;

public final class RerecordDialogObserver implements r_2 {
    public final RecorderSaveActivity activity;

    public RerecordDialogObserver(RecorderSaveActivity recorderSaveActivity) {
        this.activity = recorderSaveActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        SuperBaseActivity activity = this.activity;
        activity.showAlertDialog("Re-Record?", "Are you sure you want to re-record the existing song? The Current recording will be discarded.", "Yes", "No", true);
    }
}
