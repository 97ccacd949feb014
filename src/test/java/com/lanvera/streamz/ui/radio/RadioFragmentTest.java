/*
 * Opens the radio tab and checks that its station grid holds 13 items, with each laid-out row
 * showing its name. Opening the toolbar's overflow must leave exactly two menu items.
 */
package com.lanvera.streamz.ui.radio;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lanvera.streamz.Views.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RadioFragmentTest {

    @Test
    public void radioTabShowsItsGridOfStations() throws Exception {
        MainActivity main = TestServer.startApp();
        main.findViewById(R.id.navigation_radio).performClick();
        TestServer.waitFor(() -> main.findViewById(R.id.recycler_view_recently_played_radio) != null);
        RecyclerView grid = main.findViewById(R.id.recycler_view_recently_played_radio);
        // Waits for a laid-out child because the adapter count alone does not mean rows exist yet.
        TestServer.waitFor(() -> grid.getChildCount() > 0);

        assertEquals(13, grid.getAdapter().getItemCount());
        // Only laid-out children are checked, which may be fewer than the 13 items.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.text_radio_name);
            assertTrue(name.isShown());
            assertEquals("Radio name", name.getText().toString());
        }

        // Prepared again as the overflow opens, the menu holds search and settings once
        Toolbar toolbar = screen(main).getView().findViewById(R.id.toolbar);
        toolbar.showOverflowMenu();
        TestServer.settle(5);
        // If preparing the menu again added its items a second time, the size would exceed two.
        assertEquals(2, toolbar.getMenu().size());
    }
}
