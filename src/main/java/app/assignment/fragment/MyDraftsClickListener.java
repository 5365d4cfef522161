/*
 * Switches MySoundplayFragment to its drafts tab unless a coach mark is showing. It records the
 * tag, recolours the tabs with txtThree highlighted, and installs a new MediaLibraryFragment as
 * the child under the tag "MyDrafts".
 */
package app.assignment.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding.ItemRowBaseBinding;

import com.lanlevia.app.App;
import com.lanlevia.app.view.custom.CustomTextView;

public final class MyDraftsClickListener implements View.OnClickListener {
    public final MySoundplayFragment draftsFragment;

    @Override
    public final void onClick(View view) {
        MySoundplayFragment fragment = this.draftsFragment;
        App app = App.instance;
        if (!(app != null && app.isCoachMarkShowing)) {
            fragment.fragmentTag = "MyDrafts";
            // resetTabColors runs before highlightTab so only the drafts label stays highlighted;
            // when viewBinding is null, highlightTab receives null.
            fragment.resetTabColors();
            ItemRowBaseBinding viewBinding = fragment.viewBinding;
            CustomTextView txtMyDrafts = viewBinding == null ? null : viewBinding.txtThree;
            fragment.highlightTab(txtMyDrafts);
            // Set the fragment children
            Fragment libraryFragment = new MediaLibraryFragment();
            Bundle bundle = new Bundle();
            // Each click builds a fresh child with status 2 and isPublishedScreen false in its
            // arguments, set before it is handed to switchChildFragment.
            bundle.putInt("status", 2);
            bundle.putBoolean("isPublishedScreen", false);
            libraryFragment.setArguments(bundle);
            fragment.switchChildFragment(libraryFragment, "MyDrafts");
        }
    }

    public MyDraftsClickListener(MySoundplayFragment draftsFragment) {
        this.draftsFragment = draftsFragment;
    }
}
