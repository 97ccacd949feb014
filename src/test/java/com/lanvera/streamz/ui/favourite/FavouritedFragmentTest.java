/*
 * Checks the favourites screen inside MainActivity against the test server. The favouritesOf
 * helper signs in a new user, adds the given track ids to their favourites through NetworkUtil,
 * and registers a media duration for each track's audio URL. It then opens the library and then
 * the favourites screen. One test removes a favourite through its confirm dialog and then plays
 * another row, so playback must follow the list as it stands after the removal. The other detaches
 * and reattaches the fragment and checks that rows are not duplicated.
 */
package com.lanvera.streamz.ui.favourite;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.util.NetworkUtil;
import com.lanvera.streamz.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.UUID;

import static com.lanvera.streamz.Views.screen;
import static com.lanvera.streamz.Views.shownText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouritedFragmentTest {
    private MainActivity main;

    @Test
    public void tappedRowPlaysAlsoAfterARemoval() throws Exception {
        // Removing City of Small Lights leaves the server holding ids 2 then 1, so that title is
        // track 3.
        int userId = favouritesOf("1", "2", "3");
        TestServer.waitFor(() -> shown("City of Small Lights") != null && shown("Paper Skies") != null);

        ((View) shown("City of Small Lights").getParent()).findViewById(R.id.image_favourite).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_ok).performClick();
        TestServer.waitFor(() -> shown("City of Small Lights") == null);
        assertEquals(Arrays.asList("2", "1"), TestServer.get().favourites(userId));

        ((View) shown("Golden Hour Call").getParent()).performClick();
        TextView playing = main.findViewById(R.id.include_small_player).findViewById(R.id.text_audio_single_name);
        TestServer.waitFor(() -> "Golden Hour Call".contentEquals(playing.getText()));
    }

    @Test
    public void rowsShowOnceWhenTheViewIsMadeAgain() throws Exception {
        favouritesOf("1", "2");
        TestServer.waitFor(() -> shown("Paper Skies") != null && shown("Golden Hour Call") != null);
        Fragment favourites = screen(main);
        FavouriteViewModel model = ViewModelProviders.of(favourites).get(FavouriteViewModel.class);
        // The current LiveData value is kept so the wait below can tell when a new answer has
        // arrived after the reattach.
        Object first = model.favSongsByUserLiveData.getValue();

        // Detaching and then attaching with commitNow recreates the fragment's view while the
        // fragment and its ViewModel remain.
        favourites.getParentFragmentManager().beginTransaction().detach(favourites).commitNow();
        favourites.getParentFragmentManager().beginTransaction().attach(favourites).commitNow();

        TestServer.waitFor(() -> model.favSongsByUserLiveData.getValue() != first);
        shadowOf(Looper.getMainLooper()).idle();
        // Two favourites must give exactly two rows, so handling the answer again for the new view
        // must not append to the list.
        assertEquals(2, ((RecyclerView) favourites.getView().findViewById(R.id.recycler_view_favourited)).getAdapter().getItemCount());
    }

    /** Signs a new user in, favourites these tracks for them and opens their favourites; returns the user's id. */
    private int favouritesOf(String... ids) throws Exception {
        TestServer.signIn("x-" + UUID.randomUUID() + "@t.io");
        main = TestServer.startApp();
        String token = SharedPref.getSharedPref(main).read("user_token");
        int userId = SharedPref.getSharedPref(main).readInt("user_id");
        for (String id : ids) {
            NetworkUtil.getAddToFav(token, id, "" + userId).blockingFirst();
            // Each track's audio URL gets a 180000 ms duration so the shadow MediaPlayer can
            // prepare it when it is played.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestServer.get().baseUrl() + "streamz/uploads/audio/" + id + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(180000, 0));
        }
        open(R.id.navigation_library);
        open(R.id.constraint_favourite);
        return userId;
    }

    private void open(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View shown(String s) {
        return shownText(main.getWindow().getDecorView(), s);
    }
}
