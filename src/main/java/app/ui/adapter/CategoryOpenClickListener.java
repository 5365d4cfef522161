/*
 * Opens CategoryMediaListActivity for a tapped category, passing its id and name under the keys
 * CategoryId and CategoryName.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.model.CategoryDto;
import com.lanlevia.app.view.activity.CategoryMediaListActivity;

public final class CategoryOpenClickListener implements View.OnClickListener {
    public final CategoryAdapter holder;
    public final CategoryDto category;

    public CategoryOpenClickListener(CategoryAdapter holder, CategoryDto category) {
        this.holder = holder;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter _this = holder;
        CategoryDto ITEM = category;
        // A null category does not stop the launch; both extras are then null, and the intent is
        // started from the adapter's context.
        Intent intent = new Intent(_this.context, CategoryMediaListActivity.class);
        intent.putExtra("CategoryId", ITEM == null ? null : ITEM.getId());
        intent.putExtra("CategoryName", ITEM == null ? null : ITEM.getName());
        _this.context.startActivity(intent);
    }
}
