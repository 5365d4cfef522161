package com.lanlevia.app;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pubnub.api.PubNub;
import com.lanlevia.app.model.NotificationDetailDto;
import com.lanlevia.app.model.NotificationDto;
import com.lanlevia.app.model.NotificationObjectDto;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.model.repository.Pubnub;
import com.lanlevia.app.model.utils.SharedPrefsHelper;
import com.lanlevia.app.view.activity.AssignmentInstructionActivity;
import com.lanlevia.app.view.activity.BrowserActivity;
import com.lanlevia.app.view.activity.CompletedAssignmentActivity;
import com.lanlevia.app.view.activity.LoginActivity;
import com.lanlevia.app.view.activity.MainActivity;
import com.lanlevia.app.view.activity.NotificationActivity;
import com.lanlevia.app.view.activity.QuizInstructionActivity;
import com.lanlevia.app.view.activity.SongDetailActivity;
import com.lanlevia.app.view.activity.SplashActivity;
import com.lanlevia.app.view.activity.VideoPlayerActivity;
import com.lanlevia.app.view.service.FirebaseMessageService;

import app.audio.DeleteUserObserver;
import app.ui.adapter.NotificationAdapter;
import app.ui.fragment.HomeFragment;
import localserver.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.lanlevia.app.Phone.idle;
import static com.lanlevia.app.Phone.until;
import static org.robolectric.Shadows.shadowOf;

/** Notifications: the list (pages, refresh, retry, mark all read, a row's target), the unread badge, push and realtime messages. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private LocalServer server;
    private String url;
    private String token;
    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();
    /** The student's submitted result for the seeded assignment. */
    private static final JsonObject RESULT = JsonParser.parseString("{\"assignmentId\":\"asg-1\",\"submittedBy\":\"ut-student-1\"}").getAsJsonObject();

    /** The phone closes the app: Main goes away (its coach-mark prompt with it), and the realtime client of this process. */
    @After
    public void closeApp() throws Exception {
        if (server != null) server.stop();
        for (ActivityController<MainActivity> main : mains) main.pause().stop().destroy();
        leaveRealtime(ApplicationProvider.getApplicationContext());
        Field single = Pubnub.class.getDeclaredField("sPubnub");
        single.setAccessible(true);
        single.set(null, null);
        Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
    }

    // ------------------------------------------------------------------ notification list

    @Test
    public void listShowsTheFirstPageAndLoadsTheNextOnScroll() throws Exception {
        signIn(null);
        NotificationActivity list = openList();
        assertEquals(10, list.adapter.items.size());
        assertTrue(list.adapter.showLoadMore);
        assertEquals("Morning Scales", row(list, 0).binding.txtHeading.getText().toString());
        list.binding.recyclerView.scrollToPosition(10);
        assertTrue(until(() -> list.adapter.items.size() == 12, 5000));
        assertFalse(list.adapter.showLoadMore);
    }

    @Test
    public void pullToRefreshAfterAnErrorLoadsTheList() throws Exception {
        signIn(null);
        server.stop();
        NotificationActivity list = openList();
        assertTrue(texts(list.getWindow().getDecorView()).contains("Please check your internet connection and retry again."));
        server.start(Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1")));
        SwipeRefreshLayout swipe = list.binding.swipeContainer;
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertTrue(until(() -> list.adapter != null && list.adapter.items.size() == 10, 5000));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void emptyListShowsThePlaceholderWhoseRetryLoadsNewNotifications() throws Exception {
        signIn(Phone.seed(s -> s.add("notifications", new JsonArray())));
        NotificationActivity list = openList();
        assertEquals(View.VISIBLE, list.binding.placeholderBinding.placeholderLayout.getVisibility());
        call("POST", "tenant-user-facade/notifications", newNotification());
        list.binding.placeholderBinding.retryButton.performClick();
        assertTrue(until(() -> list.adapter != null && list.adapter.items.size() == 1, 5000));
        assertEquals(View.GONE, list.binding.placeholderBinding.placeholderLayout.getVisibility());
        assertEquals(View.VISIBLE, list.binding.recyclerView.getVisibility());
    }

    @Test
    public void markAllReadMarksEveryRowHereAndAtTheServer() throws Exception {
        signIn(null);
        NotificationActivity list = openList();
        shadowOf(list).clickMenuItem(R.id.menu_all_read);
        assertTrue(until(() -> list.adapter.items.stream().allMatch(NotificationDetailDto::isRead), 5000));
        assertEquals(0, unreadAtServer());
    }

    @Test
    public void tappingARowMarksItReadAndOpensItsTarget() throws Exception {
        signIn(null);
        NotificationActivity list = openList();
        assertOpens(tap(list, 0), SongDetailActivity.class, "ContentId", "song-1");
        assertOpens(tap(list, 1), QuizInstructionActivity.class, "CONTENT_ID", "quiz-1");
        assertOpens(tap(list, 2), BrowserActivity.class, "type", "Articles");
        assertOpens(tap(list, 3), VideoPlayerActivity.class, "CONTENT_ID", "video-1");
        assertOpens(tap(list, 4), CompletedAssignmentActivity.class, "assignmentId", "asg-1");
        assertOpens(tap(list, 5), AssignmentInstructionActivity.class, "instructions", "Play along with the piano track.");
        assertTrue(list.adapter.items.get(0).isRead());
        assertEquals(6, unreadAtServer());
        // Once the student has a result for it, the assignment's row says it is complete.
        call("POST", "bundle-upload-facade/assignment-results", RESULT);
        assertNull(tap(list, 5));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rowRoutingBranches() throws Exception {
        signIn(null);
        NotificationActivity list = openList();
        list.viewModel.getArchivedNotifications().setValue(new ArrayList<>(Arrays.asList(
                item(null, "Something", "Later", "x-1"), item(9, "Something", "Later", "x-2"),
                item(2, "Password Change", "Your password was changed", "x-3"),
                item(0, "Publish", "Your song has been proccessed succesffully. Click here to publish.", "x-4"))));
        idle(300);
        assertOpens(tap(list, 0), SongDetailActivity.class, "ContentId", "x-1");
        assertNull(tap(list, 1));
        assertNull(tap(list, 2));
        assertNull(tap(list, 3));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // ------------------------------------------------------------------ unread badge, registration

    @Test
    public void badgeShowsTheUnreadCountAndFollowsRealtimeMessages() throws Exception {
        signIn(null);
        oneProcess(ApplicationProvider.getApplicationContext());
        MainActivity main = openMain(null);
        TextView badge = ((HomeFragment) main.getSupportFragmentManager().findFragmentByTag("FeedsFragment")).binding.unreadCount;
        assertTrue(until(() -> "12".equals(badge.getText().toString()) && registered(), 5000));
        assertEquals(View.VISIBLE, badge.getVisibility());
        call("POST", "tenant-user-facade/notifications", newNotification());
        assertTrue(until(() -> "13".equals(badge.getText().toString()), 5000));
    }

    @Test
    public void mainRegistersForPushAndRealtimeAndLogsOutWhenTheServerDeletesTheUser() throws Exception {
        signIn(null);
        App app = ApplicationProvider.getApplicationContext();
        oneProcess(app);
        MainActivity main = openMain(null);
        assertTrue(until(NotificationTest::registered, 5000));
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), SharedPrefsHelper.getInstance(app).get("KeyFirebaseInstanceId"));
        call("DELETE", "tenant-user-facade/tenants/tenant-1/users/student-1", null);
        assertTrue(until(() -> app.database.userDao().getUserList().isEmpty(), 5000));
        assertNull(app.accessToken);
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ push messages

    @Test
    public void pushMessageShowsANotificationWhoseTapOpensMainWhichRoutesIt() throws Exception {
        signIn(null);
        App app = ApplicationProvider.getApplicationContext();
        push(payload("0", "Morning Scales was shared with you."));
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Morning Scales was shared with you.", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        openMain(open);
        ActivityController<MainActivity> main = mains.get(0);
        assertOpens(shadowOf(main.get()).getNextStartedActivity(), SongDetailActivity.class, "SongName", "Morning Scales");
        main.newIntent(new Intent(open).putExtra("mediaType", "2"));
        assertOpens(shadowOf(main.get()).getNextStartedActivity(), VideoPlayerActivity.class, "CONTENT_ID", "song-1");
    }

    @Test
    public void passwordChangeAndUserDeletedPushesLogOutAsTheCodeSays() throws Exception {
        signIn(null);
        App app = ApplicationProvider.getApplicationContext();
        Bundle change = payload("0", "Your password was changed");
        change.putString("title", "Password Change");
        push(change);
        idle(100);
        assertEquals(Boolean.TRUE, SharedPrefsHelper.getInstance(app).get("AppLogOut"));
        assertNull(app.accessToken);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        signIn(null);
        Bundle deleted = payload("0", "Your account was removed");
        deleted.putString("songTitle", "User Deleted");
        push(deleted);
        assertNull(app.accessToken);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(SplashActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pushPayloadRoutingBranches() throws Exception {
        signIn(null);
        MainActivity main = openMain(null);
        assertOpens(route(main, payload(null, "")), SongDetailActivity.class, "ContentId", "song-1");
        assertOpens(route(main, payload("1", "")), BrowserActivity.class, "type", "Articles");
        assertOpens(route(main, payload("3", "")), QuizInstructionActivity.class, "CONTENT_ID", "song-1");
        Bundle reviewed = payload("4", "Record Morning Scales has been reviewed");
        reviewed.putString("contentId", "asg-1");
        assertOpens(route(main, reviewed), CompletedAssignmentActivity.class, "assignmentId", "asg-1");
        Bundle assigned = payload("4", "Record Morning Scales is due soon");
        assigned.putString("contentId", "asg-1");
        assertOpens(route(main, assigned), AssignmentInstructionActivity.class, "assignmentId", "asg-1");
        call("POST", "bundle-upload-facade/assignment-results", RESULT);
        assertNull(route(main, assigned));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Bundle recorded = payload("0", "");
        recorded.putBoolean("IsRecordedVideo", true);
        assertOpens(route(main, recorded), VideoPlayerActivity.class, "RecordedVideoId", "song-1");
        assertNull(route(main, payload("7", "")));
        try {
            main.handleNotificationPayload(payload("abc", ""));
            throw new AssertionError("a non-numeric mediaType throws, as handleNotificationPayload says");
        } catch (NumberFormatException expected) {
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    // ------------------------------------------------------------------ helpers

    private static NotificationActivity openList() throws Exception {
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertTrue(until(() -> list.adapter != null || list.binding.placeholderBinding.placeholderLayout.getVisibility() == View.VISIBLE
                || !list.binding.swipeContainer.isRefreshing() && texts(list.getWindow().getDecorView()).contains(
                "Please check your internet connection and retry again."), 5000));
        return list;
    }

    private static NotificationAdapter.NotificationViewHolder row(NotificationActivity list, int position) throws Exception {
        list.binding.recyclerView.scrollToPosition(position);
        idle(200);
        return (NotificationAdapter.NotificationViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Taps a row; returns the screen it opens, if any. */
    private static Intent tap(NotificationActivity list, int position) throws Exception {
        row(list, position).binding.rootLayout.performClick();
        return Phone.nextStarted(list, 1500);
    }

    private static Intent route(MainActivity main, Bundle payload) throws Exception {
        main.handleNotificationPayload(payload);
        return Phone.nextStarted(main, 1500);
    }

    private static void assertOpens(Intent next, Class<? extends Activity> screen, String key, String value) {
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getStringExtra(key));
    }

    private static NotificationDetailDto item(Integer mediaType, String subject, String body, String id) {
        NotificationDetailDto detail = new NotificationDetailDto();
        detail.setId(id);
        detail.setCreatedOn("2026-03-03T09:05:00.000Z");
        detail.setNotification(new NotificationDto());
        detail.getNotification().setSubject(subject);
        detail.getNotification().setBody(body);
        detail.getNotification().setOptions(new NotificationObjectDto());
        detail.getNotification().getOptions().setContentId(id);
        if (mediaType != null) detail.getNotification().getOptions().setMediaType(mediaType);
        return detail;
    }

    /** The data keys the app's messaging service reads. */
    private static Bundle payload(String mediaType, String description) {
        Bundle b = new Bundle();
        b.putString("title", "Lanlevia");
        b.putString("description", description);
        b.putString("contentId", "song-1");
        b.putString("songTitle", "Morning Scales");
        b.putString("type", mediaType);
        if (mediaType != null) b.putString("mediaType", mediaType);
        return b;
    }

    /** Delivers a push to the app's messaging service as the messaging client does. */
    private static void push(Bundle data) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(data);
        Robolectric.buildService(FirebaseMessageService.class, intent).create().startCommand(0, 1);
    }

    private static JsonObject newNotification() {
        return JsonParser.parseString("{\"userId\":\"student-1\",\"isRead\":false,\"createdOn\":\"2026-03-05T09:05:00.000Z\","
                + "\"notification\":{\"subject\":\"New song\",\"body\":\"River Song was shared with you.\","
                + "\"options\":{\"contentId\":\"song-3\",\"mediaType\":0,\"title\":\"River Song\"}}}").getAsJsonObject();
    }

    /** Main's registration is done: the realtime channels are subscribed and the messaging token saved. */
    private static boolean registered() {
        return SharedPrefsHelper.getInstance(ApplicationProvider.getApplicationContext()).get("KeyFirebaseInstanceId") != null;
    }

    /**
     * One process has one App and one realtime client: the client that an earlier test's Main set up (on that test's
     * saved keys) leaves the user's channel, and the observers that earlier tests' App.onCreate left go.
     */
    @SuppressWarnings("unchecked")
    private static void oneProcess(App app) throws Exception {
        leaveRealtime(app);
        LiveData<Boolean> deleted = app.pubnub.getUserDeletedObserver();
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        List<Observer<? super Boolean>> stale = new ArrayList<>();
        for (Map.Entry<Observer<? super Boolean>, ?> e : (Iterable<Map.Entry<Observer<? super Boolean>, ?>>) observers.get(deleted)) {
            if (e.getKey() instanceof DeleteUserObserver && ((DeleteUserObserver) e.getKey()).app != app) stale.add(e.getKey());
        }
        stale.forEach(deleted::removeObserver);
    }

    /** The realtime client set up so far leaves the student's channels and is dropped. */
    private static void leaveRealtime(App app) throws Exception {
        Field client = Pubnub.class.getDeclaredField("mPubnub");
        client.setAccessible(true);
        PubNub earlier = (PubNub) client.get(app.pubnub);
        if (earlier != null) earlier.unsubscribe().channels(Arrays.asList("user_student-1", "user_ut-student-1")).execute();
        client.set(app.pubnub, null);
    }

    private MainActivity openMain(Intent intent) {
        mains.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        return mains.get(mains.size() - 1).get();
    }

    private int unreadAtServer() throws Exception {
        String where = URLEncoder.encode("{\"isRead\":false}", "UTF-8");
        return JsonParser.parseString(call("GET", "tenant-user-facade/notifications/count?where=" + where, null))
                .getAsJsonObject().get("count").getAsInt();
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }


    /** What the student's login leaves behind (tokens, the user row from auth/me, the region's keys), against a fresh server. */
    private void signIn(File seed) throws Exception {
        Phone.server();
        server = new LocalServer(seed != null ? seed : new File("stubs/seed.json"), new File("target/test-server-notif"));
        url = server.start(0);
        JsonObject tokens = JsonParser.parseString(call("POST", "auth-facade/auth/login-token", JsonParser.parseString(
                "{\"username\":\"student@school.example\",\"password\":\"student123\",\"tenantId\":\"tenant-1\"}").getAsJsonObject())).getAsJsonObject();
        token = tokens.get("accessToken").getAsString();
        App app = ApplicationProvider.getApplicationContext();
        app.database.userDao().insertAll(new Gson().fromJson(call("GET", "auth-facade/auth/me", null), User.class));
        SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(app);
        prefs.save("Key_Api_Url", url);
        prefs.save("Key_Ui_Url", url);
        prefs.save("Key_Ssl_Pinning", "");
        prefs.save("Key_Pubnub_Subscribe_Key", "sub-local");
        prefs.save("KeyExpires", tokens.get("expires").getAsLong());
        prefs.save("KeyPubnubToken", tokens.get("pubnubToken").getAsString());
        prefs.save("KeyUserLogin", true);
        app.saveTokens(token, tokens.get("refreshToken").getAsString());
        app.loadServerConfig();
    }

    private String call(String method, String path, JsonObject body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode() == 204 ? "" : new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
