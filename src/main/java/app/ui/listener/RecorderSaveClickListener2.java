/*
 * Click handler on the save screen that clears the chosen file path, reloads the artwork and hides
 * the play control.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ImageView;

import com.lanlevia.app.view.activity.RecorderSaveActivity;

import app.databinding.TrackEditBaseBinding;

public final class RecorderSaveClickListener2 implements View.OnClickListener {

    public final RecorderSaveActivity activity;

    public RecorderSaveClickListener2(RecorderSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        RecorderSaveActivity activity = this.activity;
        // Cleared before loadArtwork, so that call runs with no file path.
        activity.filePath = null;
        activity.loadArtwork();
        TrackEditBaseBinding binding = activity.binding;
        ImageView imageView = binding == null ? null : binding.playController;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }
}
