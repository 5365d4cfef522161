/*
 * LiveData observer that mirrors an error string onto the institute suggestion field: a null or
 * empty value clears the error, and any other text is shown as is.
 */
package app.ui.listener;

import android.text.TextUtils;

import app.databinding.EditFormBinding;
import com.lanlevia.app.view.activity.LoginActivity;
import androidx.lifecycle.Observer;

public final class LoginInstituteErrorObserver implements Observer {
    public final LoginActivity activity;

    public LoginInstituteErrorObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity loginActivity = this.activity;
        String error = (String) obj;
        // TextUtils.isEmpty treats both null and an empty string as empty, so either one clears
        // the field's error marker.
        if (TextUtils.isEmpty(error)) {
            EditFormBinding binding = loginActivity.binding;
            binding.suggestionInput.setError(null);
        } else {
            EditFormBinding binding = loginActivity.binding;
            binding.suggestionInput.setError(error);
        }
    }
}
