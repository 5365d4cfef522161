/*
 * Swipe-to-refresh callback that reloads the list through the activity's loadCategoryMedia, always
 * passing false and 0. It takes no arguments from the refresh gesture itself.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.CategoryMediaListActivity;

public final class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CategoryMediaListActivity activity;

    public CategoryRefreshListener(CategoryMediaListActivity categoryMediaListActivity) {
        this.activity = categoryMediaListActivity;
    }

    @Override
    public final void onRefresh() {
        CategoryMediaListActivity categoryMediaListActivity = this.activity;
        categoryMediaListActivity.loadCategoryMedia(false, 0);
    }
}
