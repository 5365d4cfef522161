/*
 * Concrete binding for a horizontally scrolling menu bar of five MenuButtons; it binds no
 * variables. The public constructor maps the layout into six slots: slot 0 is cast to the
 * HorizontalScrollView and slots 1 to 5 are filled by id. The private one passes them to
 * MenuBarBinding2, tags the root with this binding and marks it dirty. executeBindings only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.MenuButton;

public class MenuBindingImpl2 extends MenuBarBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public MenuBindingImpl2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private MenuBindingImpl2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives the buttons in slot order 4, 5, 3, 1, 2, that is menuAllLoud,
        // menuAllOn, menuLoop, menuReset, menuSong, followed by the scroll view from slot 0.
        super(bindingComponent, view, 0
                , (MenuButton) bindings[4],
                (MenuButton) bindings[5],
                (MenuButton) bindings[3],
                (MenuButton) bindings[1]
                , (MenuButton) bindings[2],
                (HorizontalScrollView) bindings[0]);
        // menuScroll is a field of the parent binding; only its tag is cleared here.
        menuScroll.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuReset, 1);
        sViewsWithIds.put(R.id.menuSong, 2);
        sViewsWithIds.put(R.id.menuLoop, 3);
        sViewsWithIds.put(R.id.menuAllLoud, 4);
        sViewsWithIds.put(R.id.menuAllOn, 5);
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
