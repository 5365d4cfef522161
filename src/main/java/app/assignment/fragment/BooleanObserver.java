/*
 * Passes each Boolean a LiveData emits straight to the fragment's setLoading, so the
 * LoadingFragment's loading state always follows the latest observed value.
 */
package app.assignment.fragment;

import app.ui.fragment.LoadingFragment;
import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer {
    public final LoadingFragment fragment;

    public BooleanObserver(final LoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final LoadingFragment fragment = this.fragment;
        final Boolean state = (Boolean) value;
        fragment.setLoading(state);
    }
}
