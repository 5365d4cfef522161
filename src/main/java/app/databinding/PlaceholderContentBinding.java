/*
 * Concrete binding for the placeholder layout. viewIds gives the image, title, message, button
 * area and retry button slots 1 to 5, mapBindings fills a six-slot array from the root, and the
 * private constructor casts the slots into the base constructor. The single dirty flag is set at
 * creation and cleared by executeBindings, which binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

@SuppressWarnings("unchecked")
public class PlaceholderContentBinding extends PlaceholderContentBaseBinding  {

    public static final SparseIntArray viewIds;


    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgPlaceHolder, 1);
        viewIds.put(R.id.txtPlaceHolderTitle, 2);
        viewIds.put(R.id.txtPlaceHolderMessage, 3);
        viewIds.put(R.id.llButtonView, 4);
        viewIds.put(R.id.btnRetry, 5);
    }


    public long dirtyFlags = -1L;


    public PlaceholderContentBinding(DataBindingComponent _bindingComponent, View _root) {
        // Six slots: the root at 0 and the five listed ids at 1 to 5.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, viewIds));
    }

    private PlaceholderContentBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Argument order follows the base constructor: the retry button from slot 5 is first, the
        // root from slot 0 fourth, and the message from slot 3 comes before the title from slot 2.
        super(_bindingComponent, _root, 0
            , (CustomButton)_bindings[5]
            , (ImageView)_bindings[1]
            , (LinearLayout)_bindings[4]
            , (ConstraintLayout)_bindings[0]
            , (CustomTextView)_bindings[3]
            , (CustomTextView)_bindings[2]
            );
        // placeholderLayout is the root from slot 0; its tag is cleared and this binding is stored
        // on the root so a lookup of that view returns this instance.
        this.placeholderLayout.setTag(null);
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
            // No values are bound, so a pass only zeroes the flag.
            dirtyFlags = 0;
        }
    }
}
