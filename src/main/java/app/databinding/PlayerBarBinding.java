/*
 * Abstract binding holder for a player bar with artwork, play and next controls, a seek bar, time
 * labels, track texts and a vertical menu. The constructor takes twelve views by position and
 * keeps ten, discarding backImage and container.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;
import com.lanlevia.app.view.custom.VerticalViewMenu;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PlayerBarBinding extends ViewDataBinding {

    public PlayerBarBinding(Object component, View root, int index, ImageView backImage, ImageView artImage, RoundedImageView featureImage,
                               ImageView nextImage, ImageView playImage, ConstraintLayout container, SeekBar progress, CustomTextView startTime, CustomTextView endTime,
                               CustomTextView songTitle, CustomTextView recordingInfo, VerticalViewMenu menu) {
        super(component, root, index);
        this.coverImage = artImage;
        this.artworkImage = featureImage;
        // By position, the argument named nextImage is stored as playImage and the argument named
        // playImage as nextImage, so callers must follow parameter order, not names.
        this.playImage = nextImage;
        this.nextImage = playImage;
        this.progressBar = progress;
        this.elapsedText = startTime;
        this.durationText = endTime;
        // songTitle and recordingInfo are stored as artistText and albumText.
        this.artistText = songTitle;
        this.albumText = recordingInfo;
        this.volumeMenu = menu;
    }

    public final ImageView coverImage;

    public final RoundedImageView artworkImage;

    public final ImageView playImage;

    public final ImageView nextImage;

    public final SeekBar progressBar;

    public final CustomTextView elapsedText;

    public final CustomTextView durationText;

    public final CustomTextView artistText;

    public final CustomTextView albumText;

    public final VerticalViewMenu volumeMenu;

}
