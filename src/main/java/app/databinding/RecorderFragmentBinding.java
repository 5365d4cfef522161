/*
 * Binds the 39 views of a recording screen and routes four clicks to a view model. The constructor
 * fills a 39-slot array, passes it to the superclass, clears five view tags, registers itself on
 * the root and builds four click forwarders numbered 1 to 4. executeBindings attaches the
 * forwarders when dirty bit 0x2 is set. onItemClick turns each number into TRUE posted to one
 * LiveData of the current view model. Clicks read the view model at click time, so after
 * setViewModel no listener needs re-attaching.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.listener.ViewClickForwarder;
import app.viewmodel.LoadingViewModel;
import app.viewmodel.SecondaryViewModel;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class RecorderFragmentBinding extends CameraBaseBinding
        implements ViewClickForwarder.ItemClickCallback {

    /**
     * The IDs fill slots 5 to 38, which is 34 entries. Slots 0 to 4 are not listed and come from
     * binding tags in the layout, which is why the array has 39 slots.
     */
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.llTopLeft, 6);
        sViewsWithIds.put(R.id.llHeadingLable, 7);
        sViewsWithIds.put(R.id.txtSongName, 8);
        sViewsWithIds.put(R.id.flCameraView, 9);
        sViewsWithIds.put(R.id.previewCamera, 10);
        sViewsWithIds.put(R.id.fragmentContainer, 11);
        sViewsWithIds.put(R.id.img_switch_camera, 12);
        sViewsWithIds.put(R.id.img_zoom, 13);
        sViewsWithIds.put(R.id.bottomBar, 14);
        sViewsWithIds.put(R.id.flPlayController, 15);
        sViewsWithIds.put(R.id.playController, 16);
        sViewsWithIds.put(R.id.seekBarView, 17);
        sViewsWithIds.put(R.id.txtPlayDuration, 18);
        sViewsWithIds.put(R.id.seekProgress, 19);
        sViewsWithIds.put(R.id.txtCompleteDuration, 20);
        sViewsWithIds.put(R.id.llRecordingView, 21);
        sViewsWithIds.put(R.id.circularProgressBar, 22);
        sViewsWithIds.put(R.id.txtRecordingTime, 23);
        sViewsWithIds.put(R.id.clOptions, 24);
        sViewsWithIds.put(R.id.img_recorder_karaoke, 25);
        sViewsWithIds.put(R.id.btn_recorder_karaoke, 26);
        sViewsWithIds.put(R.id.img_recorder_mixer, 27);
        sViewsWithIds.put(R.id.btn_recorder_mixer, 28);
        sViewsWithIds.put(R.id.img_recorder_sheet, 29);
        sViewsWithIds.put(R.id.btn_recorder_sheet, 30);
        sViewsWithIds.put(R.id.flCountdown, 31);
        sViewsWithIds.put(R.id.txtCountdown, 32);
        sViewsWithIds.put(R.id.flBackView, 33);
        sViewsWithIds.put(R.id.txtRestart, 34);
        sViewsWithIds.put(R.id.txtQuit, 35);
        sViewsWithIds.put(R.id.flBgPermission, 36);
        sViewsWithIds.put(R.id.flBgMuxing, 37);
        sViewsWithIds.put(R.id.txtProject, 38);
    }

    /**
     * Final and created once per binding. Each is a forwarder built with this binding and a number
     * that matches a case in onItemClick.
     */
    public final View.OnClickListener mCallbackOne;
    public final View.OnClickListener mCallbackTwo;
    public final View.OnClickListener mCallbackThree;
    public final View.OnClickListener mCallbackFour;

    // 0x1: view model changed, 0x2: click listeners still to be bound
    public long mDirtyFlags = -1L;

    public RecorderFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }

    private RecorderFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the constructor of CameraBaseBinding. Each
        // index must name a view of the cast type, or inflation fails with a ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[14],
                (ImageView) bindings[1], (ImageView) bindings[26], (ImageView) bindings[28], (ImageView) bindings[30], (ProgressBar) bindings[22], (ConstraintLayout) bindings[24], (FrameLayout) bindings[33],
                (FrameLayout) bindings[37], (FrameLayout) bindings[36], (FrameLayout) bindings[9], (FrameLayout) bindings[31], (FrameLayout) bindings[15], (FrameLayout) bindings[11], (ImageView) bindings[25], (ImageView) bindings[27], (ImageView) bindings[29], (ImageView) bindings[12], (ImageView) bindings[13],
                (LinearLayout) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[21], (LinearLayout) bindings[3],
                (LinearLayout) bindings[6], (ImageView) bindings[16], (PreviewView) bindings[10], (ConstraintLayout) bindings[0], (LinearLayout) bindings[17], (ProgressBar) bindings[19], (ImageView) bindings[2],
                (CardView) bindings[5], (CustomTextView) bindings[20], (CustomTextView) bindings[32], (CustomTextView) bindings[18], (CustomTextView) bindings[38], (CustomTextView) bindings[35], (CustomTextView) bindings[23], (CustomTextView) bindings[34], (CustomTextView) bindings[8]);
        // The tags on these five views are cleared now that the fields hold them; the root gets
        // its data-binding tag on the next line.
        this.imgCapture.setTag(null);
        this.llBottom.setTag(null);
        this.llModes.setTag(null);
        this.clCamera.setTag(null);
        this.imgTimer.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Built after the superclass constructor because each needs this. Per executeBindings,
        // number 1 goes with imgCapture, 2 with imgTimer, 3 with llModes and 4 with llBottom.
        mCallbackFour = new ViewClickForwarder(this, 4);
        mCallbackTwo = new ViewClickForwarder(this, 2);
        mCallbackThree = new ViewClickForwarder(this, 3);
        mCallbackOne = new ViewClickForwarder(this, 1);
        // Sets only bit 0x2, so the first executeBindings attaches the four listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (position) {
            case 1:
                // Read into a local once, so the null check and the post use the same reference
                // even if setViewModel replaces the field in between.
                LoadingViewModel viewModel = cameraViewModel;
                if (viewModel != null) {
                    // postValue hands the value to the main thread, so this works from whichever
                    // thread delivers the click.
                    viewModel.isRefreshing.postValue(Boolean.TRUE);
                }
                break;
            case 2:
                viewModel = cameraViewModel;
                if (viewModel != null) {
                    viewModel.isLoading.postValue(Boolean.TRUE);
                }
                break;
            case 3:
                viewModel = cameraViewModel;
                if (viewModel != null) {
                    viewModel.hasError.postValue(Boolean.TRUE);
                }
                break;
            case 4:
                viewModel = cameraViewModel;
                if (viewModel != null) {
                    viewModel.isEmpty.postValue(Boolean.TRUE);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock, then does the work
            // outside it, so a bit set during the work survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 2, so the first pass attaches the listeners. A
        // later setViewModel leaves only 0x1 set, 1 & 2 is 0, and the listeners already attached
        // stay in place.
        if ((dirtyFlags & 2) != 0) {
            this.imgCapture.setOnClickListener(mCallbackOne);
            this.llBottom.setOnClickListener(mCallbackFour);
            this.llModes.setOnClickListener(mCallbackThree);
            this.imgTimer.setOnClickListener(mCallbackTwo);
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
            // Only bit 0x2 is set here; bit 0x1 comes from setViewModel.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(SecondaryViewModel cameraViewModel) {
        this.cameraViewModel = cameraViewModel;
        synchronized (this) {
            // ORs in 0x1 so a pending 0x2 is kept: flags of 2 become 3, not 1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, then schedules a pass. That pass clears 0x1 without
        // writing any view, since executeBindings acts on 0x2 only.
        notifyPropertyChanged(1);
        requestRebind();
    }
}
