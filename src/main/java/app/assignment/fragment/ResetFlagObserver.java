/*
 * Calls setSolo(true) on its mixer channel every time it is invoked, so this path can only switch
 * solo on.
 */
package app.assignment.fragment;

import app.audio.mixer.MixerChannel;

import p.r.r_2;

// Observer that turns solo on for the channel
public final class ResetFlagObserver implements r_2 {
    /**
     * The channel is fixed at construction.
     */
    public final MixerChannel viewModel;

    @Override
    public final void a(Object value) {
        MixerChannel channel = this.viewModel;
        Boolean flag = (Boolean) value;
        int defaultValue = TrackFragment.defaultValue;
        channel.setSolo(true);
    }

    public ResetFlagObserver(MixerChannel viewModel) {
        this.viewModel = viewModel;
    }
}
