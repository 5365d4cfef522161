/*
 * Binds an instrument item with three mapped slots: slot 0 is the root ConstraintLayout, slot 1 a
 * FrameLayout and slot 2 a text label. All three are handed to the superclass in the order frame,
 * root, label. The constructor then tags the root with this binding and calls invalidateAll(), and
 * the three overrides keep dirtyFlags in step under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class InstrumentItemBinding extends PopupMessageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flInstrumentView, 1);
        sViewsWithIds.put(R.id.txtInstrumentLabel, 2);
    }
    public long dirtyFlags = -1L;

    public InstrumentItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two IDs in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private InstrumentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[2]
        );
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
