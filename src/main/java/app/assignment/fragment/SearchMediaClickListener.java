package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;

public final class SearchMediaClickListener implements View.OnClickListener {
    public final FeaturedFragment mediaFragment;

    @Override
    public final void onClick(View view) {
        App app = App.instance;
        // Same gate as the other library listeners: starts only when App.instance is null or
        // isCoachMarkShowing is false. The host activity is the context.
        if (!(app != null && app.isCoachMarkShowing)) {
            mediaFragment.startActivity(
                    new Intent(
                            mediaFragment.getActivity(),
                            SearchMediaLibraryActivity.class
                    )
            );
        }
    }

    public SearchMediaClickListener(FeaturedFragment mediaFragment) {
        this.mediaFragment = mediaFragment;
    }
}
