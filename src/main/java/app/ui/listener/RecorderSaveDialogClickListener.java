package app.ui.listener;

import android.content.DialogInterface;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import com.lanlevia.app.view.activity.RecorderSaveActivity;

/**
 * Dialog handler that starts an ImagePicker for the activity with a 1:1 ratio and a CAMERA or GALLERY source,
 * depending on the chosen item.
 */
public final class RecorderSaveDialogClickListener implements DialogInterface.OnClickListener {
    public final RecorderSaveActivity activity;

    public RecorderSaveDialogClickListener(RecorderSaveActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Item 0 picks an image with the camera, item 1 from the gallery
        if (which != 0) {
            // Any item index other than 0 or 1 is ignored.
            if (which == 1) {
                ImagePicker.Builder picker = new ImagePicker.Builder(activity);
                picker.provider(ImageProvider.GALLERY);
                picker.crop(1.0f, 1.0f);
                picker.start();
            }
        } else {
            ImagePicker.Builder picker = new ImagePicker.Builder(activity);
            picker.crop(1.0f, 1.0f);
            picker.provider(ImageProvider.CAMERA);
            picker.start();
        }
    }
}
