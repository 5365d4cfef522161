/*
 * Handles completion of the push-token request for the main screen. A failed task is logged as a
 * warning and nothing else happens. On success it initializes the pubnub client with a stored
 * account key, subscribes it to two channels built from the first stored user, saves the new token
 * in shared preferences, and registers push on the same channels with that token. One channel list
 * is built once and shared by the subscribe and push steps, so both cover exactly the same
 * channels.
 */
package app.ui.listener;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lanlevia.app.App;
import com.lanlevia.app.model.database.AppDatabase;
import com.lanlevia.app.model.database.dao.UserDao;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.model.repository.VendorI;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FcmTokenListener implements OnCompleteListener<String> {
  public final MainActivity activity;
  
  public FcmTokenListener(MainActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onComplete(Task<String> task) {
      MainActivity activity = this.activity;
      {
        
        // Returns before any client setup, subscription or preference write.
        if (!task.isSuccessful()) {
          Log.w(activity.tag, "Fetching FCM registration token failed", task.getException());
          return;
        }
        
        // Pub Nub Cloud Setup
        SharedPrefsHelper prefs = SharedPrefsHelper.Companion.getInstance(activity);
        // A missing helper or key leaves this null, and the requireNonNull before initializeClient
        // then throws.
        String accountKey = prefs == null ? null : (String) prefs.get("KeyPubnubToken");
        App app = App.instance;
        List<User> uList = null;
        AppDatabase database = app == null ? null : app.database;
        if (database != null) {
          UserDao userDao = database.userDao();
          if (userDao != null) {
            uList = userDao.getUserList();
          }
        }
        
        App app2 = App.instance;
        if (app2 != null) {
          VendorI pubnub = app2.pubnub;
          if (pubnub != null) {
            Objects.requireNonNull(accountKey);
            pubnub.initializeClient(activity, accountKey);
          }
        }
        
        // Needs a non-empty user list whose first entry has a tenant id, or the checks below
        // throw; example: id 7 and tenant id 3 give "user_7" and "user_3".
        ArrayList<String> channels = new ArrayList<>();
        Objects.requireNonNull(uList);
        Objects.requireNonNull(uList.get(0));
        channels.add("user_" + uList.get(0).getId());
        Objects.requireNonNull(uList.get(0));
        Objects.requireNonNull(uList.get(0).getUserTenantId());
        channels.add("user_" + uList.get(0).getUserTenantId());
        App app3 = App.instance;
        if (app3 != null) {
          VendorI pubnub = app3.pubnub;
          if (pubnub != null) {
            pubnub.subscribeToChannels(channels);
          }
        }
        
        // Get new FCM registration token
        String token = task.getResult();
        // The token is saved before push registration, so it is kept even when no pubnub client
        // exists.
        SharedPrefsHelper prefs1 = SharedPrefsHelper.Companion.getInstance(activity);
        if (prefs1 != null) {
          prefs1.save("KeyFirebaseInstanceId", token);
        }
        
        App app1 = App.instance;
        if (app1 != null) {
          VendorI pubnub = app1.pubnub;
          if (pubnub != null) {
            pubnub.addPushOnChannels(token, channels);
          }
        }
      }
  }
}
