/*
 * Shared singleton dialog button handler that only dismisses the dialog it is attached to,
 * whichever button index was clicked.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.AppSettingActivity;

public final class AppSettingDismissListener implements DialogInterface.OnClickListener {
    public static final AppSettingDismissListener INSTANCE = new AppSettingDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = AppSettingActivity.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
