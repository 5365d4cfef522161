/*
 * Opens the downloads see-all screen when the bound view is clicked, starting it from the owning
 * featured fragment with no extras.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.MyDownloadSeeAllActivity;

public final class DownloadSeeAllClickListener implements View.OnClickListener {
   public final FeaturedFragment owner;

   public DownloadSeeAllClickListener(FeaturedFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      FeaturedFragment fragment = this.owner;
      int defaultCount = FeaturedFragment.DEFAULT_COUNT;
      // getActivity supplies the Intent's context, so the click is expected while the fragment is
      // attached to an activity.
      fragment.startActivity(new Intent(fragment.getActivity(), MyDownloadSeeAllActivity.class));
   }
}
