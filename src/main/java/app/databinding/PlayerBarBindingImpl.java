/*
 * Binds a layout of a rounded image, a plain image and two text views, together with its
 * ConstraintLayout root, into SongUploadItemBinding2's fields. mapBindings gathers the views into
 * a five-slot array by ID, and the private constructor casts and forwards them. The dirty-flag
 * methods give the base the usual invalidate, execute and query cycle, with nothing else to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds one video tile.
 */
public class PlayerBarBindingImpl extends SongUploadItemBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSong, 1);
        sViewsWithIds.put(R.id.imgVideo, 2);
        sViewsWithIds.put(R.id.txtSongName, 3);
        sViewsWithIds.put(R.id.txtSongArtist, 4);
    }

    /**
     * Begins at -1, so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PlayerBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PlayerBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed third, between the two images and the two texts. Argument
        // position, not slot number, decides which base field each view fills.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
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
