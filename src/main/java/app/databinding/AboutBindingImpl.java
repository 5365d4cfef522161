/*
 * Binds a layout whose image and two frames each pass clicks, tagged with a fixed integer id, back
 * into onItemClick, which posts TRUE to one of three LiveData flags on the bound FlagsViewModel.
 * The dirtyFlags bitmask tracks pending work and is guarded by synchronizing on this.
 * invalidateAll sets bit 2, setViewModel adds bit 1, and executeBindings takes and clears the
 * mask, wiring the listeners only when bit 2 was set. The constructor calls invalidateAll, so the
 * first executeBindings pass attaches the listeners.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;
import app.databinding.listener.ViewClickForwarder;
import app.viewmodel.FlagsViewModel;

public class AboutBindingImpl extends AboutBinding implements ViewClickForwarder.ItemClickCallback {
    /**
     * Maps layout view ids to slots 4 to 7 of the array mapBindings fills; slots 0 to 3 hold the
     * root and the tagged views, whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener thirdClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.topBar, 4);
        viewIdMap.put(R.id.logo, 5);
        viewIdMap.put(R.id.lblAboutSoundPlay, 6);
        viewIdMap.put(R.id.txtMsg, 7);
    }

    public AboutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    private AboutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is the image, slot 3 becomes leftFrame and slot 2 rightFrame; the id-mapped views
        // in slots 4 to 7 are handed to the base class, which does not keep them.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (FrameLayout) objArr[3], (FrameLayout) objArr[2], (CustomTextView) objArr[6], (ImageView) objArr[5], (CardView) objArr[4], (CustomTextView) objArr[7]);
        // These tags were only needed by mapBindings to place the views, so they are cleared once
        // the array is built.
        this.imageView.setTag(null);
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up from the root view
        // later.
        view.setTag(R.id.dataBinding, this);
        // These ids are what onItemClick switches on; with the wiring in executeBindings, 1 is the
        // image, 2 the right frame and 3 the left frame.
        this.secondClickListener = new ViewClickForwarder(this, 3);
        this.firstClickListener = new ViewClickForwarder(this, 1);
        this.thirdClickListener = new ViewClickForwarder(this, 2);
        invalidateAll();
    }

    @Override // app.databinding.listener.ViewClickForwarder.ItemClickCallback
    public final void onItemClick(int i, View view) {
        FlagsViewModel flagsViewModel;
        if (i != 1) {
            if (i != 2) {
                if (i == 3 && (flagsViewModel = this.viewModel) != null) {
                    flagsViewModel.isFinished.postValue(Boolean.TRUE);
                    return;
                }
                return;
            }
            FlagsViewModel flagsViewModel2 = this.viewModel;
            if (flagsViewModel2 != null) {
                flagsViewModel2.isReady.postValue(Boolean.TRUE);
                return;
            }
            return;
        }
        FlagsViewModel flagsViewModel3 = this.viewModel;
        if (flagsViewModel3 != null) {
            flagsViewModel3.isProcessing.postValue(Boolean.TRUE);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // Taking and zeroing the mask under the lock means an invalidateAll that races with this
        // pass stays pending for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 rewires the listeners; a mask of just 1 after setViewModel changes no views.
        if ((j & 2) != 0) {
            this.imageView.setOnClickListener(this.firstClickListener);
            this.leftFrame.setOnClickListener(this.secondClickListener);
            this.rightFrame.setOnClickListener(this.thirdClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setViewModel
        // or invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.databinding.AboutBinding
    public void setViewModel(FlagsViewModel flagsViewModel) {
        // Clicks read this field when they happen, so a new model takes effect on the next tap
        // without any rebinding.
        this.viewModel = flagsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
