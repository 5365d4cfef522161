/*
 * Concrete binding for a recording filter layout: mapBindings collects twelve views, and the
 * private constructor casts eleven of them into FilterBindingBase and keeps the root
 * ConstraintLayout as rootLayout. It then registers the binding on the root and requests a first
 * pass. No variables are bound, so a pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomButton;
import com.lanlevia.app.view.custom.CustomTextView;

import androidx.databinding.DataBindingComponent;

public class RecordingFilterBinding extends FilterBindingBase {

    // Collects the layout's views once and passes them on to the binding constructor.
    public RecordingFilterBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 for the root, 1 to 11 from viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIndexes));
    }

    private RecordingFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // Slot indices match FilterBindingBase's parameter names (btnDone 11, cbAudio 7, cbVideo
        // 9, llDone 10 and so on). Each cast must agree with the view's type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, ((CustomButton) bindingComponents[11]), ((RadioButton) bindingComponents[7]), ((RadioButton) bindingComponents[9]), ((LinearLayout) bindingComponents[10]), ((CustomTextView) bindingComponents[6]), ((CustomTextView) bindingComponents[2]), ((CustomTextView) bindingComponents[3]), ((CustomTextView) bindingComponents[5]), ((CustomTextView) bindingComponents[1]), ((CustomTextView) bindingComponents[8]), ((View) bindingComponents[4]));
        // rootLayout belongs to this class, not the superclass, so it is assigned after super
        // returns. Slot 0 is filled from the root's binding tag, since viewIndexes has no entry
        // for it.
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[0];
        // Clears that binding tag now that the view is mapped, leaving the view's plain tag free
        // for other code.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    /**
     * The root view from slot 0; FilterBindingBase has no field for it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIndexes.put(R.id.txtReset, 1);
        viewIndexes.put(R.id.txtBack, 2);
        viewIndexes.put(R.id.txtFilter, 3);
        viewIndexes.put(R.id.viewFilter, 4);
        viewIndexes.put(R.id.txtRecordingType, 5);
        viewIndexes.put(R.id.txtAudio, 6);
        viewIndexes.put(R.id.cbAudio, 7);
        viewIndexes.put(R.id.txtVideo, 8);
        viewIndexes.put(R.id.cbVideo, 9);
        viewIndexes.put(R.id.llDone, 10);
        viewIndexes.put(R.id.btnDone, 11);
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
