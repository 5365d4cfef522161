/*
 * Binds the track editing layout and turns taps on five of its views into flags on the
 * RecorderViewModel. mapBindings fills a 26-slot array, and the constructor hands the views to
 * TrackEditBaseBinding and builds one ViewClickForwarder for each click id from 1 to 5, with this
 * binding as callback. The first full pass of executeBindings attaches those forwarders, and a tap
 * lands in onItemClick, which reads viewModel at that moment. Dirty bits are read and cleared
 * under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.RecorderViewModel;
import app.databinding.listener.ViewClickForwarder;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

public class TrackEditBinding extends TrackEditBaseBinding implements ViewClickForwarder.ItemClickCallback {
    /**
     * Only slots 6 to 25 come from view IDs; slot 0 is the root and slots 1 to 5 hold the five
     * clickable views, which mapBindings fills from their binding tags.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 0x2 means listeners need attaching and bit 0x1 records a view model change; the -1 set
     * in the constructor is replaced at once by invalidateAll.
     */
    public long dirtyFlags;
    public final View.OnClickListener onActionFiveClick;
    public final View.OnClickListener onFirstClick;
    public final View.OnClickListener onSecondClick;
    public final View.OnClickListener onFourthClick;
    public final View.OnClickListener onThirdClick;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.topBar, 6);
        VIEW_IDS.put(R.id.txtSongName, 7);
        VIEW_IDS.put(R.id.scrollSaveProject, 8);
        VIEW_IDS.put(R.id.editProjectName, 9);
        VIEW_IDS.put(R.id.editTrackName, 10);
        VIEW_IDS.put(R.id.editTrackType, 11);
        VIEW_IDS.put(R.id.llNotes, 12);
        VIEW_IDS.put(R.id.icNotes, 13);
        VIEW_IDS.put(R.id.trackIcon, 14);
        VIEW_IDS.put(R.id.removeTrackIcon, 15);
        VIEW_IDS.put(R.id.btnPickImage, 16);
        VIEW_IDS.put(R.id.bottomBar, 17);
        VIEW_IDS.put(R.id.flPlayController, 18);
        VIEW_IDS.put(R.id.playController, 19);
        VIEW_IDS.put(R.id.seekBarView, 20);
        VIEW_IDS.put(R.id.txtPlayDuration, 21);
        VIEW_IDS.put(R.id.seekProgress, 22);
        VIEW_IDS.put(R.id.txtCompleteDuration, 23);
        VIEW_IDS.put(R.id.txtRestart, 24);
        VIEW_IDS.put(R.id.txtQuit, 25);
    }
    public TrackEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, TrackEditBinding.VIEW_IDS));
    }

    private TrackEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow the superclass parameter list; for example btnSave sits in slot 2 and
        // is the fourth view argument, after bottomBar from slot 17, btnBack from slot 1 and
        // btnPickImage from slot 16.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[1]
                , (CustomButton) bindings[16]
                , (CustomButton) bindings[2]
                , (CustomEditTextView) bindings[9]
                , (CustomEditTextView) bindings[10]
                , (CustomEditTextView) bindings[11]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[18]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[19]
                , (ImageView) bindings[15]
                , (ConstraintLayout) bindings[0]
                , (ScrollView) bindings[8]
                , (LinearLayout) bindings[20]
                , (SeekBar) bindings[22]
                , (CardView) bindings[6]
                , (ImageView) bindings[14]
                , (CustomTextView) bindings[23]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[25]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[7]);
        this.dirtyFlags = -1;
        // Clears the binding tags on the root and on the five tag-mapped views once mapBindings
        // has read them.
        this.btnBack.setTag(null);
        this.btnSave.setTag(null);
        this.flAction.setTag(null);
        this.llSeekBar.setTag(null);
        this.llTrackType.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.onActionFiveClick = new ViewClickForwarder(this, 5);
        this.onFirstClick = new ViewClickForwarder(this, 1);
        this.onSecondClick = new ViewClickForwarder(this, 2);
        this.onFourthClick = new ViewClickForwarder(this, 4);
        this.onThirdClick = new ViewClickForwarder(this, 3);
        invalidateAll();
    }

    // Each click id raises the matching flag on the view model.
    @Override
    public final void onItemClick(int interfaceMethodId, View view) {
        // Each case reads viewModel once into a local, so the null check and the call see the same
        // object, and with no model the tap is ignored. For example, a tap on btnSave arrives with
        // id 2 and posts true to offline; ids outside 1 to 5 match no case.
        boolean cond = false;
        switch(interfaceMethodId) {
            case 1: {
                RecorderViewModel bindingBridge = this.viewModel;
                cond = (bindingBridge != null);
                if (cond) {
                    bindingBridge.progressVisible.postValue(true);
                }
                break;
            }
            case 2: {
                RecorderViewModel bindingBridge = this.viewModel;
                cond = (bindingBridge != null);
                if (cond) {
                    bindingBridge.offline.postValue(true);
                }
                break;
            }
            case 3: {
                RecorderViewModel bindingBridge = this.viewModel;
                cond = (bindingBridge != null);
                if (cond) {
                    bindingBridge.enabled.postValue(true);
                }
                break;
            }
            case 4: {
                RecorderViewModel bindingBridge = this.viewModel;
                cond = (bindingBridge != null);
                if (cond) {
                    bindingBridge.dialogVisible.postValue(true);
                }
                break;
            }
            case 5: {
                RecorderViewModel bindingBridge = this.viewModel;
                cond = (bindingBridge != null);
                if (cond) {
                    bindingBridge.refreshing.postValue(true);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock and the copy is used outside it, so a
        // setViewModel call during the pass sets a bit that is kept for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        // click listeners are bound only on a full rebind (flag 0x2)
        if ((dirtyFlags & 0x2L) != 0) {
            // Trace: construction leaves 0x2, setViewModel ORs in 0x1 to give 0x3, and 0x3 & 0x2
            // is nonzero, so the listeners are set; a later setViewModel leaves only 0x1, 0x1 &
            // 0x2 is 0, and nothing is attached again.
            this.btnBack.setOnClickListener(this.onFirstClick);
            this.btnSave.setOnClickListener(this.onSecondClick);
            this.flAction.setOnClickListener(this.onThirdClick);
            this.llSeekBar.setOnClickListener(this.onActionFiveClick);
            this.llTrackType.setOnClickListener(this.onFourthClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, and executeBindings never
            // tests 0x1.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(RecorderViewModel viewModel) {
        // Clicks need only this field, which they read at tap time; the 0x1 bit and requestRebind
        // schedule a pass that attaches listeners only if 0x2 is also set.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
