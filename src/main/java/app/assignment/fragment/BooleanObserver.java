package app.assignment.fragment;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer {
    public final HomeFragment fragment;

    public BooleanObserver(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final BaseFragment fragment = this.fragment;
        final Boolean state = (Boolean) value;
        // Each emitted Boolean, which may be null, is passed straight to applyState.
        fragment.applyState(state);
    }
}
