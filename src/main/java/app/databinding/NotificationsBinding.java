/*
 * Abstract binding for a notifications screen. It holds a header with an unread count, a
 * swipe-to-refresh scroll area, and two sections that each pair a RecyclerView with an included
 * ItemIconBaseBinding. The constructor forwards the binding setup to ViewDataBinding and copies
 * the views into public final fields. The imgTopGradient, llFeeds and txtGropus arguments are
 * received but not kept, so they are reachable only through the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.custom.CustomTextView;

public abstract class NotificationsBinding extends ViewDataBinding {
    public final ConstraintLayout clNotification;

    public final RecyclerView feedRecycler;

    /**
     * An included child binding, not a view. NotificationsBindingImpl sets itself as this child's
     * containing binding and passes invalidateAll, executePendingBindings and hasPendingBindings
     * down to it.
     */
    public final ItemIconBaseBinding feeds;

    public final FrameLayout flFeeds;

    public final FrameLayout flGroups;

    public final RecyclerView groupRecycler;

    /**
     * The second included child binding, handled the same way as feeds. In
     * NotificationsBindingImpl it comes from slot 3, while feeds comes from slot 4.
     */
    public final ItemIconBaseBinding groups;

    public final LinearLayout llFilters;

    public final LinearLayout llGroups;

    public final LinearLayout llExtra;

    public final LinearLayout llTop;

    public final NestedScrollView nestedScroll;

    public final ImageView notification;

    public final ConstraintLayout notificationLayout;

    public final SwipeRefreshLayout swipeContainer;

    public final CustomTextView txtUnselectAll;

    public final TextView unreadCount;

    /**
     * The parameter order differs from the field order. The subclass passes its slot casts
     * positionally in exactly this order, so any reordering here must be mirrored in
     * NotificationsBindingImpl.
     */
    public NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clNotification, RecyclerView feedRecycler, ItemIconBaseBinding feeds,
        FrameLayout flFeeds, FrameLayout flGroups, RecyclerView groupRecycler,
        ItemIconBaseBinding groups, ImageView imgTopGradient, LinearLayout llFeeds,
        LinearLayout llFilters, LinearLayout llGroups, LinearLayout llExtra, LinearLayout llTop,
        NestedScrollView nestedScroll, ImageView notification, ConstraintLayout notificationLayout,
        SwipeRefreshLayout swipeContainer, CustomTextView txtGropus, CustomTextView txtUnselectAll,
        TextView unreadCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNotification = clNotification;
        this.feedRecycler = feedRecycler;
        this.feeds = feeds;
        this.flFeeds = flFeeds;
        this.flGroups = flGroups;
        this.groupRecycler = groupRecycler;
        this.groups = groups;
        this.llFilters = llFilters;
        this.llGroups = llGroups;
        this.llExtra = llExtra;
        this.llTop = llTop;
        this.nestedScroll = nestedScroll;
        this.notification = notification;
        this.notificationLayout = notificationLayout;
        this.swipeContainer = swipeContainer;
        this.txtUnselectAll = txtUnselectAll;
        this.unreadCount = unreadCount;
    }
}
