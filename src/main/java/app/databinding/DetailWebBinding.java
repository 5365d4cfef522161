/*
 * Concrete binding for a layout with a heading bar, a WebView and a next button, built on
 * WebContentBinding. viewIds assigns each view id a slot, mapBindings fills a nine-slot array from
 * the root, and the private constructor casts each slot into the superclass constructor's
 * parameter order. The dirty flag starts with all bits set, becomes 0x1 in the constructor's
 * invalidateAll, and is zeroed by executeBindings, which sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

@SuppressWarnings("unchecked")
public class DetailWebBinding extends WebContentBinding  {

    public static final SparseIntArray viewIds;


    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.flHeading, 1);
        viewIds.put(R.id.btnBack, 2);
        viewIds.put(R.id.rowConstraint, 3);
        viewIds.put(R.id.txtName, 4);
        viewIds.put(R.id.txtTestType, 5);
        viewIds.put(R.id.webviewDetail, 6);
        viewIds.put(R.id.llNext, 7);
        viewIds.put(R.id.btnNext, 8);
    }


    public long dirtyFlags = -1L;


    public DetailWebBinding(DataBindingComponent _bindingComponent, View _root) {
        // Nine slots cover the root at 0 plus the eight listed ids at 1 to 8.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, null, viewIds));
    }

    private DetailWebBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 comes first and
        // slot 0, the root, fifth, so each cast must match the view type stored in that slot.
        super(_bindingComponent, _root, 0
            , (ImageView)_bindings[2]
            , (CustomButton)_bindings[8]
            , (FrameLayout)_bindings[1]
            , (LinearLayout)_bindings[7]
            , (ConstraintLayout)_bindings[0]
            , (ConstraintLayout)_bindings[3]
            , (CustomTextView)_bindings[4]
            , (CustomTextView)_bindings[5]
            , (WebView)_bindings[6]
            );
        // Clearing contentLayout's tag and storing this binding on the root under R.id.dataBinding
        // ties the root view to this instance.
        this.contentLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound, so a pass only zeroes the flag and hasPendingBindings then
            // returns false.
            dirtyFlags = 0;
        }
    }
}
