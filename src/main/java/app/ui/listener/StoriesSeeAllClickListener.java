/*
 * Click listener for the stories list screen. Each click shows the content, sets up the adapter
 * again and loads stories starting from 0.
 */
package app.ui.listener;

import android.view.View;

import com.lanlevia.app.view.activity.StoriesSeeAllActivity;

public final class StoriesSeeAllClickListener implements View.OnClickListener {

    public final StoriesSeeAllActivity activity;

    public StoriesSeeAllClickListener(StoriesSeeAllActivity storiesSeeAllActivity) {
        this.activity = storiesSeeAllActivity;
    }

    @Override
    public final void onClick(View view) {
        StoriesSeeAllActivity storiesSeeAllActivity = this.activity;
        int i = StoriesSeeAllActivity.INVALID_CODE3;
        storiesSeeAllActivity.showContent();
        storiesSeeAllActivity.setupAdapter();
        // Every click passes the same 0 argument, so repeated clicks request the same starting
        // point after the adapter setup.
        storiesSeeAllActivity.loadStories(0);
    }
}
