/*
 * A shared dialog button listener that only cancels the dialog it is attached to.
 */
package app.audio.core;

import android.content.DialogInterface;

public final class NoopCancelListener implements DialogInterface.OnClickListener {
    public static final NoopCancelListener INSTANCE = new NoopCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int type) {
        // A click with no dialog does nothing, and the button type is ignored.
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
