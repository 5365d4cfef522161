package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.TracksView;

/**
 * Binds the root LinearLayout and the TracksView, with no expressions or listeners.
 */
public class TracksBindingImpl extends TracksBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is found by R.id.tracks_view; two slots are allocated in
        // total.
        sViewsWithIds.put(R.id.tracks_view, 1);
    }

    // Pending rebind flags; -1 marks everything dirty until the first bind
    public long mDirtyFlags = -1L;

    public TracksBindingImpl(p.n.d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TracksBindingImpl(p.n.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TracksView) bindings[1]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void c() {
        synchronized(this) {
                // There is nothing to apply, so c() only clears the pending flags.
                mDirtyFlags = 0x0L;
                return;
        }
    }
    @Override
    public boolean g() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public void h() {
        synchronized(this) {
                // 0x1 replaces the initial -1, so g() keeps reporting pending until c() runs.
                mDirtyFlags = 0x1L;
        }
        m();
    }
}
