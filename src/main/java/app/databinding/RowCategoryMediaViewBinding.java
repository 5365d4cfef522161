/*
 * Fills CoverItemBinding's fields from a media row layout. The views are an artwork frame, a
 * rounded image, a plain image, four text views, a progress bar, an overlay view and the root
 * ConstraintLayout. The public constructor asks mapBindings for a ten-slot array keyed by the IDs
 * registered below, and the private constructor casts each slot and passes it on. The overrides
 * keep one dirty flag and bind no variables, so executing only clears the flag.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds one media row of a category list.
 */
public class RowCategoryMediaViewBinding extends CoverItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flArtwork, 1);
        sViewsWithIds.put(R.id.imgSong, 2);
        sViewsWithIds.put(R.id.imgVideo, 3);
        sViewsWithIds.put(R.id.txtSongName, 4);
        sViewsWithIds.put(R.id.txtSongArtist, 5);
        sViewsWithIds.put(R.id.txtDetail, 6);
        sViewsWithIds.put(R.id.txtSongDuration, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        // viewOverlay is cast to a plain View rather than a widget type. Its slot, 9, is the
        // highest, which makes the array size 10.
        sViewsWithIds.put(R.id.viewOverlay, 9);
    }

    public long mDirtyFlags = -1L;

    public RowCategoryMediaViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RowCategoryMediaViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in the inflated layout, or the constructor
        // throws ClassCastException; for example, slot 8 has to be a ProgressBar.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (RoundedImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (ProgressBar) bindings[8]
                , (View) bindings[9]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
