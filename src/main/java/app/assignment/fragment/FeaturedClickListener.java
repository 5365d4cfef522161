package app.assignment.fragment;

import android.view.View;

/**
 * Opens the see-all media list with true, the title "Featured List" and 1.
 */
public final class FeaturedClickListener implements View.OnClickListener {
    public final CategoryFragment fragment;

    @Override
    public final void onClick(View view) {
        BaseMediaListFragment fragment = this.fragment;
        fragment.openMediaListSeeAll(true, "Featured List", 1);
    }

    public FeaturedClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }
}
