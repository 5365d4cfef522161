/*
 * Binds a player screen with top and bottom bars, a play controller, song details and five
 * clickable views that raise flags on a FlagsViewModel2. Views are mapped into an 18-slot array
 * and cast into the parent constructor. Five ViewClickForwarder listeners, numbered 1 to 5, are
 * built in the constructor and attached in executeBindings when bit 2 is set. onItemClick maps
 * each number to one flag and posts true to it on the view model present at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import app.databinding.listener.ViewClickForwarder;
import app.viewmodel.FlagsViewModel2;
import app.viewmodel.SimpleViewModel;

public class SongPlayerBinding extends BaseEditorBinding implements ViewClickForwarder.ItemClickCallback {
    public final View.OnClickListener fifthClickListener;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener fourthClickListener;
    /**
     * Bit 1 records a new view model and bit 2 a full invalidation. The initial -1 is replaced by
     * 2 at the end of the constructor.
     */
    public long mDirtyFlags = -1;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.txtSongName, 7);
        sViewsWithIds.put(R.id.bottomBar, 8);
        sViewsWithIds.put(R.id.flPlayController, 9);
        sViewsWithIds.put(R.id.playController, 10);
        sViewsWithIds.put(R.id.editTitle, 11);
        sViewsWithIds.put(R.id.imgSong, 12);
        sViewsWithIds.put(R.id.txtTitle, 13);
        sViewsWithIds.put(R.id.txtArtist, 14);
        sViewsWithIds.put(R.id.icNotes, 15);
        sViewsWithIds.put(R.id.txtRestart, 16);
        sViewsWithIds.put(R.id.txtQuit, 17);
    }

    public SongPlayerBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Slots 0 to 5 are not in sViewsWithIds, so they come from the layout's tags. Slots 6 to
        // 17 come from the map, for example topBar at 6 and txtQuit at 17.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, sViewsWithIds));
    }

    private SongPlayerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bottomBar (slot 8) is
        // first and the root (slot 0) is the twelfth view. Each cast must match the view at its
        // slot, or construction throws ClassCastException.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[8], (ImageView) bindings[1], (CustomButton) bindings[2], (CustomEditTextView) bindings[11], (FrameLayout) bindings[3], (FrameLayout) bindings[9], (ImageView) bindings[15], (RoundedImageView) bindings[12], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (ImageView) bindings[10], (ConstraintLayout) bindings[0], (CardView) bindings[6], (CustomTextView) bindings[13], (CustomTextView) bindings[17], (CustomTextView) bindings[16], (CustomTextView) bindings[7], (CustomTextView) bindings[14]);
        SongPlayerBinding.this.iconView.setTag((Object) null);
        SongPlayerBinding.this.actionButton.setTag((Object) null);
        SongPlayerBinding.this.overlayLayout.setTag((Object) null);
        SongPlayerBinding.this.leftPanel.setTag((Object) null);
        SongPlayerBinding.this.rightPanel.setTag((Object) null);
        SongPlayerBinding.this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // What links each listener to its action is the fixed number that onItemClick switches on,
        // not creation order. For example, thirdClickListener carries 3, the case that posts to
        // enabled.
        this.secondClickListener = new ViewClickForwarder(this, 2);
        this.fifthClickListener = new ViewClickForwarder(this, 5);
        this.thirdClickListener = new ViewClickForwarder(this, 3);
        this.firstClickListener = new ViewClickForwarder(this, 1);
        this.fourthClickListener = new ViewClickForwarder(this, 4);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return SongPlayerBinding.this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // The read and reset happen under one lock, so a bit that setViewModel sets after the
        // reset stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = SongPlayerBinding.this.mDirtyFlags;
            SongPlayerBinding.this.mDirtyFlags = 0L;
        }
        // Only bit 2, set by invalidateAll, attaches the listeners. A setViewModel call leaves
        // flags at 1 and skips this block, since each click reads mViewModel when it happens.
        if ((dirtyFlags & 2) != 0) {
            SongPlayerBinding.this.iconView.setOnClickListener(this.firstClickListener);
            SongPlayerBinding.this.actionButton.setOnClickListener(this.secondClickListener);
            SongPlayerBinding.this.overlayLayout.setOnClickListener(this.thirdClickListener);
            // leftPanel gets id 5 and rightPanel gets id 4. Swapping them would swap which
            // flag each view raises.
            SongPlayerBinding.this.leftPanel.setOnClickListener(this.fifthClickListener);
            SongPlayerBinding.this.rightPanel.setOnClickListener(this.fourthClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            SongPlayerBinding.this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.databinding.BaseEditorBinding
    public void setViewModel(@Nullable SimpleViewModel simpleViewModel) {
        // Stores the model before raising bit 1 and calling notifyPropertyChanged(1), so work
        // those trigger sees it. Null is accepted and turns every click into a no-op.
        this.mViewModel = simpleViewModel;
        synchronized (this) {
            SongPlayerBinding.this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override // app.databinding.listener.ViewClickForwarder.ItemClickCallback
    public final void onItemClick(int i, View view) {
        // Cases 1 to 5 post true to progressVisible, offline, enabled, dialogVisible and
        // refreshing, in that order. Any other id, or a null view model, does nothing.
        switch (i) {
            case 1:
                FlagsViewModel2 flagsViewModel = SongPlayerBinding.this.mViewModel;
                if (flagsViewModel != null) {
                    flagsViewModel.progressVisible.postValue(true);
                    return;
                }
                return;
            case 2:
                FlagsViewModel2 flagsViewModel2 = SongPlayerBinding.this.mViewModel;
                if (flagsViewModel2 != null) {
                    flagsViewModel2.offline.postValue(true);
                    return;
                }
                return;
            case 3:
                FlagsViewModel2 flagsViewModel3 = SongPlayerBinding.this.mViewModel;
                if (flagsViewModel3 != null) {
                    flagsViewModel3.enabled.postValue(true);
                    return;
                }
                return;
            case 4:
                FlagsViewModel2 flagsViewModel4 = SongPlayerBinding.this.mViewModel;
                if (flagsViewModel4 != null) {
                    flagsViewModel4.dialogVisible.postValue(true);
                    return;
                }
                return;
            case 5:
                FlagsViewModel2 flagsViewModel5 = SongPlayerBinding.this.mViewModel;
                if (flagsViewModel5 != null) {
                    flagsViewModel5.refreshing.postValue(true);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
