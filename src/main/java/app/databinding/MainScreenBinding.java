/*
 * Wires eight tappable views of the main screen to flags on a StatusViewModel. The constructor
 * maps the view tree into a 42-slot array and passes the typed views to MainPanelBinding. It then
 * creates eight ViewClickForwarder listeners, each built with this binding and a number from 1 to
 * 8. invalidateAll sets dirty bit 0x2, and the executeBindings pass that follows attaches the
 * listeners to their views. onItemClick switches on those numbers and posts true to the matching
 * view-model field, reading the view model only at click time, so it may be set before or after
 * the listeners are attached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.listener.ViewClickForwarder;
import app.viewmodel.StatusViewModel;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomSeekBarView;
import com.lanlevia.app.view.custom.CustomTextView;
import com.lanlevia.app.view.custom.MenuButton;
import com.lanlevia.app.view.custom.SoundMenuController;
import com.lanlevia.app.view.custom.ViewMenuController;

public class MainScreenBinding extends MainPanelBinding implements ViewClickForwarder.ItemClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 9 to 41 come from this id table; slots 0 to 8 are not listed here, so mapBindings
        // fills them from view tags instead.
        sViewsWithIds.put(R.id.imgBackgroundImage, 9);
        sViewsWithIds.put(R.id.bgImgBackgroundImage, 10);
        sViewsWithIds.put(R.id.fragmentContainer, 11);
        sViewsWithIds.put(R.id.fragmentContainerMixerTrack, 12);
        sViewsWithIds.put(R.id.topBar, 13);
        sViewsWithIds.put(R.id.llTopLeft, 14);
        sViewsWithIds.put(R.id.imgPreset, 15);
        sViewsWithIds.put(R.id.txtPresetLabel, 16);
        sViewsWithIds.put(R.id.llHeadingLabel, 17);
        sViewsWithIds.put(R.id.txtSongName, 18);
        sViewsWithIds.put(R.id.llTopRight, 19);
        sViewsWithIds.put(R.id.bgScoreImage, 20);
        sViewsWithIds.put(R.id.bgKaraokeImage, 21);
        sViewsWithIds.put(R.id.fragmentContainerOther, 22);
        sViewsWithIds.put(R.id.viewShadow, 23);
        sViewsWithIds.put(R.id.bottomBar, 24);
        sViewsWithIds.put(R.id.playController, 25);
        sViewsWithIds.put(R.id.seekBarView, 26);
        sViewsWithIds.put(R.id.txtPlayDuration, 27);
        sViewsWithIds.put(R.id.customSBView, 28);
        sViewsWithIds.put(R.id.txtCompleteDuration, 29);
        sViewsWithIds.put(R.id.flMenuController, 30);
        sViewsWithIds.put(R.id.soundMenuController, 31);
        sViewsWithIds.put(R.id.menuReset, 32);
        sViewsWithIds.put(R.id.llRecordingView, 33);
        sViewsWithIds.put(R.id.viewMenuController, 34);
        sViewsWithIds.put(R.id.flHeadphone, 35);
        sViewsWithIds.put(R.id.clHeadphone, 36);
        sViewsWithIds.put(R.id.img_Headphone, 37);
        sViewsWithIds.put(R.id.txtHeadphoneRecommend, 38);
        sViewsWithIds.put(R.id.txtHeadphoneMsg, 39);
        sViewsWithIds.put(R.id.clInstrumentView, 40);
        sViewsWithIds.put(R.id.recyclerInstrumentView, 41);
    }

    /**
     * Each listener is created once in the constructor and reused on every rebind; the digit in
     * its name is the number it was built with and the case it reaches in onItemClick.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback6;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback8;
    public final android.view.View.OnClickListener mCallback7;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Bit 0x1 marks a newly set view model and bit 0x2 asks for the listeners to be attached; the
     * initial -1 is replaced as soon as the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[10], (ImageView) bindings[21],
                (ImageView) bindings[20], (ConstraintLayout) bindings[24], (ImageView) bindings[1],
                (CustomButton) bindings[8], (ImageView) bindings[6], (ImageView) bindings[5],
                (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[40], (CustomSeekBarView) bindings[28],
                (FrameLayout) bindings[35], (FrameLayout) bindings[4], (ConstraintLayout) bindings[30],
                (FrameLayout) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[11],
                (FrameLayout) bindings[12], (FrameLayout) bindings[22], (ImageView) bindings[9],
                (ImageView) bindings[37], (ImageView) bindings[15], (LinearLayout) bindings[17],
                (LinearLayout) bindings[33], (LinearLayout) bindings[14], (LinearLayout) bindings[19],
                (MenuButton) bindings[32], (ImageView) bindings[25], (RecyclerView) bindings[41],
                (ConstraintLayout) bindings[0], (LinearLayout) bindings[26], (SoundMenuController) bindings[31],
                (ImageView) bindings[7], (CardView) bindings[13], (CustomTextView) bindings[29],
                (CustomTextView) bindings[39], (CustomTextView) bindings[38], (CustomTextView) bindings[27],
                (CustomTextView) bindings[16], (CustomTextView) bindings[18], (ViewMenuController) bindings[34],
                (View) bindings[23]);
        this.closeImage.setTag(null);
        this.actionButton.setTag(null);
        this.upImage.setTag(null);
        this.downImage.setTag(null);
        this.frameTwo.setTag(null);
        this.frameThree.setTag(null);
        this.frameFive.setTag(null);
        this.rootLayout.setTag(null);
        this.closeIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The number given to each forwarder must match a case in onItemClick; a number with no
        // case would make the tap do nothing.
        mCallback2 = new ViewClickForwarder(this, 2);
        mCallback6 = new ViewClickForwarder(this, 6);
        mCallback3 = new ViewClickForwarder(this, 3);
        mCallback4 = new ViewClickForwarder(this, 4);
        mCallback8 = new ViewClickForwarder(this, 8);
        mCallback7 = new ViewClickForwarder(this, 7);
        mCallback1 = new ViewClickForwarder(this, 1);
        mCallback5 = new ViewClickForwarder(this, 5);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Read once into a local so the null check and the post use the same reference; until
        // setPanelViewModel has been called, every tap is ignored.
        StatusViewModel viewModel = this.mPanelViewModel;
        switch (id) {
            case 1: {

                if ((viewModel != null) ? true : false) {

                    // closeImage carries mCallback1, so tapping it lands in this case and posts
                    // true to isLoadingState; every case posts only true, and nothing in this
                    // class resets a flag.
                    viewModel.isLoadingState.postValue(true);

                }
                break;
            }
            case 2: {

                if ((viewModel != null) ? true : false) {

                    viewModel.isRefreshingState.postValue(true);

                }
                break;
            }
            case 3: {

                if ((viewModel != null) ? true : false) {

                    viewModel.isEmptyState.postValue(true);

                }
                break;
            }
            case 4: {

                if ((viewModel != null) ? true : false) {

                    viewModel.isDeleting.postValue(true);

                }
                break;
            }
            case 5: {

                if ((viewModel != null) ? true : false) {

                    viewModel.isSaving.postValue(true);

                }
                break;
            }
            case 6: {

                if ((viewModel != null) ? true : false) {

                    viewModel.hasErrorState.postValue(true);

                }
                break;
            }
            case 7: {

                if ((viewModel != null) ? true : false) {

                    viewModel.isUploading.postValue(true);

                }
                break;
            }
            case 8: {

                if ((viewModel != null) ? true : false) {

                    viewModel.isCompleted.postValue(true);

                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock and the views are touched outside it, so
            // a request made during binding sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x2, set by invalidateAll, attaches the listeners; bit 0x1 from
        // setPanelViewModel is not read here, because the handlers fetch mPanelViewModel when
        // tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Traced through onItemClick: closeImage 1 loading, frameThree 2 refreshing, frameFive
            // 3 empty, frameTwo 4 deleting, downImage 5 saving, upImage 6 error, closeIcon 7
            // uploading, actionButton 8 completed.
            this.closeImage.setOnClickListener(mCallback1);
            this.actionButton.setOnClickListener(mCallback8);
            this.upImage.setOnClickListener(mCallback6);
            this.downImage.setOnClickListener(mCallback5);
            this.frameTwo.setOnClickListener(mCallback4);
            this.frameThree.setOnClickListener(mCallback2);
            this.frameFive.setOnClickListener(mCallback3);
            this.closeIcon.setOnClickListener(mCallback7);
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
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; that bit has no effect in
            // executeBindings anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPanelViewModel(StatusViewModel statusViewModel) {
        // Stored before the flag update and the rebind request, so any later tap sees the new
        // model without the listeners being rewired.
        this.mPanelViewModel = statusViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for property id 1 that the model reference has changed.
        notifyPropertyChanged(1);
        requestRebind();
    }


}
