/*
 * Binds the now-playing screen layout: mapBindings fills a 10-slot array with the root at slot 0
 * and nine ID-mapped views at slots 1 to 9, the constructor hands them to NowPlayingBaseBinding,
 * and the root view is tagged with this binding. No variables are bound, so the dirty flag only
 * records that a rebind pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;
import com.lanlevia.app.view.custom.ViewBottomBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class NowPlayingBinding extends NowPlayingBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fragmentContainer, 1);
        VIEW_IDS.put(R.id.nowPlaying, 2);
        VIEW_IDS.put(R.id.imgSong, 3);
        VIEW_IDS.put(R.id.txtSongName, 4);
        VIEW_IDS.put(R.id.txtSongArtist, 5);
        VIEW_IDS.put(R.id.playController, 6);
        VIEW_IDS.put(R.id.playClose, 7);
        VIEW_IDS.put(R.id.songProgress, 8);
        VIEW_IDS.put(R.id.viewBottomBar, 9);
    }
    public NowPlayingBinding(DataBindingComponent bindingComponent, View root) {
        // The size 10 must cover the largest slot in VIEW_IDS, which is 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, NowPlayingBinding.VIEW_IDS));
    }

    private NowPlayingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example
        // R.id.playClose maps to slot 7, which is passed fourth and ends up in the playClose
        // field.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (RoundedImageView) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (ProgressBar) bindings[8]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[4]
                , (ViewBottomBar) bindings[9]);
        this.dirtyFlags = -1;
        // Clears the layout tag that mapBindings used to find the root, then stores this binding
        // under the dataBinding key so it can be looked up from the root view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
