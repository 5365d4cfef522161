/*
 * Starts SearchMediaLibraryActivity on a click with the int extra "status" set to 1. Because it
 * uses requireActivity, a click while the fragment has no activity throws IllegalStateException.
 */
package app.assignment.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intent intent = new Intent(fragment.requireActivity(), SearchMediaLibraryActivity.class);
        intent.putExtra("status", 1);
        fragment.startActivity(intent);
    }

    public SearchClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
