/*
 * Hands a row layout's nine ID-tagged views to SongItemBinding3's fields: two ConstraintLayouts, a
 * progress frame, a rounded image, four text views and a progress bar. Slot 0, the root
 * ConstraintLayout, is mapped but not forwarded; the constructor only clears its tag. The rebind
 * overrides track one dirty flag and bind no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds one draft row.
 */
public class SongItemBindingImpl3 extends SongItemBinding3 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSong, 1);
        sViewsWithIds.put(R.id.flProgress, 2);
        sViewsWithIds.put(R.id.imgSong, 3);
        sViewsWithIds.put(R.id.txtSongName, 4);
        sViewsWithIds.put(R.id.txtSongArtist, 5);
        sViewsWithIds.put(R.id.txtSongDuration, 6);
        sViewsWithIds.put(R.id.txtDraftName, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.clOptions, 9);
    }

    /**
     * Non-zero at start, so the binding is pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public SongItemBindingImpl3(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0, plus clSong through clOptions at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private SongItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (RoundedImageView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[7]
                , (ProgressBar) bindings[8]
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
