/*
 * Abstract data-binding holder for a song list row: a rounded cover image, name, artist and
 * duration texts, a FrameLayout and a progress bar, all under ConstraintLayouts. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding. It keeps eight of
 * its nine view arguments in public final fields; txtSongArtist is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SongItemBinding3 extends ViewDataBinding {
  public final ConstraintLayout songLayout;

  public final ConstraintLayout rootLayout;

  public final FrameLayout progressFrame;

  public final RoundedImageView songImage;

  public final CustomTextView songArtist;

  public final CustomTextView songDuration;

  public final CustomTextView songName;

  public final ProgressBar progressBar;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field order.
   */
  public SongItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout songLayout, FrameLayout progressFrame,
      RoundedImageView songImage, CustomTextView txtSongName, CustomTextView txtSongArtist,
      CustomTextView songDuration, CustomTextView songName, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.songLayout = songLayout;
    this.progressFrame = progressFrame;
    this.songImage = songImage;
    this.songArtist = txtSongName;
    this.songDuration = songDuration;
    this.songName = songName;
    this.progressBar = progressBar;
  }
}
