/*
 * Toggles the mixer panel of the video recorder screen on each click. Before it toggles, it clears
 * the filter and effects panel flags and resets the panel buttons, so both flags are false
 * afterwards. Opening shows the top frame, clears the timer flag, highlights the mixer button and
 * adds a track-views fragment under the tag "Mixer". Closing hides the frame, clears the
 * fragment-added flag and removes the mixer fragment.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.databinding.CameraBaseBinding;
import app.assignment.fragment.TrackViewsFragment;

import com.lanlevia.app.view.activity.VideoRecorderActivity;

import java.util.Objects;

public final class VideoRecorderMixerClickListener implements View.OnClickListener {
    public final VideoRecorderActivity activity;

    public VideoRecorderMixerClickListener(VideoRecorderActivity videoRecorderActivity) {
        this.activity = videoRecorderActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.isFilterPanelOpen = false;
        activity.isEffectsPanelOpen = false;
        activity.resetPanelButtons();
        // The open or closed choice rests only on isMixerOpen, and each branch flips that flag.
        if (activity.isMixerOpen) {
            // Close the mixer panel
            activity.isMixerOpen = false;
            CameraBaseBinding binding = activity.binding;
            FrameLayout mixerContainer = binding == null ? null : binding.frameTop;
            if (mixerContainer != null) {
                mixerContainer.setVisibility(View.GONE);
            }
            activity.isMixerFragmentAdded = false;
            activity.removeMixerFragment();
        } else {
            // Open the mixer panel
            activity.isMixerOpen = true;
            CameraBaseBinding binding = activity.binding;
            FrameLayout mixerContainer = binding == null ? null : binding.frameTop;
            if (mixerContainer != null) {
                mixerContainer.setVisibility(View.VISIBLE);
            }
            activity.isTimerPanelOpen = false;
            binding = activity.binding;
            ImageView imgRecorderMixer = binding == null ? null : binding.imgGrid;
            // A null binding or button throws NullPointerException here, after the open flag and
            // the frame visibility have already changed.
            Objects.requireNonNull(imgRecorderMixer);
            activity.highlightButton(imgRecorderMixer);
            Fragment fragment = new TrackViewsFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFragmentFromVideoRecording", true);
            // The arguments are attached before addFragment, so the fragment has them from the
            // moment it is added.
            fragment.setArguments(bundle);
            activity.addFragment(fragment, "Mixer");
        }
    }
}
