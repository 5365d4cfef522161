package app.assignment.fragment;

import android.view.View;

import s.n.b.h;

/**
 * Click handler that moves its fragment to the My Work tab. It keeps no state beyond the owner.
 */
public final class ReloadClickListener2 implements View.OnClickListener {
    public ReloadClickListener2(MediaLibraryFragment3 owner) {
        this.owner = owner;
    }

    public final MediaLibraryFragment3 owner;

    @Override
    public final void onClick(View it) {
        MediaLibraryFragment3 this$0 = owner;
        int i = MediaLibraryFragment3.DEFAULT_STATUS;
        h.e(this$0, "this$0");
        this$0.showMyWorkTab();
    }
}
