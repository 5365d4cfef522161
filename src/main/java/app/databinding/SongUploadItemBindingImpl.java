/*
 * Concrete binding for a song upload row: a root ConstraintLayout with a separator, a rounded
 * cover image, name, artist and duration texts, a FrameLayout, an upload ProgressBar and a
 * progress text. The constructor maps nine slots and hands them to ProgressItemBindingBase in that
 * base's order. It then tags the root with itself and marks all bindings dirty. With no variables,
 * executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class SongUploadItemBindingImpl extends ProgressItemBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSeparator, 1);
        sViewsWithIds.put(R.id.imgSong, 2);
        sViewsWithIds.put(R.id.txtSongName, 3);
        sViewsWithIds.put(R.id.txtSongArtist, 4);
        sViewsWithIds.put(R.id.txtSongDuration, 5);
        sViewsWithIds.put(R.id.flProgress, 6);
        sViewsWithIds.put(R.id.uploadProgress, 7);
        sViewsWithIds.put(R.id.txtProgress, 8);
    }
    public long mDirtyFlags = -1L;

    public SongUploadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight ids at 1 to 8; for example, R.id.uploadProgress
        // goes to bindings[7].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private SongUploadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ProgressItemBindingBase's parameters, not slot order: the FrameLayout
        // from slot 6 goes first and the separator from slot 1 goes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
