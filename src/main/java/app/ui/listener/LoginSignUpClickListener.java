/*
 * Click handler on the login screen that shows an alert dialog in R.style.MyDialogTheme, with the
 * msg_dont_have_account string and a single positive button.
 */
package app.ui.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.LoginActivity;

public final class LoginSignUpClickListener implements View.OnClickListener {
   public final LoginActivity activity;

   public LoginSignUpClickListener(LoginActivity loginActivity) {
      this.activity = loginActivity;
   }

   @Override
   public final void onClick(View view) {
      Activity activity = this.activity;
      AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
      builder.setTitle("melodia");
      builder.setMessage(activity.getString(R.string.msg_dont_have_account));
      // Not cancelable, so neither the back key nor a tap outside closes it; only the button does.
      builder.setCancelable(false);
      // The shared LoginDismissListener instance handles the button press.
      builder.setPositiveButton("Thanks", LoginDismissListener.INSTANCE);
      builder.show();
   }
}
