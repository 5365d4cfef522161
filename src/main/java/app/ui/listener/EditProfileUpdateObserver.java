/*
 * Reacts to each emitted value by reading the view model's usernameChanged flag and ignores the
 * value itself. When the flag is exactly Boolean.TRUE, a non-cancelable dialog shows the
 * username-changed message and its OK button runs EditProfileLogoutClickListener. Otherwise the
 * activity just finishes.
 */
package app.ui.listener;

import android.app.AlertDialog;

import androidx.lifecycle.LiveData;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.EditProfileActivity;

import app.viewmodel.TenantViewModel;
import kotlin.jvm.internal.Intrinsics;
import p.r.r_2;

public final class EditProfileUpdateObserver implements r_2 {
    public final EditProfileActivity activity;

    public EditProfileUpdateObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        TenantViewModel viewModel = activity.viewModel;
        LiveData usernameChanged;
        boolean isUsernameChanged;
        // A missing view model, a missing LiveData, or a null or false value all count as
        // unchanged and take the finish path.
        if (viewModel != null && (usernameChanged = viewModel.usernameChanged) != null) {
            isUsernameChanged = Intrinsics.areEqual(usernameChanged.getValue(), Boolean.TRUE);
        } else {
            isUsernameChanged = false;
        }
        if (isUsernameChanged) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
            builder.setTitle("");
            builder.setMessage(activity.getString(R.string.msg_username_chnaged));
            // With cancel turned off, back and outside taps do not close the dialog, so OK is the
            // only way out.
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new EditProfileLogoutClickListener(activity));
            builder.show();
        } else {
            activity.finish();
        }
    }
}
