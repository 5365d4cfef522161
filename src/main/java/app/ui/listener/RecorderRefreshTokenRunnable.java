/*
 * Defers a token refresh for the recorder save screen. When run, it creates a LoginRepository and
 * asks it to refresh with the app's stored refresh token. It passes the save details (project
 * name, id, submit flag) with the activity to a RecorderSaveTokenCallback, which receives the
 * outcome.
 */
package app.ui.listener;

import com.lanlevia.app.App;
import com.lanlevia.app.model.repository.LoginRepository;
import com.lanlevia.app.view.activity.RecorderSaveActivity;

import java.util.Objects;

public final class RecorderRefreshTokenRunnable implements Runnable {
    public final RecorderSaveActivity activity;
    public final String id;
    public final boolean isSubmit;
    public final String projectName;

    /**
     * The project name comes before the id, so swapping the two strings at a call site would store
     * each in the other's field.
     */
    public RecorderRefreshTokenRunnable(RecorderSaveActivity recorderSaveActivity, String str, String str2, boolean z) {
        this.activity = recorderSaveActivity;
        this.projectName = str;
        this.id = str2;
        this.isSubmit = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecorderSaveActivity recorderSaveActivity = this.activity;
        String str = this.projectName;
        String str2 = this.id;
        boolean z = this.isSubmit;
        RecorderSaveActivity.Companion companion = RecorderSaveActivity.Companion;
        LoginRepository loginRepository = new LoginRepository();
        App app2 = App.instance;
        Objects.requireNonNull(app2);
        String str3 = app2.refreshToken;
        // A missing app instance or refresh token throws NullPointerException inside run, on
        // whatever thread runs it, and no refresh is requested.
        Objects.requireNonNull(str3);
        loginRepository.refreshToken(str3, new RecorderSaveTokenCallback(recorderSaveActivity, str, str2, z));
    }
}
