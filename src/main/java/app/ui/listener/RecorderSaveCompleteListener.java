package app.ui.listener;

import android.content.Intent;

import com.lanlevia.app.App;
import com.lanlevia.app.view.activity.MainActivity;
import com.lanlevia.app.view.activity.RecorderSaveActivity;

/**
 * Handles the end of a recorder save. It resets the player-launch flag, clears the song off the
 * calling thread and returns to the main screen.
 */
public final class RecorderSaveCompleteListener implements p.r.r_2 {
    public final RecorderSaveActivity activity;

    public RecorderSaveCompleteListener(RecorderSaveActivity recorderSaveActivity) {
        this.activity = recorderSaveActivity;
    }

    @Override // p.r.r_2
    public final void a(Object obj) {
        RecorderSaveActivity recorderSaveActivity = this.activity;
        Boolean bool = (Boolean) obj;
        // As on the drafts screen (AssignmentSubmitObserver): only false counts, once the screen is
        // ready; the TRUE that RecorderSaveReadyRunnable posts to the shared event is ignored.
        if (bool || !recorderSaveActivity.isFirstRun) {
            return;
        }
        // The clear runs on its own thread, so navigation does not wait for it. It may still be
        // running when MainActivity starts.
        new Thread(ClearSongRunnable.instance).start();
        App app = App.instance;
        if (app != null) {
            app.isPlayerLaunching = false;
        }
        Intent intent = new Intent(recorderSaveActivity, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(603979776);
        recorderSaveActivity.startActivity(intent);
        // Finishing removes the save screen, so back from MainActivity cannot return to it.
        recorderSaveActivity.finish();
    }
}
