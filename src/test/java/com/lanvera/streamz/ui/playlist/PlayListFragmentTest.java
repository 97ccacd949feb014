/*
 * Tests the song-list screen that a single fragment serves for albums, artists, tags, genres,
 * public playlists and the user's own playlists. The open helper navigates to playlist_action and
 * then passes the list type, id and title to PlayListFragment's static runServerPlayList, in that
 * order. The ownPlaylist helper creates server data with blocking NetworkUtil calls before any
 * screen reads it. Together the tests cover titles, row counts, playback from a row, the row
 * menu's lyrics, description, remove and favourite options, offline messages, device songs, and
 * the paging adapter's placeholder rows.
 */
package com.lanvera.streamz.ui.playlist;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.util.NetworkUtil;
import com.lanvera.streamz.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static com.lanvera.streamz.Views.dialog;
import static com.lanvera.streamz.Views.find;
import static com.lanvera.streamz.Views.menu;
import static com.lanvera.streamz.Views.row;
import static com.lanvera.streamz.Views.screen;
import static com.lanvera.streamz.Views.shownText;
import static com.lanvera.streamz.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayListFragmentTest {

    @Test
    public void opensEachListTypeWithItsTitleAndTracksPlaysARowAndGoesBack() throws Exception {
        MainActivity main = TestServer.startApp();
        // Signs in a new user and creates "Mine" holding track 6. The my_playlist entry below then
        // uses an id that this user owns.
        String own = ownPlaylist(main, "Mine", "6");
        NavController nav = Navigation.findNavController(main, R.id.my_nav_host_fragment);
        // Each entry holds the type, id, expected toolbar title, expected row count and expected
        // first track. For example, the genre entry opens genre 5 titled Folk and expects 3 rows,
        // starting with Cedar Hollow.
        String[][] lists = {{"album_songs", "2", "Small Lights", "2", "City of Small Lights"},
                {"artist_songs", "9", "Lila Moreau", "5", "Blue Umbrella"}, {"tags", "3", "Focus", "5", "Paper Skies"},
                {"genre", "5", "Folk", "3", "Cedar Hollow"}, {"playlist", "3", "Deep Focus", "5", "Little Orbit"},
                {"my_playlist", own, "Mine", "1", "Second Summer"}};
        for (String[] list : lists) {
            View screen = open(main, list[0], list[1], list[2]);
            RecyclerView rows = screen.findViewById(R.id.recycler_view_playlist);
            // The expected count is stored as a string and parsed here, so "2" must equal an
            // adapter count of 2.
            TestServer.waitFor(() -> rows.getAdapter().getItemCount() == Integer.parseInt(list[3]));
            assertEquals(list[2], ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
            assertEquals(list[4], text(row(rows, 0), R.id.text_name_single_audio));
            // Only the genre pass also plays something. Media info is registered for track 31's
            // URL, then tapping the second row must put River Hymn in the player's name label.
            if (list[0].equals("genre")) {
                String audio = TestServer.get().baseUrl() + "streamz/uploads/audio/31.wav";
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(210000, 0));
                row(rows, 1).performClick();
                TestServer.waitFor(() -> "River Hymn".contentEquals(((TextView) main.findViewById(R.id.text_audio_single_name)).getText()));
            }
            // The first ImageButton in the toolbar is clicked as the back arrow. Each pass must
            // end on home with no PlayListFragment showing, so the next pass opens from the same
            // place.
            find((Toolbar) screen.findViewById(R.id.toolbar), ImageButton.class).performClick();
            TestServer.waitFor(() -> nav.getCurrentDestination().getId() == R.id.navigation_home && !(screen(main) instanceof PlayListFragment));
        }
    }

    @Test
    public void rowAfterATrackWithoutAudioPlaysItsOwnTrack() throws Exception {
        MainActivity main = TestServer.startApp();
        // Opens the Jazz genre, id 3, which should list five rows.
        RecyclerView rows = open(main, "genre", "3", "Jazz").findViewById(R.id.recycler_view_playlist);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 5);
        // Media info is registered only for track 23's URL. The test then taps the fourth row,
        // index 3, and expects Rain on Copper in the player.
        String audio = TestServer.get().baseUrl() + "streamz/uploads/audio/23.wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(210000, 0));

        row(rows, 3).performClick();

        TestServer.waitFor(() -> "Rain on Copper".contentEquals(((TextView) main.findViewById(R.id.text_audio_single_name)).getText()));
    }

    @Test
    public void menuShowsLyricsAndDescriptionOrSaysThereAreNone() throws Exception {
        MainActivity main = TestServer.startApp();
        RecyclerView rows = open(main, "genre", "3", "Jazz").findViewById(R.id.recycler_view_playlist);

        // Row 0's Lyrics opens a dialog titled by the track, and its WebView must hold exactly the
        // HTML shown. Close is tapped before Description so the second wait sees the new dialog.
        menu(row(rows, 0), "Lyrics");
        TestServer.waitFor(() -> dialog("Blue Note Avenue") != null);
        assertEquals("<p>Walking down Blue Note Avenue<br>Every corner hums a tune</p>", loaded(dialog("Blue Note Avenue")));
        shownText(dialog("Blue Note Avenue"), "Close").performClick();
        menu(row(rows, 0), "Description");
        TestServer.waitFor(() -> dialog("Blue Note Avenue") != null);
        assertEquals("<p>Sung jazz with a walking bass.</p>", loaded(dialog("Blue Note Avenue")));

        // Row 1 has neither lyrics nor description, so each option must raise a toast and no
        // dialog.
        menu(row(rows, 1), "Lyrics");
        TestServer.waitFor(() -> "No lyrics found".equals(ShadowToast.getTextOfLatestToast()));
        menu(row(rows, 1), "Description");
        TestServer.waitFor(() -> "No description found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void removeFromMyPlaylistLeavesServerAndList() throws Exception {
        MainActivity main = TestServer.startApp();
        // The own playlist holds tracks 1 and 2. Removing row 0 must leave only "2" in the
        // server's "Mine" list, found by user id and title, and a single remaining row, Golden
        // Hour Call.
        String own = ownPlaylist(main, "Mine", "1", "2");
        RecyclerView rows = open(main, "my_playlist", own, "Mine").findViewById(R.id.recycler_view_playlist);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);

        menu(row(rows, 0), "Remove from playlist");

        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("2"), TestServer.get().playlists(SharedPref.getSharedPref(main).readInt("user_id")).get("Mine"));
        assertEquals("Golden Hour Call", text(row(rows, 0), R.id.text_name_single_audio));
    }

    @Test
    public void favouriteWithoutConnectionSaysSo() throws Exception {
        MainActivity main = TestServer.startApp();
        // Signing in under a random email gives this test a user of its own.
        TestServer.signIn("x-" + UUID.randomUUID() + "@t.io");
        RecyclerView rows = open(main, "album_songs", "1", "Paper Skies").findViewById(R.id.recycler_view_playlist);
        View first = row(rows, 0);
        // Clearing the active network info makes the connectivity check report no connection. This
        // happens after the first row is obtained.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A baseline count is taken before the tap, so the wait below counts only the toasts that
        // the tap causes.
        int shown = ShadowToast.shownToastCount();

        menu(first, "Favourite");

        // The option tap's playlist refresh and the favourite each fail with the message.
        TestServer.waitFor(() -> ShadowToast.shownToastCount() == shown + 2);
        // The looper is idled so any queued toast is shown before the latest text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondFavouriteIsReportedOnceForItsOwnRow() throws Exception {
        MainActivity main = TestServer.startApp();
        TestServer.signIn("x-" + UUID.randomUUID() + "@t.io");
        int userId = SharedPref.getSharedPref(main).readInt("user_id");
        RecyclerView rows = open(main, "album_songs", "1", "Paper Skies").findViewById(R.id.recycler_view_playlist);
        // Both rows must exist before the second favourite targets row 1.
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        menu(row(rows, 0), "Favourite");
        TestServer.waitFor(() -> "Favourited".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        // This baseline is taken after the first favourite's toast was shown and the looper idled,
        // so that toast is not counted again.
        int shown = ShadowToast.shownToastCount();

        menu(row(rows, 1), "Favourite");

        // Once the server holds both favourites, the test settles and then requires exactly one
        // new toast. The second tap must not repeat a report for the first row.
        TestServer.waitFor(() -> TestServer.get().favourites(userId).size() == 2);
        TestServer.settle(25);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void suppliedDeviceSongsAreShownAndKept() throws Exception {
        MainActivity main = TestServer.startApp();
        // Makes the metadata retriever throw for gone.mp3, so that song's file cannot be read.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource("/sdcard/Music/gone.mp3"), new IllegalArgumentException("no file"));
        // A mutable ArrayList is passed, so any removal by the fragment would show up in
        // songs.size() below.
        List<MusicLibraryModel> songs = new ArrayList<>(Arrays.asList(new MusicLibraryModel("Home Demo", "Me", "95000", "/sdcard/Music/demo.mp3", "1"),
                new MusicLibraryModel("Gone Demo", "Me", "60000", "/sdcard/Music/gone.mp3", "2")));
        Navigation.findNavController(main, R.id.my_nav_host_fragment).navigate(R.id.playlist_action);
        // Local songs are handed over right after navigation, the same order open uses with
        // runServerPlayList.
        PlayListFragment.getLocalSongs("local_songs", songs, "Local Songs");
        TestServer.waitFor(() -> screen(main) instanceof PlayListFragment && screen(main).getView() != null);
        RecyclerView rows = screen(main).getView().findViewById(R.id.recycler_view_playlist);
        TestServer.settle(5);

        // Both songs must be listed, including the unreadable one as row 1, and the caller's list
        // must still hold two.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Gone Demo", text(row(rows, 1), R.id.text_name_single_audio));
        assertEquals(2, songs.size());
        // handed over again, as the Library's next tap does
        PlayListFragment.getLocalSongs("local_songs", songs, "Local Songs");
        // A second hand-over must not shrink the caller's list either.
        assertEquals(2, songs.size());
    }

    @Test
    public void pagedPlaceholderRowShowsNoEarlierSong() throws Exception {
        MainActivity main = TestServer.startApp();
        // The positional source reports one loaded item at position 0 and a total count of 2. With
        // placeholders on, as PagedList defaults, position 1 stays a null placeholder, and the
        // empty loadRange never fills it. Both executors run inline, so the list is ready as soon
        // as build returns.
        PagedList<MusicLibraryModel> songs = new PagedList.Builder<>(new PositionalDataSource<MusicLibraryModel>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<MusicLibraryModel> callback) {
                callback.onResult(Collections.singletonList(new MusicLibraryModel("Paper Skies", "Mira Solen", "201", "", "1")), 0, 2);
            }

            @Override
            public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<MusicLibraryModel> callback) {
            }
        }, new PagedList.Config.Builder().setPageSize(1).build()).setNotifyExecutor(Runnable::run).setFetchExecutor(Runnable::run).build();
        PlayListPagingAdapter adapter = new PlayListPagingAdapter(main);
        adapter.submitList(songs);
        // The holder is created with a bare FrameLayout as its parent and bound directly, without
        // any RecyclerView.
        PlayListPagingAdapter.PlayListViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Paper Skies", text(holder.itemView, R.id.text_name_single_audio));

        // Rebinding the same holder at the placeholder must clear the title to "", not leave
        // "Paper Skies" from the previous bind.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("", text(holder.itemView, R.id.text_name_single_audio));
    }

    /** Signs a new user in and makes them a playlist holding those tracks; returns its id. */
    private static String ownPlaylist(MainActivity main, String title, String... trackIds) {
        // Signs in a new user under a random email.
        TestServer.signIn("x-" + UUID.randomUUID() + "@t.io");
        SharedPref pref = SharedPref.getSharedPref(main);
        // The token and user id come from shared preferences after sign-in, and the id is sent as
        // a string.
        String token = pref.read("user_token"), userId = "" + pref.readInt("user_id");
        // The playlist id is taken from the creation reply's favouriteModel. Each track add blocks
        // for its reply, so the playlist is complete when the id is returned.
        String id = NetworkUtil.getAddNewPlayList(token, title, "", userId).blockingFirst().favouriteModel.id;
        for (String trackId : trackIds) {
            NetworkUtil.getSingleSongAddToPlayList(token, trackId, id, userId).blockingFirst();
        }
        return id;
    }

    /** Opens the song-list screen as the app's screens do: navigate, then name the list. */
    private static View open(MainActivity main, String type, String id, String title) {
        // The order matters: navigate first, then name the list. The wait ensures the fragment's
        // view exists before it is returned.
        Navigation.findNavController(main, R.id.my_nav_host_fragment).navigate(R.id.playlist_action);
        PlayListFragment.runServerPlayList(type, id, title);
        TestServer.waitFor(() -> screen(main) instanceof PlayListFragment && screen(main).getView() != null);
        return screen(main).getView();
    }

    /**
     * Returns the data last loaded into the dialog's first WebView, read through Robolectric's
     * WebView shadow.
     */
    private static String loaded(View dialog) {
        return shadowOf(find(dialog, WebView.class)).getLastLoadData().data;
    }
}
