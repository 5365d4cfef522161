/*
 * Group lists emitted for HomeFragment are routed through the same size-based choice as the other
 * lists on that screen, using fragment.binding for every view. A list whose only entry has group
 * type 1 is displayed as the empty state. When an adapter already exists, an unchanged size is
 * patched with DiffUtil, while any other size, or null old items, is rebuilt through showGroups.
 * The groupShimmer field on the fragment is shared with this observer and cleared here.
 */
package app.assignment.fragment;

import com.ethanhua.skeleton.SkeletonScreen;
import app.ui.fragment.HomeFragment;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.model.GroupDto;

import java.util.Iterator;
import java.util.List;

import app.databinding.NotificationsBinding;
import app.list.diff.GroupDiffCallback;
import app.ui.adapter.BaseListAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for HomeFragment's group list. It stops the refresh and the shimmer, then shows either
 * the groups or the empty group layout.
 */
public final class GroupListObserver implements Observer {
    public final HomeFragment fragment;

    public GroupListObserver(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final HomeFragment fragment = this.fragment;
        final List groups = (List) value;

        final NotificationsBinding binding = fragment.binding;
        SwipeRefreshLayout swipeRefreshLayout;
        if(binding == null) {swipeRefreshLayout = null;}
        else {swipeRefreshLayout = binding.swipeContainer;}
        // The spinner is stopped before the list is examined, so it ends on empty results too.
        if(swipeRefreshLayout != null) {swipeRefreshLayout.setRefreshing(false);}
        final SkeletonScreen groupShimmer = fragment.groupShimmer;
        if (groupShimmer != null) {
            groupShimmer.hide();
            // Nulling the field makes the shimmer hide only on the first emission.
            fragment.groupShimmer = null;
        }
        if (groups != null && !groups.isEmpty()) {
            // One group of type 1 counts as no groups: flGroups is hidden and llExtra shown. Two
            // groups of any type show the list instead.
            if (groups.size() == 1 && ((GroupDto) groups.get(0)).getGroupType() == 1) {
                final NotificationsBinding binding2 = fragment.binding;
                FrameLayout groupContainer;
                if (binding2 == null) {
                    groupContainer = null;
                } else {
                    groupContainer = binding2.flGroups;
                }
                if(groupContainer != null) {groupContainer.setVisibility(8);}
                final NotificationsBinding binding3 = fragment.binding;
                LinearLayout emptyGroupLayout;
                if (binding3 == null) {
                    emptyGroupLayout = null;
                } else {
                    emptyGroupLayout = binding3.llExtra;
                }
                if(emptyGroupLayout != null) {emptyGroupLayout.setVisibility(0);}
            }
            else {
                final BaseListAdapter groupsAdapter = fragment.groupsAdapter;
                if (groupsAdapter == null) {
                    // No adapter yet, so showGroups builds the list from scratch.
                    fragment.showGroups(groups);
                }
                else {
                    final List oldItems = groupsAdapter.items;
                    boolean sameSize;
                    if (oldItems != null && oldItems.size() == groups.size()) {
                        sameSize = true;
                    } else {
                        sameSize = false;
                    }
                    if (sameSize) {
                        Intrinsics.checkNotNull(oldItems);
                        // The copy keeps the old contents for the diff after setItems swaps the
                        // adapter's list.
                        final List oldItemsCopy = CollectionsKt.toMutableList(oldItems);
                        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GroupDiffCallback(oldItemsCopy, groups), true);
                        final BaseListAdapter groupsAdapter2 = fragment.groupsAdapter;
                        if (groupsAdapter2 != null) {
                            // Items are replaced before dispatchUpdatesTo so the adapter reports
                            // the new list when notified.
                            groupsAdapter2.setItems(groups);
                        }
                        final BaseListAdapter groupsAdapter3 = fragment.groupsAdapter;
                        Intrinsics.checkNotNull(groupsAdapter3);
                        diffResult.dispatchUpdatesTo(groupsAdapter3);
                    } else if (oldItems != null && oldItems.size() > groups.size()) {
                        // Rebuild the list when groups were removed or a position holds a different group
                        final Iterator iterator = groups.iterator();
                        // This branch needs the old list to be longer, so changed starts true and
                        // showGroups runs whatever the id loop finds.
                        boolean changed = oldItems.size() != groups.size();
                        int index = 0;
                        // The new list is shorter here, so every index exists in oldItems. For
                        // example, old ids 1,2,3 with new ids 1,2 rebuild because a group was
                        // removed, and new ids 1,5 rebuild as well.
                        while (iterator.hasNext()) {
                            final Object next = iterator.next();
                            final int nextIndex = index + 1;
                            // Trips only if the index counter wraps past Integer.MAX_VALUE.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (!Intrinsics.areEqual(((GroupDto) next).getId(), ((GroupDto) oldItems.get(index)).getId())) {
                                changed = true;
                            }
                            index = nextIndex;
                        }
                        if (changed) {
                            fragment.showGroups(groups);
                        }
                    }
                    else {
                        // A longer list, or null old items, is rebuilt through showGroups.
                        fragment.showGroups(groups);
                    }
                }
                final NotificationsBinding binding4 = fragment.binding;
                ViewGroup groupList;
                if (binding4 == null) {
                    groupList = null;
                } else {
                    groupList = binding4.groupRecycler;
                }
                // Filled list: groupRecycler and flGroups become visible (0) and llExtra is hidden
                // (8 is View.GONE).
                if(groupList != null) {groupList.setVisibility(0);}
                final NotificationsBinding binding5 = fragment.binding;
                FrameLayout groupContainer;
                if (binding5 == null) {
                    groupContainer = null;
                } else {
                    groupContainer = binding5.flGroups;
                }
                if(groupContainer != null) {groupContainer.setVisibility(0);}
                final NotificationsBinding binding6 = fragment.binding;
                LinearLayout emptyGroupLayout;
                if (binding6 == null) {
                    emptyGroupLayout = null;
                } else {
                    emptyGroupLayout = binding6.llExtra;
                }
                if(emptyGroupLayout != null) {emptyGroupLayout.setVisibility(8);}
            }
        }
        else {
            final NotificationsBinding binding7 = fragment.binding;
            FrameLayout groupContainer;
            if (binding7 == null) {
                groupContainer = null;
            } else {
                groupContainer = binding7.flGroups;
            }
            // Empty or null list: flGroups is hidden and the empty layout llExtra shown.
            if(groupContainer != null) {groupContainer.setVisibility(8);}
            final NotificationsBinding binding8 = fragment.binding;
            LinearLayout emptyGroupLayout;
            if (binding8 == null) {
                emptyGroupLayout = null;
            } else {
                emptyGroupLayout = binding8.llExtra;
            }
            if(emptyGroupLayout != null) {emptyGroupLayout.setVisibility(0);}
        }
    }
}
