/*
 * Abstract binding holder for a cover or artwork card. The constructor takes ten views in a fixed
 * order and keeps eight as final fields, dropping artImage and detailLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CoverItemBinding extends ViewDataBinding {

    /**
     * Arguments are matched by position, not by name: artwork becomes frame, featureImage becomes
     * image, songTitle becomes titleText and endTime becomes timeText.
     */
    public CoverItemBinding(Object component, View root, int index, FrameLayout artwork, RoundedImageView featureImage, ImageView artImage, ConstraintLayout container,
                               CustomTextView songTitle, CustomTextView recordingInfo, CustomTextView detailLabel, CustomTextView endTime, ProgressBar heroProgress, View overlay) {
        super(component, root, index);
        this.frame = artwork;
        this.image = featureImage;
        this.container = container;
        this.titleText = songTitle;
        this.subtitleText = recordingInfo;
        this.timeText = endTime;
        this.progress = heroProgress;
        this.overlay = overlay;
    }

    public final FrameLayout frame;

    public final RoundedImageView image;

    public final ConstraintLayout container;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public final CustomTextView timeText;

    public final ProgressBar progress;

    /**
     * Typed as a plain View, so any view class can fill the overlay slot.
     */
    public final View overlay;

}
