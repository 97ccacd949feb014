/*
 * Robolectric tests for the splash-screen view model's token request. One test checks that a
 * normal request posts a response with status 200 and non-empty data. The other checks that a null
 * address makes the view model post null.
 */
package com.lanvera.streamz.ui.splashscreen;

import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.data.response.UserTokenResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void tokenRequestDeliversTheIssuedToken() {
        TestServer.get();
        SplashScreenViewModel viewModel = new SplashScreenViewModel();
        viewModel.getUserToken(UtilityClass.getIPAddress(true));
        // The request finishes asynchronously, so the test polls until a value arrives before
        // reading it.
        TestServer.waitFor(() -> viewModel.tokenMutable.getValue() != null);

        UserTokenResponse response = viewModel.tokenMutable.getValue();
        assertEquals(200, response.statusCode);
        assertFalse(response.data.isEmpty());
    }

    @Test
    public void failedTokenRequestPostsNull() {
        TestServer.get();
        SplashScreenViewModel viewModel = new SplashScreenViewModel();
        List<UserTokenResponse> posted = new ArrayList<>();
        // The observer records every posted value, including null, which getValue() alone could
        // not tell apart from nothing posted yet.
        viewModel.tokenMutable.observeForever(posted::add);
        viewModel.getUserToken(null);
        TestServer.waitFor(() -> !posted.isEmpty());

        assertNull(posted.get(0));
    }
}
