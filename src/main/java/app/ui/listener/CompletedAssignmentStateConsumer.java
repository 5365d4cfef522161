/*
 * Forwards each received loading flag to the completed assignment screen, which shows or hides its
 * progress indicator through showProgress, a member reached through the SuperBaseActivity type.
 */
package app.ui.listener;

import com.lanlevia.app.view.activity.CompletedAssignmentActivity;
import com.lanlevia.app.view.activity.SuperBaseActivity;

public final class CompletedAssignmentStateConsumer implements p.r.r_2 {
   public final CompletedAssignmentActivity activity;

   public CompletedAssignmentStateConsumer(CompletedAssignmentActivity completedAssignmentActivity) {
      this.activity = completedAssignmentActivity;
   }

   @Override
   public final void a(Object object) {
      SuperBaseActivity activity = this.activity;
      Boolean loading = (Boolean) object;
      activity.showProgress(loading);
   }
}
