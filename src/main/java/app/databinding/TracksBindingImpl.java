/*
 * Concrete binding for the tracks layout. It maps the root into slot 0 and the TracksView into
 * slot 1, passes both to the base fields, and registers itself on the root. It binds no data, so
 * invalidateAll() only marks it pending and executeBindings() only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.TracksView;

public class TracksBindingImpl extends TracksBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tracks_view, 1);
    }

    // Pending rebind flags; -1 marks everything dirty until the first bind
    public long mDirtyFlags = -1L;

    public TracksBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 slots cover indices 0 and 1; index 1 is the only one used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TracksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TracksView) bindings[1]
            );
        // Only the root, which has no id entry, has its plain tag cleared. The binding is then
        // stored under the separate R.id.dataBinding key.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to apply, so executeBindings() only clears the pending flags.
                mDirtyFlags = 0x0L;
                return;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any nonzero value counts as pending, from the initial -1 to the 0x1 set by
                // invalidateAll().
                if (mDirtyFlags != 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the initial -1, so hasPendingBindings() keeps reporting pending until executeBindings() runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
