package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanlevia.app.R;

public class SignUpBinding extends BaseSignUpBinding {

    public static final SparseIntArray viewIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and gets no id.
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

    public SignUpBinding(p.n.d bindingComponent, View root) {
        // 11 slots are the root plus ten mapped ids. If a slot number in viewIds is raised, raise
        // this count too.
        this(bindingComponent, root, k(bindingComponent, root, 11, (c_2) null, viewIds));
    }

    private SignUpBinding(p.n.d bindingComponent, View root, Object[] bindings) {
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
        // A keyed tag, so it does not share the plain tag cleared above. Code holding only the
        // root view can fetch this binding with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1, so g() stays true until c() clears it.
        h();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        m();
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
