/*
 * Concrete binding for a layout whose root is a LinearLayout holding one CustomTextView; it binds
 * no variables and only tracks a dirty flag. The public constructor maps the root's views into a
 * two-slot array. The private one casts those slots for SimpleTextBinding, tags the root with this
 * binding under R.id.dataBinding and marks everything dirty so a rebind is requested.
 * executeBindings then just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class AudioTypeBindingImpl extends SimpleTextBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set). The constructor's invalidateAll sets it to 1 and
     * executeBindings sets it to 0, so hasPendingBindings is true from creation until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public AudioTypeBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private AudioTypeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[0],
                (CustomTextView) bindings[1]);
        txtcardItem.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtOutputAudioType, 1);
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
