/*
 * Run by the video tap handler 500 ms after a tap, it sets the adapter's isLoadingMore back to
 * false.
 */
package app.ui.adapter;

public final class ClearVideoBusyTask implements Runnable {
    public final OriginalWorkAdapter presenter;

    public ClearVideoBusyTask(OriginalWorkAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.isLoadingMore = false;
    }
}
