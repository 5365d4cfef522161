/*
 * Binds a layout whose root ConstraintLayout holds a swipe-refresh container and a RecyclerView.
 * The static viewIds table tells mapBindings which array slot each view id fills. The private
 * constructor hands those views to the base class and keeps the root itself. invalidateAll sets
 * the dirty flag, hasPendingBindings reads it and executeBindings resets it, each under the
 * binding's own lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlevia.app.R;

public class ActiveTestBinding extends BaseActiveTestBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // mapBindings puts the view with each id at the index given here, and index 0 is the root,
        // so the array needs 3 slots.
        viewIds.put(R.id.swipeContainer, 1);
        viewIds.put(R.id.recyclerActiveTest, 2);
    }

    public ActiveTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (IncludedLayouts) null, viewIds));
    }

    private ActiveTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    // dirty flag
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
