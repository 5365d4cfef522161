/*
 * Places a FrameLayout root, a menu button and a sound menu view into SoundMenuBinding's fields.
 * mapBindings returns three slots, with the root at 0 and the two ID-tagged views at 1 and 2, and
 * they are forwarded in that order. The dirty flag becomes 1 on invalidateAll and 0 on
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.MenuButton;
import com.lanlevia.app.view.custom.SoundMenu;

/**
 * Binds the sound menu controller: a menu button beside the sound menu.
 */
public class SoundMenuControllerBinding extends SoundMenuBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnTest, 1);
        sViewsWithIds.put(R.id.simpleMenu, 2);
    }

    public long mDirtyFlags = -1L;

    public SoundMenuControllerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SoundMenuControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is forwarded as a field here too. The casts throw if the layout's views have
        // other types, for example if slot 0 is not a FrameLayout.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (MenuButton) bindings[1]
                , (SoundMenu) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
