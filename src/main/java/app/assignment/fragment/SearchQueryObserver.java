/*
 * Each call runs loadRecordings on the library fragment's CmsLibraryViewModel; when that view
 * model is null, nothing happens.
 */
package app.assignment.fragment;

import app.viewmodel.CmsLibraryViewModel;

import p.r.r_2;

// Reloads the recordings whenever the observed text changes
public final class SearchQueryObserver implements r_2 {
    public final MediaLibraryFragment owner;

    @Override
    public final void a(Object value) {
        MediaLibraryFragment fragment = this.owner;
        int defaultValue = MediaLibraryFragment.DEFAULT_VALUE;
        CmsLibraryViewModel viewModel = fragment.viewModel;
        // The view model is read from the fragment at call time, so one set later is picked up on
        // the next change.
        if (viewModel != null) {
            viewModel.loadRecordings();
        }

    }

    public SearchQueryObserver(MediaLibraryFragment owner) {
        this.owner = owner;
    }
}
