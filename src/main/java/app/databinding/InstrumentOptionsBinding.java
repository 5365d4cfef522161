/*
 * Concrete binding for a layout of three rows, each an icon, text and containing LinearLayout,
 * separated by two plain views, built on HeaderBinding. mapBindings fills a twelve-slot array
 * using viewIds, and the private constructor casts the slots into the superclass's parameter
 * order. Its single dirty flag is raised at construction and cleared by executeBindings without
 * binding any values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class InstrumentOptionsBinding extends HeaderBinding  {
    public static final SparseIntArray viewIds;


    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.llChooseInstrumentToRecord, 1);
        viewIds.put(R.id.imgChooseInstrument, 2);
        viewIds.put(R.id.txtChooseInstrument, 3);
        viewIds.put(R.id.viewSeparator1, 4);
        viewIds.put(R.id.llManuallyAdjustRecord, 5);
        viewIds.put(R.id.imgManuallyAdjustRecord, 6);
        viewIds.put(R.id.txtManuallyAdjustRecord, 7);
        viewIds.put(R.id.viewSeparator2, 8);
        viewIds.put(R.id.llCancel, 9);
        viewIds.put(R.id.img_cancel, 10);
        viewIds.put(R.id.txtCancel, 11);
    }


    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    public InstrumentOptionsBinding(DataBindingComponent _bindingComponent, View _root) {
        // Twelve slots: the root at 0 and ids at 1 through 11; a slot number of 12 or more in
        // viewIds would overflow the array.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, null, viewIds));
    }

    private InstrumentOptionsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments are grouped by type, not slot: the ImageViews are slots 10, 2 and 6, the
        // LinearLayouts 9, 1 and 5, the texts 11, 3 and 7, so the last row's views lead each
        // group.
        super(_bindingComponent, _root, 0
            , (ImageView)_bindings[10]
            , (ImageView)_bindings[2]
            , (ImageView)_bindings[6]
            , (LinearLayout)_bindings[9]
            , (LinearLayout)_bindings[1]
            , (LinearLayout)_bindings[5]
            , (ConstraintLayout)_bindings[0]
            , (CustomTextView)_bindings[11]
            , (CustomTextView)_bindings[3]
            , (CustomTextView)_bindings[7]
            , (View)_bindings[4]
            , (View)_bindings[8]
            );
        // The root layout from slot 0 has its tag cleared, and the root is tagged with this
        // binding so a lookup of that view returns this instance.
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }




    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules a binding pass rather than running it, so the flag stays set
        // until that pass.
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
            // A pass only zeroes the flag, since nothing in this layout is bound to data.
            dirtyFlags = 0;
        }
    }
}
