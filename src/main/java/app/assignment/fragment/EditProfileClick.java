/*
 * Opens EditProfileActivity with the UserTenantDto currently held in the login view model's
 * userTenant LiveData, unless the coach mark is showing.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.lanlevia.app.App;
import com.lanlevia.app.model.UserTenantDto;
import com.lanlevia.app.view.activity.EditProfileActivity;

import app.viewmodel.LoginViewModel;

public final class EditProfileClick implements View.OnClickListener {
    public final ProfileFragment fragment;

    public EditProfileClick(final ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final ProfileFragment fragment = this.fragment;
        final App instance = App.instance;
        boolean isCoachMarkShowing = false;
        if (instance != null && instance.isCoachMarkShowing) {
            isCoachMarkShowing = true;
        }
        // Proceeds only when App.instance is null or isCoachMarkShowing is false. Otherwise the click
        // does nothing.
        if (!isCoachMarkShowing) {
            final LoginViewModel viewModel = fragment.viewModel;
            UserTenantDto userTenantDto = null;
            if (viewModel != null) {
                final LiveData userTenant = viewModel.userTenant;
                if (userTenant != null) {
                    // getValue gives the latest value, or null before any was set; a missing view
                    // model, LiveData or DTO ends the click without navigating.
                    userTenantDto = (UserTenantDto) userTenant.getValue();
                }
            }
            if (userTenantDto != null) {
                final Intent intent = new Intent(fragment.getContext(), EditProfileActivity.class);
                // The DTO travels under the "UserTenantDto" key, which the receiving activity has
                // to read back; putExtra accepts it only as a Parcelable or Serializable.
                intent.putExtra("UserTenantDto", userTenantDto);
                fragment.startActivity(intent);
            }
        }
    }
}
