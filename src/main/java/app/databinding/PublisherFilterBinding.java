/*
 * Binds a filter sheet with reset, back and done controls and three publisher choices, each a text
 * label paired with a RadioButton. It has no expressions: views are mapped into a 15-slot array
 * and cast into the parent constructor. The only state is mDirtyFlags, which invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public class PublisherFilterBinding extends BaseOptionsBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtReset, 1);
        sViewsWithIds.put(R.id.txtBack, 2);
        sViewsWithIds.put(R.id.txtFilter, 3);
        sViewsWithIds.put(R.id.viewFilter, 4);
        sViewsWithIds.put(R.id.txtPublisher, 5);
        sViewsWithIds.put(R.id.rlSoundPlay, 6);
        sViewsWithIds.put(R.id.txtPublishedBySoundPlay, 7);
        sViewsWithIds.put(R.id.cbPublishedBySoundPlay, 8);
        sViewsWithIds.put(R.id.txtPublishedByUniversity, 9);
        sViewsWithIds.put(R.id.cbPublishedByUniversity, 10);
        sViewsWithIds.put(R.id.txtPublishedByMe, 11);
        sViewsWithIds.put(R.id.cbPublishedByMe, 12);
        sViewsWithIds.put(R.id.llDone, 13);
        sViewsWithIds.put(R.id.btnDone, 14);
    }

    public PublisherFilterBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Slot 0 is the root, and sViewsWithIds fills 1 to 14, from txtReset at 1 to btnDone at
        // 14.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, sViewsWithIds));
    }

    private PublisherFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnDone (slot 14) comes
        // first and viewFilter (slot 4) last. Each cast must match the view type at its slot, or
        // construction throws ClassCastException.
        super(dataBindingComponent, view, 0, (CustomButton) bindings[14], (RadioButton) bindings[12], (RadioButton) bindings[8], (RadioButton) bindings[10], (LinearLayout) bindings[13], (RelativeLayout) bindings[6], (CustomTextView) bindings[2], (CustomTextView) bindings[3], (CustomTextView) bindings[11], (CustomTextView) bindings[7], (CustomTextView) bindings[9], (CustomTextView) bindings[5], (CustomTextView) bindings[1], (View) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Reads the field assigned on the line above, so that assignment must stay first.
        PublisherFilterBinding.this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return PublisherFilterBinding.this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            PublisherFilterBinding.this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            PublisherFilterBinding.this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
