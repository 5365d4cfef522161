/*
 * Builds a FilterListBinding from an inflated root and keeps the binding of the included
 * placeholder layout in step with it. The public constructor looks up thirteen slots through
 * mapBindings, and one of those slots holds the included binding. The private constructor casts
 * the slots into the superclass fields, links the included binding to this one, tags the root and
 * calls invalidateAll(). invalidateAll(), hasPendingBindings() and executeBindings() each act on
 * this binding's flags first and then on the included binding, so the two are marked, checked and
 * run together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class FilterListBindingImpl extends FilterListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // The view in slot 0 holds one include, placeholder_view, whose binding goes to slot 1 and is
    // inflated from R.layout.placeholder_view; the 13 matches the array size passed to
    // mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    includedLayouts.setIncludes(
        0
        , new String[] {"placeholder_view"}
        , new int[] {1}
        , new int[] {R.layout.placeholder_view});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.topBar, 2);
    viewIdMap.put(R.id.btnBack, 3);
    viewIdMap.put(R.id.txtHeading, 4);
    viewIdMap.put(R.id.llFilter, 5);
    viewIdMap.put(R.id.imgSearch, 6);
    viewIdMap.put(R.id.txtSearch, 7);
    viewIdMap.put(R.id.clFilter, 8);
    viewIdMap.put(R.id.imgFilter, 9);
    viewIdMap.put(R.id.barrier, 10);
    viewIdMap.put(R.id.swipeContainer, 11);
    viewIdMap.put(R.id.viewRecycler, 12);
  }

  // status bits
  public long mDirtyFlags = -1;
  public FilterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
  }

  // receives the views of the layout, looked up by index
  private FilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 makes the base class reserve one slot for observed fields. Slot 0,
    // which has no viewIdMap entry, is cast to the ConstraintLayout kept as clList.
    super(bindingComponent, root, 1
        , (Barrier) bindings[10]
        , (ImageView) bindings[3]
        , (ConstraintLayout) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[6]
        , (PlaceholderContentBaseBinding) bindings[1]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (SwipeRefreshLayout) bindings[11]
        , (CardView) bindings[2]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[7]
        , (RecyclerView) bindings[12]
    );
    this.clList.setTag(null);
    // the included layout's binding belongs to this one
    ViewDataBinding binding = placeholderView;
    if (binding != null) {
      // With mContainingBinding set, the included binding's rebind requests are passed to this
      // binding rather than scheduled on their own.
      binding.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included layout's pending bindings inside this binding's pass, after this binding's
    // flags are cleared.
    placeholderView.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock on this binding, so a pending included binding also makes this
    // binding report pending.
    if (placeholderView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 0x2L sets bit 1 only, which leaves the flags nonzero, so hasPendingBindings()
        // returns true.
        mDirtyFlags = 0x2L;
    }
    // The included binding's invalidateAll() runs before this binding's requestRebind().
    placeholderView.invalidateAll();
    requestRebind();
  }
}
