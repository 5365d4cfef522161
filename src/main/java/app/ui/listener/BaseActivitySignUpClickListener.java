/*
 * Clicking closes the given dialog, then opens the sign-up screen from the base activity with the
 * boolean extra isFromMayBeLater set to true.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.BaseActivity;
import com.lanlevia.app.view.activity.SignUpActivity;

public final class BaseActivitySignUpClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final BaseActivity activity;

    public BaseActivitySignUpClickListener(Dialog dialog, BaseActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dialog is closed before navigating, so it is not still open when the user returns to
        // this activity.
        dialog.dismiss();
        Intent intent = new Intent(activity, SignUpActivity.class);
        intent.putExtra("isFromMayBeLater", true);
        activity.startActivity(intent);
    }
}
