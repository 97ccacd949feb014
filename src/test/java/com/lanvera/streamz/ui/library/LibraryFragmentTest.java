/*
 * Drives the Library tab of the running app against the test server the way a user would: it
 * clicks tabs and rows, picks popup menu items and fills dialogs, then checks both the screen and
 * what the server holds. Most tests sign a fresh user in and create playlists, saves or plays
 * directly through NetworkUtil with the stored token and user id. They open the Library only after
 * that, so its first load already sees the data. Answers arrive asynchronously, so checks wait
 * through TestServer.waitFor, and the main looper is idled after clicks so posted work runs. The
 * fields main, token and userId are set by each test and read by the helpers.
 */
package com.lanvera.streamz.ui.library;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore.Audio.Media;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;

import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.util.NetworkUtil;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.socialsignin.SocialSignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;
import java.util.UUID;

import static com.lanvera.streamz.Views.screen;
import static com.lanvera.streamz.Views.shownText;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentTest {
    /**
     * Activity returned by TestServer.startApp; each test starts its own before any helper uses
     * it.
     */
    private MainActivity main;
    /**
     * Token and numeric id that sign-in stored. NetworkUtil calls reuse them so the data they
     * create belongs to the user the screen shows.
     */
    private String token;
    private int userId;

    @Test
    public void guestGetsSignInButtonAndSignInPrompts() throws Exception {
        main = TestServer.startApp();
        open(R.id.navigation_library);

        // For a guest, My Playlist hands over to the sign-in screen instead of opening a list.
        open(R.id.button_my_playlist_section);
        assertEquals(SocialSignInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Each of these rows opens a dialog asking the guest to sign in. Each dialog is dismissed
        // so that the next getLatestDialog reads the new one.
        for (int row : new int[]{R.id.constraint_download, R.id.constraint_favourite, R.id.constraint_recently_played}) {
            open(row);
            assertNotNull(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Please sign in first to continue"));
            ShadowDialog.getLatestDialog().dismiss();
        }
        // Local songs need no account, so their row stays visible for a guest.
        assertNotNull(shown("Local Songs"));

        // Preparing the menu again, as opening the overflow does, keeps search and settings once
        Menu menu = ((Toolbar) screen(main).getView().findViewById(R.id.toolbar)).getMenu();
        main.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        // A count above two would mean preparing the menu again added the items a second time.
        assertEquals(2, menu.size());
    }

    @Test
    public void createdPlaylistsShowAfterSignInAndOpenTheirSongs() throws Exception {
        main = TestServer.startApp();
        open(R.id.navigation_library);
        // The user signs in while the Library is already showing, and the playlist is made on the
        // server afterwards, so the screen has not loaded it yet.
        signIn();
        // favouriteModel.id of the create answer is the new playlist's id, which is then used to
        // put song 16 into it.
        String id = NetworkUtil.getAddNewPlayList(token, "My Mix", "", "" + userId).blockingFirst().favouriteModel.id;
        NetworkUtil.getSingleSongAddToPlayList(token, "16", id, "" + userId).blockingFirst();
        // back from the sign-in screen
        Fragment library = screen(main);
        // Lowering the fragment to STARTED and raising it back to RESUMED replays the resume that
        // returning from another screen gives. My Mix can only appear if the Library reloads its
        // lists there.
        library.getParentFragmentManager().beginTransaction().setMaxLifecycle(library, Lifecycle.State.STARTED).commitNow();
        library.getParentFragmentManager().beginTransaction().setMaxLifecycle(library, Lifecycle.State.RESUMED).commitNow();

        TestServer.waitFor(() -> shown("My Mix") != null);
        ((View) shown("My Mix").getParent()).performClick();
        TestServer.waitFor(() -> shown("Lantern Road") != null);
    }

    @Test
    public void savedPlaylistOpensAsOthersAndUnsaves() throws Exception {
        // Playlists 3 and 1 are saved for this user before the Library loads.
        signedInLibrary(() -> {
            NetworkUtil.getSavePlaylist(token, "3", "" + userId).blockingFirst();
            NetworkUtil.getSavePlaylist(token, "1", "" + userId).blockingFirst();
        });
        TestServer.waitFor(() -> shown("Deep Focus") != null);
        // Looked up for the same fragment, so this is the ViewModel instance the screen uses; its
        // current value marks the first answer.
        LibraryFragmentViewModel library = ViewModelProviders.of(screen(main)).get(LibraryFragmentViewModel.class);
        Object firstAnswer = library.savePlaylistByUserLiveData.getValue();
        ((View) shown("Deep Focus").getParent()).performClick();
        TestServer.waitFor(() -> shown("Little Orbit") != null);
        // A saved playlist is someone else's, so a song row's menu in it must lack the remove
        // item, and pick then returns false.
        option("Little Orbit");
        assertFalse(pick(R.id.item_remove_playlist));

        main.onBackPressed();
        // Back on the Library the saved list is asked for again; the unsave waits for its answer
        TestServer.waitFor(() -> shown("Little Orbit") == null && shown("Deep Focus") != null
                && library.savePlaylistByUserLiveData.getValue() != firstAnswer);
        // Unsaving Deep Focus must leave only playlist 1 saved on the server.
        option("Deep Focus");
        pick(R.id.item_unsave);
        TestServer.waitFor(() -> shown("Deep Focus") == null);
        assertEquals("Playlist unsaved", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("1"), TestServer.get().savedPlaylists(userId));

        // Coming back from another playlist shows no earlier answer again
        int shown = ShadowToast.shownToastCount();
        ((View) shown("Morning Coffee").getParent()).performClick();
        TestServer.waitFor(() -> shown("Blue Note Avenue") != null);
        main.onBackPressed();
        TestServer.waitFor(() -> shown("Blue Note Avenue") == null && shown("Morning Coffee") != null);
        // Runs anything still posted, so a late toast would be counted before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void renameAndDeletePlaylist() throws Exception {
        signedInLibrary(() -> NetworkUtil.getAddNewPlayList(token, "Road Trip", "", "" + userId).blockingFirst());
        TestServer.waitFor(() -> shown("Road Trip") != null);
        option("Road Trip");
        pick(R.id.item_edit_playlist);
        Dialog edit = ShadowDialog.getLatestDialog();
        TextView name = edit.findViewById(R.id.text_input_edit_text_playlist_name);
        assertEquals("Road Trip", name.getText().toString());
        // A name of only spaces is refused: saving leaves the dialog open.
        name.setText("   ");
        edit.findViewById(R.id.text_save).performClick();
        assertTrue(edit.isShowing());
        name.setText("Night Drive");
        edit.findViewById(R.id.text_save).performClick();
        TestServer.waitFor(() -> shown("Night Drive") != null);
        // The server's playlists are keyed by name, so a single Night Drive key shows the rename
        // replaced the old name rather than adding a second list.
        assertEquals(Collections.singleton("Night Drive"), TestServer.get().playlists(userId).keySet());

        option("Night Drive");
        pick(R.id.item_delete);
        // Confirming the delete dialog sends the delete; the row must go and the server must hold
        // no playlists.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_ok).performClick();
        TestServer.waitFor(() -> shown("Night Drive") == null);
        assertTrue(TestServer.get().playlists(userId).isEmpty());
    }

    @Test
    public void refusedSecondRenameKeepsItsOwnName() throws Exception {
        // One-slot array so the lambda can hand the Old Mix id back to the test.
        String[] id = new String[1];
        signedInLibrary(() -> {
            NetworkUtil.getAddNewPlayList(token, "Road Trip", "", "" + userId).blockingFirst();
            id[0] = NetworkUtil.getAddNewPlayList(token, "Old Mix", "", "" + userId).blockingFirst().favouriteModel.id;
        });
        TestServer.waitFor(() -> shown("Road Trip") != null && shown("Old Mix") != null);
        rename("Road Trip", "Night Drive");
        TestServer.waitFor(() -> shown("Night Drive") != null);
        LibraryFragmentViewModel library = ViewModelProviders.of(screen(main)).get(LibraryFragmentViewModel.class);
        // Value left by the first rename; any later value marks the arrival of the second rename's
        // answer.
        Object renamed = library.addNewPlaylistLiveData.getValue();
        // Old Mix is deleted on the server while the screen still shows it, so the coming rename
        // of it is refused.
        NetworkUtil.getDeletePlaylist(token, id[0], "" + userId).blockingFirst();

        rename("Old Mix", "Late Set");

        // The wait is on the LiveData rather than on text, since a refused rename changes no text.
        // The row must then still read Old Mix, not the first rename's Night Drive or the asked
        // Late Set.
        TestServer.waitFor(() -> library.addNewPlaylistLiveData.getValue() != renamed);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown("Old Mix"));
    }

    /**
     * Opens the row's menu, chooses edit, types the new name and saves, without waiting for any
     * answer.
     */
    private void rename(String row, String to) {
        option(row);
        pick(R.id.item_edit_playlist);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.text_input_edit_text_playlist_name)).setText(to);
        edit.findViewById(R.id.text_save).performClick();
    }

    @Test
    public void refusedDeleteSaysSoAndKeepsTheRow() throws Exception {
        String[] id = new String[1];
        signedInLibrary(() -> id[0] = NetworkUtil.getAddNewPlayList(token, "Old Mix", "", "" + userId).blockingFirst().favouriteModel.id);
        TestServer.waitFor(() -> shown("Old Mix") != null);
        // Deleted on the server only, so the row is still shown and the screen's own delete
        // request fails.
        NetworkUtil.getDeletePlaylist(token, id[0], "" + userId).blockingFirst();

        option("Old Mix");
        pick(R.id.item_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_ok).performClick();
        TestServer.waitFor(() -> "Could not delete, please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(shown("Old Mix"));
    }

    @Test
    public void recentlyPlayedListsNewestFirst() throws Exception {
        signedInLibrary(() -> {
            // Song 5 is played before song 9, which makes song 9 the newest entry.
            NetworkUtil.getRecentlyPlayedAudio(token, "5", "" + userId).blockingFirst();
            NetworkUtil.getRecentlyPlayedAudio(token, "9", "" + userId).blockingFirst();
        });
        open(R.id.constraint_recently_played);
        TestServer.waitFor(() -> shown("Neon Postcards") != null);
        // A smaller top means higher on screen, so Sugar Static must be listed above Neon
        // Postcards.
        assertTrue(((View) shown("Sugar Static").getParent()).getTop() < ((View) shown("Neon Postcards").getParent()).getTop());
    }

    @Test
    public void localSongsListAndPlayTheFile() throws Exception {
        // Registers Device under the media authority, so the app's media store query lands on its
        // one-song table.
        Robolectric.setupContentProvider(Device.class, "media");
        // Granted up front, so reading the media store needs no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        // Gives the shadow player the file's length of 95000 ms and no preparation delay, so
        // playing that path succeeds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/Music/demo.mp3"), new ShadowMediaPlayer.MediaInfo(95000, 0));
        main = TestServer.startApp();
        open(R.id.navigation_library);

        open(R.id.constraint_local_song);
        // Both the title and the artist of the single song must show.
        TestServer.waitFor(() -> shown("Home Demo") != null && shown("Me") != null);
        ((View) shown("Home Demo").getParent()).performClick();
        TextView playing = main.findViewById(R.id.include_small_player).findViewById(R.id.text_audio_single_name);
        // The small player's title switching to the song marks that playback started.
        TestServer.waitFor(() -> "Home Demo".contentEquals(playing.getText()));
    }

    /** The device's media store: one song. */
    public static class Device extends ContentProvider {
        /**
         * Returning true marks the provider as loaded.
         */
        @Override
        public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The same single row comes back whatever projection, selection or order is asked.
            MatrixCursor songs = new MatrixCursor(new String[]{Media.TITLE, Media.ARTIST, Media.DURATION, Media.DATA, Media.ALBUM_ID});
            songs.addRow(new Object[]{"Home Demo", "Me", 95000, "/sdcard/Music/demo.mp3", 1});
            // Any other URI, such as the internal store, gets null.
            return uri.equals(Media.EXTERNAL_CONTENT_URI) ? songs : null;
        }

        @Override
        public String getType(Uri uri) { return null; }

        /**
         * Writes are ignored: nothing is inserted, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override
        public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * The order matters: signing in gives the token, the server data is created next, and the
     * Library is opened last so its first load sees that data.
     */
    private void signedInLibrary(Runnable serverSide) throws Exception {
        main = TestServer.startApp();
        signIn();
        serverSide.run();
        open(R.id.navigation_library);
    }

    private void signIn() {
        // A random address gives each test a new account, so data created by other tests does not
        // show.
        TestServer.signIn("x-" + UUID.randomUUID() + "@t.io");
        // Reads what sign-in stored in shared preferences; NetworkUtil calls need both values.
        token = SharedPref.getSharedPref(main).read("user_token");
        userId = SharedPref.getSharedPref(main).readInt("user_id");
    }

    /**
     * Idles after the click so fragment transactions and posted work finish before the next check.
     */
    private void open(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the activity's window for a view showing the text; tests treat null as not shown.
     */
    private View shown(String s) {
        return shownText(main.getWindow().getDecorView(), s);
    }

    /**
     * The option icon is looked up inside the row holding the text, so that row's own menu opens.
     */
    private void option(String row) {
        ((View) shown(row).getParent()).findViewById(R.id.image_my_playlist_option).performClick();
    }

    /** Picks the item from the popup menu just shown; false when the menu has no such item. */
    private static boolean pick(int itemId) {
        // The popup's content is a list whose adapter yields the menu's MenuItem objects.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                // performItemClick reports true when an item click listener handled the click.
                return menu.performItemClick(null, i, i);
            }
        }
        return false;
    }
}
