/*
 * Concrete binding for a save-choice layout with a prompt, two option texts and two separators:
 * mapBindings fills six slots, and the private constructor passes five of them to
 * BaseSummaryBinding and keeps slot 0 as rootLayout. It then registers the binding on the root and
 * marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

import androidx.databinding.DataBindingComponent;

public class SaveOptionsBinding extends BaseSummaryBinding {

    // Collects the layout's views once and passes them on to the binding constructor.
    public SaveOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private SaveOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // Order is txtSaveAsNewFile 5, txtSaveExistingFile 3, txtWhatWouldLikeDo 1, then
        // viewSeparator1 2 and viewSeparator2 4; the separators are only cast to View.
        super(bindingComponent, root, 0, ((CustomTextView) bindingComponents[5]), ((CustomTextView) bindingComponents[3]), ((CustomTextView) bindingComponents[1]), ((View) bindingComponents[2]), ((View) bindingComponents[4]));
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set dirtyFlags to -1 here; this call sets it to 1 and
        // schedules the first pass.
        invalidateAll();
    }

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Guarded by the instance lock in each method below; zero means no pass is pending.
     */
    public long dirtyFlags = -1;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.txtSaveAsNewFile, 5);
        viewIndexes.put(R.id.txtSaveExistingFile, 3);
        viewIndexes.put(R.id.txtWhatWouldLikeDo, 1);
        viewIndexes.put(R.id.viewSeparator1, 2);
        viewIndexes.put(R.id.viewSeparator2, 4);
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
