/*
 * Whenever a String arrives, asks the featured fragment's view model to load recordings. The
 * string itself is never read, so any emission, null included, starts a load. Nothing happens
 * while viewModel is null.
 */
package app.assignment.fragment;

import app.viewmodel.MediaLibraryViewModel;
import p.r.r_2;
import s.n.b.h;

public final class FeaturedStringObserver implements r_2 {
    public FeaturedStringObserver(FeaturedFragment featuredFragment) {
        this.owner = featuredFragment;
    }

    public final FeaturedFragment owner;

    @Override
    public final void a(Object obj) {
        FeaturedFragment this$0 = owner;
        String str = (String) obj;
        int i = FeaturedFragment.DEFAULT_INDEX;
        h.e(this$0, "this$0");
        MediaLibraryViewModel viewModel = this$0.viewModel;
        if (viewModel != null) {
            viewModel.loadRecordings();
        }
    }
}
