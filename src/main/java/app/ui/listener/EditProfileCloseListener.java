/*
 * Click handler that closes the profile editing screen by finishing its activity, whatever view
 * was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.EditProfileActivity;

public final class EditProfileCloseListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public EditProfileCloseListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
