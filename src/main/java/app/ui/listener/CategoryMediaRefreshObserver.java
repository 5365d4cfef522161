/*
 * Mirrors a loading flag onto the category media list. Each Boolean first stops the
 * pull-to-refresh spinner, then passes the flag to the activity's showProgress to show or hide its
 * own progress view.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlevia.app.view.activity.CategoryMediaListActivity;

import app.databinding.ListScreenBindingBase;

public final class CategoryMediaRefreshObserver implements p.r.r_2 {
    public final CategoryMediaListActivity activity;

    public CategoryMediaRefreshObserver(CategoryMediaListActivity categoryMediaListActivity) {
        this.activity = categoryMediaListActivity;
    }

    @Override
    public final void a(Object obj) {
        CategoryMediaListActivity categoryMediaListActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = CategoryMediaListActivity.DEFAULT_VALUE;
        ListScreenBindingBase listScreenBindingBase = categoryMediaListActivity.categoryBinding;
        SwipeRefreshLayout swipeRefreshLayout = listScreenBindingBase == null ? null : listScreenBindingBase.swipeRefresh;
        // The spinner is cleared for true as well as false. Ongoing loading is therefore shown
        // only by showProgress, never by the pull-to-refresh indicator.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        categoryMediaListActivity.showProgress(bool);
    }
}
