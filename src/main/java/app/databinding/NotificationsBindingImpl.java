/*
 * Concrete binding for the notifications screen that resolves its views and two included
 * placeholder sections from the inflated tree, then attaches the included bindings to itself. Two
 * static tables set the slot layout. sIncludes puts an included layout under each of the
 * containers in slots 1 and 2, and sViewsWithIds maps view ids to slots 5 through 19.
 * invalidateAll(), executeBindings() and hasPendingBindings() each act on this binding's own flag
 * and then on the groups and feeds children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.R;
import com.lanlevia.app.view.custom.CustomTextView;

public class NotificationsBindingImpl extends NotificationsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized for 20 slots, which matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include under the container in slot 1 is bound into slot 3, and the one under slot 2
        // into slot 4. Both use the placeholder_view_section layout.
        sIncludes.setIncludes(1, new String[]{"placeholder_view_section"}, new int[]{3}, new int[]{R.layout.placeholder_view_section});
        sIncludes.setIncludes(2, new String[]{"placeholder_view_section"}, new int[]{4}, new int[]{R.layout.placeholder_view_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgTopGradient, 5);
        sViewsWithIds.put(R.id.clNotification, 6);
        sViewsWithIds.put(R.id.notification, 7);
        sViewsWithIds.put(R.id.unreadCount, 8);
        sViewsWithIds.put(R.id.llTop, 9);
        sViewsWithIds.put(R.id.swipeContainer, 10);
        sViewsWithIds.put(R.id.nestedScroll, 11);
        sViewsWithIds.put(R.id.llGroups, 12);
        sViewsWithIds.put(R.id.txtGropus, 13);
        sViewsWithIds.put(R.id.txtUnselectAll, 14);
        sViewsWithIds.put(R.id.flGroups, 15);
        sViewsWithIds.put(R.id.groupRecycler, 16);
        sViewsWithIds.put(R.id.llFeeds, 17);
        sViewsWithIds.put(R.id.flFeeds, 18);
        sViewsWithIds.put(R.id.feedRecycler, 19);
    }

    // Pending rebind flags; -1 marks everything dirty until the first bind
    public long mDirtyFlags = -1L;

    public NotificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 20-slot array covering indices 0 through 19, where 19 is
        // feedRecycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private NotificationsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 3 becomes groups and slot 4 becomes feeds. That makes groups the include under
        // llExtra (slot 1) and feeds the include under llFilters (slot 2).
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[6]
            , (RecyclerView) bindings[19]
            , (ItemIconBaseBinding) bindings[4]
            , (FrameLayout) bindings[18]
            , (FrameLayout) bindings[15]
            , (RecyclerView) bindings[16]
            , (ItemIconBaseBinding) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (NestedScrollView) bindings[11]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[10]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[14]
            , (TextView) bindings[8]
            );
        // With the containing binding set, a rebind that a child requests is forwarded to this
        // binding. The null check skips any include slot that mapBindings left empty.
        ViewDataBinding feedsBinding = this.feeds;
        if (feedsBinding != null) {
            feedsBinding.mContainingBinding = this;
        }
        ViewDataBinding groupsBinding = this.groups;
        if (groupsBinding != null) {
            groupsBinding.mContainingBinding = this;
        }
        // The three views cleared here, llFilters, llExtra and the root, fill slots 0 to 2, the
        // slots that have no sViewsWithIds entry.
        this.llFilters.setTag(null);
        this.llExtra.setTag(null);
        this.notificationLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears every bit at once because this binding applies no expressions of its own.
                // The two children then run their own pending work.
                mDirtyFlags = 0x0L;
        }
        groups.executePendingBindings();
        feeds.executePendingBindings();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
                }
        // Reports pending if either child still has work, even after this binding's own flags have
        // been cleared.
        if (groups.hasPendingBindings()) {
            return true;
        }
        if (feeds.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the initial -1 as this binding's own marker. Because the children
                // are invalidated next, one call marks the whole screen dirty.
                mDirtyFlags = 0x4L;
        }
        groups.invalidateAll();
        feeds.invalidateAll();
        // Requested after both children are invalidated, so the rebind finds every part pending.
        requestRebind();
    }
}
