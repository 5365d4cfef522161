/*
 * Abstract binding base for a creator and song item layout. A subclass resolves the layout's views
 * and passes them in, and the constructor hands binding setup to ViewDataBinding and exposes only
 * the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.view.custom.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class CreatorSongBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public CreatorSongBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clSong
        , ImageView imgCreator
        , ImageView imgSong
        , LinearLayout llTop
        , ConstraintLayout rootLayout
        , View txtCreatorName
        , View txtSongArtist
        , View txtSongDuration
        , View txtSongName
        , CustomTextView txtType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the ten views passed in, only rootLayout is stored; the rest are reachable only
        // inside this constructor.
        this.rootLayout = rootLayout;
    }
}
