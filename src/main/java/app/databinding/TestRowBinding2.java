/*
 * Binds a test list row layout. Ten id-bearing views, from the row container and missed icon to
 * the draft icon and label, take slots 1 to 10, and the root takes slot 0 of an 11-slot array. The
 * private constructor passes them to the superclass in its parameter order and keeps the root
 * ConstraintLayout in its own rootLayout field. The binding is then tagged on the root view and
 * marked dirty, and executeBindings only resets that mark.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlevia.app.R;

public class TestRowBinding2 extends BaseTestRowBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rowConstraint, 1);
        viewIds.put(R.id.imgMissed, 2);
        viewIds.put(R.id.txtTestName, 3);
        viewIds.put(R.id.txtLastDate, 4);
        viewIds.put(R.id.llViewResult, 5);
        viewIds.put(R.id.guideline, 6);
        viewIds.put(R.id.imgTick, 7);
        viewIds.put(R.id.txtViewResult, 8);
        viewIds.put(R.id.imgDraft, 9);
        viewIds.put(R.id.txtDraft, 10);
    }

    public TestRowBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (IncludedLayouts) null, viewIds));
    }

    private TestRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order starts with guideline from slot 6, then imgDraft from slot 9 and
        // imgMissed from slot 2, so slot numbers alone do not give argument positions.
        super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[10]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[4]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[3]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Changes the flags from the initial -1 to 1 and requests a rebind, whose later pass runs
        // executeBindings and clears them.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
