/*
 * On a click, asks the fragment to open its see-all media list, passing true, the title "Featured
 * List" and 1.
 */
package app.assignment.fragment;

import app.ui.fragment.LoadingFragment;
import android.view.View;

public final class FeaturedClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        LoadingFragment fragment = this.fragment;
        fragment.openMediaListSeeAll(true, "Featured List", 1);
    }

    public FeaturedClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
