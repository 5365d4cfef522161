/*
 * Forwards each pan value it receives to the mixer channel it was built with, unchanged.
 */
package app.assignment.fragment;

import app.audio.mixer.MixerChannel;

import p.r.r_2;

// Observer for the pan value — sets it on the channel
public final class FloatValueObserver implements r_2 {
    public final MixerChannel viewModel;

    @Override
    public final void a(Object value) {
        MixerChannel channel = this.viewModel;
        int initialIndex = TrackViewsFragment.INITIAL_INDEX;
        // The value is cast to Float and passed to setPan with no range check here.
        Float pan = (Float) value;
        channel.setPan(pan);
    }

    public FloatValueObserver(MixerChannel viewModel) {
        this.viewModel = viewModel;
    }
}
