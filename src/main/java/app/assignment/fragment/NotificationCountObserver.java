/*
 * Each emitted string triggers a fresh notification-count request through the feed view model's
 * repository, with a NotificationCountCallback built on that same view model. Nothing happens
 * while the view model or its repository is null.
 */
package app.assignment.fragment;

import app.ui.fragment.HomeFragment;
import androidx.lifecycle.Observer;

import com.lanlevia.app.model.repository.ITenantRepository;

import app.viewmodel.FeedViewModel;
import app.viewmodel.NotificationCountCallback;

public final class NotificationCountObserver implements Observer {
    public final HomeFragment fragment;

    public NotificationCountObserver(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final HomeFragment fragment = this.fragment;
        final String text = (String) value;
        final FeedViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            final ITenantRepository repository = viewModel.getRepository();
            if (repository != null) {
                repository.notificationCount(new NotificationCountCallback(viewModel));
            }
        }
    }
}
