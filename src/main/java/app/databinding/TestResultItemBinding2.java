/*
 * Binds a row layout made of an image, six text views, a separator and two inner ConstraintLayouts
 * under a ConstraintLayout root. The view tree maps into an 11-slot array that is cast into the
 * parent constructor, and the root is kept in this class's own field. mDirtyFlags is the only
 * state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class TestResultItemBinding2 extends BaseAssignmentBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rowConstraint, 1);
        sViewsWithIds.put(R.id.imgMissed, 2);
        sViewsWithIds.put(R.id.txtTestName, 3);
        sViewsWithIds.put(R.id.txtTestType, 4);
        sViewsWithIds.put(R.id.viewSeparator, 5);
        sViewsWithIds.put(R.id.txtNoOfQuestion, 6);
        sViewsWithIds.put(R.id.txtLastDate, 7);
        sViewsWithIds.put(R.id.llViewResult, 8);
        sViewsWithIds.put(R.id.txtSubmission, 9);
        sViewsWithIds.put(R.id.txtSubmissionCount, 10);
    }

    public TestResultItemBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Slot 0 is the root, and sViewsWithIds fills 1 to 10, for example rowConstraint at 1 and
        // txtSubmissionCount at 10.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private TestResultItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // llViewResult (slot 8) is cast to ConstraintLayout. The layout must declare that view as
        // a ConstraintLayout, or building the binding throws ClassCastException.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[1], (CustomTextView) bindings[7], (CustomTextView) bindings[6], (CustomTextView) bindings[9], (CustomTextView) bindings[10], (CustomTextView) bindings[3], (CustomTextView) bindings[4], (View) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Reads the field assigned on the line above, so that assignment must come first.
        TestResultItemBinding2.this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return TestResultItemBinding2.this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            TestResultItemBinding2.this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            TestResultItemBinding2.this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
