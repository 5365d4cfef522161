/*
 * Updates one mixer track's control on each Boolean emission. It first reapplies the channel's
 * effectiveVolume, read fresh each time, and then passes the flag to setLoading.
 */
package app.assignment.fragment;

import androidx.lifecycle.Observer;

import app.audio.mixer.MixerChannel;
import app.menu.actions.TrackControl;

public final class TrackViewObserver implements Observer<Boolean> {
    public final TrackControl trackView;
    public final MixerChannel trackData;

    @Override
    public final void onChanged(Boolean it) {
        trackView.setVolume(trackData.effectiveVolume(), true);
        trackView.setLoading(it);
    }

    public TrackViewObserver(TrackControl trackView, MixerChannel trackData) {
        this.trackView = trackView;
        this.trackData = trackData;
    }
}
