package app.databinding.listener;

import android.view.View;

/**
 * Forwards a view click to a callback, passing the stored position.
 */
public final class ViewClickForwarder implements View.OnClickListener {
    /**
     * The position is fixed when the forwarder is built, so it keeps reporting that same position
     * even if the items shift later.
     */
    public final ItemClickCallback callback;
    public final int position;

    /**
     * Initializes a new {@code ViewClickForwarder} with passed callback and
     * item position.
     *
     * @param callback The callback.
     * @param item     Position passed to the callback.
     */
    public ViewClickForwarder(ItemClickCallback callback, int item) {
        this.callback = callback;
        position = item;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
