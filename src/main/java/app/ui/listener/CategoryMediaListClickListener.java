/*
 * Reloads the category's media list on click by calling loadCategoryMedia with true and a starting
 * value of 0, taking nothing from the clicked view.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.CategoryMediaListActivity;

public final class CategoryMediaListClickListener implements View.OnClickListener {
    public final CategoryMediaListActivity activity;

    public CategoryMediaListClickListener(CategoryMediaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CategoryMediaListActivity categoryMediaListActivity = this.activity;
        int i = CategoryMediaListActivity.DEFAULT_VALUE;
        categoryMediaListActivity.loadCategoryMedia(true, 0);
    }
}
