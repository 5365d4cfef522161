/*
 * Builds a FilterTabsListBinding from an inflated root and keeps the binding of the included
 * placeholder layout in step with it. The public constructor looks up seventeen slots through
 * mapBindings, and one of those slots holds the included binding. The private constructor casts
 * the slots into the superclass fields, links the included binding, clears the tags of the two
 * unmapped views, tags the root and calls invalidateAll(). Marking, checking and running the
 * bindings each touch this binding's flags first and then the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class FilterTabsListBindingImpl extends FilterTabsListBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final SparseIntArray viewIdMap;
  static {
    // The view in slot 1 holds the include placeholder_view, whose binding goes to slot 2 and is
    // inflated from R.layout.placeholder_view; the 17 matches the array size passed to
    // mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(17);
    includedLayouts.setIncludes(
        1
        , new String[] {"placeholder_view"}
        , new int[] {2}
        , new int[] {R.layout.placeholder_view});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.llFilter, 3);
    viewIdMap.put(R.id.imgSearch, 4);
    viewIdMap.put(R.id.txtSearch, 5);
    viewIdMap.put(R.id.clFilter, 6);
    viewIdMap.put(R.id.imgFilter, 7);
    viewIdMap.put(R.id.imgCompleted, 8);
    viewIdMap.put(R.id.txtCompleted, 9);
    viewIdMap.put(R.id.imgActive, 10);
    viewIdMap.put(R.id.txtActive, 11);
    viewIdMap.put(R.id.imgMissed, 12);
    viewIdMap.put(R.id.txtMissed, 13);
    viewIdMap.put(R.id.view, 14);
    viewIdMap.put(R.id.swipeContainer, 15);
    viewIdMap.put(R.id.viewRecycler, 16);
  }

  // status bits
  public long mDirtyFlags = -1;
  public FilterTabsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
  }

  // receives the views of the layout, looked up by index
  private FilterTabsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 and 1 have no viewIdMap entry. They are cast to the ConstraintLayout kept as clRoot
    // and the LinearLayout kept as llFilter, and both have their tags cleared below.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[10]
        , (ImageView) bindings[8]
        , (AppCompatImageView) bindings[7]
        , (ImageView) bindings[12]
        , (AppCompatImageView) bindings[4]
        , (PlaceholderContentBaseBinding) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (SwipeRefreshLayout) bindings[15]
        , (CustomTextView) bindings[11]
        , (CustomTextView) bindings[9]
        , (CustomTextView) bindings[13]
        , (CustomTextView) bindings[5]
        , (View) bindings[14]
        , (RecyclerView) bindings[16]
    );
    this.llFilter.setTag(null);
    // the included layout's binding belongs to this one
    ViewDataBinding binding = placeholderView;
    if (binding != null) {
      // With this link in place, the included binding's rebind requests go through this binding.
      binding.mContainingBinding = this;
    }
    this.clRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included layout's pending bindings within this pass, once this binding's flags are
    // zero.
    placeholderView.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding's own flags are zero, so a dirty included binding alone still
    // reports true.
    if (placeholderView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 0x2L sets bit 1 only, which keeps the flags nonzero until executeBindings()
        // clears them.
        mDirtyFlags = 0x2L;
    }
    // The included binding's invalidateAll() runs before this binding's requestRebind().
    placeholderView.invalidateAll();
    requestRebind();
  }
}
