/*
 * Binds a notification row layout. Five id-bearing views (icon, heading container, heading,
 * subject and time-ago text) fill slots 1 to 5, and the root fills slot 0 of a 6-slot array. The
 * private constructor passes them to the superclass, clears the root's tag and stores this binding
 * under R.id.dataBinding. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the binding's lock: it is set to 1, tested for nonzero and reset to 0.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlevia.app.R;

public class NotificationBinding extends BaseNotificationBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgNotification, 1);
        viewIds.put(R.id.llHeading, 2);
        viewIds.put(R.id.txtHeading, 3);
        viewIds.put(R.id.txtSubject, 4);
        viewIds.put(R.id.txtTimeAgo, 5);
    }

    public NotificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, (IncludedLayouts) null, viewIds));
    }

    private NotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from bindings[0] goes third because the superclass takes rootLayout after
        // llHeading.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[3]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[4]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[5]
        );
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
        // Reads under the same lock that invalidateAll() and executeBindings() hold when writing.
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
}
