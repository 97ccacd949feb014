/*
 * Exercises the search screen opened from the Library tab's menu. A saved term appears in the
 * recent and popular lists, a typed term lists matching tracks or "No data found", a chip both
 * searches and raises the server's count for its term, and tapping a result plays it. Each test
 * first calls openSearch, which starts the app and sets main. The search and shown helpers read
 * that field, so they must not run before it.
 */
package com.lanvera.streamz.ui.manualsearch;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.util.NetworkUtil;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static com.lanvera.streamz.Views.screen;
import static com.lanvera.streamz.Views.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    /**
     * Reassigned by openSearch at the start of every test.
     */
    private MainActivity main;

    @Test
    public void opensFromTabMenuWithSavedTermsAndReturns() throws Exception {
        openSearch("lantern");
        // Opening search hides the bottom bar and raises the soft keyboard. The back step below
        // must bring the bar back.
        assertEquals(View.GONE, main.findViewById(R.id.nav_view).getVisibility());
        assertTrue(shadowOf((InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        // The saved term comes back from the server into both lists, so the wait covers both.
        TestServer.waitFor(() -> shownText(main.findViewById(R.id.recycler_view_recent_search), "lantern") != null
                && shownText(main.findViewById(R.id.recycler_view_popular_search), "lantern") != null);

        main.findViewById(R.id.image_view_option).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The looper is idled after back so the navigation pop completes before the bar's
        // visibility and the Library screen's "Local Songs" text are read.
        main.findViewById(R.id.image_view_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.nav_view).getVisibility());
        assertNotNull(shown("Local Songs"));
    }

    @Test
    public void typedTermListsMatchingTracks() throws Exception {
        openSearch(null);
        search("lantern");
        TestServer.waitFor(() -> shown("Lantern Road") != null);
        // The title's parent is taken as the row, so the artist and duration are looked for within
        // that same row and not anywhere on screen.
        View row = (View) shown("Lantern Road").getParent();
        assertNotNull(shownText(row, "Northbound Trio"));
        assertNotNull(shownText(row, "03:35"));
        ImageView image = row.findViewById(R.id.image_my_playlist);
        // Waits until the row image was no longer created from the default music drawable, meaning
        // the cover replaced the placeholder.
        TestServer.waitFor(() -> shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.ic_default_music);
        // The same term is expected to produce a second result.
        assertNotNull(shown("Lamplight Ballad"));
    }

    @Test
    public void termWithNoMatchShowsNoDataFound() throws Exception {
        openSearch(null);
        search("zzqx");
        TestServer.waitFor(() -> shown("No data found") != null);
    }

    @Test
    public void chipSearchesAndCountsTheTerm() throws Exception {
        openSearch("rain");
        TestServer.waitFor(() -> shownText(main.findViewById(R.id.recycler_view_popular_search), "rain") != null);
        // The count is read before the tap, so the wait below checks for exactly one increment and
        // not an absolute total.
        int before = TestServer.get().searchCount("rain");
        shownText(main.findViewById(R.id.recycler_view_popular_search), "rain").performClick();
        TestServer.waitFor(() -> shown("Rain on Copper") != null && shown("Counting Trains") != null);
        // The chip also fills the search box with its own term.
        assertEquals("rain", ((EditText) main.findViewById(R.id.edit_text_search)).getText().toString());
        TestServer.waitFor(() -> TestServer.get().searchCount("rain") == before + 1);
    }

    @Test
    public void tappedResultPlaysEvenWhenOthersHaveNoAudio() throws Exception {
        // Registers media info with ShadowMediaPlayer for these four track URLs: a 180000 ms
        // duration and a zero preparation delay.
        for (String id : new String[]{"7", "8", "30", "31"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestServer.get().baseUrl() + "streamz/uploads/audio/" + id + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(180000, 0));
        }
        openSearch(null);
        search("moreau");
        TestServer.waitFor(() -> shown("Cedar Hollow") != null);
        ((View) shown("Cedar Hollow").getParent()).performClick();
        // The small player's name label confirms which track started.
        TextView playing = main.findViewById(R.id.include_small_player).findViewById(R.id.text_audio_single_name);
        TestServer.waitFor(() -> "Cedar Hollow".contentEquals(playing.getText()));
    }

    /** Opens search from the Library tab's menu, after saving the term, if any, on the server. */
    private void openSearch(String savedTerm) throws Exception {
        // A fresh app starts for every test. When a term is given, it is posted with the stored
        // user token, and blockingFirst waits for the reply, so the term is saved before the
        // search screen loads.
        main = TestServer.startApp();
        if (savedTerm != null) {
            NetworkUtil.getAddSearchSongs(SharedPref.getSharedPref(main).read("user_token"), savedTerm).blockingFirst();
        }
        main.findViewById(R.id.navigation_library).performClick();
        // Idling runs the tab switch, so screen returns the Library fragment with its toolbar menu
        // in place.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = screen(main);
        tab.onOptionsItemSelected(((Toolbar) tab.getView().findViewById(R.id.toolbar)).getMenu().findItem(R.id.item_search));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Setting the text and firing IME_ACTION_DONE follows the keyboard's done path. Results arrive
     * asynchronously, so callers wait for them.
     */
    private void search(String term) {
        EditText box = main.findViewById(R.id.edit_text_search);
        box.setText(term);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Looks under the activity's decor view, so the toolbar, the lists and the small player are
     * all covered. Callers poll until the result is non-null.
     */
    private View shown(String s) {
        return shownText(main.getWindow().getDecorView(), s);
    }
}
