package com.lanvera.streamz.ui.playlist;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.util.NetworkUtil;
import com.lanvera.streamz.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;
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
        String own = ownPlaylist(main, "Mine", "6");
        NavController nav = Navigation.findNavController(main, R.id.my_nav_host_fragment);
        String[][] lists = {{"album_songs", "2", "Small Lights", "2", "City of Small Lights"},
                {"artist_songs", "9", "Lila Moreau", "5", "Blue Umbrella"}, {"tags", "3", "Focus", "5", "Paper Skies"},
                {"genre", "5", "Folk", "3", "Cedar Hollow"}, {"playlist", "3", "Deep Focus", "5", "Little Orbit"},
                {"my_playlist", own, "Mine", "1", "Second Summer"}};
        for (String[] list : lists) {
            View screen = open(main, list[0], list[1], list[2]);
            RecyclerView rows = screen.findViewById(R.id.recycler_view_playlist);
            TestServer.waitFor(() -> rows.getAdapter().getItemCount() == Integer.parseInt(list[3]));
            assertEquals(list[2], ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
            assertEquals(list[4], text(row(rows, 0), R.id.text_name_single_audio));
            if (list[0].equals("genre")) {
                String audio = TestServer.get().baseUrl() + "streamz/uploads/audio/31.wav";
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(210000, 0));
                row(rows, 1).performClick();
                TestServer.waitFor(() -> "River Hymn".contentEquals(((TextView) main.findViewById(R.id.text_audio_single_name)).getText()));
            }
            find((Toolbar) screen.findViewById(R.id.toolbar), ImageButton.class).performClick();
            TestServer.waitFor(() -> nav.getCurrentDestination().getId() == R.id.navigation_home && !(screen(main) instanceof PlayListFragment));
        }
    }

    @Test
    public void rowAfterATrackWithoutAudioPlaysItsOwnTrack() throws Exception {
        MainActivity main = TestServer.startApp();
        RecyclerView rows = open(main, "genre", "3", "Jazz").findViewById(R.id.recycler_view_playlist);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 5);
        String audio = TestServer.get().baseUrl() + "streamz/uploads/audio/23.wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(210000, 0));

        row(rows, 3).performClick();

        TestServer.waitFor(() -> "Rain on Copper".contentEquals(((TextView) main.findViewById(R.id.text_audio_single_name)).getText()));
    }

    @Test
    public void menuShowsLyricsAndDescriptionOrSaysThereAreNone() throws Exception {
        MainActivity main = TestServer.startApp();
        RecyclerView rows = open(main, "genre", "3", "Jazz").findViewById(R.id.recycler_view_playlist);

        menu(row(rows, 0), "Lyrics");
        TestServer.waitFor(() -> dialog("Blue Note Avenue") != null);
        assertEquals("<p>Walking down Blue Note Avenue<br>Every corner hums a tune</p>", loaded(dialog("Blue Note Avenue")));
        shownText(dialog("Blue Note Avenue"), "Close").performClick();
        menu(row(rows, 0), "Description");
        TestServer.waitFor(() -> dialog("Blue Note Avenue") != null);
        assertEquals("<p>Sung jazz with a walking bass.</p>", loaded(dialog("Blue Note Avenue")));

        menu(row(rows, 1), "Lyrics");
        TestServer.waitFor(() -> "No lyrics found".equals(ShadowToast.getTextOfLatestToast()));
        menu(row(rows, 1), "Description");
        TestServer.waitFor(() -> "No description found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void removeFromMyPlaylistLeavesServerAndList() throws Exception {
        MainActivity main = TestServer.startApp();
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
        TestServer.signIn("x-" + UUID.randomUUID() + "@t.io");
        RecyclerView rows = open(main, "album_songs", "1", "Paper Skies").findViewById(R.id.recycler_view_playlist);
        View first = row(rows, 0);
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        int shown = ShadowToast.shownToastCount();

        menu(first, "Favourite");

        // The option tap's playlist refresh and the favourite each fail with the message.
        TestServer.waitFor(() -> ShadowToast.shownToastCount() == shown + 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    /** Signs a new user in and makes them a playlist holding those tracks; returns its id. */
    private static String ownPlaylist(MainActivity main, String title, String... trackIds) {
        TestServer.signIn("x-" + UUID.randomUUID() + "@t.io");
        SharedPref pref = SharedPref.getSharedPref(main);
        String token = pref.read("user_token"), userId = "" + pref.readInt("user_id");
        String id = NetworkUtil.getAddNewPlayList(token, title, "", userId).blockingFirst().allSongsModel.id;
        for (String trackId : trackIds) {
            NetworkUtil.getSingleSongAddToPlayList(token, trackId, id, userId).blockingFirst();
        }
        return id;
    }

    /** Opens the song-list screen as the app's screens do: navigate, then name the list. */
    private static View open(MainActivity main, String type, String id, String title) {
        Navigation.findNavController(main, R.id.my_nav_host_fragment).navigate(R.id.playlist_action);
        PlayListFragment.runServerPlayList(type, id, title);
        TestServer.waitFor(() -> screen(main) instanceof PlayListFragment && screen(main).getView() != null);
        return screen(main).getView();
    }

    private static String loaded(View dialog) {
        return shadowOf(find(dialog, WebView.class)).getLastLoadData().data;
    }
}
