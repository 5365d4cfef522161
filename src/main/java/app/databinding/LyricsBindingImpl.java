package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.LyricView;

/**
 * Lyrics binding that includes the placeholder layout. Its dirty checks and invalidation also
 * cover the placeholder's binding.
 */
public class LyricsBindingImpl extends LyricsBinding {
    public static final ViewDataBinding.c_2 includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        // Five slots in total. The included placeholder_view layout takes slot 1.
        ViewDataBinding.c_2 c_2 = new ViewDataBinding.c_2(5);
        includedLayouts = c_2;
        c_2.a(0, new String[]{"placeholder_view"}, new int[]{1}, new int[]{R.layout.placeholder_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 2 to 4 are found by id; slot 0 is the root layout.
        sparseIntArray.put(R.id.custom_lyric_view, 2);
        viewIdMap.put(R.id.custom_chords_view, 3);
        viewIdMap.put(R.id.llClick, 4);
    }

    public LyricsBindingImpl(p.n.d dataBindingComponent, View view) {
        this(dataBindingComponent, view, k(dataBindingComponent, view, 5, includedLayouts, viewIdMap));
    }

    private LyricsBindingImpl(p.n.d dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 1, (LyricView) objArr[3], (LyricView) objArr[2], (PlaceholderViewBinding) objArr[1], (LinearLayout) objArr[4], (ConstraintLayout) objArr[0]);
        // The included placeholder layout refers back to this binding
        ViewDataBinding binding = this.placeholderBinding;
        if (binding != null) {
            binding.C = this;
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        h();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.placeholderBinding.d();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is dirty when either it or the included placeholder binding has pending
        // flags.
        if (this.placeholderBinding.g()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void h() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The placeholder binding is invalidated along with this one, so both refresh together.
        this.placeholderBinding.h();
        m();
    }
}
