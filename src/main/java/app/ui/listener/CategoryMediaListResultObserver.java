/*
 * Observer that applies each batch of category media items to the category list screen. On every
 * change it stops the swipe-to-refresh spinner and appends the batch to the activity's media
 * adapter. It turns off the adapter's load-more flag when the batch is short, then hides the
 * placeholder layout (GONE) and shows the recycler list (VISIBLE). The binding and adapter are
 * read from the activity at call time, and each step whose binding, view or adapter is null is
 * skipped.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ListScreenBindingBase;
import app.databinding.PlaceholderContentBaseBinding;
import androidx.lifecycle.Observer;
import app.ui.adapter.BaseListAdapter;

import com.lanlevia.app.view.activity.CategoryMediaListActivity;

import java.util.List;

public final class CategoryMediaListResultObserver implements Observer {
    public final CategoryMediaListActivity activity;

    public CategoryMediaListResultObserver(CategoryMediaListActivity categoryMediaListActivity) {
        this.activity = categoryMediaListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        CategoryMediaListActivity categoryMediaListActivity = this.activity;
        // The posted value must be a non-null List, because the size check below calls isEmpty on
        // it whether or not an adapter exists.
        List list = (List) obj;
        int i3 = CategoryMediaListActivity.DEFAULT_VALUE;
        ListScreenBindingBase listScreenBindingBase = categoryMediaListActivity.categoryBinding;
        ViewGroup recyclerView = null;
        SwipeRefreshLayout swipeRefreshLayout;
        if (listScreenBindingBase == null) {
            swipeRefreshLayout = null;
        } else {
            swipeRefreshLayout = listScreenBindingBase.swipeRefresh;
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Items are appended rather than replacing the adapter contents, so each emission adds a
        // further batch after the ones already shown.
        BaseListAdapter baseListAdapter = categoryMediaListActivity.mediaAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.appendItems(list);
        }
        // A batch shorter than ten items, for example 7, sets showLoadMore to false. A batch of
        // exactly 10 or more leaves the flag as it was, so nothing here turns it back on.
        if (list.isEmpty() || list.size() < 10) {
            BaseListAdapter baseListAdapter2 = categoryMediaListActivity.mediaAdapter;
            if (baseListAdapter2 != null) {
                baseListAdapter2.showLoadMore = false;
            }
        }
        ListScreenBindingBase listScreenBindingBase2 = categoryMediaListActivity.categoryBinding;
        PlaceholderContentBaseBinding placeholderContentBaseBinding;
        ViewGroup placeholderContainer;
        // The placeholder sits inside the includeHeader binding, so either a null binding or a
        // null include leaves it untouched.
        if (listScreenBindingBase2 != null && (placeholderContentBaseBinding = listScreenBindingBase2.includeHeader) != null) {
            placeholderContainer = placeholderContentBaseBinding.placeholderLayout;
        } else {
            placeholderContainer = null;
        }
        if (placeholderContainer != null) {
            placeholderContainer.setVisibility(8);
        }
        // The list is shown last, after the placeholder is hidden, even when the batch is empty.
        ListScreenBindingBase listScreenBindingBase3 = categoryMediaListActivity.categoryBinding;
        if (listScreenBindingBase3 != null) {
            recyclerView = listScreenBindingBase3.recyclerList;
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(0);
        }
    }
}
