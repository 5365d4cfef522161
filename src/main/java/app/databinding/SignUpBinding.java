/*
 * Binds a sign-up screen layout. Ten id-bearing views (background, back button, sign-up text,
 * bottom container, imgFB and imgGoogle icons, terms and sign-in texts, a later container and
 * later text) occupy slots 1 to 10, and the root occupies slot 0 of an 11-slot array. The private
 * constructor reorders the slots into the superclass's parameter order, clears the root view's tag
 * and stores this binding under R.id.dataBinding. The flag methods track only whether a rebind is
 * pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlevia.app.R;

public class SignUpBinding extends BaseSignUpBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgBackground, 1);
        viewIds.put(R.id.imgBack, 2);
        viewIds.put(R.id.txtSignUp, 3);
        viewIds.put(R.id.clBottomView, 4);
        viewIds.put(R.id.imgFB, 5);
        viewIds.put(R.id.imgGoogle, 6);
        viewIds.put(R.id.txtTermCondition, 7);
        viewIds.put(R.id.txtSignIn, 8);
        viewIds.put(R.id.clLater, 9);
        viewIds.put(R.id.txtLater, 10);
    }

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (IncludedLayouts) null, viewIds));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: clBottomView from slot 4 comes first, clLater
        // from slot 9 second, and rootLayout from slot 0 seventh.
        super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (com.lanlevia.app.view.custom.CustomTextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1, so hasPendingBindings() stays true until executeBindings() clears it.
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
        // A nonzero value, either the initial -1 or the 1 from invalidateAll(), means a rebind is
        // pending.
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
