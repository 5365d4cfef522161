package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

/**
 * Onboarding layout with 15 view slots; slot 2 holds the nested dots binding.
 */
public class OnboardingBindingImpl extends BaseIncludedCardBinding {
    public static final ViewDataBinding.c_2 sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static  {
        // 15 is the same slot count the constructor passes. The layout_dots entry pairs slot 1,
        // cast to ConstraintLayout, with slot 2, cast to LayoutDotsBinding.
        sIncludes = new ViewDataBinding.c_2(15);
        sIncludes.a(1, new String[]{"layout_dots"}, new int[]{2}, new int[]{R.layout.layout_dots});
        // Slots 0 to 2 are the root, the dots container and the include, so id lookups start at 3.
        // Every slot here must agree with the cast at that index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackground, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.txtSkip, 5);
        sViewsWithIds.put(R.id.clBottom, 6);
        sViewsWithIds.put(R.id.txtHeading, 7);
        sViewsWithIds.put(R.id.txtSubHeading, 8);
        sViewsWithIds.put(R.id.txtDetail, 9);
        sViewsWithIds.put(R.id.imgShare, 10);
        sViewsWithIds.put(R.id.clNext, 11);
        sViewsWithIds.put(R.id.txtGetStarted, 12);
        sViewsWithIds.put(R.id.imgNext, 13);
        sViewsWithIds.put(R.id.imgLogo, 14);
    }

    // Pending rebind flags; -1 marks everything dirty until the first bind
    public long mDirtyFlags = -1L;

    public OnboardingBindingImpl(p.n.d bindingComponent, View root) {
        // The array holds 15 entries, so the highest slot used, 14, must stay below that.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OnboardingBindingImpl(p.n.d bindingComponent, View root,
        Object[] bindings) {
        // Positional against the base constructor; each index must match the map above, e.g. 6 is
        // clBottom and 11 is clNext.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[11]
            , (LayoutDotsBinding) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[8]
            );
        dotsContainer.setTag(null);
        ViewDataBinding dotsBinding = layoutDots;
        if (dotsBinding != null) {
            // Only done when the include resolved to a binding.
            dotsBinding.C = this;
        }
        rootLayout.setTag(null);
        // Tags the root with this binding under R.id.dataBinding so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets flag 0x2 and resets the dots binding as well, so a fresh instance reports pending
        // work.
        h();
    }

    @Override
    public void c() {
        // This layout has nothing of its own to apply: clear this binding's flags, then hand off
        // to the dots binding.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        layoutDots.d();
    }

    @Override
    public boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDots.g()) {
            return true;
        }
        return false;
    }

    @Override
    public void h() {
        synchronized(this) {
            // 0x2 is the only bit this class uses, and it replaces the initial -1 rather than
            // being ORed in.
            mDirtyFlags = 0x2L;
        }
        layoutDots.h();
        m();
    }
}
