/*
 * Dialog button handler that takes no action on click, shared as a single static instance.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.lanlevia.app.view.activity.SongDetailActivity;

public final class SongDetailNoOpListener implements DialogInterface.OnClickListener {
    public static final SongDetailNoOpListener instance = new SongDetailNoOpListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = SongDetailActivity.REQUEST_CODE;
    }
}
