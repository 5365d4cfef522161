/*
 * Each category list emitted for HomeFragment stops the swipe spinner, removes the category
 * shimmer, and then either fills the category list or shows the empty layout. The adapter update
 * is chosen by comparing sizes. With no adapter, showCategories builds one. With an unchanged
 * size, a DiffUtil result patches it. A shorter list that keeps every id in place only has its
 * tail removed. Any other change is rebuilt through showCategories. Every view is reached through
 * fragment.binding4 and skipped while that binding is null.
 */
package app.assignment.fragment;

import com.ethanhua.skeleton.SkeletonScreen;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.model.CategoryDto;

import java.util.Iterator;
import java.util.List;

import app.databinding.ListScreenBinding4;
import app.list.diff.CategoryDiffCallback;
import app.ui.adapter.BaseListAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryListObserver implements Observer {
    public final HomeFragment fragment;

    public CategoryListObserver(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final HomeFragment fragment = this.fragment;
        // The value is treated as a list of CategoryDto; a null list takes the empty branch at the
        // end.
        final List categories = (List) value;

        final ListScreenBinding4 binding = fragment.binding4;
        SwipeRefreshLayout swipeRefreshLayout;
        if(binding == null) {swipeRefreshLayout = null;} else {swipeRefreshLayout = binding.refreshLayout;}
        // The spinner is stopped before any list work, so it ends even when the list turns out
        // empty.
        if(swipeRefreshLayout != null) {swipeRefreshLayout.setRefreshing(false);}
        final SkeletonScreen categoryShimmer = fragment.categoryShimmerLayout;
        if (categoryShimmer != null) {
            categoryShimmer.hide();
            // Nulling the field means the shimmer is hidden on the first emission only; later
            // emissions skip this block.
            fragment.categoryShimmerLayout = null;
        }
        final ListScreenBinding4 binding2 = fragment.binding4;
        LinearLayout contentLayout;
        if (binding2 == null) {
            contentLayout = null;
        } else {
            contentLayout = binding2.rowOne;
        }
        // 0 is View.VISIBLE; rowOne is shown in both the filled and the empty case.
        if(contentLayout != null) {contentLayout.setVisibility(0);}
        if (categories != null && !categories.isEmpty()) {
            final BaseListAdapter categoryAdapter = fragment.categoryAdapter;
            if (categoryAdapter == null) {
                // With no adapter yet, showCategories builds the list from scratch.
                fragment.showCategories(categories);
            }
            else {
                final List oldItems = categoryAdapter.items;
                boolean sameSize;
                if (oldItems != null && oldItems.size() == categories.size()) {
                    sameSize = true;
                } else {
                    sameSize = false;
                }
                if (sameSize) {
                    // The diff runs on a copy of the old items taken before setItems replaces
                    // them, with move detection on, so only changed rows are animated instead of
                    // reloading the whole list.
                    final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CategoryDiffCallback(CollectionsKt.toMutableList(oldItems), categories), true);
                    final BaseListAdapter categoryAdapter2 = fragment.categoryAdapter;
                    if (categoryAdapter2 != null) {
                        // Items are swapped before dispatchUpdatesTo, so the adapter already
                        // reports the new list when the change notifications reach it.
                        categoryAdapter2.setItems(categories);
                    }
                    final BaseListAdapter categoryAdapter3 = fragment.categoryAdapter;
                    Intrinsics.checkNotNull(categoryAdapter3);
                    diffResult.dispatchUpdatesTo(categoryAdapter3);
                } else if (oldItems != null && oldItems.size() > categories.size()) {
                    // Rebuild the list only if some position now holds a different category
                    final Iterator iterator = categories.iterator();
                    boolean changed = false;
                    int index = 0;
                    // The new list is shorter here, so every index is valid in oldItems. For
                    // example, old ids 1,2,3 with new ids 1,2 only drop the trailing rows, while
                    // new ids 1,4 rebuild it.
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        final int nextIndex = index + 1;
                        // This check only trips if the counter wraps past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (!Intrinsics.areEqual(((CategoryDto) next).getId(), ((CategoryDto) oldItems.get(index)).getId())) {
                            changed = true;
                        }
                        index = nextIndex;
                    }
                    if (changed) {
                        fragment.showCategories(categories);
                    } else {
                        final int oldSize = oldItems.size();
                        // Every kept position has the same id, so only the tail goes: with 5 old
                        // and 3 new items, notifyItemRangeRemoved(3, 2) removes positions 3 and 4.
                        categoryAdapter.setItems(categories);
                        categoryAdapter.notifyItemRangeRemoved(categories.size(), oldSize - categories.size());
                    }
                }
                else {
                    // A list that grew, or an adapter whose items are null, gets a full rebuild.
                    fragment.showCategories(categories);
                }
            }
            final ListScreenBinding4 binding3 = fragment.binding4;
            ViewGroup categoryList;
            if (binding3 == null) {
                categoryList = null;
            } else {
                categoryList = binding3.listView;
            }
            // Filled list: listView and frameOne are made visible and the empty layout rowTwo is
            // hidden (8 is View.GONE).
            if(categoryList != null) {categoryList.setVisibility(0);    }
            final ListScreenBinding4 binding4 = fragment.binding4;
            LinearLayout emptyLayout;
            if (binding4 == null) {
                emptyLayout = null;
            } else {
                emptyLayout = binding4.rowTwo;
            }
            if(emptyLayout != null) {emptyLayout.setVisibility(8);}
            final ListScreenBinding4 binding5 = fragment.binding4;
            FrameLayout categoryContainer;
            if (binding5 == null) {
                categoryContainer = null;
            } else {
                categoryContainer = binding5.frameOne;
            }
            if(categoryContainer != null) {categoryContainer.setVisibility(0);}
        }
        else {
            final ListScreenBinding4 binding6 = fragment.binding4;
            FrameLayout categoryContainer;
            if (binding6 == null) {
                categoryContainer = null;
            } else {
                categoryContainer = binding6.frameOne;
            }
            // Empty or null list: the container frameOne is hidden and the empty layout rowTwo is
            // shown.
            if(categoryContainer != null) {categoryContainer.setVisibility(8);}
            final ListScreenBinding4 binding7 = fragment.binding4;
            LinearLayout emptyLayout;
            if (binding7 == null) {
                emptyLayout = null;
            } else {
                emptyLayout = binding7.rowTwo;
            }
            if(emptyLayout != null) {emptyLayout.setVisibility(0);}
        }
    }
}
