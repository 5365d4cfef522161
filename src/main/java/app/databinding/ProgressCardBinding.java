/*
 * Binds a card layout holding a progress bar and a title inside a ConstraintLayout root. It has no
 * expressions, so the work is limited to mapping views and tracking one dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;

public class ProgressCardBinding extends BasePlaceholderBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cp_cardview, 1);
        sViewsWithIds.put(R.id.cp_view, 2);
        sViewsWithIds.put(R.id.cp_pbar, 3);
        sViewsWithIds.put(R.id.cp_title, 4);
    }

    public ProgressCardBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: slot 0 is the root, and sViewsWithIds fills 1 to 4, so cp_cardview is slot 1
        // and cp_title slot 4. The private constructor passes them in the parent's order, not slot
        // order; for example, slot 4 comes before slot 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ProgressCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (CardView) bindings[1], (ProgressBar) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[2]);
        // Sets the root's tag to null after mapping. The binding itself goes under the separate
        // R.id.dataBinding key next, which lets DataBindingUtil.getBinding find it from the view.
        ProgressCardBinding.this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return ProgressCardBinding.this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            ProgressCardBinding.this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            ProgressCardBinding.this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
