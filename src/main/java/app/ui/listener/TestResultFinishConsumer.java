/*
 * Closes the test result screen when any value arrives; the value itself is ignored.
 */
package app.ui.listener;

import android.app.Activity;

import com.lanlevia.app.view.activity.TestResultActivity;

public final class TestResultFinishConsumer implements p.r.r_2 {
   public final TestResultActivity activity;

   public TestResultFinishConsumer(TestResultActivity testResultActivity) {
      this.activity = testResultActivity;
   }

   @Override
   public final void a(Object object) {
      Activity activity = this.activity;
      activity.finish();
   }
}
