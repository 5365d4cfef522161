package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;

/**
 * Opens the media search from the teacher library with its published or drafts status; ignored
 * while a coach mark is showing.
 */
public final class EmptyStateClickListener implements View.OnClickListener {
    public final MediaLibraryFragment fragment;

    public EmptyStateClickListener(MediaLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        App app = App.instance;
        if (!(app != null && app.isCoachMarkShowing)) {
            Intent intent = new Intent(fragment.getActivity(), SearchMediaLibraryActivity.class);
            intent.putExtra("status", fragment.status);
            fragment.startActivity(intent);
        }
    }
}
