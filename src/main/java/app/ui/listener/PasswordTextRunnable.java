/*
 * Runnable holding one text value for the reset-password screen. When run, it pushes the text into
 * the view model's LiveData. Unless a submit just happened, it also starts an institute search
 * once the text has at least 4 characters.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.ResetPasswordActivity;

import app.viewmodel.LoginBaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextRunnable implements Runnable {
    public final ResetPasswordActivity activity;
    public final CharSequence text;

    public PasswordTextRunnable(CharSequence charSequence, ResetPasswordActivity resetPasswordActivity) {
        this.text = charSequence;
        this.activity = resetPasswordActivity;
    }

    @Override
    public final void run() {
        CharSequence charSequence = this.text;
        ResetPasswordActivity resetPasswordActivity = this.activity;
        Intrinsics.checkNotNullParameter(resetPasswordActivity, "this$0");
        if (charSequence != null) {
            LoginBaseViewModel loginBaseViewModel = resetPasswordActivity.viewModel;
            if (loginBaseViewModel != null) {
                String charSequence2 = charSequence.toString();
                // searchMessage is cleared before errorMessage receives the text; postValue lets
                // this run off the main thread.
                loginBaseViewModel.searchMessage.postValue("");
                loginBaseViewModel.errorMessage.postValue(charSequence2);
            }
            // isSubmitting is consumed here: the first run after a submit clears it and skips the
            // search. For example, "abcd" right after a submit searches nothing, and the next
            // "abcd" searches.
            if (resetPasswordActivity.isSubmitting) {
                resetPasswordActivity.isSubmitting = false;
            } else if (charSequence.length() >= 4) {
                LoginBaseViewModel loginBaseViewModel2 = resetPasswordActivity.viewModel;
                Intrinsics.checkNotNull(loginBaseViewModel2);
                loginBaseViewModel2.searchInstitutes(charSequence.toString());
            }
        }
    }
}
