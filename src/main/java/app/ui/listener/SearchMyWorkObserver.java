/*
 * Shows the results of a my-work search. It first stops the swipe refresh spinner. For a non-empty
 * list it hides the placeholder, shows the list and passes the results to showSearchResults; for
 * an empty list it shows the placeholder and hides the list. The two branches give the placeholder
 * and the list opposite visibilities, so when both views exist exactly one of them shows after
 * each call.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.PlaceholderContentBaseBinding;
import app.databinding.SearchListBinding;
import com.lanlevia.app.view.activity.SearchMyWorkActivity;
import java.util.List;
import p.r.r_2;

public final class SearchMyWorkObserver implements r_2 {
    public final SearchMyWorkActivity activity;

    public SearchMyWorkObserver(SearchMyWorkActivity searchMyWorkActivity) {
        this.activity = searchMyWorkActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        SearchMyWorkActivity activity = this.activity;
        // The list is not null-checked, so a null value throws at isEmpty().
        List list = (List) obj;
        int initialOffset = SearchMyWorkActivity.initialOffset;
        SearchListBinding searchListBinding = activity.binding;
        ViewGroup viewGroup = null;
        SwipeRefreshLayout swipeRefreshLayout = searchListBinding == null ? null : searchListBinding.swipeRefresh;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // For a non-empty list, 8 (View.GONE) hides the placeholder and 0 (View.VISIBLE) shows the
        // list before the results are rendered.
        if (!list.isEmpty()) {
            SearchListBinding searchListBinding2 = activity.binding;
            PlaceholderContentBaseBinding placeholderContentBaseBinding2;
            ViewGroup viewGroup2 = (searchListBinding2 == null || (placeholderContentBaseBinding2 = searchListBinding2.includeFooter) == null) ? null : placeholderContentBaseBinding2.placeholderLayout;
            if (viewGroup2 != null) {
                viewGroup2.setVisibility(8);
            }
            SearchListBinding searchListBinding3 = activity.binding;
            if (searchListBinding3 != null) {
                viewGroup = searchListBinding3.recyclerView;
            }
            if (viewGroup != null) {
                viewGroup.setVisibility(0);
            }
            activity.showSearchResults(list);
            return;
        }
        // An empty result only swaps visibilities; showSearchResults is not called in this branch.
        SearchListBinding searchListBinding4 = activity.binding;
        PlaceholderContentBaseBinding placeholderContentBaseBinding = searchListBinding4 == null ? null : searchListBinding4.includeFooter;
        ViewGroup viewGroup3 = placeholderContentBaseBinding == null ? null : placeholderContentBaseBinding.placeholderLayout;
        if (viewGroup3 != null) {
            viewGroup3.setVisibility(0);
        }
        SearchListBinding searchListBinding5 = activity.binding;
        if (searchListBinding5 != null) {
            viewGroup = searchListBinding5.recyclerView;
        }
        if (viewGroup != null) {
            viewGroup.setVisibility(8);
        }
    }
}
