/*
 * Connects an item layout's views to ProfileBinding's fields: play, song and popup-menu images,
 * two LinearLayoutCompat info blocks, an inner ConstraintLayout and five text views. The public
 * constructor maps twelve slots: the root ConstraintLayout in slot 0 and eleven ID-tagged views in
 * slots 1 to 11. The private constructor forwards them all in slot order, root first. The dirty
 * flag is set on creation and cleared when executeBindings runs, since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds one original work row.
 */
public class RowOrignalMyWorkViewBinding extends ProfileBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgPlay, 1);
        sViewsWithIds.put(R.id.imgSong, 2);
        sViewsWithIds.put(R.id.imgPopupMenu, 3);
        sViewsWithIds.put(R.id.llSongInfo, 4);
        sViewsWithIds.put(R.id.llRecordInfo, 5);
        // clSong is a ConstraintLayout found under the root. It has its own slot, 6, and is a
        // different view from the slot 0 root passed first below.
        sViewsWithIds.put(R.id.clSong, 6);
        sViewsWithIds.put(R.id.txtSongName, 7);
        sViewsWithIds.put(R.id.txtSongArtist, 8);
        sViewsWithIds.put(R.id.txtRecordCount, 9);
        sViewsWithIds.put(R.id.txtSongDuration, 10);
        sViewsWithIds.put(R.id.txtDate, 11);
    }

    public long mDirtyFlags = -1L;

    public RowOrignalMyWorkViewBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve is one more than the highest registered slot, 11. Registering another view ID
        // needs the next slot number and a larger size here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private RowOrignalMyWorkViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (RoundedImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayoutCompat) bindings[4]
                , (LinearLayoutCompat) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[9]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[11]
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
