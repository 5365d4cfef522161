/*
 * Binds an options layout with three rows, each a LinearLayout holding an icon and a label, split
 * by two separator views. Views are mapped into a 12-slot array and cast into the parent
 * constructor. The only state is mDirtyFlags, which invalidateAll sets and executeBindings clears
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class RecordOptionsBinding extends BaseLoginBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRecordVideo, 1);
        sViewsWithIds.put(R.id.img_video, 2);
        sViewsWithIds.put(R.id.txtVideo, 3);
        sViewsWithIds.put(R.id.viewSeparator1, 4);
        sViewsWithIds.put(R.id.llRecordAudio, 5);
        sViewsWithIds.put(R.id.img_audio, 6);
        sViewsWithIds.put(R.id.txtAudio, 7);
        sViewsWithIds.put(R.id.viewSeparator2, 8);
        sViewsWithIds.put(R.id.llCancel, 9);
        sViewsWithIds.put(R.id.img_cancel, 10);
        sViewsWithIds.put(R.id.txtCancel, 11);
    }

    public RecordOptionsBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Twelve slots: 0 is the root, and 1 to 11 come from sViewsWithIds in row order, for
        // example llRecordVideo 1, img_video 2, txtVideo 3 and viewSeparator1 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private RecordOptionsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The parent receives the views grouped by type, not by row; for example, slots 6, 10 and
        // 2 are the three ImageViews. Reordering either side breaks the pairing of views to
        // parameters.
        super(dataBindingComponent, view, 0, (ImageView) bindings[6], (ImageView) bindings[10], (ImageView) bindings[2], (LinearLayout) bindings[9], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (ConstraintLayout) bindings[0], (CustomTextView) bindings[7], (CustomTextView) bindings[11], (CustomTextView) bindings[3], (View) bindings[4], (View) bindings[8]);
        RecordOptionsBinding.this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll sets the flag to 1 and schedules a pass, so the new binding reports
        // pending work until executeBindings runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return RecordOptionsBinding.this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            RecordOptionsBinding.this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            RecordOptionsBinding.this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
