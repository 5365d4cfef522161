/*
 * Concrete binding for a horizontal menu bar: mapBindings collects seven views, and the private
 * constructor casts six MenuButton slots and the scroll view into BaseMenuBarBinding, registers
 * the binding on the root and marks it dirty. dirtyFlags, guarded by the instance lock, is its
 * only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.MenuButton;

import androidx.databinding.DataBindingComponent;

public class MenuBarBinding extends BaseMenuBarBinding {

    // Collects the layout's views once and passes them on to the binding constructor.
    public MenuBarBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 for the root scroll view, 1 to 6 for the ids in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }

    private MenuBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // Arguments follow alphabetical id order (karaoke, mixer, score, story, tracks, video),
        // then the root, so indices run 3, 5, 4, 1, 6, 2, 0. A wrong index binds the wrong button,
        // or throws ClassCastException if it lands on the scroll view.
        super(bindingComponent, root, 0, ((MenuButton) bindingComponents[3]), ((MenuButton) bindingComponents[5]), ((MenuButton) bindingComponents[4]), ((MenuButton) bindingComponents[1]), ((MenuButton) bindingComponents[6]), ((MenuButton) bindingComponents[2]), ((HorizontalScrollView) bindingComponents[0]));
        rootContainer.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can later be looked up
        // from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        // Slot 0 is not listed because mapBindings finds the root by its binding tag rather than
        // by id.
        viewIndexes.put(R.id.menuKaraoke, 3);
        viewIndexes.put(R.id.menuMixer, 5);
        viewIndexes.put(R.id.menuScore, 4);
        viewIndexes.put(R.id.menuStory, 1);
        viewIndexes.put(R.id.menuTracks, 6);
        viewIndexes.put(R.id.menuVideo, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this){
            dirtyFlags = 0;
        }
    }
}
