/*
 * Handles each list of articles emitted to the see-all screen's LiveData. It ends the
 * pull-to-refresh spinner, appends the items to the activity's media adapter, and turns off
 * load-more when the page looks like the last one. It then hides the placeholder and shows the
 * recycler. Every piece of state it touches lives on the activity given at construction, and each
 * binding and adapter access is null-guarded, so a missing view is skipped rather than failing.
 */
package app.ui.listener;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.ArticlesSeeAllActivity;

import java.util.List;

import app.databinding.FilterListBinding;
import app.databinding.PlaceholderContentBaseBinding;
import app.ui.adapter.BaseListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ArticlesObserver implements Observer<Object> {
    public final ArticlesSeeAllActivity activity;

    public ArticlesObserver(ArticlesSeeAllActivity articlesSeeAllActivity) {
        this.activity = articlesSeeAllActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ArticlesSeeAllActivity articlesSeeAllActivity = this.activity;
        List list = (List) obj;
        int i = ArticlesSeeAllActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(articlesSeeAllActivity, "this$0");
        SwipeRefreshLayout swipeRefreshLayout = null;
        FilterListBinding filterListBinding = articlesSeeAllActivity.binding;
        // Stops the refresh indicator whether or not the result has items, so an empty load still
        // ends the spinner.
        if (!(filterListBinding == null || (swipeRefreshLayout = filterListBinding.swipeContainer) == null)) {
            swipeRefreshLayout.setRefreshing(false);
        }
        BaseListAdapter baseListAdapter = articlesSeeAllActivity.mediaAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.appendItems(list);
        }
        // A page shorter than 10 items is taken as the end of the data. For example, 7 items
        // disable load-more, while exactly 10 leave it as it was; null and empty lists also land
        // here.
        if (list == null || list.isEmpty() || list.size() < 10) {
            BaseListAdapter baseListAdapter2 = articlesSeeAllActivity.mediaAdapter;
            if (baseListAdapter2 != null) {
                baseListAdapter2.showLoadMore = false;
            }
        }
        FilterListBinding filterListBinding2 = articlesSeeAllActivity.binding;
        ViewGroup viewGroup = null;
        PlaceholderContentBaseBinding placeholderContentBaseBinding2;
        ViewGroup viewGroup2 = (filterListBinding2 == null || (placeholderContentBaseBinding2 = filterListBinding2.placeholderView) == null) ? null : placeholderContentBaseBinding2.placeholderLayout;
        // Visibility 8 is View.GONE, and the placeholder is hidden even when the list is empty.
        if (viewGroup2 != null) {
            viewGroup2.setVisibility(8);
        }
        FilterListBinding filterListBinding3 = articlesSeeAllActivity.binding;
        if (filterListBinding3 != null) {
            viewGroup = filterListBinding3.viewRecycler;
        }
        if (viewGroup != null) {
            viewGroup.setVisibility(0);
        }
    }
}
