/*
 * Dialog button handler. If notifyOnConfirm was true at construction, it sets the activity's
 * networkLiveData to TRUE, then cancels the dialog when one is given.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.SuperBaseActivity;

import s.n.b.h;

public final class SuperBaseConfirmDialogListener implements DialogInterface.OnClickListener {
    public final boolean $notifyOnConfirm;
    public final SuperBaseActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        boolean z = this.$notifyOnConfirm;
        SuperBaseActivity this$0 = this.activity;
        final int i2 = SuperBaseActivity.INVALID_CODE;
        h.e(this$0, "this$0");
        if (z) {
            this$0.networkLiveData.setValue(Boolean.TRUE);
        }
        // The null check allows the handler to be invoked without a dialog; the networkLiveData
        // update above still happens in that case.
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public SuperBaseConfirmDialogListener(boolean z, SuperBaseActivity superBaseActivity) {
        this.$notifyOnConfirm = z;
        this.activity = superBaseActivity;
    }
}
