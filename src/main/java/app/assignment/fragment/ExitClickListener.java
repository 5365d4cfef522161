package app.assignment.fragment;

import android.view.View;

import app.audio.core.LogoutHelper;

/**
 * Exit for maybe-later users (no server session): clears the local session and closes the screen.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ExitClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LogoutHelper.logout(fragment.requireActivity());
        fragment.requireActivity().finish();
    }
}
