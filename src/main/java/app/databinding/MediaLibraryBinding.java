/*
 * Binds a swipe-refresh screen that contains five included placeholder section layouts.
 * mapBindings builds a 31-slot array holding plain views and, for each include, a ready child
 * binding. The private constructor passes both kinds to the superclass, keeps three section
 * FrameLayouts itself and links every child binding back to this one. invalidateAll,
 * hasPendingBindings and executeBindings then act on this binding's dirtyFlags and on all five
 * children, so one call refreshes or queries the whole tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.custom.CustomTextView;

public class MediaLibraryBinding extends HomeScreenBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // 31 is the slot count: root at 0, five include hosts at 1 to 5, five child bindings at 6
        // to 10 and twenty ID-mapped views at 11 to 30, so 1 + 5 + 5 + 20 = 31.
        includes = new ViewDataBinding.IncludedLayouts(31);
        // The view in slot 1 contains one include of placeholder_view_section whose binding goes
        // to slot 6. The next four lines pair slots 2 to 5 with slots 7 to 10 the same way.
        includes.setIncludes(1, new String[]{"placeholder_view_section"}, new int[]{6}, new int[]{com.lanlevia.app.R.layout.placeholder_view_section});
        includes.setIncludes(2, new String[]{"placeholder_view_section"}, new int[]{7}, new int[]{com.lanlevia.app.R.layout.placeholder_view_section});
        includes.setIncludes(3, new String[]{"placeholder_view_section"}, new int[]{8}, new int[]{com.lanlevia.app.R.layout.placeholder_view_section});
        includes.setIncludes(4, new String[]{"placeholder_view_section"}, new int[]{9}, new int[]{com.lanlevia.app.R.layout.placeholder_view_section});
        includes.setIncludes(5, new String[]{"placeholder_view_section"}, new int[]{10}, new int[]{com.lanlevia.app.R.layout.placeholder_view_section});
        // Each ID gets a slot after the include range, starting at 11.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.lanlevia.app.R.id.rootMediaLibrary, 11);
        viewsWithIds.put(com.lanlevia.app.R.id.llSearch, 12);
        viewsWithIds.put(com.lanlevia.app.R.id.txtSearch, 13);
        viewsWithIds.put(com.lanlevia.app.R.id.txtSoundplayMusic, 14);
        viewsWithIds.put(com.lanlevia.app.R.id.txtSoundplayMusicAll, 15);
        viewsWithIds.put(com.lanlevia.app.R.id.soundplayMusicRecycler, 16);
        viewsWithIds.put(com.lanlevia.app.R.id.txtArticles, 17);
        viewsWithIds.put(com.lanlevia.app.R.id.txtArticlesAll, 18);
        viewsWithIds.put(com.lanlevia.app.R.id.articlesRecycler, 19);
        viewsWithIds.put(com.lanlevia.app.R.id.txtVideo, 20);
        viewsWithIds.put(com.lanlevia.app.R.id.txtVideoSeeAll, 21);
        viewsWithIds.put(com.lanlevia.app.R.id.videoRecycler, 22);
        viewsWithIds.put(com.lanlevia.app.R.id.flStoryHeading, 23);
        viewsWithIds.put(com.lanlevia.app.R.id.txtStory, 24);
        viewsWithIds.put(com.lanlevia.app.R.id.txtStorySeeAll, 25);
        viewsWithIds.put(com.lanlevia.app.R.id.storyRecycler, 26);
        viewsWithIds.put(com.lanlevia.app.R.id.flDownloadHeading, 27);
        viewsWithIds.put(com.lanlevia.app.R.id.txtMyDownloads, 28);
        viewsWithIds.put(com.lanlevia.app.R.id.txtMyDownloadsAll, 29);
        viewsWithIds.put(com.lanlevia.app.R.id.myDownloadsRecycler, 30);
    }
    /**
     * Slots 1 to 3, three of the include host frames, are held here rather than in the superclass.
     */
    public final android.widget.FrameLayout sectionFrame1;
    public final android.widget.FrameLayout sectionFrame2;
    public final android.widget.FrameLayout sectionFrame3;
    public long dirtyFlags = -1L;

    public MediaLibraryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private MediaLibraryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count handed on to ViewDataBinding. Slots 6 to 10 hold
        // ItemIconBaseBinding objects rather than views, because mapBindings binds the
        // included layouts itself.
        super(bindingComponent, root, 5
                , (ItemIconBaseBinding) bindings[7]
                , (RecyclerView) bindings[19]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[27]
                , (FrameLayout) bindings[23]
                , (FrameLayout) bindings[4]
                , (LinearLayout) bindings[12]
                , (ItemIconBaseBinding) bindings[10]
                , (RecyclerView) bindings[30]
                , (ConstraintLayout) bindings[11]
                , (ItemIconBaseBinding) bindings[6]
                , (RecyclerView) bindings[16]
                , (ItemIconBaseBinding) bindings[9]
                , (RecyclerView) bindings[26]
                , (SwipeRefreshLayout) bindings[0]
                , (CustomTextView) bindings[17]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[28]
                , (CustomTextView) bindings[29]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[24]
                , (CustomTextView) bindings[25]
                , (CustomTextView) bindings[20]
                , (CustomTextView) bindings[21]
                , (ItemIconBaseBinding) bindings[8]
                , (RecyclerView) bindings[22]
        );
        // mContainingBinding points a child at this binding, so a rebind request from the child is
        // forwarded up and the whole tree runs together. The null check covers a slot that held no
        // binding.
        ViewDataBinding binding = headerBinding;
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        // Clear the lookup tags mapBindings used to find these views. The root itself is tagged
        // with this binding further down.
        emptyStateFrame.setTag(null);
        contentFrame.setTag(null);
        this.sectionFrame1 = (FrameLayout) bindings[1];
        this.sectionFrame1.setTag(null);
        this.sectionFrame2 = (FrameLayout) bindings[2];
        this.sectionFrame2.setTag(null);
        this.sectionFrame3 = (FrameLayout) bindings[3];
        this.sectionFrame3.setTag(null);
        // The remaining children get the same back-link, each guarded by a null check.
        ViewDataBinding binding1 = sectionBinding;
        if (binding1 != null) {
            binding1.mContainingBinding = this;
        }
        ViewDataBinding binding2 = searchBinding;
        if (binding2 != null) {
            binding2.mContainingBinding = this;
        }
        ViewDataBinding binding3 = tabBinding;
        if (binding3 != null) {
            binding3.mContainingBinding = this;
        }
        swipeRefresh.setTag(null);
        ViewDataBinding binding4 = emptyBinding;
        if (binding4 != null) {
            binding4.mContainingBinding = this;
        }
        // Done last, once every child is linked, so the binding found on the root is set up before
        // the first rebind is requested.
        root.setTag(com.lanlevia.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is bit 5 (1 << 5 = 32), the first bit above the five local field slots 0 to 4.
            // Setting only this bit marks the whole binding dirty.
            dirtyFlags = 0x20L;
        }
        // Each child is invalidated too, so a full invalidation reaches every included section
        // before this binding's rebind is scheduled.
        searchBinding.invalidateAll();
        headerBinding.invalidateAll();
        emptyBinding.invalidateAll();
        tabBinding.invalidateAll();
        sectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after this binding's own flags are clean. The first pending
        // child ends the scan, so later children are not queried.
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (tabBinding.hasPendingBindings()) {
            return true;
        }
        if (sectionBinding.hasPendingBindings()) {
            return true;
        }
        // Returns false only when this binding and all five children report nothing pending.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
        // Own flags are cleared first, then each child is handed executePendingBindings() in order 0 to 4.
        searchBinding.executePendingBindings();
        headerBinding.executePendingBindings();
        emptyBinding.executePendingBindings();
        tabBinding.executePendingBindings();
        sectionBinding.executePendingBindings();
    }
}
