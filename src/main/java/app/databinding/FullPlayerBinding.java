/*
 * Binds the full-screen player layout to the view fields of PlayerBarBinding, with no bound
 * expressions. The public constructor has mapBindings fill a thirteen-slot array using the id
 * table. The private constructor casts each slot to the type the superclass expects, keeps slot 0
 * as mRootView and registers the binding on the root. The dirty flag is set on creation and
 * cleared by executeBindings, so hasPendingBindings reports true only until the first rebind has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;
import com.lanlevia.app.view.custom.VerticalViewMenu;
import com.makeramen.roundedimageview.RoundedImageView;

public class FullPlayerBinding extends PlayerBarBinding {
    /**
     * Slot numbers are the indexes the private constructor reads; imgCover, for instance, lands in
     * slot 5 and is passed on as a RoundedImageView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgShare, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.btnSubmit, 3);
        sViewsWithIds.put(R.id.verticalViewMenu, 4);
        sViewsWithIds.put(R.id.imgCover, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.txtArtist, 7);
        sViewsWithIds.put(R.id.seekBarParent, 8);
        sViewsWithIds.put(R.id.txtPlayDuration, 9);
        sViewsWithIds.put(R.id.seekProgress, 10);
        sViewsWithIds.put(R.id.txtCompleteDuration, 11);
        sViewsWithIds.put(R.id.playController, 12);
    }

    public final ConstraintLayout mRootView;
    public long mDirtyFlags = -1L;

    public FullPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FullPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2],
                (RoundedImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[12],
                (ConstraintLayout) bindings[8], (SeekBar) bindings[10], (CustomTextView) bindings[7],
                (CustomTextView) bindings[11], (CustomTextView) bindings[9], (CustomTextView) bindings[6],
                (VerticalViewMenu) bindings[4]);
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clears the root view's plain tag once mapping is done; the binding itself is kept under
        // the separate R.id.dataBinding key set on the next line.
        this.mRootView.setTag(null);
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
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations made before the next frame end in a single pass.
        requestRebind();
    }
}
