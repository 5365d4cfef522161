/*
 * Binds a row of three circle images. mapBindings returns four slots. The three
 * AppCompatImageViews at 1 to 3 go to the superclass in slot order, and the root LinearLayout from
 * slot 0 is kept in this class's own field. Construction ends by tagging the root and calling
 * invalidateAll(), after which executeBindings() only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;

public class LoadingCirclesBinding extends IconRowBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgFirstCircle, 1);
        sViewsWithIds.put(R.id.imgSecondCircle, 2);
        sViewsWithIds.put(R.id.imgThirdCircle, 3);
    }
    /**
     * Slot 0 is cast to LinearLayout, so construction throws a ClassCastException if the inflated
     * root is another type.
     */
    public final android.widget.LinearLayout root;
    public long dirtyFlags = -1L;

    public LoadingCirclesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LoadingCirclesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // The parameter root, not the field, receives the binding tag, because the parameter
        // shadows the field here.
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
            dirtyFlags = 0x0L;
        }
    }
}
