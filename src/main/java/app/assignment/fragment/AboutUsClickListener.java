/*
 * Opens the about-us screen from the profile fragment when its view is clicked, unless the
 * application instance reports that clicks are locked.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.App;
import com.lanlevia.app.view.activity.AboutUsActivity;

import s.n.b.h;

public final class AboutUsClickListener implements View.OnClickListener {

   public final ProfileFragment owner;


    public AboutUsClickListener(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }
    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.owner;
        int i = ProfileFragment.DEFAULT_FLAGS;
        h.e(profileFragment, "this$0");
        App app = App.instance;
        // When App.instance is null there is no lock to check, so the click goes through. Only a
        // present instance with isClickLocked set blocks the screen from opening.
        if (!(app != null && app.isClickLocked)) {
            Intent intent = new Intent(profileFragment.getActivity(), AboutUsActivity.class);
            profileFragment.startActivity(intent);
        }
    }
}
