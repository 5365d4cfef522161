/*
 * Click handler that closes the category media list screen by finishing the activity it holds.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.CategoryMediaListActivity;

public final class CategoryMediaCloseListener implements View.OnClickListener {
    public final CategoryMediaListActivity activity;

    public CategoryMediaCloseListener(CategoryMediaListActivity categoryMediaListActivity) {
        this.activity = categoryMediaListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CategoryMediaListActivity categoryMediaListActivity = this.activity;
        int i = CategoryMediaListActivity.DEFAULT_VALUE;
        s.n.b.h.e(categoryMediaListActivity, "this$0");
        // Calls finish directly, so any onBackPressed override in the activity is not involved in
        // this close.
        categoryMediaListActivity.finish();
    }
}
