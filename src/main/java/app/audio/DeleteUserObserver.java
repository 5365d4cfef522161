/*
 * Logs the user out when handed a value. App.logout() runs first, then LogoutHelper.logout with
 * the application context, and last the activity that App holds as currentActivity is finished.
 */
package app.audio;

import android.app.Activity;
import android.content.Context;

import com.lanlevia.app.App;
import com.lanlevia.app.model.soundlog.SoundLogs;

import app.audio.core.LogoutHelper;
import p.r.r_2;
import s.n.b.h;

public final class DeleteUserObserver implements r_2 {

    public final App app;

    public DeleteUserObserver(App app) {
        this.app = app;
    }

    @Override
    public final void a(Object obj) {
        App this$0 = app;
        // The Boolean is cast but never tested, so logout runs for true and false alike.
        Boolean it = (Boolean) obj;
        App instance = App.instance;
        h.e(this$0, "this$0");
        this$0.logout();
        Context applicationContext = this$0.getApplicationContext();
        h.d(applicationContext, "applicationContext");
        LogoutHelper.logout(applicationContext);
        // A failure while finishing is only logged under ErrorInDeleteUser, after both logout
        // steps have already finished. A null current activity is skipped.
        try {
            Activity activity = this$0.currentActivity;
            if (activity != null) {
                activity.finish();
            }
        } catch (Exception unused) {
            SoundLogs.e("ErrorInDeleteUser", "Activity is can't be finished");
        }
    }
}
