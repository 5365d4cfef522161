/*
 * A shared no-op click handler, reached through its single INSTANCE so callers need not allocate
 * one.
 */
package app.ui.listener;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    // Does nothing on click.
    @Override
    public final void onClick(View it) {
    }
}
