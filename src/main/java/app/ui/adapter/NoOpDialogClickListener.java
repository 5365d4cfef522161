/*
 * One shared handler for dialog buttons; its onClick changes no state, so pressing the button only
 * lets the dialog close.
 */
package app.ui.adapter;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int viewType = RecordingBundlesAdapter.DetailViewHolder.VIEW_TYPE_ITEM;
    }
}
