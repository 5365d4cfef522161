/*
 * Concrete binding for a login layout with a ScrollView root, a back image, a country autocomplete
 * field, an email field, a login button and a sign-up text; it binds no variables. The public
 * constructor maps the root into six slots using the id table. The private one hands five slots to
 * SearchFieldBinding, keeps the ScrollView itself, then tags the root and marks it dirty.
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomEditTextView;
import com.lanlevia.app.view.custom.CustomTextView;

public class LoginBindingImpl extends SearchFieldBinding {

    /**
     * Maps each view id to its slot in the bindings array: imgBack 1, textCountry 2, editEmail 3,
     * btnLogin 4, txtSignUp 5. Slot 0 is cast to the ScrollView root.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    public final ScrollView layoutMain;

    public long mDirtyFlags = -1L;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the parent out of id order, 4, 3, 1, 2, 5, so the button comes first and the
        // sign-up text last.
        super(bindingComponent, view, 0
                , (CustomButton) bindings[4],
                (CustomEditTextView) bindings[3],
                (AppCompatImageView) bindings[1]
                , (AutoCompleteTextView) bindings[2],
                (CustomTextView) bindings[5]);

        this.layoutMain = (ScrollView) bindings[0];
        this.layoutMain.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.textCountry, 2);
        sViewsWithIds.put(R.id.editEmail, 3);
        sViewsWithIds.put(R.id.btnLogin, 4);
        sViewsWithIds.put(R.id.txtSignUp, 5);
    }


    @Override
    protected boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No variables to bind; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

}
