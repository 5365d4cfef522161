/*
 * Dialog button handler whose onClick does nothing. One shared object is kept in the static field
 * instance, so callers can reuse it without creating new ones.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.MyWorkDetailActivity;

public final class MyWorkDetailNoOpDialogListener implements DialogInterface.OnClickListener {
    public static final MyWorkDetailNoOpDialogListener instance = new MyWorkDetailNoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        final int i2 = MyWorkDetailActivity.NO_RESULT;
    }
}
