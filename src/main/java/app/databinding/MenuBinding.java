/*
 * Binds a menu screen. mapBindings collects seven slots: the ScrollView root at 0 and six
 * MenuButtons at 1 to 6. The private constructor passes them to the superclass in that class's
 * parameter order, buttons first and root last. The root is then tagged with this binding, and
 * invalidateAll() requests the first pass, which only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.MenuButton;

public class MenuBinding extends MenuScreenBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuTracks, 1);
        sViewsWithIds.put(R.id.menuMixer, 2);
        sViewsWithIds.put(R.id.menuScore, 3);
        sViewsWithIds.put(R.id.menuKaraoke, 4);
        sViewsWithIds.put(R.id.menuVideo, 5);
        sViewsWithIds.put(R.id.menuStory, 6);
    }
    public long dirtyFlags = -1L;

    public MenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private MenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass parameters, not the slots: slot 4 goes first, then
        // 2, 3, 6, 1 and 5. Reordering the mapping above needs the casts renumbered to match.
        super(bindingComponent, root, 0
                , (MenuButton) bindings[4]
                , (MenuButton) bindings[2]
                , (MenuButton) bindings[3]
                , (MenuButton) bindings[6]
                , (MenuButton) bindings[1]
                , (MenuButton) bindings[5]
                , (ScrollView) bindings[0]
        );
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            dirtyFlags = 0x0L;
        }
    }
}
