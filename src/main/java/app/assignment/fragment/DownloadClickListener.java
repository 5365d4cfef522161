/*
 * Opens the download management screen from the profile fragment when its view is clicked, unless
 * the application instance reports that clicks are locked.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.view.activity.MyDownloadManageActivity;

import s.n.b.h;

public final class DownloadClickListener implements View.OnClickListener {

    public final ProfileFragment owner;


    public DownloadClickListener(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.owner;
        int i = ProfileFragment.DEFAULT_FLAGS;
        h.e(profileFragment, "this$0");
        App app = App.instance;
        // A missing App instance lets the click through. Only an existing instance whose
        // isClickLocked is true suppresses the navigation.
        if (!(app != null && app.isClickLocked)) {
            Intent intent = new Intent(profileFragment.getActivity(), MyDownloadManageActivity.class);
            profileFragment.startActivity(intent);
        }
    }

}
