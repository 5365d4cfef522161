/*
 * Maps a row layout's fourteen ID-tagged views, plus its root ConstraintLayout, into
 * UploadingSongItemBinding's fields. The views are two frames, two rounded images, two plain
 * images, a LinearLayout, two progress bars and five text views. The public constructor asks
 * mapBindings for fifteen slots, and the private constructor casts each one and forwards it. With
 * no variables bound, executeBindings only clears the dirty flag that the constructor's
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds one recording row of a work bundle.
 */
public class UploadItemBindingImpl extends UploadingSongItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flProgressRoot, 1);
        sViewsWithIds.put(R.id.flProgress, 2);
        sViewsWithIds.put(R.id.imgSong, 3);
        sViewsWithIds.put(R.id.imgTrans, 4);
        sViewsWithIds.put(R.id.imgPlay, 5);
        sViewsWithIds.put(R.id.llOptions, 6);
        // soundBar in slot 7 is cast to ProgressBar, so it must be a ProgressBar or a subclass in
        // the layout, as must uploadProgress in slot 14.
        sViewsWithIds.put(R.id.soundBar, 7);
        sViewsWithIds.put(R.id.imgPopupMenu, 8);
        sViewsWithIds.put(R.id.txtSongName, 9);
        sViewsWithIds.put(R.id.txtSongArtist, 10);
        sViewsWithIds.put(R.id.txtProgress, 11);
        sViewsWithIds.put(R.id.txtSongDuration, 12);
        sViewsWithIds.put(R.id.txtUpload, 13);
        sViewsWithIds.put(R.id.uploadProgress, 14);
    }

    /**
     * Starts non-zero, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public UploadItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private UploadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes in ninth position, after the eight frame and image views and
        // before the texts; argument position, not slot number, sets the target field. txtProgress
        // (slot 11) is cast to a plain TextView, while the texts around it are CustomTextView.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (RoundedImageView) bindings[3]
                , (RoundedImageView) bindings[4]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (ProgressBar) bindings[7]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[10]
                , (TextView) bindings[11]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[13]
                , (ProgressBar) bindings[14]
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
