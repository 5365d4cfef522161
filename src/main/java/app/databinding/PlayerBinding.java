/*
 * Binding for a player and recorder screen built on TestListBinding, with a top bar, a fragment
 * container, two option buttons, a play controller with seek bar, a recording view, a countdown
 * and two text actions. Four ViewClickForwarder listeners with source ids 1 to 4 route taps back
 * to onItemClick, which posts Boolean.TRUE to one of four flags on a LoadingViewModel, or does
 * nothing without a view model. Listeners are attached in executeBindings when the 0x2 bit set by
 * invalidateAll is dirty; setViewModel only raises 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

import app.databinding.listener.ViewClickForwarder;
import app.databinding.listener.ViewClickForwarder.ItemClickCallback;
import app.viewmodel.LoadingViewModel;
import app.viewmodel.RecorderViewModel2;

public class PlayerBinding extends TestListBinding implements ItemClickCallback {
    public static final SparseIntArray viewIds;


    static {
        // Slots 0 to 4 are not listed here, so the views in those slots are placed by mapBindings
        // without this table.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.topBar, 5);
        viewIds.put(R.id.llTopLeft, 6);
        viewIds.put(R.id.llHeadingLable, 7);
        viewIds.put(R.id.txtSongName, 8);
        viewIds.put(R.id.fragmentContainer, 9);
        viewIds.put(R.id.clOptions, 10);
        viewIds.put(R.id.img_recorder_karaoke, 11);
        viewIds.put(R.id.btn_recorder_karaoke, 12);
        viewIds.put(R.id.img_recorder_sheet, 13);
        viewIds.put(R.id.btn_recorder_sheet, 14);
        viewIds.put(R.id.bottomBar, 15);
        viewIds.put(R.id.flPlayController, 16);
        viewIds.put(R.id.playController, 17);
        viewIds.put(R.id.seekBarView, 18);
        viewIds.put(R.id.txtPlayDuration, 19);
        viewIds.put(R.id.seekProgress, 20);
        viewIds.put(R.id.txtCompleteDuration, 21);
        viewIds.put(R.id.llRecordingView, 22);
        viewIds.put(R.id.circularProgressBar, 23);
        viewIds.put(R.id.txtRecordingTime, 24);
        viewIds.put(R.id.flCountdown, 25);
        viewIds.put(R.id.txtCountdown, 26);
        viewIds.put(R.id.flBackView, 27);
        viewIds.put(R.id.txtRestart, 28);
        viewIds.put(R.id.txtQuit, 29);
    }


    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    /**
     * Each listener forwards to onItemClick with a fixed source id set in the constructor: first
     * 1, second 4, third 3, fourth 2.
     */
    public final android.view.View.OnClickListener firstClickListener;

    public final android.view.View.OnClickListener fourthClickListener;

    public final android.view.View.OnClickListener secondClickListener;

    public final android.view.View.OnClickListener thirdClickListener;
    public PlayerBinding(DataBindingComponent _bindingComponent, View _root) {
        // Thirty slots: the root at 0, four unlisted views at 1 to 4, and the listed ids at 5 to
        // 29.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 30, null, viewIds));
    }

    private PlayerBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments follow the superclass parameter order, so slot numbers jump around; each cast
        // must match the view type that slot holds, or construction throws ClassCastException.
        super(_bindingComponent, _root, 0
            , (ConstraintLayout)_bindings[15]
            , (ImageView)_bindings[1]
            , (ImageView)_bindings[12]
            , (ImageView)_bindings[14]
            , (ProgressBar)_bindings[23]
            , (ConstraintLayout)_bindings[10]
            , (FrameLayout)_bindings[27]
            , (FrameLayout)_bindings[25]
            , (FrameLayout)_bindings[16]
            , (FrameLayout)_bindings[9]
            , (ImageView)_bindings[11]
            , (ImageView)_bindings[13]
            , (LinearLayout)_bindings[7]
            , (LinearLayout)_bindings[4]
            , (LinearLayout)_bindings[22]
            , (LinearLayout)_bindings[3]
            , (LinearLayout)_bindings[6]
            , (ImageView)_bindings[17]
            , (ConstraintLayout)_bindings[0]
            , (LinearLayout)_bindings[18]
            , (ProgressBar)_bindings[20]
            , (ImageView)_bindings[2]
            , (CardView)_bindings[5]
            , (CustomTextView)_bindings[21]
            , (CustomTextView)_bindings[26]
            , (CustomTextView)_bindings[19]
            , (CustomTextView)_bindings[29]
            , (CustomTextView)_bindings[24]
            , (CustomTextView)_bindings[28]
            , (CustomTextView)_bindings[8]
            );
        // Four of these five views receive click listeners in executeBindings; itemLayout only has
        // its tag cleared.
        this.thumbnailImage.setTag(null);
        this.linearOne.setTag(null);
        this.linearThree.setTag(null);
        this.itemLayout.setTag(null);
        this.imageSeven.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // listeners
        secondClickListener = new ViewClickForwarder(this,4);
        fourthClickListener = new ViewClickForwarder(this,2);
        thirdClickListener = new ViewClickForwarder(this,3);
        firstClickListener = new ViewClickForwarder(this,1);
        invalidateAll();
    }





    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoadingViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // postValue hands the value to the main thread, so observers see it after this
                    // click handler returns rather than during it.
                    viewModel.isEmpty.postValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoadingViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 2, from fourthClickListener, raises isLoading.
                    viewModel.isLoading.postValue(Boolean.TRUE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoadingViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 3, from thirdClickListener, raises hasError.
                    viewModel.hasError.postValue(Boolean.TRUE);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoadingViewModel viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 1, from firstClickListener, raises isRefreshing; every case posts
                    // TRUE and none clears a flag.
                    viewModel.isRefreshing.postValue(Boolean.TRUE);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, so the next pass reattaches all four
                // listeners.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits raised during the pass are kept for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: right after construction the flags are 0x2 and the listeners are attached;
        // after only setViewModel they are 0x1, 0x1 & 0x2 is 0, and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {

                this.thumbnailImage.setOnClickListener(this.firstClickListener);
                // Worked routing: a tap on linearOne sends id 4 (empty), linearThree id 3
                // (error), imageSeven id 2 (loading), and thumbnailImage id 1 (refreshing).
                this.linearOne.setOnClickListener(this.secondClickListener);
                this.linearThree.setOnClickListener(this.thirdClickListener);
                this.imageSeven.setOnClickListener(this.fourthClickListener);
        }
    }

    @Override
    public void setViewModel(RecorderViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit; 0x1 alone leads to no view work in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
