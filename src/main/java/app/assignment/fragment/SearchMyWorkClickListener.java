/*
 * On click, checks whether the app's current user is flagged as a maybe-later user. Such a user
 * gets the media-list fragment's login dialog after its refresh spinner is stopped. Every other
 * case, including a missing app instance or user, opens the search activity.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.BaseLibraryBinding;

import com.lanlevia.app.App;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.view.activity.SearchMyWorkActivity;

// Search my work; a "maybe later" user gets the login dialog instead
public final class SearchMyWorkClickListener implements View.OnClickListener {
    public final MediaListFragment owner;

    @Override
    public final void onClick(View view) {
        MediaListFragment fragment = this.owner;
        int stateNone = MediaListFragment.STATE_NONE;
        App app = App.instance;
        // The flag starts true and is cleared when the app instance or current user is null or the
        // user is not flagged; the short-circuit keeps getCurrentUser from being called on a null
        // app.
        boolean isMayBeLater = true;
        User user;
        if (app == null || (user = app.getCurrentUser()) == null || !user.isMayBeLaterUser()) {
            isMayBeLater = false;
        }

        if (isMayBeLater) {
            BaseLibraryBinding binding = fragment.binding;
            SwipeRefreshLayout refreshLayout;
            if (binding == null) {
                refreshLayout = null;
            } else {
                refreshLayout = binding.refreshLayout;
            }

            // The spinner is stopped only on the dialog path; the activity path leaves it as it
            // is.
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }

            fragment.showLoginDialog();
        } else {
            fragment.startActivity(new Intent(fragment.getActivity(), SearchMyWorkActivity.class));
        }

    }

    public SearchMyWorkClickListener(MediaListFragment owner) {
        this.owner = owner;
    }
}
