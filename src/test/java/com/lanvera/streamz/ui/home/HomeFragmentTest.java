/*
 * Checks the home screen of MainActivity against the test server's catalogue: the sections shown,
 * paging of popular playlists, navigation into song lists and back, saving playlists, the guest
 * sign-in prompt, and interstitial ad setup. Tests start the app through TestServer and wait on
 * view state, then read rows through the Views helpers and the local texts, row and icon helpers.
 * Some checks reach into internals by reflection, namely LiveData's observer map and the
 * ViewModel's ad field. Another counts scheduled-executor threads to see how many ad timers are
 * running.
 */
package com.lanvera.streamz.ui.home;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.InterstitialAd;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.Views;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.socialsignin.SocialSignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.lanvera.streamz.Views.screen;
import static com.lanvera.streamz.Views.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeShowsServerSectionsAndPagesPlaylistsUpToTheLastPage() throws Exception {
        MainActivity main = TestServer.startApp();
        // Popular playlists appearing shows the home answer has loaded; the view then scrolls to
        // the end so further popular pages are requested.
        TestServer.waitFor(() -> texts(main, R.id.recycler_view_popular_playlist, R.id.text_playlist_name).size() > 0);
        ((NestedScrollView) main.findViewById(R.id.nested_scroll)).fullScroll(View.FOCUS_DOWN);
        TestServer.settle(100);

        ViewPager slider = main.findViewById(R.id.view_pager_slider);
        Set<CharSequence> featuredAlbums = new HashSet<>();
        for (int page = 0; page < slider.getAdapter().getCount(); page++) {
            // Each page is selected without animation, and the first and last attached children
            // must show server bitmaps before their descriptions are gathered; the set drops
            // repeats that neighbouring pages share.
            slider.setCurrentItem(page, false);
            TestServer.waitFor(() -> loaded(slider.getChildAt(0)) && loaded(slider.getChildAt(slider.getChildCount() - 1)));
            for (int i = 0; i < slider.getChildCount(); i++) {
                featuredAlbums.add(slider.getChildAt(i).getContentDescription());
            }
        }
        // The five featured albums are collected by content description across all slider pages,
        // independent of how many pages the adapter splits them into.
        assertEquals(new HashSet<>(Arrays.asList("Paper Skies", "Postcards", "Wide Awake", "Lantern Road", "Avenue Sessions")), featuredAlbums);
        assertEquals("Cedar Songs", texts(main, R.id.recycler_view_recent_album, R.id.text_album_name).get(0));
        assertEquals("Chill", texts(main, R.id.recycler_view_tags, R.id.text_tags_part_one).get(0));
        assertEquals("Pop", texts(main, R.id.recycler_view_genre, R.id.text_tags_part_one).get(0));
        RecyclerView artists = main.findViewById(R.id.recycler_view_popular_artist);
        assertNotEquals("", texts(main, R.id.recycler_view_popular_artist, R.id.text_artist_names).get(0));
        assertTrue(loaded(artists.getChildAt(0).findViewById(R.id.circular_artists)));
        assertEquals(Arrays.asList("Morning Coffee", "Gym Energy", "Friday Night", "After Hours", "Jazz Lounge"),
                texts(main, R.id.recycler_view_featured_playlist, R.id.text_playlist_name));
        // 13 public playlists in pages of 10: the popular list starts at page 1, and page 3 is the end
        List<String> popular = texts(main, R.id.recycler_view_popular_playlist, R.id.text_playlist_name);
        assertEquals(13, popular.size());
        // Equal list and set sizes show that no page of playlists was added twice.
        assertEquals(13, new HashSet<>(popular).size());
    }

    @Test
    public void tappingHomeItemsOpensTheirSongListsAndBackReturns() throws Exception {
        MainActivity main = TestServer.startApp();
        TestServer.waitFor(() -> row(main, R.id.recycler_view_featured_playlist, "Morning Coffee") != null);
        // The artist name is taken from the screen, so its case works whichever artist the server
        // lists first.
        String artist = texts(main, R.id.recycler_view_popular_artist, R.id.text_artist_names).get(0);
        // Each case gives the list, the row text to tap, and a text that must appear in the opened
        // song list; the toolbar title must then equal the tapped text.
        Object[][] cases = {
                {R.id.recycler_view_tags, "Chill", "Hold the Morning"},
                {R.id.recycler_view_genre, "Pop", "Golden Hour Call"},
                {R.id.recycler_view_popular_artist, artist, artist},
                {R.id.recycler_view_recent_album, "Cedar Songs", "Cedar Hollow"},
                {R.id.recycler_view_featured_playlist, "Morning Coffee", "Blue Note Avenue"}};
        for (Object[] c : cases) {
            View item = row(main, (int) c[0], (String) c[1]);
            View image = item.findViewById(R.id.image_one);
            (image != null ? image : item).performClick();
            TestServer.waitFor(() -> c[1].equals(title(main)) && shownText(screen(main).getView(), (String) c[2]) != null);

            // Back must return to HomeFragment with the same row present, because the next case
            // taps from that screen.
            main.onBackPressed();
            TestServer.waitFor(() -> screen(main) instanceof HomeFragment && row(main, (int) c[0], (String) c[1]) != null);
        }
        // The slider shows the five featured albums once, however often Home comes back
        assertEquals(5, ((ViewPager) main.findViewById(R.id.view_pager_slider)).getAdapter().getCount());
        // Only the shown view observes the home answer, and its menu holds search and settings once
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        HomeViewModel model = ViewModelProviders.of(screen(main)).get(HomeViewModel.class);
        // A single observer after repeated returns means the views that were left no longer
        // observe.
        assertEquals(1, ((SafeIterableMap<?, ?>) observers.get(model.homeResponseArtistAlbumsLiveData)).size());
        Toolbar toolbar = screen(main).getView().findViewById(R.id.toolbar);
        toolbar.showOverflowMenu();
        TestServer.settle(5);
        assertEquals(2, toolbar.getMenu().size());
    }

    @Test
    public void signedInUserSavesAndUnsavesAFeaturedPlaylist() throws Exception {
        TestServer.signIn("save-" + UUID.randomUUID() + "@t.io");
        MainActivity main = TestServer.startApp();
        int user = SharedPref.getSharedPref(main).readInt("user_id");
        TestServer.waitFor(() -> row(main, R.id.recycler_view_featured_playlist, "Morning Coffee") != null);

        saveButton(main).performClick();
        // Morning Coffee is playlist 1 on the server; once it is saved, its button must show
        // ic_save_playlist.
        TestServer.waitFor(() -> TestServer.get().savedPlaylists(user).contains("1")
                && icon(saveButton(main)) == R.drawable.ic_save_playlist);

        saveButton(main).performClick();
        TestServer.waitFor(() -> !TestServer.get().savedPlaylists(user).contains("1")
                && icon(saveButton(main)) == R.drawable.ic_unsave_playlist);

        // Coming back from a song list shows no earlier answer again
        int shown = ShadowToast.shownToastCount();
        row(main, R.id.recycler_view_genre, "Pop").performClick();
        TestServer.waitFor(() -> "Pop".equals(title(main)));
        main.onBackPressed();
        TestServer.waitFor(() -> screen(main) instanceof HomeFragment && row(main, R.id.recycler_view_featured_playlist, "Gym Energy") != null);
        TestServer.settle(100);
        assertEquals(shown, ShadowToast.shownToastCount());

        // Saving another playlist is reported once and leaves the unsaved one unsaved
        row(main, R.id.recycler_view_featured_playlist, "Gym Energy").findViewById(R.id.image_button_playlist_save).performClick();
        TestServer.waitFor(() -> TestServer.get().savedPlaylists(user).contains("2"));
        TestServer.settle(100);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals(R.drawable.ic_unsave_playlist, icon(saveButton(main)));
    }

    @Test
    public void guestSaveTapAsksToSignInAndOkOpensSocialSignIn() throws Exception {
        MainActivity main = TestServer.startApp();
        TestServer.waitFor(() -> row(main, R.id.recycler_view_featured_playlist, "Morning Coffee") != null);

        saveButton(main).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        // A guest's tap on save shows a dialog that carries the login prompt text.
        assertTrue(shownText(prompt.getWindow().getDecorView(), main.getString(R.string.login_promt_dialog)) != null);
        prompt.findViewById(R.id.text_view_ok).performClick();

        // Pressing OK in the prompt must start SocialSignInActivity.
        assertEquals(SocialSignInActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interstitialIsSetUpWithTheStoredIdsOnlyWhenTheServerTurnsItOn() throws Exception {
        MainActivity main = TestServer.startApp();
        SharedPref pref = SharedPref.getSharedPref(main);
        Field ad = HomeViewModel.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        // With the server's status "0" stored, the ViewModel must hold no interstitial.
        TestServer.waitFor(() -> "0".equals(pref.read("interstitial_status")));
        assertNull(ad.get(ViewModelProviders.of(screen(main)).get(HomeViewModel.class)));
        // This is the baseline count of waiting executor threads, compared after Home has fetched
        // the settings twice with the status on.
        int timers = timers();

        // Turns the setting on at the server; the finally block turns it off again so later tests
        // see it off.
        TestServer.get().admob("interstitial_status", "1");
        try {
            // Leaving Home and coming back makes it fetch the ad settings again.
            main.findViewById(R.id.navigation_songs).performClick();
            TestServer.waitFor(() -> !(screen(main) instanceof HomeFragment));
            main.findViewById(R.id.navigation_home).performClick();
            TestServer.waitFor(() -> "1".equals(pref.read("interstitial_status")));
            // Fetched again when Home comes back, the settings leave one ad timer running
            pref.write("interstitial_status", "0");
            main.findViewById(R.id.navigation_songs).performClick();
            TestServer.waitFor(() -> !(screen(main) instanceof HomeFragment));
            main.findViewById(R.id.navigation_home).performClick();
            TestServer.waitFor(() -> "1".equals(pref.read("interstitial_status")));
            // Two fetches with the status on must leave exactly one more waiting timer than
            // before.
            TestServer.waitFor(() -> timers() == timers + 1);
        } finally {
            TestServer.get().admob("interstitial_status", "0");
        }
        // The stored ids come from the server's answer, and the ad's unit id must equal the stored
        // unit id.
        assertEquals("ca-app-pub-0000000000000000~0000000000", pref.read("interstitial_app_id"));
        assertEquals("ca-app-pub-0000000000000000/0000000001", pref.read("interstitial_unit_id"));
        InterstitialAd interstitial = (InterstitialAd) ad.get(ViewModelProviders.of(screen(main)).get(HomeViewModel.class));
        assertEquals(pref.read("interstitial_unit_id"), interstitial.getAdUnitId());
    }

    /** Threads of plain scheduled executors waiting for their next run. */
    private static int timers() {
        int count = 0;
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            // Executors' default thread factory names threads pool-N-thread-M, and a thread parked
            // in DelayedWorkQueue.take belongs to a ScheduledThreadPoolExecutor waiting for its
            // next run.
            if (thread.getKey().getName().startsWith("pool-")
                    && Arrays.toString(thread.getValue()).contains("ScheduledThreadPoolExecutor$DelayedWorkQueue.take")) {
                count++;
            }
        }
        return count;
    }

    private static CharSequence title(MainActivity main) {
        View view = screen(main).getView();
        // The fragment's view is null while screens are swapping, which gives a null title instead
        // of an exception.
        return view == null ? null : ((Toolbar) view.findViewById(R.id.toolbar)).getTitle();
    }

    private static View saveButton(MainActivity main) {
        return row(main, R.id.recycler_view_featured_playlist, "Morning Coffee").findViewById(R.id.image_button_playlist_save);
    }

    private static int icon(View image) {
        // Returns the resource id the drawable was created from, or -1 when it was not created
        // from a resource.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** Shows a bitmap that is not the placeholder: the image the server served. */
    private static boolean loaded(View image) {
        return ((ImageView) image).getDrawable() instanceof BitmapDrawable
                && shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId() != R.drawable.ic_default_music;
    }

    private static View row(MainActivity main, int list, String text) {
        return Views.row((ViewGroup) main.findViewById(list), text);
    }

    /**
     * Reads the given text view from each child the list currently has attached, in child order; a
     * RecyclerView only has children for rows it has laid out.
     */
    private static List<String> texts(MainActivity main, int list, int textId) {
        ViewGroup rows = main.findViewById(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
