/*
 * Concrete binding for a menu container: a root ConstraintLayout with a LinearLayout, a
 * FrameLayout, a ViewMenu and a MenuButton found by id. The constructor maps five slots and passes
 * slots 1 to 4 to MenuContainerBindingBase in that base's order. It keeps slot 0 as mboundView0
 * and marks everything dirty. There are no variables, so executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.MenuButton;
import com.lanlevia.app.view.custom.ViewMenu;

public class MenuBindingImpl extends MenuContainerBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewMenuOverlay, 1);
        sViewsWithIds.put(R.id.flView, 2);
        sViewsWithIds.put(R.id.viewMenu, 3);
        sViewsWithIds.put(R.id.menuController, 4);
    }
    /**
     * Starts at -1, with every bit dirty, and is overwritten with 0x1 by the invalidateAll call at
     * the end of construction.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (MenuButton) bindings[4]
            , (ViewMenu) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping has read it.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
