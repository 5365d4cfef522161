/*
 * Binds an assignment row layout with a heading and back button, name, test type, question count,
 * time, last date and submission texts, image and video icons, dots, separators and remark fields.
 * Twenty view ids map to slots 1 to 20, and the root maps to slot 0 of a 21-slot array. The
 * private constructor reorders those slots to match the superclass parameter order. No data values
 * are bound, so the flag methods only track whether a rebind was requested.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlevia.app.R;

public class AssignmentBinding extends BaseAssignmentBinding2 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.flHeading, 1);
        viewIds.put(R.id.btnBack, 2);
        viewIds.put(R.id.rowConstraint, 3);
        viewIds.put(R.id.txtAssignmentName, 4);
        viewIds.put(R.id.txtTestType, 5);
        viewIds.put(R.id.viewSeparator, 6);
        viewIds.put(R.id.txtNoOfQuestion, 7);
        viewIds.put(R.id.viewSeparator2, 8);
        viewIds.put(R.id.txtTime, 9);
        viewIds.put(R.id.txtLastDate, 10);
        viewIds.put(R.id.txtSubmitted, 11);
        viewIds.put(R.id.imgSong, 12);
        viewIds.put(R.id.imgVideo, 13);
        viewIds.put(R.id.txtName, 14);
        viewIds.put(R.id.txtArtist, 15);
        viewIds.put(R.id.txtDate, 16);
        viewIds.put(R.id.clDots, 17);
        viewIds.put(R.id.viewSubmit, 18);
        viewIds.put(R.id.txtRemark, 19);
        viewIds.put(R.id.txtRemarkValue, 20);
    }

    public AssignmentBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the root plus the twenty ids in viewIds. A smaller count would leave no slot for
        // txtRemarkValue at index 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, (IncludedLayouts) null, viewIds));
    }

    private AssignmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, clDots
        // comes second but is read from bindings[17], and rootLayout is read from bindings[0].
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.FrameLayout) bindings[1]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[15]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[4]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[16]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[10]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[14]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[7]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[19]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[20]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[11]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[5]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[9]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[18]
        );
        // Clears the root view's tag after mapBindings has read it. The binding is then stored
        // under R.id.dataBinding instead.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 1, so hasPendingBindings() reports pending until executeBindings() clears them.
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
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Writing under the same lock that hasPendingBindings() and executeBindings() use keeps
        // the three from interleaving.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
