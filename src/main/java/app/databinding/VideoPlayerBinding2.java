/*
 * Concrete binding for a video screen built on VideoCardBinding, with an ExoPlayer PlayerView, a
 * progress bar and a top bar with a back button and heading. mapBindings fills a six-slot array
 * through viewIds, and the private constructor casts each slot into the superclass's parameter
 * order. Its dirty flag is raised on creation and cleared by executeBindings, which binds no
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

@SuppressWarnings("unchecked")
public class VideoPlayerBinding2 extends VideoCardBinding  {

    public static final SparseIntArray viewIds;


    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewVideo, 1);
        viewIds.put(R.id.progress, 2);
        viewIds.put(R.id.topBar, 3);
        viewIds.put(R.id.btnBack, 4);
        viewIds.put(R.id.txtHeading, 5);
    }


    public long dirtyFlags = -1L;


    public VideoPlayerBinding2(DataBindingComponent _bindingComponent, View _root) {
        // Six slots: the root at 0 and the five listed ids at 1 to 5.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIds));
    }

    private VideoPlayerBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The back button from slot 4 is passed first and the PlayerView from slot 1 last,
        // matching the superclass parameters rather than slot order; a wrong view type in any slot
        // throws ClassCastException here.
        super(_bindingComponent, _root, 0
            , (ImageView)_bindings[4]
            , (ProgressBar)_bindings[2]
            , (ConstraintLayout)_bindings[0]
            , (CardView)_bindings[3]
            , (CustomTextView)_bindings[5]
            , (PlayerView)_bindings[1]
            );
        // The root layout's tag is cleared and this binding is stored on the root under
        // R.id.dataBinding.
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }




    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only zeroes the flag, since nothing in this layout is bound to data.
            dirtyFlags = 0;
        }
    }
}
