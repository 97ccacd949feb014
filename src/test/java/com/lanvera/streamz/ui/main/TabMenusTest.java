/*
 * Walks the running app through four bottom-bar tabs and checks each tab's toolbar. The title must
 * match the bar's item, the settings item must start the settings activity, and the search item
 * must open the search screen, from which back returns to the tab with the bar visible. Every wait
 * goes through shown, so a step reads a fragment only once the navigation destination and the
 * fragment on screen agree.
 */
package com.lanvera.streamz.ui.main;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.ui.manualsearch.SearchFragment;
import com.lanvera.streamz.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lanvera.streamz.Views.screen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TabMenusTest {

    @Test
    public void eachTabsSearchItemOpensSearchAndSettingsItemOpensSettings() throws Exception {
        MainActivity main = TestServer.startApp();
        // Each pass starts from the tab the previous pass left, so every tab is reached by
        // switching from another one, with Home switched to last.
        for (int tab : new int[] {R.id.navigation_songs, R.id.navigation_radio, R.id.navigation_library, R.id.navigation_home}) {
            main.findViewById(tab).performClick();
            // The wait also requires the search item because the toolbar menu can be filled after
            // the fragment's view exists, and findItem would return null before then.
            TestServer.waitFor(() -> shown(main, tab) != null && menu(shown(main, tab)).findItem(R.id.item_search) != null);
            Fragment screen = shown(main, tab);
            // Each tab is titled as the bottom bar names it
            assertEquals(((BottomNavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(tab).getTitle(),
                    ((Toolbar) screen.getView().findViewById(R.id.toolbar)).getTitle());

            // The fragment's handler is called directly, not through a menu view click.
            // getNextStartedActivity consumes the recorded intent, so each pass checks only its
            // own start.
            screen.onOptionsItemSelected(menu(screen).findItem(R.id.item_setting));
            assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

            // Search is tested after settings because it navigates away. After back, the loop
            // waits for the tab's fragment again before it checks the bar.
            screen.onOptionsItemSelected(menu(screen).findItem(R.id.item_search));
            TestServer.waitFor(() -> shown(main, R.id.search_fragment) instanceof SearchFragment);
            main.onBackPressed();
            TestServer.waitFor(() -> shown(main, tab) != null);
            assertEquals(View.VISIBLE, main.findViewById(R.id.nav_view).getVisibility());
        }
    }

    /**
     * Needs the fragment's view to be non-null, which shown ensures before any caller reaches
     * here.
     */
    private static Menu menu(Fragment screen) {
        return ((Toolbar) screen.getView().findViewById(R.id.toolbar)).getMenu();
    }

    /** The fragment on screen when it is the one of this destination. */
    private static Fragment shown(MainActivity main, int destination) {
        // The result is null unless three things hold: the current destination has the given id,
        // the screen helper gives a fragment with a view, and that fragment's class is the one the
        // destination names. Short-circuit evaluation reaches the FragmentNavigator.Destination
        // cast only after the other checks pass.
        NavDestination at = Navigation.findNavController(main, R.id.my_nav_host_fragment).getCurrentDestination();
        Fragment fragment = screen(main);
        return at.getId() == destination && fragment != null && fragment.getView() != null
                && fragment.getClass().getName().equals(((FragmentNavigator.Destination) at).getClassName()) ? fragment : null;
    }
}
