/*
 * Handles a new notifications list on the home fragment. It looks up the stored users through the
 * app database's UserDao, asks the FeedViewModel to load feeds for the first user's tenant
 * together with the notifications, and shows or hides the unselect-all text. The app, database,
 * DAO, view model and binding are each null-checked, while the feed step expects at least one
 * stored user.
 */
package app.assignment.fragment;

import app.ui.fragment.HomeFragment;
import android.widget.TextView;

import app.databinding.NotificationsBinding;
import app.viewmodel.FeedViewModel;

import com.lanlevia.app.App;
import com.lanlevia.app.model.database.AppDatabase;
import com.lanlevia.app.model.database.dao.UserDao;
import com.lanlevia.app.model.database.entity.User;

import java.util.List;

import p.r.r_2;

// Observer for notifications — passes them with the first user's tenant to the view model and shows "unselect all" only when there are any
public final class UserListObserver implements r_2 {
    public final HomeFragment owner;

    @Override
    public final void a(Object value) {
        HomeFragment fragment = this.owner;
        List notifications = (List) value;
        int defaultFlag = HomeFragment.DEFAULT_FLAG;

        App app = App.instance;
        TextView unselectAll = null;
        AppDatabase database;
        UserDao userDao;
        List<User> userList;

        // The lookup stops at the first null among app, database and DAO, leaving userList null.
        if (app != null && (database = app.database) != null && (userDao = database.userDao()) != null) {
            userList = userDao.getUserList();
        } else {
            userList = null;
        }

        FeedViewModel viewModel = fragment.viewModel;

        if (viewModel != null) {
            // Only the first user's tenant ID is used; the list needs at least one entry.
            String userTenantId = ((User) userList.get(0)).getUserTenantId();

            // The first argument is true on every call from here.
            viewModel.loadFeeds(true, userTenantId, notifications);
        }

        NotificationsBinding binding = fragment.binding;

        if (binding != null) {
            unselectAll = binding.txtUnselectAll;
        }

        if (unselectAll != null) {
            boolean noItems = true;

            // A null or empty list counts as no items: 8 (View.GONE) hides the text, otherwise 0
            // (View.VISIBLE) shows it, so three notifications show it.
            if (notifications != null && !notifications.isEmpty()) {
                noItems = false;
            }

            unselectAll.setVisibility(noItems ? 8 : 0);
        }
    }

    public UserListObserver(HomeFragment owner) {
        this.owner = owner;
    }
}
