/*
 * Starts VideosSeeAllActivity from the featured fragment's host activity on each click, with no
 * extras and no click-lock check.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.VideosSeeAllActivity;

import s.n.b.h;

public final class VideosSeeAllClickListener2 implements View.OnClickListener {

    public final FeaturedFragment owner;


    public VideosSeeAllClickListener2(FeaturedFragment mediaLibraryFragment2) {
        this.owner = mediaLibraryFragment2;
    }


    @Override
    public final void onClick(View view) {
        FeaturedFragment mediaLibraryFragment2 = this.owner;
        int i = FeaturedFragment.DEFAULT_INDEX;
        h.e(mediaLibraryFragment2, "this$0");
        // No extras are added, so the activity opens without any selection passed from this
        // fragment.
        Intent intent = new Intent(mediaLibraryFragment2.getActivity(), VideosSeeAllActivity.class);
        mediaLibraryFragment2.startActivity(intent);

    }

}
