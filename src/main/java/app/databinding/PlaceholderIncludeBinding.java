/*
 * Binding for a root ConstraintLayout that includes the placeholder_view layout. mapBindings uses
 * includedLayouts to put the included layout's binding in slot 1, which the constructor registers
 * as contained. Invalidation, pending checks and execution each cover both this binding and the
 * included one.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;

@SuppressWarnings("unchecked")
public class PlaceholderIncludeBinding extends PlaceholderIncludeBaseBinding  {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    static {
        // Two slots in all; the include declared on slot 0's layout places placeholder_view's
        // binding in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0,
            new String[] {"placeholder_view"},
            new int[] {1},
            new int[] { com.lanlevia.app.R.layout.placeholder_view});
    }



    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public PlaceholderIncludeBinding(DataBindingComponent _bindingComponent, View _root) {
        // No viewIds table is passed, so only the root and the included binding are resolved.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, includedLayouts, null));
    }

    private PlaceholderIncludeBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1
            , (PlaceholderContentBaseBinding)_bindings[1]
            );
        // Marks the included binding as contained by this one, so its rebinds are driven from this
        // binding.
        setContainedBinding(this.placeholderContent);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment sets only bit 0x2 for this binding's own state.
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so one invalidateAll here refreshes both.
        placeholderContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this flag or the child has work; with the flag at 0 and the child
        // dirty, this still returns true.
        if (placeholderContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The child's pass runs now, so one executeBindings here completes both bindings.
        placeholderContent.executePendingBindings();
    }
}
