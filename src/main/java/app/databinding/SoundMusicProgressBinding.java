/*
 * Binds a layout holding a single progress bar in a ConstraintLayout root, through the
 * ProgressBaseBinding parent that keeps the root. Views map into a two-slot array. The only state
 * is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;

public class SoundMusicProgressBinding extends ProgressBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pbSoundMusic, 1);
    }

    public SoundMusicProgressBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots: slot 0 is the root, and sViewsWithIds puts pbSoundMusic at slot 1, which is
        // passed as the ProgressBar argument.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private SoundMusicProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ProgressBar) bindings[1], (ConstraintLayout) bindings[0]);
        // rootLayout is assigned in ProgressBaseBinding's constructor, so it is already set when
        // this line runs.
        SoundMusicProgressBinding.this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return SoundMusicProgressBinding.this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            SoundMusicProgressBinding.this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            SoundMusicProgressBinding.this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
