/*
 * Concrete binding for a notification row: a ConstraintLayout root with an image, a heading layout
 * and three text views typed as plain View. It binds no variables. The public constructor maps six
 * slots by id, and the private one passes them to ImageCardBinding, tags the root with this
 * binding and marks it dirty. executeBindings just clears the flag.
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

public class NotificationBindingImpl extends ImageCardBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public NotificationBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private NotificationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow slot order 1, 2, 0, 3, 4, 5: imgNotification, llHeading, the root
        // layout, then txtHeading, txtSubject and txtTimeAgo. The last three are cast only to
        // View.
        super(bindingComponent, view, 0
                , (ImageView) bindings[1],
                (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[0],
                (View) bindings[3],
                (View) bindings[4],
                (View) bindings[5]);
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgNotification, 1);
        sViewsWithIds.put(R.id.llHeading, 2);
        sViewsWithIds.put(R.id.txtHeading, 3);
        sViewsWithIds.put(R.id.txtSubject, 4);
        sViewsWithIds.put(R.id.txtTimeAgo, 5);
    }



    @Override
    protected boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the -1 set when the field is
            // created.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No variables to bind; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }



}
