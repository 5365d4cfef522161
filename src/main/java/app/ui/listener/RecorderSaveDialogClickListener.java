package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.RecorderSaveActivity;

/**
 * Dialog handler that creates b for the activity with a 1:1 ratio and a CAMERA or GALLERY source,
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
                c.i.b.a.b picker = new c.i.b.a.b(activity);
                picker.a_4 = c.i.b.a.c.a.GALLERY;
                picker.a(1.0F, 1.0F);
                picker.b();
            }
        } else {
            c.i.b.a.b picker = new c.i.b.a.b(activity);
            picker.a(1.0F, 1.0F);
            picker.a_4 = c.i.b.a.c.a.CAMERA;
            picker.b();
        }
    }
}
