/*
 * Calls showMyWorkTab on the owning fragment for each Boolean it receives. The value is ignored,
 * so true, false and null all lead to the same call.
 */
package app.assignment.fragment;

import p.r.r_2;
import s.n.b.h;

public final class FeedRefreshObserver implements r_2 {
    public FeedRefreshObserver(MySoundplayFragment mediaLibraryFragment3) {
        this.owner = mediaLibraryFragment3;
    }

    public final MySoundplayFragment owner;

    @Override
    public final void a(Object obj) {
        MySoundplayFragment this$0 = owner;
        Boolean bool = (Boolean) obj;
        int i = MySoundplayFragment.DEFAULT_STATUS;
        h.e(this$0, "this$0");
        this$0.showMyWorkTab();
    }
}
