/*
 * Runnable that leaves a recorder screen: it marks recording inactive on the application object,
 * brings up MainActivity and finishes the recorder activity.
 */
package app.ui.listener;

import android.content.Intent;

import com.lanlevia.app.App;
import com.lanlevia.app.view.activity.BaseRecorderActivity;
import com.lanlevia.app.view.activity.MainActivity;

public final class BaseRecorderExitRunnable implements Runnable {
    public final BaseRecorderActivity activity;

    public BaseRecorderExitRunnable(BaseRecorderActivity baseRecorderActivity) {
        this.activity = baseRecorderActivity;
    }

    @Override
    public final void run() {
        BaseRecorderActivity baseRecorderActivity = this.activity;
        App app = App.instance;
        // App.instance may be unset; the flag is then left alone and the navigation still runs.
        if (app != null) {
            app.recorderActive = false;
        }
        Intent intent = new Intent(baseRecorderActivity, MainActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(603979776);
        baseRecorderActivity.startActivity(intent);
        // Finishing after startActivity removes the recorder screen, so back does not return to
        // it.
        baseRecorderActivity.finish();
    }
}
