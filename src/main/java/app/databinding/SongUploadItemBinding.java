/*
 * Concrete binding for a song upload row: mapBindings collects nine views, and the private
 * constructor casts them into BaseAvatarBinding, clears clMain's tag, stores itself on the root
 * under R.id.dataBinding and calls invalidateAll. dirtyFlags, guarded by the instance lock, is the
 * only state, and executeBindings resets it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

import androidx.databinding.DataBindingComponent;

public class SongUploadItemBinding extends BaseAvatarBinding {

    // Collects the layout's views once and passes them on to the binding constructor.
    public SongUploadItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }

    private SongUploadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // Arguments follow alphabetical id order with the root third: flProgress 6, imgSong 2,
        // root 0, txtProgress 8, txtSongArtist 4, txtSongDuration 5, txtSongName 3, uploadProgress
        // 7, viewSeparator 1. The four text views share a type, so a swapped index still compiles.
        super(bindingComponent, root, 0, ((android.widget.FrameLayout) bindingComponents[6]), ((com.makeramen.roundedimageview.RoundedImageView) bindingComponents[2]), ((androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0]), ((CustomTextView) bindingComponents[8]), ((CustomTextView) bindingComponents[4]), ((CustomTextView) bindingComponents[5]), ((CustomTextView) bindingComponents[3]), ((android.widget.ProgressBar) bindingComponents[7]), ((View) bindingComponents[1]));
        clMain.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.flProgress, 6);
        viewIndexes.put(R.id.imgSong, 2);
        viewIndexes.put(R.id.txtProgress, 8);
        viewIndexes.put(R.id.txtSongArtist, 4);
        viewIndexes.put(R.id.txtSongDuration, 5);
        viewIndexes.put(R.id.txtSongName, 3);
        viewIndexes.put(R.id.uploadProgress, 7);
        viewIndexes.put(R.id.viewSeparator, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True for any nonzero dirtyFlags: from construction until executeBindings runs, and again
     * after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this){
            dirtyFlags = 0;
        }
    }
}
