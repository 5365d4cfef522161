/*
 * Concrete binding for a search screen layout with an included placeholder and fifteen id-tagged
 * views, among them a SearchView, five filter texts, a SwipeRefreshLayout, a RecyclerView and a
 * ProgressBar. The constructor maps seventeen slots and passes them to SearchListBinding in that
 * base's parameter order. It then links the included child binding back to this one and marks
 * everything dirty. Each flag operation is mirrored onto the child, so invalidating, checking for
 * pending work or executing bindings here also covers the placeholder.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class SearchScreenBindingImpl extends SearchListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the root at 0, the include at 1 and the fifteen ids at 2 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include lives inside the root view (slot 0), and its binding is placed at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"placeholder_view"},
            new int[] {1},
            new int[] {R.layout.placeholder_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.txtHeading, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.llOptions, 6);
        sViewsWithIds.put(R.id.filterAll, 7);
        sViewsWithIds.put(R.id.viewAll, 8);
        sViewsWithIds.put(R.id.filterSongs, 9);
        sViewsWithIds.put(R.id.filterArticles, 10);
        sViewsWithIds.put(R.id.filterVideos, 11);
        sViewsWithIds.put(R.id.viewVideo, 12);
        sViewsWithIds.put(R.id.filterStories, 13);
        sViewsWithIds.put(R.id.swipeContainer, 14);
        sViewsWithIds.put(R.id.viewRecycler, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }
    /**
     * Begins at -1 so all bits read dirty until the constructor's invalidateAll replaces the value
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    public SearchScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SearchScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, the
        // ProgressBar from slot 16 is the ninth view passed. The 1 declares one local field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[11]
            , (PlaceholderContentBaseBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SearchView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (CustomTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[12]
            );
        ViewDataBinding binding = this.includeFooter;
        if (binding != null) {
            // Routes rebind requests from the placeholder's binding to this outer binding.
            binding.mContainingBinding = this;
        }
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
        }
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending when only the placeholder has work queued.
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        includeFooter.executePendingBindings();
    }
}
