/*
 * Binds a layout made of an image and a name view inside a ConstraintLayout root, with no
 * expressions to evaluate. The public constructor maps the view tree into an array, and the
 * private one casts its slots into the parent's view fields. After that the instance only tracks
 * whether a rebind is pending. mDirtyFlags is the only state: invalidateAll sets it and schedules
 * a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;

public class GroupItemBinding2 extends BaseGroupBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with every bit set. The constructor's invalidateAll replaces it with 1, so a
     * fresh binding still reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgGroup, 1);
        sViewsWithIds.put(R.id.txtName, 2);
    }

    public GroupItemBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private GroupItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (View) bindings[2]);
        GroupItemBinding2.this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return GroupItemBinding2.this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            GroupItemBinding2.this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            GroupItemBinding2.this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
