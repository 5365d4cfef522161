/*
 * Binds the draft list layout. mapBindings fills an eight-slot array, with the root at 0 and seven
 * ID-mapped views at 1 to 7. The private constructor passes the views to the superclass, keeps the
 * root ConstraintLayout in its own field, registers itself on the root and marks everything dirty.
 * The dirtyFlags overrides follow the same lock-guarded cycle of set, test and clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

public class DraftListBinding extends DraftListBaseBinding {

    /**
     * The key is a view ID and the value its slot. For example, R.id.btnBack lands in slot 1 and
     * is passed to the superclass as its first view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.txtDeleteAll, 2);
        sViewsWithIds.put(R.id.imgDeleteAll, 3);
        sViewsWithIds.put(R.id.rvDraft, 4);
        sViewsWithIds.put(R.id.txtEmpty, 5);
        sViewsWithIds.put(R.id.llRecording, 6);
        sViewsWithIds.put(R.id.btnRecording, 7);
    }
    /**
     * Holds slot 0, the layout root, typed as ConstraintLayout.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public long dirtyFlags = -1L;

    public DraftListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private DraftListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CustomButton) bindings[7]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[6]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (CustomTextView) bindings[5]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The unqualified root here is the View parameter, which shadows the field of the same
        // name.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing else is updated, so a pass only resets the flags.
            dirtyFlags = 0x0L;
        }
    }
}
