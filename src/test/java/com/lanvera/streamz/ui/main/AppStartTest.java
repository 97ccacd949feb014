/*
 * Checks the app's start. With a network, the launcher stores a token, selects the Home tab and
 * shows server data such as Cedar Songs. With no active network the token request fails and the
 * stored token stays empty, yet the main screen and its bottom bar still open.
 */
package com.lanvera.streamz.ui.main;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.lanvera.streamz.Views.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStoresTokenAndOpensHomeWithServerData() throws Exception {
        MainActivity main = TestServer.startApp();

        assertFalse(SharedPref.getSharedPref(main).read("user_token").isEmpty());
        assertEquals(R.id.navigation_home, ((BottomNavigationView) main.findViewById(R.id.nav_view)).getSelectedItemId());
        TestServer.waitFor(() -> shownText(main.getWindow().getDecorView(), "Cedar Songs") != null);
    }

    @Test
    public void mainScreenOpensWhenTokenRequestFails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the active network makes the app see no connection before it starts.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        MainActivity main = TestServer.startApp();

        assertTrue(SharedPref.getSharedPref(main).read("user_token").isEmpty());
        assertTrue(main.findViewById(R.id.nav_view).isShown());
    }
}
