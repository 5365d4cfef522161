/*
 * Handles an ErrorResponse passed to a(Object) on ProfileFragment. The error message is shown in a
 * snackbar anchored to flSection5 through the fragment's helper, and then the response is passed
 * to handleAuthError.
 */
package app.assignment.fragment;

import android.widget.FrameLayout;

import app.audio.core.AppUiHelper;
import app.databinding.MediaLibraryBaseBinding;

import com.lanlevia.app.model.repository.retrofit.ErrorModel;
import com.lanlevia.app.model.repository.retrofit.ErrorResponse;

import java.util.Objects;

import p.r.r_2;

public final class FrameErrorObserver implements r_2 {
    public final ProfileFragment fragment;

    @Override
    public final void a(Object o) {
        ProfileFragment fragment = this.fragment;
        ErrorResponse response = (ErrorResponse) o;
        AppUiHelper loadingState = fragment.helper;
        MediaLibraryBaseBinding binding = fragment.bindingView;
        // A null bindingView throws NullPointerException here instead of being skipped, and
        // handleAuthError is then not reached.
        Objects.requireNonNull(binding);
        FrameLayout sectionLayout = binding.flSection5;
        ErrorModel error = response.getError();
        // A response without an ErrorModel also throws here, before any snackbar is shown.
        Objects.requireNonNull(error);
        loadingState.showSnackbar(sectionLayout, error.getMessage());
        // Runs after the snackbar, and only if neither check above threw.
        fragment.handleAuthError(response);
    }

    public FrameErrorObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
