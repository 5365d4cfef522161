package launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import localserver.LocalServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric stands for the phone, and the local backend runs beside the app (so that its realtime messages reach the
 * app's subscription): the Application from the manifest is created (App.onCreate), then the
 * manifest's launcher activity starts; the app's own timers run in real and looper time; every activity the app
 * starts is brought up in turn (the system's screen-capture consent is answered Start now), every service it starts
 * runs until it stops, and when one finishes
 * the one under it shows again; the camera and the gallery answer with a small picture. At the end it prints the screen
 * that shows and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class PhoneBoot {
    private ActivityController<? extends Activity> current;
    /** The activities under the current one, as a phone keeps them; a finished screen shows the one below. */
    private final java.util.Deque<ActivityController<? extends Activity>> back = new java.util.ArrayDeque<>();
    /** The services that run, by class: one that stops itself or that the app stops is destroyed, as on a phone. */
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<android.app.Service>> services = new java.util.HashMap<>();
    /** The last permission request that the phone's user allowed. */
    private Object answered;
    private static LocalServer server;

    /** Starts the local backend on loopback and points the app's setting at it, before the app starts. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new LocalServer(new File("stubs/seed.json"), new File(System.getProperty("build.dir", "target"), "server-data"));
        String url = server.start(0);
        System.setProperty("app.superAdminUrl", url);
        System.out.println("Local server: " + url);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void boot() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch);
        run(6000);
        for (String step : System.getProperty("launcher.steps", "").split("\n")) {
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            Activity a = current.get();
            if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                EditText field = field(find(a, kv[0]));
                field.requestFocus();
                field.setText(kv[1]);
            } else if (step.startsWith("tap:")) {
                tap(a, step.substring(4));
            } else if (step.startsWith("push:")) {
                push(app, step.substring(5));
            } else if (step.startsWith("touch:")) {
                touch(a, step.substring(6));
            } else if (step.startsWith("wait:")) {
                run(Long.parseLong(step.substring(5)));
            } else if (step.equals("back")) {
                a.onBackPressed();
            } else if (step.startsWith("open:")) {
                open(app, step.substring(5));
            } else if (step.equals("relaunch")) {
                while (!back.isEmpty()) back.pop().destroy();
                current.pause().stop().destroy();
                current = null;
                start(launch);
            } else if (step.startsWith("server:")) {
                String[] call = step.substring(7).split(" ", 3);
                System.out.println("server: " + server.admin(call[0], call[1], call.length > 2 ? call[2] : null));
            } else if (step.startsWith("scroll:")) {
                scroll((androidx.recyclerview.widget.RecyclerView) find(a, step.substring(7)));
            } else if (step.startsWith("swipe:")) {
                pull(find(a, step.substring(6)));
            }
            run(1500);
        }
        show(current.get());
    }

    private void start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (current != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            current.pause().stop().destroy();
            while (!back.isEmpty()) back.pop().destroy();
        } else if (current != null && !current.get().isFinishing()) {
            back.push(current.pause().stop());
        }
        current = Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Lets ms of real time pass, the main looper following it in steps of at most 50 ms (a pause of this thread is made
     * up in such steps); follows each activity and service that the app starts.
     */
    @SuppressWarnings("unchecked")
    private void run(long ms) throws Exception {
        for (long at = System.nanoTime(), end = at + ms * 1_000_000L, most = 50_000_000L; at < end; ) {
            if (System.nanoTime() - at < most) Thread.sleep(20);
            long step = Math.min(System.nanoTime() - at, most);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofNanos(step));
            at += step;
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(current.get()).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                System.out.println("permission allowed: " + String.join(", ", asked.requestedPermissions));
                shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(asked.requestedPermissions);
                current.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            }
            org.robolectric.shadows.ShadowApplication phone = shadowOf((Application) ApplicationProvider.getApplicationContext());
            Intent service = phone.getNextStartedService();
            if (service != null) {
                String name = service.getComponent().getClassName();
                System.out.println("started service " + name);
                if (!services.containsKey(name)) services.put(name, Robolectric.buildService((Class<android.app.Service>) Class.forName(name), service).create());
                services.get(name).withIntent(service).startCommand(0, 1);
            }
            Intent stopped = phone.getNextStoppedService();
            if (stopped != null && services.containsKey(stopped.getComponent().getClassName())) services.remove(stopped.getComponent().getClassName()).destroy();
            for (String name : new java.util.ArrayList<>(services.keySet())) if (shadowOf(services.get(name).get()).isStoppedBySelf()) services.remove(name).destroy();
            Intent next = shadowOf(current.get()).getNextStartedActivity();
            if (next != null && android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                continue;
            } else if (next != null && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction())) {
                System.out.println("camera: a picture taken");
                shadowOf(current.get()).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("data", picture()));
            } else if (next != null && Intent.ACTION_GET_CONTENT.equals(next.getAction())) {
                System.out.println("gallery: a picture picked");
                android.net.Uri photo = android.net.Uri.parse("content://media/external/images/media/1");
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                picture().compress(Bitmap.CompressFormat.PNG, 100, png);
                shadowOf(current.get().getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(png.toByteArray()));
                shadowOf(current.get()).receiveResult(next, Activity.RESULT_OK, new Intent().setData(photo));
            } else if (next != null && next.getComponent() == null) {
                System.out.println("no app on this phone for " + next.getAction());
            } else if (next != null && next.getComponent().equals(((android.media.projection.MediaProjectionManager) current.get()
                    .getSystemService(android.content.Context.MEDIA_PROJECTION_SERVICE)).createScreenCaptureIntent().getComponent())) {
                System.out.println("screen capture allowed (Start now)");
                shadowOf(current.get()).receiveResult(next, Activity.RESULT_OK, screenCaptureGranted());
            } else if (next != null) {
                System.out.println("started " + next.getComponent().getClassName());
                start(next);
            } else if (current.get().isFinishing() && !back.isEmpty()) {
                Activity done = current.pause().stop().destroy().get();
                current = back.pop().restart();
                if (shadowOf(done).getResultIntent() != null || shadowOf(done).getResultCode() != Activity.RESULT_CANCELED) {
                    shadowOf(current.get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                current.resume();
                System.out.println("back to " + current.get().getClass().getName());
            }
        }
    }

    /**
     * A link that the user taps outside the app ("mail": the one in the newest mail from the backend): the activity
     * whose intent filter takes it opens with it.
     */
    private void open(Application app, String link) throws Exception {
        if (link.equals("mail")) link = server.mailedLinks.get(server.mailedLinks.size() - 1);
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        android.content.pm.ResolveInfo to = app.getPackageManager().resolveActivity(view, 0);
        if (to == null) {
            System.out.println("no app on this phone for " + link);
        } else {
            start(view.setClassName(app, to.activityInfo.name));
        }
    }

    /** What the camera returns (a small solid-colour picture). */
    private static Bitmap picture() {
        Bitmap bmp = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(android.graphics.Color.rgb(30, 136, 229));
        return bmp;
    }

    /** A finger's drag from one point to another on the screen, given to the window (down, moves, up). */
    private static void drag(View root, float x, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE,
                    x, fromY + (toY - fromY) * i / 10, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Scrolls a list to its end with a finger, drag after drag. */
    private static void scroll(androidx.recyclerview.widget.RecyclerView list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        for (int i = 0; i < 50 && list.canScrollVertically(1); i++) {
            drag(list.getRootView(), at[0] + list.getWidth() / 2f, at[1] + list.getHeight() * 0.9f, at[1] + list.getHeight() * 0.1f);
        }
    }

    /**
     * Pulls a pull-to-refresh layout down with a finger from its top. Past the threshold it shows its spinner; the end
     * of the spinner's animation, which calls the layout's refresh listener on a phone, is given here (Robolectric
     * runs no view animation to its end).
     */
    private static void pull(View view) throws ReflectiveOperationException {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view;
        int[] at = new int[2];
        layout.getLocationInWindow(at);
        drag(layout.getRootView(), at[0] + layout.getWidth() / 2f, at[1] + 10, at[1] + layout.getHeight() * 0.8f);
        java.lang.reflect.Field listener = layout.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        if (layout.isRefreshing()) ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** What the phone's screen-capture consent dialog hands back on Start now: a projection token. */
    public static Intent screenCaptureGranted() {
        android.media.projection.IMediaProjection.Stub token = new android.media.projection.IMediaProjection.Stub() {
            @Override public void start(android.media.projection.IMediaProjectionCallback c) { }
            @Override public void stop() { }
            @Override public boolean canProjectAudio() { return false; }
            @Override public boolean canProjectVideo() { return true; }
            @Override public boolean canProjectSecureVideo() { return false; }
            @Override public int applyVirtualDisplayFlags(int flags) { return flags; }
            @Override public void registerCallback(android.media.projection.IMediaProjectionCallback c) { }
            @Override public void unregisterCallback(android.media.projection.IMediaProjectionCallback c) { }
            @Override public android.app.ActivityOptions.LaunchCookie getLaunchCookie() { return null; }
            @Override public int getTaskId() { return -1; }
            @Override public void setLaunchCookie(android.app.ActivityOptions.LaunchCookie c) { }
            @Override public void setTaskId(int id) { }
            @Override public boolean isValid() { return true; }
            @Override public void notifyVirtualDisplayCreated(int id) { }
        };
        Intent result = new Intent();
        result.putExtra(android.media.projection.MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token.asBinder());
        return result;
    }

    private static View find(Activity a, String name) {
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        View v = id != 0 ? shown(a.getWindow().getDecorView(), id) : null;
        if (v == null && id != 0) v = a.findViewById(id);
        for (View root : windows()) {
            if (v == null && id != 0) v = root.findViewById(id);
            if (v == null) v = byText(root, name);
        }
        return v != null ? v : bound(a, name);
    }

    /** A view that the screen's binding holds under that name (a data-bound view with no id). */
    private static View bound(Activity a, String name) {
        try {
            Object binding = a.getClass().getField("binding").get(a);
            Object v = binding != null ? binding.getClass().getField(name).get(binding) : null;
            return v instanceof View ? (View) v : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The first shown view of that id (a hidden fragment's view of the same id comes after). */
    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** A tap on a view, else on an options-menu item of that id, else on a shown notification of that text (its intent is sent). */
    private static void tap(Activity a, String name) throws Exception {
        View v = find(a, name);
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        if (v != null) tap(v);
        else if (id != 0) shadowOf(a).clickMenuItem(id);
        else for (android.app.Notification n : notifications(a)) {
            if (name.equals(n.extras.getString(android.app.Notification.EXTRA_TEXT))) n.contentIntent.send();
        }
    }

    /** A push message (data key=value pairs joined by &) as the messaging client gives it: to the app's service for its action. */
    @SuppressWarnings("unchecked")
    private static void push(Application app, String data) throws Exception {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        for (String kv : data.split("&")) message.putExtra(kv.split("=", 2)[0], kv.split("=", 2)[1]);
        String service = app.getPackageManager().queryIntentServices(message, 0).get(0).serviceInfo.name;
        Robolectric.buildService((Class<android.app.Service>) Class.forName(service), message).create().startCommand(0, 1);
    }

    private static java.util.List<android.app.Notification> notifications(android.content.Context c) {
        return shadowOf((android.app.NotificationManager) c.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** A tap: an item of a list (a dropdown's, a dialog's) is picked through its list, any other view is clicked (or its clickable parent). */
    private static void tap(View v) {
        View item = v;
        while (item.getParent() instanceof View && !(item.getParent() instanceof AdapterView)) item = (View) item.getParent();
        if (item.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) item.getParent();
            int position = list.getPositionForView(item);
            list.performItemClick(item, position, list.getItemIdAtPosition(position));
        } else {
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
        }
    }

    /** A touch on the view of that id or text, else on those words inside a longer text (a link in a sentence). */
    private static void touch(Activity a, String name) {
        View v = find(a, name);
        if (v != null) {
            touch(v, null);
            return;
        }
        for (View root : windows()) {
            TextView words = containing(root, name);
            if (words != null) {
                touch(words, name);
                return;
            }
        }
    }

    private static TextView containing(View v, String words) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(words)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = containing(((ViewGroup) v).getChildAt(i), words);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * A touch (down, up) at the view's centre, or at the given words of its text, given to its window: what lies on
     * top there (a guide's overlay) gets it.
     */
    private static void touch(View v, String words) {
        relayout(v.getRootView());
        v.getRootView().requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        if (words != null) {
            TextView text = (TextView) v;
            android.text.Layout layout = text.getLayout();
            int middle = text.getText().toString().indexOf(words) + words.length() / 2;
            int line = layout.getLineForOffset(middle);
            x = at[0] + text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(middle);
            y = at[1] + text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        }
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The text field that the view is or holds (a search box holds one). */
    private static EditText field(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText f = field(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    /** Marks every view for a fresh measure, as a phone's second layout pass would (an overlay added before the first pass keeps its size 0 otherwise). */
    private static void relayout(View v) {
        v.forceLayout();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) relayout(((ViewGroup) v).getChildAt(i));
    }

    /** The roots of every window that shows, the dialogs' and dropdowns' on top, then the activity's. */
    @SuppressWarnings("unchecked")
    private static java.util.List<View> windows() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<View> roots = new java.util.ArrayList<>((java.util.List<View>) views.get(global));
            java.util.Collections.reverse(roots);
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View byText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void show(Activity a) throws Exception {
        System.out.println("Screen: " + a.getClass().getName());
        for (View root : windows()) {
            if (root == a.getWindow().getDecorView()) break;
            System.out.println(" window:");
            texts(root);
        }
        texts(a.getWindow().getDecorView());
        for (android.app.Notification n : notifications(a)) System.out.println(" notification: " + n.extras.getString(android.app.Notification.EXTRA_TEXT));
        View decor = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File png = new File(System.getProperty("build.dir", "target"), "screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    private static void texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) v).getText());
        }
        if (v instanceof android.widget.CompoundButton && v.getId() != View.NO_ID) {
            System.out.println("  " + v.getResources().getResourceEntryName(v.getId()) + ": "
                    + (((android.widget.CompoundButton) v).isChecked() ? "on" : "off"));
        }
        if (v instanceof android.webkit.WebView) {
            System.out.println("  page: " + shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
        }
        if (v instanceof TextView && ((TextView) v).getError() != null) {
            System.out.println("  error: " + ((TextView) v).getError());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i));
        }
    }
}
