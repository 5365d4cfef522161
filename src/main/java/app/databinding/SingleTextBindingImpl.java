package app.databinding;

import android.view.View;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

/**
 * Binding whose whole layout is one text view, with no variables.
 */
public class SingleTextBindingImpl extends SingleTextBinding {
    public long dirtyFlags = -1;

    public SingleTextBindingImpl(p.n.d dataBindingComponent, View view) {
        // One slot and no id map: the root view itself is the title text.
        super(dataBindingComponent, view, 0, (CustomTextView) k(dataBindingComponent, view, 1, null, null)[0]);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void c() {
        synchronized (this) {
            // There are no bindings to run, so clearing the flags is the whole update.
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void h() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        m();
    }
}
