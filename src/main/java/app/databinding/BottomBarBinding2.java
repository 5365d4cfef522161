/*
 * Binds the bottom bar layout: mapBindings finds the root ConstraintLayout and five menu buttons
 * by view ID, the buttons are handed to BottomBarBinding, and the root view is tagged with this
 * binding. No variables are bound, so the dirty flag only records that a rebind pass is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.BottomBarMenuButton;

public class BottomBarBinding2 extends BottomBarBinding {
    /**
     * Slot 0 of the mapped array is the root, so the five menus take slots 1 to 5 and mapBindings
     * is given a size of 6.
     */
    public static final SparseIntArray MENU_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        MENU_IDS.put(R.id.menuHome, 1);
        MENU_IDS.put(R.id.menuStore, 2);
        MENU_IDS.put(R.id.menuMySoundPlay, 3);
        MENU_IDS.put(R.id.menuTest, 4);
        MENU_IDS.put(R.id.menuProfile, 5);
    }

    public BottomBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, MENU_IDS));
    }

    private BottomBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 3, 5, 2, 4, so by MENU_IDS the superclass receives Home,
        // MySoundPlay, Profile, Store and Test in that order.
        super(bindingComponent, root, 0
                , (BottomBarMenuButton) bindings[1]
                , (BottomBarMenuButton) bindings[3]
                , (BottomBarMenuButton) bindings[5]
                , (BottomBarMenuButton) bindings[2]
                , (BottomBarMenuButton) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
