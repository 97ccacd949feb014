package com.lanvera.streamz;

import android.os.Looper;

import com.lanvera.streamz.stubserver.StubServer;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stub API server once on a free loopback port and points the app at it; waits for
 * answers while running the main looper.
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

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
