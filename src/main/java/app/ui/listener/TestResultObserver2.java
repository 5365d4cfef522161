/*
 * Observer that forwards each observed value, cast from Object to Boolean, to the test result
 * activity's showLoading. True shows the loading state and false hides it.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.lanlevia.app.view.activity.SuperBaseActivity;
import com.lanlevia.app.view.activity.TestResultActivity;

/** Shows or hides the loading state. */
public final class TestResultObserver2 implements Observer {
    public final TestResultActivity activity;

    public TestResultObserver2(TestResultActivity testResultActivity) {
        this.activity = testResultActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        SuperBaseActivity activity = this.activity;
        Boolean show = (Boolean) obj;
        activity.showLoading(show);
    }
}
