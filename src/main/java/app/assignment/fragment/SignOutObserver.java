/*
 * Ignores the value passed to a(Object). It logs out through LogoutHelper with the host activity
 * and then finishes that same activity.
 */
package app.assignment.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.audio.core.LogoutHelper;

import p.r.r_2;

public final class SignOutObserver implements r_2 {
    public final ProfileFragment fragment;

    @Override
    public final void a(Object o) {
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.requireActivity();
        LogoutHelper.logout(activity);
        // finish comes after logout, so the helper receives the activity before it starts
        // finishing.
        fragment.requireActivity().finish();
    }

    public SignOutObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
