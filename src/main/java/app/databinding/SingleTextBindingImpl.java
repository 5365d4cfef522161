/*
 * Binds a layout whose root view is itself the CustomTextView. mapBindings is given one slot and
 * no id map, so slot 0 holds the root and becomes titleText. With no variables to bind, its
 * methods only set and clear the pending-rebind mask under the object lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class SingleTextBindingImpl extends SingleTextBinding {
    public long dirtyFlags = -1;

    public SingleTextBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0, (CustomTextView) mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Nothing is bound; clearing the mask makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
