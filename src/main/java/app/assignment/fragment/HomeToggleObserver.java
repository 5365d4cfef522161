/*
 * Forwards each Boolean loading emission unchanged to TeacherAssignmentSearchFragment.setLoading,
 * so the fragment's loading state follows the LiveData.
 */
package app.assignment.fragment;

import androidx.lifecycle.Observer;

public final class HomeToggleObserver implements Observer<Boolean> {
    public final TeacherAssignmentSearchFragment homeFragment;

    @Override
    public final void onChanged(Boolean it) {
        homeFragment.setLoading(it);
    }

    public HomeToggleObserver(TeacherAssignmentSearchFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
}
