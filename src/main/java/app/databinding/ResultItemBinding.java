/*
 * Binding for a result list row showing a test name, type, question count and last date, with
 * tick, missed and draft markers and a view-result area. The constructor maps thirteen id-tagged
 * views plus the root, passes all but the root to GuidedStepBinding and keeps the root as
 * rootLayout. No expressions are bound, so executeBindings only clears the flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class ResultItemBinding extends GuidedStepBinding {

    /**
     * Slots 1 to 13 of the mapBindings array; the guideline (9) and the separator (5) are mapped
     * like any other view.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rowConstraint, 1);
        sparseIntArray.put(R.id.imgMissed, 2);
        sparseIntArray.put(R.id.txtTestName, 3);
        sparseIntArray.put(R.id.txtTestType, 4);
        sparseIntArray.put(R.id.viewSeparator, 5);
        sparseIntArray.put(R.id.txtNoOfQuestion, 6);
        sparseIntArray.put(R.id.txtLastDate, 7);
        sparseIntArray.put(R.id.llViewResult, 8);
        sparseIntArray.put(R.id.guideline, 9);
        sparseIntArray.put(R.id.imgTick, 10);
        sparseIntArray.put(R.id.txtViewResult, 11);
        sparseIntArray.put(R.id.imgDraft, 12);
        sparseIntArray.put(R.id.txtDraft, 13);
    }

    public ResultItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // The array size is 14: the root at 0 plus the thirteen ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 14, null, viewsWithIds));
    }

    private ResultItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] objectArr) {
        // Slots are passed in GuidedStepBinding's parameter order: guideline 9, then the draft,
        // missed and tick images (12, 2, 10). Next come the view-result and row layouts (8, 1),
        // the six text views (13, 7, 6, 3, 4, 11) and the separator 5 as a plain View.
        super(dataBindingComponent, root, 0, (Guideline) objectArr[9], (ImageView) objectArr[12], (ImageView) objectArr[2], (ImageView) objectArr[10], (ConstraintLayout) objectArr[8], (ConstraintLayout) objectArr[1], (CustomTextView) objectArr[13], (CustomTextView) objectArr[7], (CustomTextView) objectArr[6], (CustomTextView) objectArr[3], (CustomTextView) objectArr[4], (CustomTextView) objectArr[11], (View) objectArr[5]);
        this.dirtyFlags = -1L;
        // The root is held here rather than in GuidedStepBinding, and its tag is cleared once
        // mapping is done.
        ConstraintLayout constraintLayout = (ConstraintLayout) objectArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
