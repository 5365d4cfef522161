/*
 * Binds a header layout whose icon and action button raise flags on a LoadingViewModel2. Two
 * ViewClickForwarder listeners, numbered 1 and 2, are built in the constructor and attached in
 * executeBindings. onItemClick handles ids 1 and 2 by reading the current mViewModel and posting
 * true to one of its flags. In mDirtyFlags, bit 1 marks a new view model and bit 2 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;
import app.databinding.listener.ViewClickForwarder;
import app.viewmodel.LoadingViewModel2;

public class ProjectHeaderBinding extends BaseItemBinding implements ViewClickForwarder.ItemClickCallback {
    public final View.OnClickListener firstClickListener;
    public long mDirtyFlags = -1;
    public final View.OnClickListener secondClickListener;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.txtProject, 4);
    }

    public ProjectHeaderBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: slot 0 is the root. Slots 1 and 2 are not in sViewsWithIds, so they are
        // filled from the layout's tags. sViewsWithIds adds topBar at 3 and txtProject at 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ProjectHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (CustomButton) bindings[2], (ConstraintLayout) bindings[0], (CardView) bindings[3], (CustomTextView) bindings[4]);
        ProjectHeaderBinding.this.iconView.setTag(null);
        ProjectHeaderBinding.this.actionButton.setTag(null);
        ProjectHeaderBinding.this.containerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Both listeners are final and are created before invalidateAll, so they exist before any
        // pass tries to attach them.
        this.firstClickListener = new ViewClickForwarder(this, 1);
        this.secondClickListener = new ViewClickForwarder(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return ProjectHeaderBinding.this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = ProjectHeaderBinding.this.mDirtyFlags;
            ProjectHeaderBinding.this.mDirtyFlags = 0L;
        }
        // Listeners are attached only when bit 2 is set, and only invalidateAll sets it.
        // setViewModel leaves flags at 1, which skips this block. No reattachment is needed,
        // because onItemClick reads mViewModel at click time.
        if ((dirtyFlags & 2) != 0) {
            ProjectHeaderBinding.this.iconView.setOnClickListener(this.firstClickListener);
            ProjectHeaderBinding.this.actionButton.setOnClickListener(this.secondClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            ProjectHeaderBinding.this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.databinding.BaseItemBinding
    public void setViewModel(@Nullable LoadingViewModel2 loadingViewModel) {
        // The field is written before the flag and before notifyPropertyChanged(1), so any pass or
        // observer triggered here already sees the new model. Passing null is accepted and makes
        // later clicks do nothing.
        this.mViewModel = loadingViewModel;
        synchronized (this) {
            ProjectHeaderBinding.this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override // app.databinding.listener.ViewClickForwarder.ItemClickCallback
    public final void onItemClick(int i, View view) {
        // Id 1 posts true to isLoading and id 2 posts true to isSuccess. With no view model set,
        // the click is dropped.
        if (i == 1) {
            LoadingViewModel2 loadingViewModel = ProjectHeaderBinding.this.mViewModel;
            if (loadingViewModel != null) {
                loadingViewModel.isLoading.postValue(true);
            }
        } else if (i == 2) {
            LoadingViewModel2 loadingViewModel = ProjectHeaderBinding.this.mViewModel;
            if (loadingViewModel != null) {
                loadingViewModel.isSuccess.postValue(true);
            }
        }
    }
}
