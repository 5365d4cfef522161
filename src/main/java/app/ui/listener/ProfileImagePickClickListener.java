package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.EditProfileActivity;

/**
 * Each click builds a new image-source dialog for the profile screen.
 */
public final class ProfileImagePickClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public ProfileImagePickClickListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        EditProfileActivity editProfileActivity = this.activity;
        p.b.c.b.a builder = new p.b.c.b.a(editProfileActivity, R.style.MyDialogTheme);
        p.b.c.b.a titledBuilder = builder.setTitle("Please select an image");
        ImagePickerOptionListener imagePickerOptionListener = new ImagePickerOptionListener(editProfileActivity);
        AlertController.b itemParams = titledBuilder.a;
        // Item texts are read from R.array.alert_image_option at click time, so they follow the
        // current configuration's resources.
        itemParams.n = itemParams.a.getResources().getTextArray(R.array.alert_image_option);
        titledBuilder.a.p = imagePickerOptionListener;
        // The cancel listener is the shared INSTANCE, not a new object per click.
        CancelDialogClickListener cancelDialogClickListener = CancelDialogClickListener.INSTANCE;
        AlertController.b cancelParams = builder.a;
        cancelParams.i = "Cancel";
        cancelParams.j = cancelDialogClickListener;
        builder.a();
    }
}
