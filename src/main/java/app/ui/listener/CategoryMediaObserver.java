/*
 * Shows a category's media list once it arrives. The callback stops the pull-to-refresh spinner,
 * then either builds a fresh vertical list with a new MediaLibraryAdapter3, a divider and a scroll
 * listener, or, for an empty list, shows the placeholder and hides the list. Every view is reached
 * through the activity's categoryBinding and each step is skipped when the binding or view is
 * null, so a call before the binding exists changes nothing. The observer keeps the scroll
 * listener it last added so it can remove it on the next non-empty result.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ListScreenBindingBase;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.DividerItemDecoration;
import app.ui.adapter.MediaLibraryAdapter3;
import com.lanlevia.app.R;
import com.lanlevia.app.view.activity.CategoryMediaListActivity;
import p.r.r_2;

import java.util.List;

public final class CategoryMediaObserver implements r_2 {
    public final CategoryMediaListActivity activity;
    /**
     * Scroll listener added by the previous non-empty result; null until the first one and
     * replaced on each later one.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public CategoryMediaObserver(CategoryMediaListActivity categoryMediaListActivity) {
        this.activity = categoryMediaListActivity;
    }

    @Override
    public final void a(Object obj) {
        boolean z;
        // The value is cast without a null check, so a null list throws at list.isEmpty().
        List list = (List) obj;
        CategoryMediaListActivity categoryMediaListActivity = this.activity;
        ListScreenBindingBase listBinding = categoryMediaListActivity.categoryBinding;
        SwipeRefreshLayout swipeRefreshLayout;
        if (listBinding == null) {
            swipeRefreshLayout = null;
        } else {
            swipeRefreshLayout = listBinding.swipeRefresh;
        }
        if (swipeRefreshLayout != null) {
            // The spinner is stopped for both empty and non-empty results, so it never keeps
            // spinning after a reload that reaches this callback.
            swipeRefreshLayout.setRefreshing(false);
        }
        if (!list.isEmpty()) {
            ListScreenBindingBase listBinding2 = categoryMediaListActivity.categoryBinding;
            PlaceholderContentBaseBinding header;
            ViewGroup viewGroup;
            if (listBinding2 != null && (header = listBinding2.includeHeader) != null) {
                viewGroup = header.placeholderLayout;
            } else {
                viewGroup = null;
            }
            if (viewGroup != null) {
                viewGroup.setVisibility(8);
            }
            ListScreenBindingBase listBinding3 = categoryMediaListActivity.categoryBinding;
            ViewGroup listGroup;
            if (listBinding3 == null) {
                listGroup = null;
            } else {
                listGroup = listBinding3.recyclerList;
            }
            if (listGroup != null) {
                listGroup.setVisibility(0);
            }
            // Vertical and not reversed; the same manager is handed to the scroll listener so it
            // reads positions from the list's own layout.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(categoryMediaListActivity, 1, false);
            // A new adapter replaces the previous one on every non-empty result, so these items
            // are not added to earlier ones; the activity keeps it in mediaAdapter.
            MediaLibraryAdapter3 mediaLibraryAdapter3 = new MediaLibraryAdapter3(categoryMediaListActivity, list);
            categoryMediaListActivity.mediaAdapter = mediaLibraryAdapter3;
            // A full page means more items may follow
            if (list.size() == 10) {
                z = true;
            } else {
                z = false;
            }
            // For example a result of 10 items turns load-more on, while 9 or 11 turns it off,
            // since only an exact size of 10 counts.
            mediaLibraryAdapter3.showLoadMore = z;
            ListScreenBindingBase listBinding4 = categoryMediaListActivity.categoryBinding;
            RecyclerView recyclerView;
            if (listBinding4 == null) {
                recyclerView = null;
            } else {
                recyclerView = listBinding4.recyclerList;
            }
            if (recyclerView != null) {
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            ListScreenBindingBase listBinding5 = categoryMediaListActivity.categoryBinding;
            RecyclerView recyclerView2;
            if (listBinding5 == null) {
                recyclerView2 = null;
            } else {
                recyclerView2 = listBinding5.recyclerList;
            }
            if (recyclerView2 != null) {
                // setHasFixedSize tells RecyclerView that adapter changes do not change its own
                // size, so it can skip a full relayout on updates.
                recyclerView2.setHasFixedSize(true);
            }
            ListScreenBindingBase listBinding6 = categoryMediaListActivity.categoryBinding;
            RecyclerView recyclerView3 = null;
            if (listBinding6 != null) {
                recyclerView3 = listBinding6.recyclerList;
            }
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(categoryMediaListActivity.mediaAdapter);
            }
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(categoryMediaListActivity, R.drawable.divider);
            ListScreenBindingBase listBinding7 = categoryMediaListActivity.categoryBinding;
            if (listBinding7 != null) {
                RecyclerView recyclerView4 = listBinding7.recyclerList;
                if (recyclerView4 != null) {
                    dividerItemDecoration.replaceIn(recyclerView4);
                }
            }
            ListScreenBindingBase listBinding8 = categoryMediaListActivity.categoryBinding;
            if (listBinding8 != null) {
                RecyclerView recyclerView5 = listBinding8.recyclerList;
                if (recyclerView5 != null) {
                    // Removing the previous listener before adding the new one keeps at most one
                    // listener from this observer on the list, so a repeated result does not fire
                    // load-more handling twice.
                    if (this.scrollListener != null) {
                        recyclerView5.removeOnScrollListener(this.scrollListener);
                    }
                    this.scrollListener = new CategoryMediaScrollListener(categoryMediaListActivity, linearLayoutManager);
                    recyclerView5.addOnScrollListener(this.scrollListener);
                    return;
                }
                return;
            }
            return;
        }
        // Empty result: the placeholder is shown and the list hidden, while the adapter, layout
        // manager and scroll listener stay as they were.
        ListScreenBindingBase listBinding9 = categoryMediaListActivity.categoryBinding;
        PlaceholderContentBaseBinding header2;
        ViewGroup viewGroup2;
        if (listBinding9 != null && (header2 = listBinding9.includeHeader) != null) {
            viewGroup2 = header2.placeholderLayout;
        } else {
            viewGroup2 = null;
        }
        if (viewGroup2 != null) {
            viewGroup2.setVisibility(0);
        }
        ListScreenBindingBase listBinding10 = categoryMediaListActivity.categoryBinding;
        RecyclerView recyclerView6 = null;
        if (listBinding10 != null) {
            recyclerView6 = listBinding10.recyclerList;
        }
        if (recyclerView6 != null) {
            recyclerView6.setVisibility(8);
        }
    }
}
