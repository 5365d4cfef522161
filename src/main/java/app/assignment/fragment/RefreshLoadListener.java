/*
 * Pull-to-refresh handler for the home fragment: each pull reloads the fragment's user content
 * through loadUserContent.
 */
package app.assignment.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import s.n.b.h;

public final class RefreshLoadListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The fragment whose content each pull reloads; set once in the constructor.
     */
    public final HomeFragment homeFragment;


    public RefreshLoadListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
    @Override
    public final void onRefresh() {
        HomeFragment homeFragment = this.homeFragment;
        int i = HomeFragment.DEFAULT_FLAG;
        h.e(homeFragment, "this$0");
        homeFragment.loadUserContent();
    }

}
