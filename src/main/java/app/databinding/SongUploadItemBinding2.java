/*
 * Abstract data-binding holder for an uploaded-song row: a rounded cover image, a separator image,
 * name and artist texts, and the row's ConstraintLayout. Its constructor forwards the binding
 * component, root and local field count to ViewDataBinding. It stores all five view arguments in
 * the matching public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SongUploadItemBinding2 extends ViewDataBinding {
  public final ImageView separatorView;

  public final CustomTextView songArtist;

  public final RoundedImageView songImage;

  public final CustomTextView songName;

  public final ConstraintLayout rootLayout;

  public SongUploadItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView songImage, ImageView separatorView, ConstraintLayout rootLayout,
      CustomTextView songName, CustomTextView songArtist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songImage = songImage;
    this.separatorView = separatorView;
    this.rootLayout = rootLayout;
    this.songName = songName;
    this.songArtist = songArtist;
  }
}
