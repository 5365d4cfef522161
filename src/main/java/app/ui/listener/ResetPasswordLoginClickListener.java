/*
 * Click handler on the reset password screen that opens the login screen with the flags set on the
 * intent. It then finishes the reset screen.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.LoginActivity;
import com.lanlevia.app.view.activity.ResetPasswordActivity;

public final class ResetPasswordLoginClickListener implements View.OnClickListener {
    public final ResetPasswordActivity activity;

    public ResetPasswordLoginClickListener(ResetPasswordActivity resetPasswordActivity) {
        this.activity = resetPasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        int DEFAULT_ID = ResetPasswordActivity.DEFAULT_ID;
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setFlags(268468224);
        activity.startActivity(intent);
        // finish() runs after startActivity, so the reset screen is closed whatever the intent
        // flags do.
        activity.finish();
    }
}
