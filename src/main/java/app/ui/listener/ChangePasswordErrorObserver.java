/*
 * Mirrors an error-message stream onto the new-password field of the change-password screen,
 * showing a non-empty message as that field's error.
 */
package app.ui.listener;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.ChangePasswordActivity;

public final class ChangePasswordErrorObserver implements Observer<String> {
  public final ChangePasswordActivity activity;
  
  public ChangePasswordErrorObserver(ChangePasswordActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onChanged(String it) {
    ChangePasswordActivity activity = this.activity;
    {
      // TextUtils.isEmpty treats null and "" alike, so either value clears the field's error
      // through setError(null).
      if (TextUtils.isEmpty(it)) {
        activity.binding.newPasswordEdit.setError(null);
      } else {
        activity.binding.newPasswordEdit.setError(it);
      }
    }
  }
}
