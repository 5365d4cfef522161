/*
 * Stateless dialog-button listener shared through the single INSTANCE field; any button press
 * dismisses the dialog that raised it, whatever button index arrives.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.TestResultActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = TestResultActivity.INVALID_CODE4;
        dialogInterface.dismiss();
    }
}
