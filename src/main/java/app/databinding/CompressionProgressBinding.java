/*
 * Binds a compression progress layout. Its root ConstraintLayout and seven id-bearing views (a
 * card, a container, two progress bars, a frame and two text views) are mapped into an 8-slot
 * array. The private constructor passes the slots to the superclass, then tags the root with this
 * binding. invalidateAll marks the binding dirty and asks for a rebind, executeBindings clears the
 * flag, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlevia.app.R;

public class CompressionProgressBinding extends BaseCompressionProgressBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cp_cardview, 1);
        viewIds.put(R.id.cp_view, 2);
        viewIds.put(R.id.txtCompressionProgress, 3);
        viewIds.put(R.id.flProgress, 4);
        viewIds.put(R.id.cpProgressBar, 5);
        viewIds.put(R.id.downloadedProgress, 6);
        viewIds.put(R.id.txtProgress, 7);
    }

    public CompressionProgressBinding(DataBindingComponent bindingComponent, View root) {
        // There are 8 slots: the root at 0 plus ids 1 to 7. For example, cpProgressBar lands in
        // slot 5 and is passed third to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, (IncludedLayouts) null, viewIds));
    }

    private CompressionProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[3]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[7]
        );
        // Field initializers ran right after super() returned, so mDirtyFlags is already -1 here.
        // invalidateAll() below sets it to 1.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Uses the same lock as invalidateAll(), so a reset here cannot interleave with a new
        // dirty mark.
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
}
