/*
 * Abstract binding base for a song item with a song image, a play icon, another image and a bottom
 * area with name and artist views; the constructor passes setup to ViewDataBinding and keeps only
 * the root ConstraintLayout out of the seven views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class SongItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public SongItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgSong
        , ImageView ivGiffyView
        , LinearLayout llBottomView
        , ImageView playIcon
        , ConstraintLayout rootLayout
        , View txtSongArtist
        , View txtSongName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
