package app.assignment.fragment;

import p.r.r_2;
import s.n.b.h;

/**
 * Any emitted Boolean, true or false, switches the owner to the My Work tab. The value itself is
 * ignored.
 */
public final class FeedRefreshObserver implements r_2 {
    public FeedRefreshObserver(MediaLibraryFragment3 mediaLibraryFragment3) {
        this.owner = mediaLibraryFragment3;
    }

    public final MediaLibraryFragment3 owner;

    @Override
    public final void a(Object obj) {
        MediaLibraryFragment3 this$0 = owner;
        Boolean bool = (Boolean) obj;
        int i = MediaLibraryFragment3.DEFAULT_STATUS;
        h.e(this$0, "this$0");
        this$0.showMyWorkTab();
    }
}
