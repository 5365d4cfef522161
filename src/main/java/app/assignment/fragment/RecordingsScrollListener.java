/*
 * Pages the recordings list. On each scroll change it checks whether the scroll view's last child
 * sits exactly at the bottom of the viewport. If it does, it asks the bundle repository for the
 * next page, using the number of items already in the adapter as the offset. The user tenant id
 * comes from the first user in the local database. The fragment's requestedOffset is shared state
 * that keeps repeated bottom events from sending the same request again.
 */
package app.assignment.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.lanlevia.app.App;
import com.lanlevia.app.model.database.AppDatabase;
import com.lanlevia.app.model.database.dao.UserDao;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.model.repository.IBundleUploadRepository;

import java.util.List;

import app.ui.adapter.BaseListAdapter;
import app.viewmodel.RecordingBundlesViewModel;
import app.viewmodel.SecondaryListCallback;
import s.n.b.h;

public final class RecordingsScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public RecordingsScrollListener(NestedScrollView nestedScrollView, MediaListFragment myWorkFragment) {
        this.scrollView = nestedScrollView;
        this.owner = myWorkFragment;
    }

    public final NestedScrollView scrollView;
    public final MediaListFragment owner;

    @Override
    public final void onScrollChanged() {
        NestedScrollView it = scrollView;
        MediaListFragment this$0 = owner;
        int i = MediaListFragment.STATE_NONE;
        h.e(it, "$it");
        h.e(this$0, "this$0");
        // The last direct child is measured, since its bottom edge marks the end of the scrollable
        // content.
        View view = it.getChildAt(it.getChildCount() - 1);
        // For example, a child bottom of 2400, a height of 800 and scrollY 1600 give 0, so loading
        // may start. At scrollY 1500 the result is 100 and nothing happens.
        int diff = view.getBottom() - (it.getHeight() + it.getScrollY());
        // Load the next page once scrolled to the very bottom
        if (diff == 0) {
            BaseListAdapter bundleAdapter = this$0.bundleAdapter;
            List items;
            int size;
            // The item count becomes the next offset. With no adapter or no item list it is 0, so
            // the first page is requested.
            if (bundleAdapter != null && (items = bundleAdapter.items) != null) {
                size = items.size();
            } else {
                size = 0;
            }
            App appInstance = App.instance;
            AppDatabase database;
            UserDao userDao;
            List<User> userList;
            // Any link in the chain App.instance, database, userDao may be null, and in that case
            // the user list stays null.
            if (appInstance != null && (database = appInstance.database) != null && (userDao = database.userDao()) != null) {
                userList = userDao.getUserList();
            } else {
                userList = null;
            }
            RecordingBundlesViewModel viewModel = this$0.viewModel;
            if (viewModel != null) {
                User user;
                String userTenantId;
                // Only the first user in the list supplies the tenant id.
                if (userList != null && (user = userList.get(0)) != null) {
                    userTenantId = user.getUserTenantId();
                } else {
                    userTenantId = null;
                }
                h.c(userTenantId);
                h.e(userTenantId, "userTenantId");
                // Each offset is asked for once, however many scroll events reach the bottom.
                if (this$0.requestedOffset == size) {
                    return;
                }
                // requestedOffset is written before the request goes out, so a second bottom event
                // that arrives while the request is in flight is already stopped.
                this$0.requestedOffset = size;
                // postValue sets loading to false asynchronously on the main thread rather than at
                // once.
                viewModel.loading.postValue(Boolean.FALSE);
                IBundleUploadRepository bundleUploadRepository = viewModel.getBundleUploadRepository();
                if (bundleUploadRepository != null) {
                    // null is passed as the second argument. The page result goes to a
                    // SecondaryListCallback built around the same view model.
                    bundleUploadRepository.getRecordingsOriginalBundles(userTenantId, null, size, new SecondaryListCallback(viewModel));
                }
            }
        }
    }
}
