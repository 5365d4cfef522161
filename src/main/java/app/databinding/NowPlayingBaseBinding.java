/*
 * Holds the ten views of a screen layout as public final fields, passed positionally by a subclass
 * that maps them from the inflated root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;
import com.lanlevia.app.view.custom.ViewBottomBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class NowPlayingBaseBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final RoundedImageView imgSong;
    public final ConstraintLayout nowPlaying;
    public final ConstraintLayout rootLayout;
    public final CustomTextView txtSongArtist;
    public final CustomTextView txtSongName;
    public final ImageView playController;
    public final ImageView playClose;
    public final ProgressBar songProgress;
    public final ViewBottomBar viewBottomBar;
    /**
     * Every argument is stored, and the ConstraintLayout passed as root is kept as rootLayout.
     * Order matters: playClose comes before playController and txtSongArtist before txtSongName,
     * and each pair shares a type, so a swap still compiles and puts the wrong view in the field.
     */
    public NowPlayingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer, RoundedImageView imgSong, ConstraintLayout nowPlaying
        , ImageView playClose, ImageView playController, ConstraintLayout root
        , ProgressBar songProgress, CustomTextView txtSongArtist, CustomTextView txtSongName
        , ViewBottomBar viewBottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.imgSong = imgSong;
        this.nowPlaying = nowPlaying;
        this.rootLayout = root;
        this.txtSongArtist = txtSongArtist;
        this.txtSongName = txtSongName;
        this.playController = playController;
        this.playClose = playClose;
        this.songProgress = songProgress;
        this.viewBottomBar = viewBottomBar;
    }
}
