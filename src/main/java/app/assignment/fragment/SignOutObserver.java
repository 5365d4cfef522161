package app.assignment.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.audio.core.LogoutHelper;

import p.r.r_2;

/**
 * Observer that signs out. The emitted value is ignored.
 */
public final class SignOutObserver implements r_2 {
    public final AccountFragment fragment;

    @Override
    public final void a(Object o) {
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.z0();
        // Logout runs before the host activity is finished.
        LogoutHelper.logout(activity);
        fragment.z0().finish();
    }

    public SignOutObserver(AccountFragment fragment) {
        this.fragment = fragment;
    }
}
