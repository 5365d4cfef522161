/*
 * Binds a quiz options layout whose heading, options LinearLayout, quizzes and assignments labels
 * and child FrameLayout are mapped to slots 1 to 5, with the root in slot 0. The superclass keeps
 * the three text views, while this class keeps the root ConstraintLayout itself as rootLayout.
 * After construction, the binding is registered on the root view and stays marked dirty until
 * executeBindings clears the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlevia.app.R;

public class QuizOptionsBinding extends BaseQuizOptionsBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txtHeading, 1);
        viewIds.put(R.id.llOptions, 2);
        viewIds.put(R.id.txtQuizzes, 3);
        viewIds.put(R.id.txtAssignments, 4);
        viewIds.put(R.id.childFragmentContainer, 5);
    }

    public QuizOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (IncludedLayouts) null, viewIds));
    }

    private QuizOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the FrameLayout from slot 5 first, then the
        // LinearLayout, then txtAssignments, txtHeading and txtQuizzes from slots 4, 1 and 3.
        super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[4]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[1]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[3]
        );
        // Assigned after super() because the field belongs to this class, and it must be set
        // before the next line calls setTag on it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is nonzero, so hasPendingBindings() reports pending until executeBindings() resets the flags to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
