/*
 * On click, calls showMyWorkTab on the owning fragment. The clicked view is not used, so every
 * view this listener is attached to behaves the same.
 */
package app.assignment.fragment;

import android.view.View;

import s.n.b.h;

public final class ReloadClickListener2 implements View.OnClickListener {
    public ReloadClickListener2(MySoundplayFragment owner) {
        this.owner = owner;
    }

    public final MySoundplayFragment owner;

    @Override
    public final void onClick(View it) {
        MySoundplayFragment this$0 = owner;
        int i = MySoundplayFragment.DEFAULT_STATUS;
        h.e(this$0, "this$0");
        this$0.showMyWorkTab();
    }
}
