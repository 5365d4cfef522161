/*
 * Concrete binding for an onboarding screen, built on BaseIncludedCardBinding, that resolves its
 * views plus one included dots layout and attaches that child binding to itself. It has no bound
 * expressions of its own. Its bind cycle therefore keeps a dirty flag and passes execution,
 * pending checks and invalidation through to the included child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class OnboardingBindingImpl extends BaseIncludedCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static  {
        // 15 is the same slot count the constructor passes. The layout_dots entry pairs slot 1,
        // cast to ConstraintLayout, with slot 2, cast to IconRowBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"layout_dots"}, new int[]{2}, new int[]{R.layout.layout_dots});
        sViewsWithIds = new SparseIntArray();
        // View ids take slots 3 through 14. Slots 0 to 2 are the root, the include container and
        // the included binding.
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

    public OnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 15 slots cover indices 0 through 14, the highest being imgLogo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The casts are matched to the base constructor by position. If a slot holds an object of
        // a different type than its cast, construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[11]
            , (IconRowBinding) bindings[2]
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
        contentLayout.setTag(null);
        // With the containing binding set, a rebind that the dots child requests is forwarded to
        // this binding. The null check skips it if the include was not mapped.
        ViewDataBinding dotsBinding = includedCard;
        if (dotsBinding != null) {
            dotsBinding.mContainingBinding = this;
        }
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared under the lock before the child runs, so a change that arrives
            // during the child's pass leaves a fresh bit behind.
            mDirtyFlags = 0x0L;
        }
        includedCard.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the dots child has work left.
        if (includedCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces the initial -1. The child is invalidated before the rebind request, so
            // the single pass covers both.
            mDirtyFlags = 0x2L;
        }
        includedCard.invalidateAll();
        requestRebind();
    }
}
