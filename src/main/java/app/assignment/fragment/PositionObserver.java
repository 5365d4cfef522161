package app.assignment.fragment;

import androidx.lifecycle.Observer;

import app.databinding.VideoBindingBase;

/**
 * Keeps the video on the player's position: it seeks the video only when the two drift more than
 * 300 ms apart (the player publishes its position every 100 ms).
 */
public final class PositionObserver implements Observer<Long> {
    public final SoundVideoFragment fragment;

    public PositionObserver(SoundVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Long position) {
        VideoBindingBase binding = fragment.binding3;
        if (binding != null && position != null && binding.videoView.player != null
                && Math.abs(binding.videoView.player.getCurrentPosition() - position) > 300) {
            binding.videoView.seekTo(position);
        }
    }
}
