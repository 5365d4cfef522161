/*
 * Opens the stories see-all screen, passing the library fragment's status field as the status
 * extra.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.StoriesSeeAllActivity;

public final class StoriesSeeAllClickListener implements View.OnClickListener {
   public final MediaLibraryFragment owner;

   public StoriesSeeAllClickListener(MediaLibraryFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      MediaLibraryFragment fragment = this.owner;
      int defaultValue = MediaLibraryFragment.DEFAULT_VALUE;
      // status is read on each click, so a changed status is sent the next time.
      fragment.startActivity((new Intent(fragment.getActivity(), StoriesSeeAllActivity.class)).putExtra("status", fragment.status));
   }
}
