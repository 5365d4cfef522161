/*
 * Starts MyDownloadSeeAllActivity on a click. The fragment's host activity serves as the Intent's
 * context, and no extras are attached.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlevia.app.view.activity.MyDownloadSeeAllActivity;

public final class DownloadSeeAllClickListener2 implements View.OnClickListener {
    public final MediaLibraryFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        fragment.startActivity(new Intent(fragment.getActivity(), MyDownloadSeeAllActivity.class));
    }

    public DownloadSeeAllClickListener2(MediaLibraryFragment fragment) {
        this.fragment = fragment;
    }
}
