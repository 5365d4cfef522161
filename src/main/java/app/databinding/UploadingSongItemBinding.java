/*
 * Abstract data-binding holder for a song row shown while uploading: cover and overlay images, a
 * play icon, a popup-menu icon, name, artist and duration texts, two FrameLayouts, and separate
 * upload and sound progress bars with upload and progress texts. A concrete subclass passes
 * fifteen views to the constructor, which forwards the binding component, root and local field
 * count to ViewDataBinding. Fourteen of them are kept in public final fields; optionLayout is
 * accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UploadingSongItemBinding extends ViewDataBinding {
  public final ImageView playIcon;

  public final RoundedImageView songImage;

  public final FrameLayout progressFrame;

  public final FrameLayout progressOuter;

  public final RoundedImageView transImage;

  public final ConstraintLayout rootLayout;

  public final ProgressBar uploadProgressBar;

  public final ProgressBar soundProgressBar;

  public final CustomTextView uploadText;

  public final ImageView popupMenuIcon;

  public final CustomTextView songArtist;

  public final CustomTextView songDuration;

  public final CustomTextView songName;

  public final TextView progressText;

  /**
   * Subclasses must supply views in this parameter order, which differs from the field order
   * above; for example, the root ConstraintLayout is the ninth view argument.
   */
  public UploadingSongItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgressRoot, FrameLayout progressFrame, RoundedImageView songImage,
      RoundedImageView transView, ImageView playIcon, LinearLayout optionLayout,
      ProgressBar soundBar, ImageView popupMenuImage, ConstraintLayout rootLayout,
      CustomTextView songName, CustomTextView songArtist, TextView progressText,
      CustomTextView songDuration, CustomTextView uploadText, ProgressBar uploadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressFrame = flProgressRoot;
    this.progressOuter = progressFrame;
    this.songImage = songImage;
    this.transImage = transView;
    this.playIcon = playIcon;
    this.soundProgressBar = soundBar;
    this.popupMenuIcon = popupMenuImage;
    this.rootLayout = rootLayout;
    this.songName = songName;
    this.songArtist = songArtist;
    this.progressText = progressText;
    this.songDuration = songDuration;
    this.uploadText = uploadText;
    this.uploadProgressBar = uploadProgress;
  }
}
