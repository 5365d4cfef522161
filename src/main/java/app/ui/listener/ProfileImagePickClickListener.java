/*
 * Opens a dialog on tap that lets the user choose how to pick a profile image. The options come
 * from the alert_image_option array and each choice goes to an ImagePickerOptionListener tied to
 * the edit profile activity, while Cancel uses the shared EditProfileCancelListener instance.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.EditProfileActivity;

public final class ProfileImagePickClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public ProfileImagePickClickListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        EditProfileActivity editProfileActivity = this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(editProfileActivity, R.style.MyDialogTheme);
        AlertDialog.Builder titledBuilder = builder.setTitle("Please select an image");
        ImagePickerOptionListener imagePickerOptionListener = new ImagePickerOptionListener(editProfileActivity);
        // AlertDialog.Builder setters return the same builder, so title, items and the Cancel
        // button all land on one dialog.
        titledBuilder.setItems(R.array.alert_image_option, imagePickerOptionListener);
        EditProfileCancelListener cancelDialogClickListener = EditProfileCancelListener.INSTANCE;
        builder.setNegativeButton("Cancel", cancelDialogClickListener);
        builder.show();
    }
}
