/*
 * Click handler that closes the assignment instruction screen by finishing the activity it was
 * built with, whichever view was clicked; the clicked view itself is never read.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import com.lanlevia.app.view.activity.AssignmentInstructionActivity;

public final class AssignmentCloseListener implements View.OnClickListener {
  public final AssignmentInstructionActivity activity;
  
  public AssignmentCloseListener(AssignmentInstructionActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View it) {
    Activity activity = this.activity;
    {
      activity.finish();
    }
  }
}
