/*
 * Dialog button listener that, when built with finishOnConfirm true, posts true to the activity's
 * loadingLiveData and then cancels the dialog. When built with false, it only cancels the dialog.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.SuperBaseActivity;

/** Optionally signals the finish event, then cancels the dialog. */
public final class SuperBaseDialogListener implements DialogInterface.OnClickListener {
    public final boolean finishOnConfirm;
    public final SuperBaseActivity activity;

    public SuperBaseDialogListener(boolean finishOnConfirm, SuperBaseActivity superBaseActivity) {
        this.finishOnConfirm = finishOnConfirm;
        this.activity = superBaseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean finishOnConfirm = this.finishOnConfirm;
        SuperBaseActivity activity = this.activity;
        if (finishOnConfirm) {
            // postValue can be called from any thread and delivers the value on the main thread
            // later, so observers see it after this click returns.
            activity.loadingLiveData.postValue(Boolean.TRUE);
        }
        if (dialogInterface != null) {
            dialogInterface.cancel();
        }
    }
}
