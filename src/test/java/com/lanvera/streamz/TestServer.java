package com.lanvera.streamz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.util.NetworkUtil;
import com.lanvera.streamz.stubserver.StubServer;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.signin.SignInViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stub API server once on a free loopback port and points the app at it; starts the
 * app through its launcher; waits for answers while the main looper runs on the clock.
 */
public final class TestServer {

    private static StubServer sServer;

    public static synchronized StubServer get() {
        if (sServer == null) {
            sServer = StubServer.start(0);
            System.setProperty("streamz.server", sServer.baseUrl());
        }
        return sServer;
    }

    /**
     * Launches the manifest's launcher activity and follows it, through the splash screen's wait,
     * into the main screen.
     */
    @SuppressWarnings("unchecked")
    public static MainActivity startApp() throws ClassNotFoundException {
        get();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch)
                .setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /**
     * Registers a new email user on the server and signs in with the password it issued, through
     * the app's own sign-up and sign-in calls, as the sign-in screen does.
     */
    public static void signIn(String email) {
        Context context = RuntimeEnvironment.getApplication();
        get();
        String token = NetworkUtil.getUserTokenResponse(UtilityClass.getIPAddress(true)).blockingFirst().data;
        SharedPref.getSharedPref(context).write("user_token", token);
        SignInViewModel viewModel = new SignInViewModel();
        viewModel.doSignUp("Test User", email, "1", "1", "", token);
        waitFor(() -> viewModel.signUpLiveData.getValue() != null);
        viewModel.doSignIn(email, get().password(email), token);
        waitFor(() -> viewModel.signInLiveData.getValue() != null);
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper that many rounds of waitFor, for answers that nothing else waits for. */
    public static void settle(int rounds) {
        int[] done = {0};
        waitFor(() -> ++done[0] > rounds);
    }
}
