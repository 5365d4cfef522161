/*
 * Stateless click handler shared through one static instance, used as the OK button of the publish
 * dialog in NotificationClickListener.
 */
package app.ui.adapter;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int viewType = NotificationAdapter.NotificationViewHolder.VIEW_TYPE_ITEM;
    }

    static {
        instance = new DismissDialogListener();
    }
}
