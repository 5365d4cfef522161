/*
 * Concrete binding for a test list row: the private constructor casts four mapped views into
 * BaseImageBinding, keeps the root ConstraintLayout from slot 0 as its own rootLayout, registers
 * itself on the root and requests a pass. The row has no bound variables, so passes only clear
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;

import androidx.databinding.DataBindingComponent;

public class TestRowBinding extends BaseImageBinding {

    // Collects the layout's views once and passes them on to the binding constructor.
    public TestRowBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private TestRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // Slot 2 is imgMissed, 1 the rowConstraint layout, and 3 and 4 the two text ids, which are
        // passed only as plain View.
        super(bindingComponent, root, 0, ((ImageView) bindingComponents[2]), ((ConstraintLayout) bindingComponents[1]), ((View) bindingComponents[3]), ((View) bindingComponents[4]));
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.imgMissed, 2);
        viewIndexes.put(R.id.rowConstraint, 1);
        viewIndexes.put(R.id.txtTestName, 3);
        viewIndexes.put(R.id.txtTestType, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this){
            dirtyFlags = 0;
        }
    }
}
