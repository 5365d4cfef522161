/*
 * Binds an article item layout. The public constructor lets ViewDataBinding.mapBindings gather the
 * layout's views into a nine-slot array. The private constructor casts those slots into the
 * superclass, tags the root and calls invalidateAll(). The three overrides share dirtyFlags under
 * the instance lock: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings clears it.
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

public class ArticleItemBinding extends ProfileHeaderBinding {

    /**
     * Maps each view ID to its slot in the mapped array. Slot 0 is the root, so eight IDs plus the
     * root give the 9 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCreator, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.txtCreatorName, 3);
        sViewsWithIds.put(R.id.txtType, 4);
        sViewsWithIds.put(R.id.clArticle, 5);
        sViewsWithIds.put(R.id.imgArticle, 6);
        sViewsWithIds.put(R.id.playIcon, 7);
        sViewsWithIds.put(R.id.txtArticle, 8);
    }
    /**
     * The -1 start value only lasts until the constructor's invalidateAll() replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    public ArticleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
        );
        rootLayout.setTag(null);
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
