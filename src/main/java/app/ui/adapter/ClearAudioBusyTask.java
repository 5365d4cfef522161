/*
 * Run by the audio tap handler 500 ms after a tap, it sets the adapter's isLoadingMore back to
 * false.
 */
package app.ui.adapter;

public final class ClearAudioBusyTask implements Runnable {
    public final OriginalWorkAdapter presenter;

    public ClearAudioBusyTask(OriginalWorkAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.isLoadingMore = false;
    }
}
