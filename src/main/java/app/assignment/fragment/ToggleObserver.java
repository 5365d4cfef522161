/*
 * Passes each Boolean loading value to the featured fragment through setLoading.
 */
package app.assignment.fragment;

import app.ui.fragment.LoadingFragment;
import p.r.r_2;

// Observer for the loading flag — passes it to the fragment
public final class ToggleObserver implements r_2 {
    public final FeaturedFragment owner;

    @Override
    public final void a(Object value) {
        // The owner is used through its LoadingFragment type, which FeaturedFragment must extend
        // for this assignment to compile.
        LoadingFragment fragment = this.owner;
        Boolean loading = (Boolean) value;
        int defaultCount = FeaturedFragment.DEFAULT_COUNT;
        // booleanValue requires a non-null value.
        fragment.setLoading(loading.booleanValue());
    }

    public ToggleObserver(FeaturedFragment owner) {
        this.owner = owner;
    }
}
