package app.assignment.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh callback for ProfileFragment; every pull reloads the user content.
 */
public final class RefreshListener2 implements SwipeRefreshLayout.h {
    public final ProfileFragment fragment;

    @Override
    public final void a() {
        ProfileFragment fragment = this.fragment;
        fragment.getUserContent();
    }

    public RefreshListener2(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
