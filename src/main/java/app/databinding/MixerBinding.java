/*
 * Concrete binding for a layout with one MixerView: mapBindings fills a two-slot array, and the
 * private constructor casts both slots into BaseMixerBinding, registers the binding on the root
 * view and marks it dirty. No variables are bound, so each binding pass only resets dirtyFlags to
 * zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.MixerView;

import androidx.databinding.DataBindingComponent;

public class MixerBinding extends BaseMixerBinding {

    // Collects the layout's views once and passes them on to the binding constructor.
    public MixerBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root LinearLayout, found by its binding tag; slot 1 is mixer_view, found
        // through viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }

    private MixerBinding(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        super(bindingComponent, root, 0, ((LinearLayout) bindingComponents[0]), ((MixerView) bindingComponents[1]));
        appbarLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts at -1, is set to 1 by invalidateAll during construction and drops to 0 in
     * executeBindings; any nonzero value means a pass is pending.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.mixer_view, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this){
            dirtyFlags = 0;
        }
    }
}
