/*
 * Robolectric tests for the Songs screen, driven through MainActivity against TestServer. They
 * cover the tab strip of All plus one tab per genre, paging each tab's list and playing a tapped
 * row. They also cover the row menu's favourite, playlist and download actions, and what pages do
 * when the user leaves and comes back. A page is found by searching the activity's and the Songs
 * screen's fragment managers for an attached view whose tab matches, and its list is that page's
 * recycler. Answers arrive asynchronously, so tests wait with TestServer.waitFor and settle
 * instead of asserting at once. A few steps run while holding the TestServer object's lock.
 */
package com.lanvera.streamz.ui.songs;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.paging.PageKeyedDataSource;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.data.database.DatabaseUtil;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.provider.datasource.AllSongsDataSource;
import com.lanvera.streamz.helper.util.AppDownloadManager;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.helper.util.NetworkUtil;
import com.lanvera.streamz.ui.allsongs.AllSongsFragment;
import com.lanvera.streamz.ui.category.CategoryAdapter;
import com.lanvera.streamz.ui.category.CategoryFragment;
import com.lanvera.streamz.ui.home.HomeFragment;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.manualsearch.SearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import static com.lanvera.streamz.Views.dialog;
import static com.lanvera.streamz.Views.menu;
import static com.lanvera.streamz.Views.row;
import static com.lanvera.streamz.Views.screen;
import static com.lanvera.streamz.Views.shownText;
import static com.lanvera.streamz.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SongsFragmentTest {

    @Before
    public void registerAudio() {
        // Registers 1.wav through 32.wav with ShadowMediaPlayer so any of them can be prepared for
        // playback. 200000 is each file's duration in milliseconds and 0 its preparation delay.
        for (int i = 1; i <= 32; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestServer.get().baseUrl() + "streamz/uploads/audio/" + i + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(200000, 0));
        }
    }

    @After
    public void closeShownDialogs() {
        // Pages left on screen hear later tests' answers and then close their own loaders, which
        // must not still be open once this test's windows are gone.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismisses every dialog still shown, so none outlives the test that opened it.
            dialog.dismiss();
        }
    }

    @Test
    public void tabsPageThroughAllTracksAndEachGenreAndPlayATappedRow() throws Exception {
        // A guest is enough for the tabs and for playback.
        MainActivity main = openSongs(false);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // All comes first, followed by the five genre tabs.
        assertEquals(Arrays.asList("All", "Pop", "Rock", "Jazz", "Electronic", "Folk"), titles);
        // The test waits until all 32 songs are in All, not just the first page.
        TestServer.waitFor(() -> list(main, "All").getAdapter().getItemCount() == 32);
        View first = row(list(main, "All"), 0);
        // The row's title, artist and length are read from their own text views.
        assertEquals(Arrays.asList("Paper Skies", "Mira Solen", "03:21"), Arrays.asList(text(first, R.id.text_name_single_audio),
                text(first, R.id.text_artist_name), text(first, R.id.text_song_total_time)));
        first.performClick();
        // Playback is confirmed by the player's title, which changes once the tapped song is set
        // up.
        TestServer.waitFor(() -> "Paper Skies".contentEquals(((TextView) main.findViewById(R.id.text_audio_single_name)).getText()));

        // Rock is picked while Pop's first page is still on its way; Pop's later pages stay Pop's.
        tabs.getTabAt(1).select();
        // The pause lets Pop's first request go out before Rock is chosen, so Pop's answers come
        // in while Rock is selected.
        Thread.sleep(500);
        tabs.getTabAt(2).select();
        // Each list must reach its own count, 13 for Pop and 6 for Rock. That shows none of Pop's
        // answers went into Rock's list.
        TestServer.waitFor(() -> list(main, "Pop").getAdapter().getItemCount() == 13 && list(main, "Rock").getAdapter().getItemCount() == 6);

        row(list(main, "Rock"), 1).performClick();
        TestServer.waitFor(() -> "Broken Compass".contentEquals(((TextView) main.findViewById(R.id.text_audio_single_name)).getText()));
        // Jazz's third song has no audio; the row after it still plays its own song
        tabs.getTabAt(3).select();
        TestServer.waitFor(() -> list(main, "Jazz").getAdapter().getItemCount() == 5);
        // Row 3 is the fourth row, the one right after the song with no audio.
        row(list(main, "Jazz"), 3).performClick();
        TestServer.waitFor(() -> "Rain on Copper".contentEquals(((TextView) main.findViewById(R.id.text_audio_single_name)).getText()));

        // Each page's loader is closed by its own answers, so none is left over the list
        TestServer.settle(200);
        // Any Loader found must no longer be showing; other dialog types are not checked.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertTrue(!(d instanceof Loader) || !d.isShowing());
        }
    }

    @Test
    public void songsMenuIsInflatedOnce() throws Exception {
        MainActivity main = openSongs(false);
        Toolbar toolbar = screen(main).getView().findViewById(R.id.toolbar);
        // The overflow is opened twice
        for (int i = 0; i < 2; i++) {
            // Opening the overflow and idling the looper runs any menu work the opening triggers.
            // After two rounds the toolbar must still hold exactly 2 items.
            toolbar.showOverflowMenu();
            shadowOf(Looper.getMainLooper()).idle();
            toolbar.hideOverflowMenu();
        }
        assertEquals(2, toolbar.getMenu().size());
    }

    @Test
    public void pickingATabSavesItsCategory() throws Exception {
        MainActivity main = openSongs(false);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        TestServer.waitFor(() -> list(main, "Pop").getAdapter().getItemCount() > 0);
        tabs.getTabAt(0).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The choice is saved as JSON under cat_model. It must name All after returning to the
        // first tab, so later picks overwrite earlier ones.
        assertEquals("All", new Gson().fromJson(SharedPref.getSharedPref(main).read("cat_model"), CategoryModel.class).title);
    }

    @Test
    public void searchAndBackBuildTheTabsOnce() throws Exception {
        MainActivity main = openSongs(false);
        Fragment songs = screen(main);
        // The search item is passed straight to the fragment's handler instead of being clicked.
        songs.onOptionsItemSelected(((Toolbar) songs.getView().findViewById(R.id.toolbar)).getMenu().findItem(R.id.item_search));
        TestServer.waitFor(() -> screen(main) instanceof SearchFragment);
        // A one-element array lets the lambda count adapter changes.
        int[] built = {0};
        // Going back and attaching the listener happen while holding the TestServer object's lock.
        // Other code that synchronises on that object cannot run in between.
        synchronized (TestServer.get()) {
            main.onBackPressed();
            TestServer.waitFor(() -> screen(main) == songs && songs.getView() != null);
            main.<ViewPager>findViewById(R.id.view_pager).addOnAdapterChangeListener((pager, from, to) -> built[0]++);
        }
        TestServer.waitFor(() -> page(main, "Folk") != null);
        TestServer.settle(20);
        // Exactly one adapter change after returning shows the tabs were built once.
        assertEquals(1, built[0]);
    }

    @Test
    public void leavingSongsEndsItsPagesAndDropsTheirLateAnswers() throws Exception {
        MainActivity main = openSongs(false);
        for (String tab : new String[] {"Pop", "All"}) {
            // Index 0 is All and index 1 is Pop.
            main.<TabLayout>findViewById(R.id.tab_layout).getTabAt(tab.equals("All") ? 0 : 1).select();
            TestServer.waitFor(() -> list(main, tab).getAdapter().getItemCount() > 0);
            synchronized (TestServer.get()) {
                // Lyrics is requested and Home tapped inside the locked block. Afterwards, no
                // AllSongsFragment or CategoryFragment may remain among the activity's fragments.
                menu(row(list(main, tab), 0), "Lyrics");
                main.findViewById(R.id.navigation_home).performClick();
                TestServer.waitFor(() -> screen(main) instanceof HomeFragment);
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    assertTrue(!(f instanceof AllSongsFragment) && !(f instanceof CategoryFragment));
                }
            }
            // settle gives any late answer time to arrive before Songs is reopened for the next
            // tab in the loop.
            TestServer.settle(50);
            open(main);
        }
    }

    @Test
    public void guestMenuActionAsksToSignIn() throws Exception {
        MainActivity main = openSongs(false);

        menu(row(list(main, "All"), 0), "Favourite");

        // A guest's favourite request opens a dialog asking to sign in.
        TestServer.waitFor(() -> dialog("Please sign in first to continue") != null);
    }

    @Test
    public void favouriteAndUnfavouriteReachTheServer() throws Exception {
        MainActivity main = openSongs(true);
        int userId = SharedPref.getSharedPref(main).readInt("user_id");

        menu(row(list(main, "All"), 0), "Favourite");
        TestServer.waitFor(() -> "Favourited".equals(ShadowToast.getTextOfLatestToast()));
        // The first row's song is recorded on the server as id 1, this user's only favourite.
        assertEquals(Collections.singletonList("1"), TestServer.get().favourites(userId));

        menu(row(list(main, "All"), 0), "Unfavourite");
        TestServer.waitFor(() -> "Unfavourited".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestServer.get().favourites(userId).isEmpty());

        // A later favourite is reported once, when its own answer comes
        int shown = ShadowToast.shownToastCount();
        menu(row(list(main, "All"), 1), "Favourite");
        // The adapter's current list is read directly, so the wait ends when the second row's
        // favourited value is 1.
        TestServer.waitFor(() -> ((CategoryAdapter) list(main, "All").getAdapter()).getCurrentList().get(1).getFavourited() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals(2, ((CategoryAdapter) list(main, "All").getAdapter()).getCurrentList().get(0).getFavourited());
    }

    @Test
    public void favouriteWithoutConnectionSaysSo() throws Exception {
        MainActivity main = TestServer.startApp();
        TestServer.signIn("x-" + UUID.randomUUID() + "@t.io");
        SharedPref pref = SharedPref.getSharedPref(main);
        // Song 1 is favourited through the API before Songs opens, so the first row offers
        // Unfavourite.
        NetworkUtil.getAddToFav(pref.read("user_token"), "1", "" + pref.readInt("user_id")).blockingFirst();
        open(main);
        // With no active network, the app sees no connection from here on.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        for (String action : new String[] {"Unfavourite", "Favourite"}) {
            int shown = ShadowToast.shownToastCount();
            // The option tap's playlist refresh and the action each fail with the message.
            menu(row(list(main, "All"), action.equals("Favourite") ? 1 : 0), action);
            // Each tap gives two toasts, so the test waits for both before reading the latest one.
            TestServer.waitFor(() -> ShadowToast.shownToastCount() == shown + 2);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void refusedAllSongsPagesEndTheList() throws Exception {
        MainActivity main = TestServer.startApp();
        // A token the server never issued gets each page request refused.
        SharedPref.getSharedPref(main).write("user_token", "token-the-server-never-gave");
        List<Boolean> status = new ArrayList<>();
        AllSongsDataSource.getAllSongsStatus().observe(main, status::add);
        // Only statuses reported after this point count.
        int before = status.size();
        // A refusal carries no songs model: the first page reports no songs, a later one ends the list
        AllSongsDataSource source = new AllSongsDataSource();
        // Pages are loaded straight from a new source with null callbacks. Only the status
        // LiveData is checked.
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(AllSongsDataSource.PAGE_SIZE, false), null);
        // The later page is asked for with key 2 and the same page size.
        source.loadAfter(new PageKeyedDataSource.LoadParams<>(2, AllSongsDataSource.PAGE_SIZE), null);
        TestServer.waitFor(() -> status.size() > before);
        TestServer.settle(50);
        // The latest reported status must be false.
        assertEquals(Boolean.FALSE, status.get(status.size() - 1));
    }

    @Test
    public void addToOwnOrNewPlaylist() throws Exception {
        MainActivity main = TestServer.startApp();
        TestServer.signIn("x-" + UUID.randomUUID() + "@t.io");
        SharedPref pref = SharedPref.getSharedPref(main);
        int userId = pref.readInt("user_id");
        // The playlist is created through the API before Songs opens, so the picker lists it.
        NetworkUtil.getAddNewPlayList(pref.read("user_token"), "Road Trip", "", "" + userId).blockingFirst();
        open(main);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Favourites on All and Rock, then back to All: the answers Pop asks for are Pop's alone
        for (String tab : new String[] {"All", "Rock"}) {
            tabs.getTabAt(tab.equals("All") ? 0 : 2).select();
            int before = ShadowToast.shownToastCount();
            menu(row(list(main, tab), 0), "Favourite");
            TestServer.waitFor(() -> ShadowToast.shownToastCount() > before && "Favourited".equals(ShadowToast.getTextOfLatestToast()));
        }
        // Selecting All and then Pop puts Pop on screen, with the favourite answers from All and
        // Rock already received.
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();

        menu(row(list(main, "Pop"), 0), "Add to playlist");
        TestServer.waitFor(() -> dialog("Road Trip") != null);
        // Tapping the playlist's name adds the row's song to it.
        shownText(dialog("Road Trip"), "Road Trip").performClick();
        TestServer.waitFor(() -> "Song added to playlist".equals(ShadowToast.getTextOfLatestToast()));
        // The playlist now holds song 1, the first row in Pop.
        assertEquals(Collections.singletonList("1"), TestServer.get().playlists(userId).get("Road Trip"));

        menu(row(list(main, "Pop"), 1), "Add to playlist");
        TestServer.waitFor(() -> dialog("Create new playlist") != null);
        shownText(dialog("Create new playlist"), "Create new playlist").performClick();
        TestServer.waitFor(() -> dialog("Save") != null);
        // The naming dialog is found by its Save text.
        View naming = dialog("Save");
        // Saving with no name is refused: the dialog stays on screen and the user still has just 1
        // playlist.
        shownText(naming, "Save").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(naming.isShown());
        assertEquals(1, TestServer.get().playlists(userId).size());
        ((EditText) naming.findViewById(R.id.text_input_edit_text_playlist_name)).setText("Evening");
        int shown = ShadowToast.shownToastCount();
        shownText(naming, "Save").performClick();
        // The new playlist must end up holding song 2, the second row in Pop.
        TestServer.waitFor(() -> Collections.singletonList("2").equals(TestServer.get().playlists(userId).get("Evening")));
        TestServer.settle(100);
        // That save raised exactly one toast, and it is the added message.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("Song added to playlist", ShadowToast.getTextOfLatestToast());

        // Leaving the Songs tab and coming back shows no earlier answer again
        main.findViewById(R.id.navigation_home).performClick();
        TestServer.waitFor(() -> screen(main) instanceof HomeFragment);
        open(main);
        main.<TabLayout>findViewById(R.id.tab_layout).getTabAt(1).select();
        TestServer.waitFor(() -> list(main, "Pop").getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Coming back to Songs and Pop adds no toast, so no earlier answer is shown again.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void newPlaylistsOnAllAfterASearchGetTheirSongOnce() throws Exception {
        MainActivity main = openSongs(true);
        int userId = SharedPref.getSharedPref(main).readInt("user_id");
        Fragment songs = screen(main);
        songs.onOptionsItemSelected(((Toolbar) songs.getView().findViewById(R.id.toolbar)).getMenu().findItem(R.id.item_search));
        TestServer.waitFor(() -> screen(main) instanceof SearchFragment);
        main.onBackPressed();
        // The tabs are rebuilt after back, and the test waits for the last one before using All's
        // rows.
        TestServer.waitFor(() -> page(main, "Folk") != null);

        for (String name : new String[] {"Dawn", "Dusk"}) {
            int shown = ShadowToast.shownToastCount();
            menu(row(list(main, "All"), name.equals("Dawn") ? 0 : 1), "Add to playlist");
            TestServer.waitFor(() -> dialog("Create new playlist") != null);
            shownText(dialog("Create new playlist"), "Create new playlist").performClick();
            TestServer.waitFor(() -> dialog("Save") != null);
            View naming = dialog("Save");
            ((EditText) naming.findViewById(R.id.text_input_edit_text_playlist_name)).setText(name);
            shownText(naming, "Save").performClick();
            // Each new playlist must hold exactly one song.
            TestServer.waitFor(() -> TestServer.get().playlists(userId).getOrDefault(name, Collections.emptyList()).size() == 1);
            TestServer.settle(100);
            assertEquals(shown + 1, ShadowToast.shownToastCount());
        }
        // The second playlist holds song 2, the second row in All.
        assertEquals(Collections.singletonList("2"), TestServer.get().playlists(userId).get("Dusk"));
    }

    @Test
    public void refusedAddToPlaylistShowsOnlyTheServerMessage() throws Exception {
        MainActivity main = TestServer.startApp();
        TestServer.signIn("x-" + UUID.randomUUID() + "@t.io");
        SharedPref pref = SharedPref.getSharedPref(main);
        String token = pref.read("user_token"), userId = "" + pref.readInt("user_id");
        // One playlist per tab tested, so each tab's adds go to its own list.
        NetworkUtil.getAddNewPlayList(token, "All picks", "", userId).blockingFirst();
        NetworkUtil.getAddNewPlayList(token, "Pop picks", "", userId).blockingFirst();
        open(main);
        main.<TabLayout>findViewById(R.id.tab_layout).getTabAt(1).select();
        TestServer.waitFor(() -> list(main, "Pop").getAdapter().getItemCount() > 0);

        // On each page the same song is added twice: the second answer alone is shown
        for (String tab : new String[] {"All", "Pop"}) {
            // The same row is added twice: first comes the added message, then the server's
            // already-there message. Each add shows exactly one toast.
            for (String expected : new String[] {"Song added to playlist", "This song is already in the playlist"}) {
                int shown = ShadowToast.shownToastCount();
                menu(row(list(main, tab), 0), "Add to playlist");
                TestServer.waitFor(() -> dialog(tab + " picks") != null);
                shownText(dialog(tab + " picks"), tab + " picks").performClick();
                TestServer.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(shown + 1, ShadowToast.shownToastCount());
            }
        }
    }

    @Test
    public void downloadIsStoredAndItsNotificationPlaysTheFile() throws Exception {
        // Storage permissions are granted up front so the download action goes ahead without
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = openSongs(true);
        menu(row(list(main, "All"), 0), "Download");
        menu(row(list(main, "All"), 1), "Download");
        ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        // Waits for both requests and for a stored row under the latest id. The first download's
        // id is taken as one less than that id.
        TestServer.waitFor(() -> downloads.getRequestCount() == 2 && stored(AppDownloadManager.downloadID) != null);
        long first = AppDownloadManager.downloadID - 1;
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(downloads.getRequest(first));
        // The file is expected under the public Downloads folder, named after the song's title.
        String path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Paper Skies.wav").getPath();
        assertEquals(TestServer.get().baseUrl() + "streamz/uploads/audio/1.wav", request.getUri().toString());
        assertEquals(path, request.getDestination().getPath());

        // The older of the two downloads completes first.
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, first));
        TestServer.waitFor(() -> "Download completed".equals(ShadowToast.getTextOfLatestToast()));
        // The stored row receives the file's path once the completion is handled.
        TestServer.waitFor(() -> path.equals(stored(first).getMusicPath()));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test waits for the notification posted with id 0.
        TestServer.waitFor(() -> shadowOf(notifications).getNotification(0) != null);
        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals("Paper Skies", notification.extras.getString(Notification.EXTRA_TITLE));

        // Another song is entered first, so the player must pick the file matching the title
        // instead of the only entry.
        scanned("Other Song");
        String file = scanned("Paper Skies");
        // The scanned file gets its own media info so the player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file), new ShadowMediaPlayer.MediaInfo(201000, 0));
        // The notification's saved intent reopens the main screen, which must play the scanned
        // file's path.
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        TestServer.waitFor(() -> "Paper Skies".contentEquals(((TextView) reopened.findViewById(R.id.text_audio_single_name)).getText()));
        assertEquals(file, ((JcPlayerView) reopened.findViewById(R.id.jcplayer)).getCurrentAudio().getPath());
    }

    private static MainActivity openSongs(boolean signedIn) throws Exception {
        MainActivity main = TestServer.startApp();
        if (signedIn) {
            TestServer.signIn("x-" + UUID.randomUUID() + "@t.io");
        }
        // A signed-in user is set up before Songs opens, so the screen starts with that user.
        return open(main);
    }

    private static MainActivity open(MainActivity main) {
        main.findViewById(R.id.navigation_songs).performClick();
        // Waits until the Folk page, the last tab, is attached.
        TestServer.waitFor(() -> page(main, "Folk") != null);
        return main;
    }

    private static Fragment page(MainActivity main, String tab) {
        // Collects top-level fragments and, while Songs is showing, its child fragments too.
        List<Fragment> pages = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        if (screen(main) instanceof SongsFragment) {
            pages.addAll(screen(main).getChildFragmentManager().getFragments());
        }
        for (Fragment f : pages) {
            // All is matched by type and genre pages by their title argument. Only views attached
            // to a window count, so detached pages are skipped.
            if (f.getView() != null && f.getView().isAttachedToWindow() && (tab.equals("All") ? f instanceof AllSongsFragment
                    : f.getArguments() != null && tab.equals(f.getArguments().getString("title")))) {
                return f;
            }
        }
        return null;
    }

    private static RecyclerView list(MainActivity main, String tab) {
        // All and the genre pages use different recycler ids. When no page matches, page returns
        // null and this line throws.
        return page(main, tab).getView().findViewById(tab.equals("All") ? R.id.recycler_view_category : R.id.recycler_view_single_category);
    }

    /** The download's row, read off the main thread as the database requires. */
    private static MusicLibraryModel stored(long downloadId) {
        try {
            // A new single-thread executor runs the query, and get() blocks for its result. Any
            // failure is rethrown as an AssertionError.
            return Executors.newSingleThreadExecutor().submit(() -> DatabaseUtil.on().getSingleRowFromDownloadId(downloadId)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Enters a song in the device's media store as its scanner would and returns its file path. */
    private static String scanned(String title) {
        ContentValues song = new ContentValues();
        song.put(MediaStore.Audio.Media.TITLE, title);
        song.put(MediaStore.Audio.Media.DISPLAY_NAME, title + ".wav");
        song.put(MediaStore.Audio.Media.MIME_TYPE, "audio/x-wav");
        // The relative path puts the entry under Downloads, where the download was written.
        song.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The inserted row's URI is queried back to read the file path the store assigned.
        try (Cursor cursor = resolver.query(resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song), null, null, null, null)) {
            cursor.moveToFirst();
            // Only the first row is read, and the DATA column holds the file path.
            return cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
        }
    }
}
