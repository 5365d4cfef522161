/*
 * Concrete binding for an uploading-song row whose root ConstraintLayout holds eleven id-tagged
 * views. These are two rounded images, name, artist and duration texts, two FrameLayouts, sound
 * and upload progress bars, a progress text and a popup-menu image. The constructor maps twelve
 * slots and hands them to UploadBindingBase in that base's order. It then tags the root with
 * itself and marks all bindings dirty. With no variables, a binding pass only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class UploadingSongItemBindingImpl extends UploadBindingBase  {

    /**
     * Slot 0 is the root, so these ids fill slots 1 to 11; for example, R.id.popupMenu goes to
     * bindings[11].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSong, 1);
        sViewsWithIds.put(R.id.imgTrans, 2);
        sViewsWithIds.put(R.id.txtSongName, 3);
        sViewsWithIds.put(R.id.txtSongArtist, 4);
        sViewsWithIds.put(R.id.txtSongDuration, 5);
        sViewsWithIds.put(R.id.flProgressOuter, 6);
        sViewsWithIds.put(R.id.pbSoundMusic, 7);
        sViewsWithIds.put(R.id.flProgress, 8);
        sViewsWithIds.put(R.id.uploadProgress, 9);
        sViewsWithIds.put(R.id.txtProgress, 10);
        sViewsWithIds.put(R.id.popupMenu, 11);
    }
    public long mDirtyFlags = -1L;

    public UploadingSongItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private UploadingSongItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow UploadBindingBase's order, not slot order: the FrameLayout from slot 8
        // comes first and the one from slot 6 second.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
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
            // The flags are nonzero only between an invalidateAll and the next executeBindings.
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
