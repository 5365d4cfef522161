/*
 * Builds the lyrics binding around an included placeholder layout, whose own binding mapBindings
 * creates and this class keeps as placeholderBinding. Each of the three overridden methods
 * forwards to that child. invalidateAll invalidates it, executeBindings runs its pending bindings
 * after clearing this mask, and hasPendingBindings reports work pending in either binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.LyricView;

public class LyricsBindingImpl extends LyricsBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = includes;
        // The include found under the root (index 0) with tag placeholder_view fills slot 1 and is
        // bound with R.layout.placeholder_view; slots 2 to 4 come from viewIdMap.
        includes.setIncludes(0, new String[]{"placeholder_view"}, new int[]{1}, new int[]{R.layout.placeholder_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.custom_lyric_view, 2);
        viewIdMap.put(R.id.custom_chords_view, 3);
        viewIdMap.put(R.id.llClick, 4);
    }

    public LyricsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private LyricsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 3 (custom_chords_view) is passed first and becomes lyricView; slot 2
        // (custom_lyric_view) becomes chordsView.
        super(dataBindingComponent, view, 1, (LyricView) objArr[3], (LyricView) objArr[2], (PlaceholderContentBaseBinding) objArr[1], (LinearLayout) objArr[4], (ConstraintLayout) objArr[0]);
        // The included placeholder layout refers back to this binding
        ViewDataBinding binding = this.placeholderBinding;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child is bound in the same pass, so the placeholder does not wait for a separate
        // rebind.
        this.placeholderBinding.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, after this binding's own mask.
        if (this.placeholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.placeholderBinding.invalidateAll();
        requestRebind();
    }
}
