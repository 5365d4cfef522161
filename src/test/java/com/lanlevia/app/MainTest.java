/*
 * Robolectric tests that drive the main screen after sign-in. Each test signs a user in against a
 * local server, builds MainActivity or one of the screens it opens, triggers clicks, touches or
 * listener calls, and runs Phone.idle before reading state. It then checks fragments, adapter
 * contents, view visibility and the intents that were started. The field own holds a LocalServer
 * that a test starts itself, and it is stopped after every test. The helpers find views by their
 * visible text, tap them through the nearest clickable ancestor, look for guided-tour prompt
 * overlays on the decor view, and send touch events at a view's centre after forcing a layout
 * pass.
 */
package com.lanlevia.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.common.collect.ImmutableList;
import com.lanlevia.app.model.PlayingSong;
import com.lanlevia.app.model.SoundPlay;
import com.lanlevia.app.model.database.entity.Song;
import com.lanlevia.app.model.database.entity.User;
import com.lanlevia.app.view.activity.CategoryMediaListActivity;
import com.lanlevia.app.view.activity.EditProfileActivity;
import com.lanlevia.app.view.activity.LoginActivity;
import com.lanlevia.app.view.activity.AudioSettingActivity;
import com.lanlevia.app.view.activity.MainActivity;
import com.lanlevia.app.view.activity.MediaFilterActivity;
import com.lanlevia.app.view.activity.MediaListSeeAllActivity;
import com.lanlevia.app.view.activity.NotificationActivity;
import com.lanlevia.app.view.activity.SearchMediaLibraryActivity;
import com.lanlevia.app.view.activity.SongDetailActivity;
import com.lanlevia.app.view.custom.ViewBottomBar;

import app.assignment.fragment.FeaturedFragment;
import app.assignment.fragment.MediaLibraryFragment;
import app.assignment.fragment.MySoundplayFragment;
import app.assignment.fragment.ProfileFragment;
import app.assignment.fragment.QuizzesFragment;
import app.ui.fragment.HomeFragment;
import app.ui.listener.AppSettingCoachMarkListener;
import app.ui.listener.MainPlayingSongObserver;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen after login: bottom bar, its tabs, the see-all screens, filter, search and the guided tour. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Null unless a test started its own server, either through serverWithSongs or directly in the
     * error test; it is stopped in stopOwnServer after each test.
     */
    private LocalServer own;

    @After
    public void stopOwnServer() {
        // The null check covers tests that use only the server returned by Phone.server() and
        // never assign own.
        if (own != null) own.stop();
    }

    @Test
    public void mainScreenOpensOnTheFeedsTabWithGroupsFeedAndUnreadCount() throws Exception {
        MainActivity main = openMain("student", false);
        ViewBottomBar bar = main.binding.viewBottomBar;
        // The feeds tab is the fragment the bottom bar shows right after setup.
        assertEquals("FeedsFragment", bar.currentFragmentTag);
        HomeFragment feeds = (HomeFragment) tab(main, "FeedsFragment");
        assertTrue(feeds.isVisible());
        assertEquals(2, feeds.groupsAdapter.items.size());
        assertEquals(1, feeds.binding.groupRecycler.getItemDecorationCount());
        assertEquals(6, feeds.feedsAdapter.items.size());
        // The expected unread count is read from the server with the same access token, so the
        // test follows the seed data instead of fixing a number.
        String count = Phone.http(Phone.url + "tenant-user-facade/notifications/count", App.instance.accessToken, null);
        assertEquals(JsonParser.parseString(count).getAsJsonObject().get("count").getAsString(), feeds.binding.unreadCount.getText().toString());
        // No song is playing yet, so the now-playing bar starts hidden, while a student still gets
        // the fifth (tests) button.
        assertEquals(View.GONE, main.binding.nowPlaying.getVisibility());
        assertEquals(View.VISIBLE, bar.binding.fifthMenuButton.getVisibility());
    }

    @Test
    public void nowPlayingBarShowsThePlayingSongAndHidesWhenItIsCleared() throws Exception {
        MainActivity main = openMain("student", false);
        Song song = new Song();
        song.setTitle("Morning Scales");
        song.setArtist("Lan Ensemble");
        // The observer is called directly with a SoundPlay, as the player would deliver it, to
        // make the bar show this song.
        new MainPlayingSongObserver(main).onChanged(new SoundPlay(song, new int[]{1, 2}, null, null, ImmutableList.of(), ImmutableList.of()));
        assertEquals(View.VISIBLE, main.binding.nowPlaying.getVisibility());
        assertEquals("Morning Scales", main.binding.txtSongName.getText().toString());
        // Clearing the shared PlayingSong instance hides the bar only after Phone.idle, so the
        // GONE check has to come after it.
        PlayingSong.Companion.instance().clearSong();
        Phone.idle(300);
        assertEquals(View.GONE, main.binding.nowPlaying.getVisibility());
    }

    @Test
    public void bottomBarSwitchesTabsByHidingAndShowingTheFragmentsItMade() throws Exception {
        MainActivity main = openMain("student", false);
        ViewBottomBar bar = main.binding.viewBottomBar;
        Fragment feeds = tab(main, "FeedsFragment");
        // The three arrays are parallel, so index i pairs a tag, a button and a fragment class.
        // The button order differs from the tag order: fourth opens the store, second My
        // SoundPlay, fifth tests and third the profile.
        String[] tags = {"StoreFragment", "MySoundPlayFragment", "TestsFragment", "MyProfileFragment"};
        View[] buttons = {bar.binding.fourthMenuButton, bar.binding.secondMenuButton, bar.binding.fifthMenuButton, bar.binding.thirdMenuButton};
        // The store tab is the HomeFragment from app.assignment.fragment, a different class from
        // the app.ui HomeFragment that backs the feeds tab.
        Class<?>[] kinds = {app.assignment.fragment.HomeFragment.class, MySoundplayFragment.class, QuizzesFragment.class, ProfileFragment.class};
        for (int i = 0; i < tags.length; i++) {
            buttons[i].performClick();
            Phone.idle(800);
            assertEquals(tags[i], bar.currentFragmentTag);
            assertTrue(kinds[i].isInstance(tab(main, tags[i])));
            assertTrue(tab(main, tags[i]).isVisible());
            // The feeds fragment stays in the manager and is only hidden, never removed, while
            // other tabs are shown.
            assertTrue(feeds.isHidden());
        }
        bar.binding.firstMenuButton.performClick();
        Phone.idle(500);
        // assertSame shows that returning to the first tab reuses the original feeds fragment
        // instead of creating a new one.
        assertSame(feeds, tab(main, "FeedsFragment"));
        assertTrue(feeds.isVisible());
        assertTrue(tab(main, "MyProfileFragment").isHidden());
    }

    @Test
    public void usersWithoutTestsGetNoTestsTab() throws Exception {
        // Signing in by hand leaves room to change the user before it is stored. Here the auth
        // provider is set to google, the user is inserted into the database, getCurrentUser is
        // called and coach marks are turned off, all before MainActivity is built.
        User user = Phone.signIn(Phone.server(), "student@school.example", "student123");
        App app = ApplicationProvider.getApplicationContext();
        user.setAuthProvider("google");
        app.database.userDao().insertAll(user);
        app.getCurrentUser();
        app.coachMarks.update(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.idle(1000);
        // With this user both the tests button and the groups row are expected to be gone.
        assertEquals(View.GONE, main.binding.viewBottomBar.binding.fifthMenuButton.getVisibility());
        assertEquals(View.GONE, ((HomeFragment) tab(main, "FeedsFragment")).binding.llGroups.getVisibility());
    }

    @Test
    public void selectingAGroupReloadsTheFeedForItAndUnselectAllRestoresIt() throws Exception {
        MainActivity main = openMain("student", false);
        HomeFragment feeds = (HomeFragment) tab(main, "FeedsFragment");
        // The group is picked by its visible name; the feed then holds one item, from group-2, and
        // the unselect-all link appears.
        assertTrue(tap(main, "Strings"));
        Phone.idle(1500);
        assertEquals(1, feeds.feedsAdapter.items.size());
        assertEquals("group-2", feeds.feedsAdapter.items.get(0).getGroupId());
        assertEquals(View.VISIBLE, feeds.binding.txtUnselectAll.getVisibility());
        feeds.binding.txtUnselectAll.performClick();
        Phone.idle(1500);
        // Unselect all brings back the full feed of 6 items and hides the link again.
        assertEquals(6, feeds.feedsAdapter.items.size());
        assertEquals(View.GONE, feeds.binding.txtUnselectAll.getVisibility());
    }

    @Test
    public void feedRowsAndTheBellOpenTheirScreens() throws Exception {
        MainActivity main = openMain("student", false);
        assertTrue(tap(main, "Morning Scales"));
        // getNextStartedActivity takes intents off the queue in order, so the song intent is read
        // before the bell is clicked and the next read returns the bell's intent.
        Intent song = shadowOf(main).getNextStartedActivity();
        assertEquals(SongDetailActivity.class.getName(), song.getComponent().getClassName());
        assertEquals("song-1", song.getStringExtra("ContentId"));
        ((HomeFragment) tab(main, "FeedsFragment")).binding.notification.performClick();
        assertEquals(NotificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storeTabListsCategoriesAndFeaturedAndOpensCategorySeeAllAndSearch() throws Exception {
        MainActivity main = openMain("student", false);
        main.binding.viewBottomBar.binding.fourthMenuButton.performClick();
        Phone.idle(1500);
        app.assignment.fragment.HomeFragment store = (app.assignment.fragment.HomeFragment) tab(main, "StoreFragment");
        // The store lists two categories and one featured item from the seed data.
        assertEquals(2, store.categoryAdapter.items.size());
        assertEquals(1, store.adapter.items.size());
        assertTrue(tap(main, "Pop"));
        Intent category = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryMediaListActivity.class.getName(), category.getComponent().getClassName());
        // Tapping the category named Pop starts the category list with CategoryId cat-2.
        assertEquals("cat-2", category.getStringExtra("CategoryId"));
        // The view bound as emptyText in binding4 opens the see-all screen in featured mode.
        store.binding4.emptyText.performClick();
        Intent seeAll = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaListSeeAllActivity.class.getName(), seeAll.getComponent().getClassName());
        assertTrue(seeAll.getBooleanExtra("isFeaturedScreen", false));
        store.binding4.llSearch.performClick();
        assertEquals(SearchMediaLibraryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mySoundPlayGivesStudentsTheirLibraryWithoutDrafts() throws Exception {
        MainActivity main = openMain("student", false);
        main.binding.viewBottomBar.binding.secondMenuButton.performClick();
        Phone.idle(1500);
        MySoundplayFragment mine = (MySoundplayFragment) tab(main, "MySoundPlayFragment");
        // txtThree, which opens drafts for teachers, stays hidden for a student.
        assertEquals(View.GONE, mine.viewBinding.txtThree.getVisibility());
        // The child tagged MediaLibraryFragment is cast to FeaturedFragment, and its song list
        // holds the 3 seed songs with no error frame.
        FeaturedFragment library = (FeaturedFragment) mine.getChildFragmentManager().findFragmentByTag("MediaLibraryFragment");
        assertEquals(3, library.songsAdapterRef.items.size());
        assertEquals(View.GONE, library.binding.errorFrame.getVisibility());
    }

    @Test
    public void mySoundPlayGivesTeachersPublishedLibraryAndDrafts() throws Exception {
        MainActivity main = openMain("teacher", false);
        main.binding.viewBottomBar.binding.secondMenuButton.performClick();
        Phone.idle(1500);
        MySoundplayFragment mine = (MySoundplayFragment) tab(main, "MySoundPlayFragment");
        MediaLibraryFragment published = (MediaLibraryFragment) mine.getChildFragmentManager().findFragmentByTag("TeacherMediaLibraryFragment");
        // For a teacher the published library child carries status 1. The test expects its error
        // frame to be visible while its tab list adapter holds one item.
        assertEquals(1, published.requireArguments().getInt("status"));
        assertEquals(View.VISIBLE, published.mediaBinding.errorFrame.getVisibility());
        assertEquals(1, published.mediaBinding.tabList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mine.viewBinding.txtThree.getVisibility());
        mine.viewBinding.txtThree.performClick();
        Phone.idle(1500);
        // Clicking txtThree adds a drafts child tagged MyDrafts with status 2 and hides the
        // published child instead of removing it.
        MediaLibraryFragment drafts = (MediaLibraryFragment) mine.getChildFragmentManager().findFragmentByTag("MyDrafts");
        assertEquals(2, drafts.requireArguments().getInt("status"));
        assertTrue(published.isHidden());
    }

    @Test
    public void profileShowsTheServersNameOpensItsEntriesAndLogsOut() throws Exception {
        MainActivity main = openMain("student", false);
        main.binding.viewBottomBar.binding.thirdMenuButton.performClick();
        Phone.idle(1500);
        // The profile tab shows the user's name from the server's seed data.
        assertNotNull(find(main.getWindow().getDecorView(), "Sam Student"));
        assertTrue(tap(main, "Edit profile"));
        assertEquals(EditProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tap(main, "Logout"));
        Phone.idle(1500);
        // Logout starts LoginActivity and clears the access token held by App.instance.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(App.instance.accessToken);
    }

    @Test
    public void maybeLaterUserGetsTheLoginPromptOnTheProfileTab() throws Exception {
        User user = Phone.signIn(Phone.server(), "student@school.example", "student123");
        App app = ApplicationProvider.getApplicationContext();
        // The role is set to "7" before the user is stored. Opening the profile tab is then
        // expected to show a dialog that contains txtLogin.
        user.setRole("7");
        app.database.userDao().insertAll(user);
        app.getCurrentUser();
        app.coachMarks.update(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.idle(1000);
        main.binding.viewBottomBar.binding.thirdMenuButton.performClick();
        Phone.idle(1000);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertNotNull(prompt.findViewById(R.id.txtLogin));
    }

    @Test
    public void studentSeeAllShowsTenThenLoadsTheNextPageAtTheEnd() throws Exception {
        // With 12 songs the first page shows 10 songs plus a load-more state.
        signInAt(serverWithSongs(12), "student");
        MediaListSeeAllActivity seeAll = openSeeAll();
        assertEquals(10, seeAll.listAdapter.items.size());
        assertTrue(seeAll.listAdapter.showLoadMore);
        // Scrolling to position 10, just past the ten loaded songs, makes the screen fetch the
        // next page. That page holds the remaining 2 songs, for a total of 12, and load-more turns
        // off.
        seeAll.listBinding.viewRecycler.scrollToPosition(10);
        Phone.idle(1500);
        assertEquals(12, seeAll.listAdapter.items.size());
        assertFalse(seeAll.listAdapter.showLoadMore);
    }

    @Test
    public void teacherSeeAllAppendsTheNextPageAndFiltersByPublisher() throws Exception {
        signInAt(serverWithSongs(12), "teacher");
        MediaListSeeAllActivity seeAll = openSeeAll();
        assertEquals(10, seeAll.listAdapter.items.size());
        seeAll.listBinding.viewRecycler.scrollToPosition(10);
        Phone.idle(1500);
        assertEquals(12, seeAll.listAdapter.items.size());

        // clContent starts MediaFilterActivity. The test builds that activity from the same
        // intent, checks the published-by box and presses Done, which sets result code 200.
        seeAll.listBinding.clContent.performClick();
        Intent pick = shadowOf(seeAll).getNextStartedActivity();
        assertEquals(MediaFilterActivity.class.getName(), pick.getComponent().getClassName());
        MediaFilterActivity filter = Robolectric.buildActivity(MediaFilterActivity.class, pick).setup().get();
        filter.findViewById(R.id.cbPublishedBySoundPlay).performClick();
        filter.findViewById(R.id.btnDone).performClick();
        assertEquals(200, shadowOf(filter).getResultCode());
        // Robolectric does not pass results between activities that were built separately, so the
        // filter's result is handed back to see-all with receiveResult.
        shadowOf(seeAll).receiveResult(pick, 200, shadowOf(filter).getResultIntent());
        Phone.idle(1500);
        assertEquals("PublishedBySoundPlay", seeAll.selectedMediaType);
        assertEquals(1, seeAll.listAdapter.items.size());
        // After filtering, only one song, River Song, remains.
        assertEquals("River Song", seeAll.listAdapter.items.get(0).getName());
    }

    @Test
    public void seeAllShowsTheServerErrorAndPullToRefreshLoadsAgain() throws Exception {
        // Phone.server() is called first, as in the other tests, and then a second server is
        // started on a free port (0) from the same seed.
        Phone.server();
        File seed = new File("stubs/seed.json");
        own = new LocalServer(seed, new File("target/test-server-main"));
        String url = own.start(0);
        Phone.signIn(url, "student@school.example", "student123");
        // The server is stopped after sign-in, so the see-all request fails. The screen shows the
        // connection message and never creates a list adapter.
        own.stop();
        MediaListSeeAllActivity seeAll = openSeeAll();
        assertNotNull(find(seeAll.getWindow().getDecorView(), "Please check your internet connection and retry again."));
        assertNull(seeAll.listAdapter);

        // A new server is started on the port taken from the saved url, so the signed-in url works
        // again, and the user signs in once more against it.
        own = new LocalServer(seed, new File("target/test-server-main"));
        own.start(new java.net.URI(url).getPort());
        Phone.signIn(url, "student@school.example", "student123");
        // Refreshing is set first and the refresh listener is called directly, as a pull gesture
        // would. The load should bring in 3 songs and switch the spinner off.
        seeAll.listBinding.swipeContainer.setRefreshing(true);
        new app.ui.listener.MediaListRefreshListener(seeAll).onRefresh();
        Phone.idle(1500);
        assertEquals(3, seeAll.listAdapter.items.size());
        assertFalse(seeAll.listBinding.swipeContainer.isRefreshing());
    }

    @Test
    public void searchWaitsForThreeCharactersThenListsMatches() throws Exception {
        Phone.signIn(Phone.server(), "student@school.example", "student123");
        SearchMediaLibraryActivity search = Robolectric.buildActivity(SearchMediaLibraryActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SearchMediaLibraryActivity.class).putExtra("status", 1)).setup().get();
        android.widget.SearchView box = search.findViewById(R.id.searchView);
        // Two characters leave the results list without an adapter; the third character, in Eve,
        // starts the search, which finds one match.
        box.setQuery("Ev", false);
        Phone.idle(1500);
        RecyclerView results = search.findViewById(R.id.viewRecycler);
        assertNull(results.getAdapter());
        box.setQuery("Eve", false);
        Phone.idle(1500);
        assertEquals(1, results.getAdapter().getItemCount());
        assertNotNull(find(search.getWindow().getDecorView(), "Evening Waltz"));
    }

    @Test
    public void guidedTourRunsOnceFromTheBellThroughTheBottomBarAndTheSettingRestartsIt() throws Exception {
        MainActivity main = openMain("student", true);
        ViewBottomBar bar = main.binding.viewBottomBar;
        // The tour targets in order are the bell, the first, second, fifth and third bottom
        // buttons. Each step expects a prompt overlay to be present before its target is touched.
        View[] targets = {((HomeFragment) tab(main, "FeedsFragment")).binding.notification, bar.binding.firstMenuButton,
                bar.binding.secondMenuButton, bar.binding.fifthMenuButton, bar.binding.thirdMenuButton};
        for (View target : targets) {
            MaterialTapTargetPrompt.PromptView prompt = prompt(main);
            assertNotNull(prompt);
            touch(target);
            Phone.idle(1500);
        }
        // After the last step no prompt is left, the App flag is cleared, and the stored
        // coach-mark record has its my-profile flag false.
        assertNull(prompt(main));
        assertFalse(App.instance.isCoachMarkShowing);
        App app = ApplicationProvider.getApplicationContext();
        assertFalse(app.database.coachMarksDao().getCoachMarksList().get(0).isMyProfile());

        // A second MainActivity opened after the tour shows no prompt.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.idle(1500);
        assertNull(prompt(again));

        // Turning the coach-mark setting on through its listener, then switching to the store tab
        // and back to feeds, shows the first prompt again.
        AppSettingCoachMarkListener.INSTANCE.onCheckedChanged(new android.widget.Switch(again), true);
        again.binding.viewBottomBar.binding.fourthMenuButton.performClick();
        Phone.idle(500);
        again.binding.viewBottomBar.binding.firstMenuButton.performClick();
        Phone.idle(1000);
        assertNotNull(prompt(again));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-mdpi")
    public void profileCalibrationMarkHoldsAudioSettingsUntilItIsTouched() throws Exception {
        MainActivity main = openMain("student", false);
        // The calibration mark is switched on after the main screen opens and before the profile
        // tab is shown, so the prompt appears over the audio section.
        App.instance.coachMarks.setCalibration(true);
        main.binding.viewBottomBar.binding.thirdMenuButton.performClick();
        Phone.idle(500);
        View audio = ((ProfileFragment) tab(main, "MyProfileFragment")).bindingView.flSection3;
        assertNotNull(prompt(main));
        // A plain click while the prompt is shown starts nothing within 300 ms. Only a touch,
        // which the overlay receives, dismisses it, and the next click then opens
        // AudioSettingActivity.
        audio.performClick();
        assertNull(Phone.nextStarted(main, 300));
        touch(audio);
        Phone.idle(1500);
        assertNull(prompt(main));
        audio.performClick();
        assertEquals(AudioSettingActivity.class.getName(), Phone.nextStarted(main, 300).getComponent().getClassName());
    }

    // ---------------------------------------------------------------- helpers

    private MainActivity openMain(String who, boolean guidedTour) throws Exception {
        Phone.signIn(Phone.server(), who + "@school.example", who + "123");
        // Coach marks must be turned off before the activity is built; otherwise the guided tour
        // starts during setup.
        if (!guidedTour) ((App) ApplicationProvider.getApplicationContext()).coachMarks.update(false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Phone.idle(1500);
        return main.get();
    }

    private void signInAt(String url, String who) throws Exception {
        // Phone.server() is still called even though sign-in goes to the given url, whose server
        // the caller has already started.
        Phone.server();
        Phone.signIn(url, who + "@school.example", who + "123");
    }

    /** A copy of the seed with extra songs, so that the song list runs past one page of 10. */
    private String serverWithSongs(int songs) throws Exception {
        // The seed file is parsed, and the entry at index 1 of mediaLibrary is used as the
        // template for the extra songs.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(new File("stubs/seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray library = seed.getAsJsonArray("mediaLibrary");
        JsonObject song = library.get(1).getAsJsonObject();
        // Extras get the ids ml-extra-4 up to ml-extra-songs. For songs = 12 that adds 9 entries,
        // which with the 3 seed songs the other tests see gives 12; for any value below 4 nothing
        // is added.
        for (int i = 4; i <= songs; i++) {
            JsonObject extra = song.deepCopy();
            extra.addProperty("id", "ml-extra-" + i);
            extra.addProperty("name", "Study " + i);
            extra.addProperty("createdOn", String.format("2026-01-%02dT09:00:00Z", i));
            library.add(extra);
        }
        // The altered seed goes to a temp file, the new server is stored in own so it is stopped
        // after the test, and the server starts on a free port, whose url is returned.
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        own = new LocalServer(file, new File("target/test-server-main"));
        return own.start(0);
    }

    private MediaListSeeAllActivity openSeeAll() throws Exception {
        // The see-all screen is opened for the non-featured Music list with status 1.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MediaListSeeAllActivity.class)
                .putExtra("ScreenName", "Music").putExtra("isFeaturedScreen", false).putExtra("status", 1);
        MediaListSeeAllActivity seeAll = Robolectric.buildActivity(MediaListSeeAllActivity.class, intent).setup().get();
        Phone.idle(1500);
        return seeAll;
    }

    /**
     * Looks up a top-level tab by the tag the bottom bar gives it, and returns null if that tab
     * has not been created yet.
     */
    private static Fragment tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** A person's tap on a visible text: the nearest clickable view under it gets the click. */
    private static boolean tap(Activity activity, String text) {
        // Returns false when no visible text matches.
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) return false;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // If no ancestor has a click listener, the loop stops at the root and clicks it, and
        // performClick then reports whether any listener ran.
        return v.performClick();
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the given string
     * exactly. Non-visible views are skipped along with their whole subtree, so hidden tabs are
     * never matched.
     */
    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Checks only the direct children of the decor view, which is where this test expects the
     * tour's prompt overlay; it returns null when no prompt is shown.
     */
    private static MaterialTapTargetPrompt.PromptView prompt(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof MaterialTapTargetPrompt.PromptView) return (MaterialTapTargetPrompt.PromptView) decor.getChildAt(i);
        }
        return null;
    }

    /** A person's touch at the middle of the view: the guide's overlay on top takes it (after a fresh layout pass). */
    private static void touch(View target) throws InterruptedException {
        // Every view's layout is invalidated and a new pass is requested before reading positions,
        // so the coordinates match the current tab and prompt layout.
        View root = target.getRootView();
        relayout(root);
        root.requestLayout();
        Phone.idle(100);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        // The touch lands at the view's centre in window coordinates; a view at (100, 200) that is
        // 80 by 40 is touched at (140, 220).
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up go to the root, not the target, so whatever lies on top at that point, such
        // as the prompt overlay, gets them; up is stamped 50 ms after down.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Marks the view and every descendant, recursively, as needing layout.
     */
    private static void relayout(View v) {
        v.forceLayout();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) relayout(((ViewGroup) v).getChildAt(i));
    }
}
