/*
 * Covers the song detail screen, downloading a song's media, pausing, resuming and retrying a
 * download, Play now, the player and karaoke screens, and the My Downloads lists. Each test signs
 * in against a local server, either Phone.server() or a LocalServer whose song-3 media are relayed
 * slowly by SlowMedia so a transfer is still running while the test acts. Helpers build the detail
 * screen the way the song lists open it, tap Download and poll with Phone.until for the button
 * that marks the next state. The DownloadManager and SongPlayer singletons and the App database
 * outlive each test, so tests clear downloads or the playing song where earlier state would
 * interfere.
 */
package com.lanlevia.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lanlevia.app.model.DownloadMedia;
import com.lanlevia.app.model.PlayingSong;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.download.DownloadManager;
import com.lanlevia.app.model.download.DownloadMediaStatus;
import com.lanlevia.app.model.utils.SharedPrefsHelper;

import com.lanlevia.app.view.activity.MyDownloadManageActivity;
import com.lanlevia.app.view.activity.MyDownloadSeeAllActivity;
import com.lanlevia.app.view.activity.PlayerActivity;
import com.lanlevia.app.view.activity.SongDetailActivity;
import com.lanlevia.app.view.activity.SoundPlayerActivity;
import com.lanlevia.app.view.service.DownloadService;

import app.audio.mixer.SongPlayer;
import app.databinding.UploadBindingBase;
import app.ui.adapter.DownloadSongAdapter;
import com.sun.net.httpserver.HttpServer;
import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static com.lanlevia.app.Phone.until;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Songs and downloads: song detail, download, pause / resume / retry, play now, my downloads. */
@RunWith(RobolectricTestRunner.class)
public class SongTest {

    /**
     * Song-1 loads as "Morning Scales" by "Lan Ensemble" with three instrument rows; before
     * downloading, only the Download button shows.
     */
    @Test
    public void songDetailShowsTheBundleAndTheDownloadButton() throws Exception {
        StartTest.signIn(Phone.server());
        SongDetailActivity detail = openDetail("song-1");
        assertEquals("Morning Scales", detail.binding.lblSong.getText().toString());
        assertEquals("Lan Ensemble", detail.binding.lblArtist.getText().toString());
        assertEquals(3, detail.binding.instrumentRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detail.binding.btnPrimary.getVisibility());
        assertEquals(View.GONE, detail.binding.btnPlayNow.getVisibility());
    }

    /**
     * The assignment id asg-1 is resolved to the song it points to, so the view model holds song-1
     * and the same song details appear.
     */
    @Test
    public void assignmentSongDetailComesFromTheMediaLibraryForm() throws Exception {
        StartTest.signIn(Phone.server());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SongDetailActivity.class);
        intent.putExtra("isAssignment", true);
        intent.putExtra("ContentId", "asg-1");
        intent.putExtra("assignmentId", "asg-1");
        intent.putExtra("SongName", "");
        intent.putExtra("SongArtist", "");
        SongDetailActivity detail = Robolectric.buildActivity(SongDetailActivity.class, intent).setup().get();
        Phone.nextStarted(detail, 1500);
        assertEquals("Morning Scales", detail.binding.lblSong.getText().toString());
        assertEquals("song-1", detail.viewModel.songId);
        assertEquals(View.VISIBLE, detail.binding.btnPrimary.getVisibility());
    }

    @Test
    public void downloadFetchesEveryFileWritesTheRowsAndShowsPlayNow() throws Exception {
        StartTest.signIn(Phone.server());
        // Removing the cellular setting makes the Download tap ask about cellular data first.
        SharedPrefsHelper.getInstance(ApplicationProvider.getApplicationContext()).delete("CELLULAR_DATA_SETTING");
        SongDetailActivity detail = openDetail("song-2");
        detail.binding.btnPrimary.performClick();
        Phone.nextStarted(detail, 300);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the prompt stores TRUE for the setting, as checked further down, and lets the
        // download run.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(until(() -> detail.binding.btnPlayNow.getVisibility() == View.VISIBLE, 20000));

        App app = ApplicationProvider.getApplicationContext();
        Song song = app.songLibrary.getSong("song-2");
        assertTrue(song.isDownloaded());
        assertEquals(Boolean.TRUE, SharedPrefsHelper.getInstance(app).get("CELLULAR_DATA_SETTING"));
        // Every track file lands in SoundMedia/SoundPlayMedia and is over 1000 bytes, so real
        // media was fetched.
        File media = new File(app.getFilesDir(), "SoundMedia/SoundPlayMedia");
        for (int i = 0; i < song.getTracks().size(); i++) {
            File track = new File(song.getTracks().get(i).getLocalPath());
            assertEquals(media, track.getParentFile());
            assertTrue(track.length() > 1000);
        }
        assertFalse(app.database.mediaAssetDao().getMediaAssetList().isEmpty());
        assertFalse(app.database.trackAmplitudesDao().getTrackAmplitudesList().isEmpty());
        // Exactly one notification must carry the completed text for "Evening Waltz", song-2's
        // title; a duplicate would also fail.
        int done = 0;
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if ("Evening Waltz download completed".equals(n.extras.getString(Notification.EXTRA_TEXT))) done++;
        }
        assertEquals(1, done);
    }

    @Test
    public void downloadStateDecidesTheActionButton() throws Exception {
        StartTest.signIn(Phone.server());
        SongDetailActivity detail = openDetail("song-1");
        // Each row pairs a download status with the one action view that status must show; every
        // other action view must be gone.
        Object[][] rules = {
                {DownloadMediaStatus.UNKNOWN, detail.binding.btnPrimary},
                {DownloadMediaStatus.RUNNING, detail.binding.flPauseDownload},
                {DownloadMediaStatus.PAUSED, detail.binding.btnResume},
                {DownloadMediaStatus.RETRY, detail.binding.btnPause},
                {DownloadMediaStatus.UPDATE_STATUS, detail.binding.flUpdateMediaStauts},
                {DownloadMediaStatus.COMPELETED, detail.binding.btnPlayNow},
        };
        View[] actions = {detail.binding.btnPrimary, detail.binding.flPauseDownload, detail.binding.btnResume,
                detail.binding.btnPause, detail.binding.flUpdateMediaStauts, detail.binding.btnPlayNow};
        for (Object[] rule : rules) {
            // Sets the status on the view model directly, without a real download, to test only
            // the mapping to views.
            detail.viewModel.downloadStatus.setValue((DownloadMediaStatus) rule[0]);
            for (View action : actions) {
                // The message names the status and the view, so a failure shows which pair broke.
                assertEquals(rule[0] + " " + action, action == rule[1] ? View.VISIBLE : View.GONE, action.getVisibility());
            }
        }
    }

    @Test
    public void songMissingAtTheServerShowsTheUnavailableDialog() throws Exception {
        StartTest.signIn(Phone.server());
        // The server does not know song-404, so the screen shows the unavailable dialog and hides
        // Download.
        SongDetailActivity detail = openDetail("song-404");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .contentEquals(detail.getString(R.string.msg_song_unavailable)));
        assertEquals(View.GONE, detail.binding.btnPrimary.getVisibility());
    }

    @Test
    public void wifiOnlyDownloadWaitsOnCellularAndRunsOnWifi() throws Exception {
        StartTest.signIn(Phone.server());
        App app = ApplicationProvider.getApplicationContext();
        SharedPrefsHelper.getInstance(app).delete("CELLULAR_DATA_SETTING");
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network mobile data before Download is tapped.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        SongDetailActivity detail = openDetail("song-2");
        detail.binding.btnPrimary.performClick();
        Phone.nextStarted(detail, 300);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(until(() -> detail.binding.flPauseDownload.getVisibility() == View.VISIBLE, 5000));
        // A second and a half of real time, then looper time: the song must still not be
        // downloaded on mobile data.
        Thread.sleep(1500);
        Phone.nextStarted(detail, 500);
        assertFalse(app.songLibrary.getSong("song-2").isDownloaded());
        assertEquals(View.VISIBLE, detail.binding.flPauseDownload.getVisibility());

        // Switching the active network to Wi-Fi lets the queued download finish, and the declined
        // choice stays stored as FALSE.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(until(() -> detail.binding.btnPlayNow.getVisibility() == View.VISIBLE, 20000));
        assertEquals(Boolean.FALSE, SharedPrefsHelper.getInstance(app).get("CELLULAR_DATA_SETTING"));
    }

    @Test
    public void playNowLoadsTheDownloadedSongAndOpensThePlayer() throws Exception {
        StartTest.signIn(Phone.server());
        SongDetailActivity detail = downloaded("song-1");
        detail.binding.btnPlayNow.performClick();
        Intent next = null;
        // Up to 100 slices of 100 ms for the player to start.
        for (int i = 0; i < 100 && next == null; i++) next = Phone.nextStarted(detail, 100);
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        SongPlayer player = SongPlayer.getInstance();
        assertEquals("song-1", player.soundPlay.song().getId());
        // Three channels match the three instrument rows song-1 showed in the detail test; the
        // loader is gone once loading is done.
        assertEquals(3, player.channels.size());
        assertTrue(player.isPlaying);
        assertSame(null, player.loader);
        // The player is static, so the song is cleared here for the tests after this one.
        PlayingSong.Companion.instance().clearSong();
    }

    @Test
    public void pauseStopsTheTransferAndResumeFinishesIt() throws Exception {
        // Downloads that earlier tests of this process left in the manager don't count here.
        DownloadManager.Companion.getInstance().clearDownloads();
        // Port 0 lets the system pick a free port for the relay.
        SlowMedia slow = new SlowMedia(0);
        LocalServer server = slowServer(slow);
        try {
            // The LocalServer's seed points song-3's media at the relay, so this download is slow
            // enough to pause.
            StartTest.signIn(server.start(0));
            SongDetailActivity detail = startDownload("song-3");
            assertTrue(until(() -> detail.binding.flPauseDownload.getVisibility() == View.VISIBLE, 5000));
            // Progress above zero and below 100 proves the download was caught mid-transfer; the
            // text shows the same number with a percent sign.
            assertTrue(until(() -> detail.binding.downloadedProgress.getProgress() > 0, 8000));
            int progress = detail.binding.downloadedProgress.getProgress();
            assertTrue(progress < 100);
            assertEquals(progress + "%", detail.binding.txtProgress.getText().toString());
            // The detail screen started the download service with the bundle id; Robolectric does
            // not run started services itself.
            Intent started = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedService();
            assertEquals("song-3", started.getStringExtra("BundleId"));
            // Builds the service from that Intent and runs one start command so its foreground
            // notification can be checked.
            DownloadService service = Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1).get();
            assertEquals("River Song", shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
            Phone.idle(1500);
            detail.binding.flPauseDownload.performClick();
            assertTrue(until(() -> detail.binding.btnResume.getVisibility() == View.VISIBLE, 10000));
            assertEquals(DownloadMediaStatus.PAUSED, DownloadManager.Companion.getInstance().getSoundMedia("song-3").getStatus());
            Phone.nextStarted(detail, 1000);
            // The relay's byte count must not move during one second of real time after pausing,
            // proving the transfer stopped and not just the UI.
            long served = slow.served.get();
            Thread.sleep(1000);
            assertEquals(served, slow.served.get());

            detail.binding.btnResume.performClick();
            // Resume finishes within 30 seconds despite the relay's pace.
            assertTrue(until(() -> detail.binding.btnPlayNow.getVisibility() == View.VISIBLE, 30000));
            App app = ApplicationProvider.getApplicationContext();
            assertTrue(app.songLibrary.getSong("song-3").isDownloaded());
            // Swiping the app away from recents deletes the downloads and clears the list.
            service.onTaskRemoved(null);
            assertTrue(DownloadManager.Companion.getInstance().getDownloadList().isEmpty());
        } finally {
            server.stop();
            slow.http.stop(0);
        }
    }

    @Test
    public void serverStoppingMidTransferOffersRetryWhichCompletes() throws Exception {
        SlowMedia slow = new SlowMedia(0);
        LocalServer server = slowServer(slow);
        try {
            StartTest.signIn(server.start(0));
            SongDetailActivity detail = startDownload("song-3");
            assertTrue(until(() -> detail.binding.flPauseDownload.getVisibility() == View.VISIBLE, 5000));
            // Stopping the relay mid-transfer makes the download fail; the button then reads
            // "Retry" and the manager no longer holds song-3.
            slow.http.stop(0);
            assertTrue(until(() -> detail.binding.btnPause.getVisibility() == View.VISIBLE, 10000));
            assertEquals("Retry", detail.binding.btnPause.getText().toString());
            assertEquals(null, DownloadManager.Companion.getInstance().getSoundMedia("song-3"));

            // A new relay on the old port, because the seed already names that port; reassigning
            // slow lets the finally block stop the new relay.
            slow = new SlowMedia(slow.http.getAddress().getPort());
            detail.binding.btnPause.performClick();
            assertTrue(until(() -> detail.binding.btnPlayNow.getVisibility() == View.VISIBLE, 30000));
        } finally {
            server.stop();
            slow.http.stop(0);
        }
    }

    @Test
    public void myDownloadsListsTheSongAndDeleteRemovesFilesAndRows() throws Exception {
        StartTest.signIn(Phone.server());
        App app = ApplicationProvider.getApplicationContext();
        // assets is the asset row count after song-1; all is the count after song-2 too, so
        // deleting song-1 should leave all minus assets. If each song adds three rows, that is 6
        // minus 3, which leaves 3.
        downloaded("song-1");
        Song song = app.songLibrary.getSong("song-1");
        File track = new File(song.getTracks().get(0).getLocalPath());
        assertTrue(track.exists());
        int assets = app.database.mediaAssetDao().getMediaAssetList().size();
        downloaded("song-2");
        File other = new File(app.songLibrary.getSong("song-2").getTracks().get(0).getLocalPath());
        int all = app.database.mediaAssetDao().getMediaAssetList().size();

        MyDownloadManageActivity downloads = Robolectric.buildActivity(MyDownloadManageActivity.class).setup().get();
        Phone.nextStarted(downloads, 500);
        RecyclerView list = downloads.listBinding.viewRecycler;
        assertEquals(2, downloads.downloadAdapter.items.size());
        // A RecyclerView creates no view holders until measured and laid out, so a 360 by 640
        // layout is forced here.
        list.measure(0, 0);
        list.layout(0, 0, 360, 640);
        // The adapter's order is not fixed, so the row index of song-1 is looked up.
        int at = downloads.downloadAdapter.items.get(0).getId().equals("song-1") ? 0 : 1;
        UploadBindingBase row = ((DownloadSongAdapter.DownloadSongHolder) list.findViewHolderForAdapterPosition(at)).binding;
        assertEquals("Morning Scales", row.txtThree.getText().toString());

        pick(row, R.id.menu_delete_download);
        // Deleting song-1 removes its row, its track file, its library entry, its asset rows and
        // every amplitude row whose id starts with song-1, and leaves song-2's file.
        assertTrue(until(() -> downloads.downloadAdapter.items.size() == 1, 5000));
        assertEquals("song-2", downloads.downloadAdapter.items.get(0).getId());
        assertFalse(track.exists());
        assertTrue(other.exists());
        assertEquals(null, app.songLibrary.getSong("song-1"));
        assertEquals(all - assets, app.database.mediaAssetDao().getMediaAssetList().size());
        for (Object amplitudes : app.database.trackAmplitudesDao().getTrackAmplitudesList()) {
            assertFalse(((com.lanlevia.app.model.database.entity.TrackAmplitudes) amplitudes).getId().startsWith("song-1"));
        }
    }

    @Test
    public void myDownloadsRowShowsProgressAndItsMenuPausesAndResumes() throws Exception {
        // The download of song-3 that the test before finished would stay in the manager.
        DownloadManager.Companion.getInstance().clearDownloads();
        SlowMedia slow = new SlowMedia(0);
        LocalServer server = slowServer(slow);
        try {
            StartTest.signIn(server.start(0));
            SongDetailActivity detail = startDownload("song-3");
            // The download is left running when My Downloads opens, so its row shows the progress
            // area.
            assertTrue(until(() -> detail.binding.flPauseDownload.getVisibility() == View.VISIBLE, 5000));
            MyDownloadManageActivity downloads = Robolectric.buildActivity(MyDownloadManageActivity.class).setup().get();
            Phone.nextStarted(downloads, 500);
            RecyclerView list = downloads.listBinding.viewRecycler;
            list.measure(0, 0);
            list.layout(0, 0, 360, 640);
            UploadBindingBase row = ((DownloadSongAdapter.DownloadSongHolder) list.findViewHolderForAdapterPosition(0)).binding;
            assertEquals("River Song", row.txtThree.getText().toString());
            assertEquals(View.VISIBLE, row.flRight.getVisibility());
            // Kept before pausing so the same download object can be polled for PAUSED.
            DownloadMedia media = DownloadManager.Companion.getInstance().getSoundMedia("song-3");

            pick(row, R.id.menu_pause_download);
            assertTrue(until(() -> media.getStatus() == DownloadMediaStatus.PAUSED, 3000));
            pick(row, R.id.menu_resume_download);
            assertTrue(until(() -> ((App) ApplicationProvider.getApplicationContext()).songLibrary.getSong("song-3").isDownloaded(), 30000));
        } finally {
            server.stop();
            slow.http.stop(0);
        }
    }

    /** Opens a download row's menu and picks the item. */
    private static void pick(UploadBindingBase row, int item) {
        // The tap opens the row's popup menu; idling the looper lets it show before it is read.
        row.imgSingle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = (ListView) shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getCount(); i++) {
            // Clicks every entry whose menu id matches; an id missing from the menu clicks
            // nothing.
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == item) menu.performItemClick(null, i, i);
        }
    }

    @Test
    public void myDownloadsSeeAllListsDownloadedSongs() throws Exception {
        StartTest.signIn(Phone.server());
        downloaded("song-1");
        MyDownloadSeeAllActivity seeAll = Robolectric.buildActivity(MyDownloadSeeAllActivity.class).setup().get();
        Phone.nextStarted(seeAll, 500);
        // Only song-1 was downloaded, so the see-all list has exactly one entry.
        assertEquals(1, seeAll.recordingAdapter.getItemCount());
    }

    /** A local server whose song-3 media come through the slow relay. */
    private static LocalServer slowServer(SlowMedia slow) throws Exception {
        // Makes sure the main test server is up; the relay reads every body from Phone.url.
        Phone.server();
        String seed = new String(Files.readAllBytes(new File("stubs/seed.json").toPath()), StandardCharsets.UTF_8);
        File file = File.createTempFile("seed", ".json");
        // Rewrites only URLs starting with {base}/media/song-3- to the relay's loopback port;
        // other songs' media stay on the main server.
        Files.write(file.toPath(), seed.replace("\"{base}/media/song-3-", "\"http://127.0.0.1:" + slow.http.getAddress().getPort() + "/media/song-3-").getBytes(StandardCharsets.UTF_8));
        // A separate working folder keeps this server's state apart from the main test server's.
        return new LocalServer(file, new File("target/test-server-slow"));
    }

    /** Serves the test server's media in small timed chunks, so a download is still running a few seconds in. */
    private static final class SlowMedia {
        /**
         * 16 KiB every 100 ms is about 160 KiB per second, so a 1 MiB track takes 64 chunks, about
         * 6.4 seconds.
         */
        static final int CHUNK = 16 * 1024;
        final HttpServer http;
        final AtomicLong served = new AtomicLong();

        SlowMedia(int port) throws IOException {
            // Binds to loopback; with port 0 the system picks the port, which slowServer and the
            // retry test read back from getAddress().
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            // A cached pool lets several track requests run at once and not wait for each other.
            http.setExecutor(Executors.newCachedThreadPool());
            http.createContext("/", exchange -> {
                byte[] body;
                // The request path starts with a slash, dropped before it is joined to Phone.url;
                // the whole body is fetched before any byte is sent.
                try (InputStream in = new URL(Phone.url + exchange.getRequestURI().getPath().substring(1)).openStream()) {
                    body = in.readAllBytes();
                }
                // The body length is known up front, so it is sent as the content length.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    for (int i = 0; i < body.length; i += CHUNK) {
                        out.write(body, i, Math.min(CHUNK, body.length - i));
                        out.flush();
                        // Counted after each flushed chunk, so the pause test can see whether
                        // bytes still flow.
                        served.addAndGet(CHUNK);
                        Thread.sleep(100);
                    }
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that the sleep cleared when the relay is
                    // stopped.
                    Thread.currentThread().interrupt();
                }
            });
            http.start();
        }
    }

    @Test
    public void playerPausesAndPlaysThroughTheEngineAndOpensKaraoke() throws Exception {
        StartTest.signIn(Phone.server());
        ((App) ApplicationProvider.getApplicationContext()).coachMarks.update(false);
        // Song-2 is downloaded and opened through Play now; the player screen is built from the
        // Intent that Play now started.
        SongDetailActivity detail = downloaded("song-2");
        detail.binding.btnPlayNow.performClick();
        Intent open = null;
        for (int i = 0; i < 100 && open == null; i++) open = Phone.nextStarted(detail, 100);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, open).setup().get();
        assertEquals("Evening Waltz", player.binding.albumText.getText().toString());
        SongPlayer songPlayer = SongPlayer.getInstance();
        try {
            assertTrue(songPlayer.isPlaying);
            // The position is read from the engine, which runs on real time, so it is polled for
            // up to 3 seconds.
            assertTrue(until(() -> songPlayer.getCurrentPosition() > 300, 3000));

            // The same button pauses and plays: after the first tap the position stays put through
            // half a second of real time.
            player.binding.nextImage.performClick();
            assertFalse(songPlayer.isPlaying);
            Phone.nextStarted(player, 300);
            long paused = songPlayer.getCurrentPosition();
            Thread.sleep(500);
            Phone.nextStarted(player, 300);
            assertEquals(paused, songPlayer.getCurrentPosition());

            player.binding.nextImage.performClick();
            assertTrue(songPlayer.isPlaying);
            // After the second tap the position passes the paused one by more than 300 ms.
            assertTrue(until(() -> songPlayer.getCurrentPosition() > paused + 300, 3000));

            // The karaoke redirect opens the sound player screen, whose icon toggles the same
            // shared player off and on.
            player.redirect("Karaoke");
            Intent karaoke = shadowOf(player).getNextStartedActivity();
            assertEquals(SoundPlayerActivity.class.getName(), karaoke.getComponent().getClassName());
            SoundPlayerActivity sound = Robolectric.buildActivity(SoundPlayerActivity.class, karaoke).setup().get();
            assertEquals("Evening Waltz", sound.binding.statusText.getText().toString());
            sound.binding.soundIcon.performClick();
            assertFalse(songPlayer.isPlaying);
            sound.binding.soundIcon.performClick();
            assertTrue(songPlayer.isPlaying);
        } finally {
            // Clears the static player even when a check above fails, so later tests do not start
            // with a playing song.
            PlayingSong.Companion.instance().clearSong();
        }
    }

    /** Opens the song and taps Download (cellular data already allowed). */
    private static SongDetailActivity startDownload(String id) throws Exception {
        // Stores the cellular permission first, so Download starts without the network prompt.
        SharedPrefsHelper.getInstance(ApplicationProvider.getApplicationContext()).save("CELLULAR_DATA_SETTING", true);
        SongDetailActivity detail = openDetail(id);
        detail.binding.btnPrimary.performClick();
        return detail;
    }

    /** The detail screen of a song downloaded through its Download button (cellular data already allowed). */
    private static SongDetailActivity downloaded(String id) throws Exception {
        SongDetailActivity detail = startDownload(id);
        // Waits up to 20 seconds for Play now, which shows once the download is complete.
        assertTrue(until(() -> detail.binding.btnPlayNow.getVisibility() == View.VISIBLE, 20000));
        return detail;
    }

    /** Opens the detail screen as the song lists do (MediaSongClickListener's extras) and lets the bundle load. */
    private static SongDetailActivity openDetail(String id) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SongDetailActivity.class);
        intent.putExtra("ContentId", id);
        intent.putExtra("SongName", "");
        intent.putExtra("SongArtist", "");
        SongDetailActivity detail = Robolectric.buildActivity(SongDetailActivity.class, intent).setup().get();
        // Up to 1.5 seconds for the bundle to load from the server before the screen is checked.
        Phone.nextStarted(detail, 1500);
        return detail;
    }
}
