/*
 * Binds an instrument tile layout, with the root at slot 0 and four id-bearing views (container,
 * background image, instrument image and title) at slots 1 to 4 of a 5-slot array. The private
 * constructor hands them to the superclass in its parameter order and registers this binding on
 * the root view. No values are bound, so the dirty-flag methods only track whether a rebind is
 * pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlevia.app.R;

public class InstrumentBinding extends BaseInstrumentBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.instrumentViewContainer, 1);
        viewIds.put(R.id.bgInstrument, 2);
        viewIds.put(R.id.instrument, 3);
        viewIds.put(R.id.instrumentTitle, 4);
    }

    public InstrumentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (IncludedLayouts) null, viewIds));
    }

    private InstrumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: bgInstrument comes first from bindings[2], and
        // the container from bindings[1] is passed fourth.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1, so hasPendingBindings() stays true until executeBindings() runs.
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
}
