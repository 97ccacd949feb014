/*
 * Checks the recent-albums view-all screen. It opens from the home screen's link and pages through
 * every album as the grid scrolls. Tapping an album then opens its songs under a toolbar carrying
 * the album's title.
 */
package com.lanvera.streamz.ui.recentalbumsviewall;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lanvera.streamz.Views.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecentAlbumsViewAllFragmentTest {

    @Test
    public void viewAllPagesThroughEveryAlbumAndATapOpensItsSongs() throws Exception {
        MainActivity main = TestServer.startApp();
        // The link must be shown before it is clicked, so this waits for the home content to load.
        TestServer.waitFor(() -> main.findViewById(R.id.text_recent_album_view_all).isShown());
        main.findViewById(R.id.text_recent_album_view_all).performClick();
        TestServer.waitFor(() -> main.findViewById(R.id.recycler_view_recent_album_view_all) != null);
        RecyclerView grid = main.findViewById(R.id.recycler_view_recent_album_view_all);

        // 14 albums in pages of 10: scrolling to the end loads page 2, and the empty page 3 ends it
        TestServer.waitFor(() -> {
            // Each poll scrolls to the current last item, which is what requests the next page.
            // Polling repeats until the row for Cedar Songs is bound.
            grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            return row(grid, "Cedar Songs") != null;
        });
        // Settling after the last album appears lets any further page request finish, so the count
        // of 14 is checked after loading stops.
        TestServer.settle(50);
        assertEquals(14, grid.getAdapter().getItemCount());

        // The tap must lead to the song list containing Cedar Hollow, with the toolbar titled by
        // the album.
        row(grid, "Cedar Songs").performClick();
        TestServer.waitFor(() -> {
            View songs = main.findViewById(R.id.recycler_view_playlist);
            return songs != null && row((ViewGroup) songs, "Cedar Hollow") != null;
        });
        assertEquals("Cedar Songs", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
    }
}
