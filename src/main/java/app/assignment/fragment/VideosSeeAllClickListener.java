/*
 * On click, opens VideosSeeAllActivity with the fragment's status value under the "status" extra.
 * The status is read at click time, so the activity receives whatever status the fragment holds at
 * that moment.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import com.lanlevia.app.view.activity.VideosSeeAllActivity;

import s.n.b.h;

public final class VideosSeeAllClickListener implements View.OnClickListener {
    public VideosSeeAllClickListener(MediaLibraryFragment mediaLibraryFragment) {
        this.owner = mediaLibraryFragment;
    }

    public final MediaLibraryFragment owner;

    @Override
    public final void onClick(View it) {
        MediaLibraryFragment this$0 = owner;
        int i = MediaLibraryFragment.DEFAULT_VALUE;
        h.e(this$0, "this$0");
        Intent intent = new Intent(this$0.getActivity(), VideosSeeAllActivity.class);
        intent.putExtra("status", this$0.status);
        this$0.startActivity(intent);
    }
}
