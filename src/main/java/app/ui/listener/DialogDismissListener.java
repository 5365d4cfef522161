/*
 * Click handler that dismisses the dialog it was given, so a button can close that dialog
 * whichever view was clicked.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
  public final Dialog dialog;
  
  public DialogDismissListener(Dialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view) {
    Dialog dialog = this.dialog;
    {
      dialog.dismiss();
    }
  }
}
