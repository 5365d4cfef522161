/*
 * Abstract binding base for a profile list item that stores a rounded song image, the root
 * constraint layout and text views for the song name and artist, each assigned once after
 * ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileItemBindingBase extends ViewDataBinding {
  public final RoundedImageView imgSong;

  public final ConstraintLayout rootLayout;

  public final CustomTextView txtSongName;

  public final CustomTextView txtSongArtist;

  /**
   * txtSongName and txtSongArtist share a type, so their order must match the subclass's
   * arguments.
   */
  public ProfileItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgSong, ConstraintLayout rootLayout, CustomTextView txtSongName, CustomTextView txtSongArtist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSong = imgSong;
    this.rootLayout = rootLayout;
    this.txtSongName = txtSongName;
    this.txtSongArtist = txtSongArtist;
  }
}
