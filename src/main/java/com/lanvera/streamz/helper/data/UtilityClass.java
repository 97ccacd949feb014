package com.lanvera.streamz.helper.data;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.lanvera.streamz.ui.main.MainActivity;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Small checks shared by the screens.
 */
public class UtilityClass {

    /**
     * The first non-loopback address of the device, IPv4 or IPv6 as asked; "" when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress()) {
                        String host = address.getHostAddress();
                        boolean isIPv4 = host.indexOf(':') < 0;
                        if (useIPv4 && isIPv4) {
                            return host;
                        } else if (!useIPv4 && !isIPv4) {
                            int zone = host.indexOf('%');
                            return zone < 0 ? host.toUpperCase() : host.substring(0, zone).toUpperCase();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * True when the text has no character other than spaces, the empty text included.
     */
    public static boolean checkAllCharactersAreSpace(String text) {
        return text.trim().isEmpty();
    }

    /**
     * Shows the spacer that keeps a list's end clear of the small player while the player shows.
     */
    public static void checkSmallMediaPlayerVisibility(TextView extraSpace) {
        extraSpace.setVisibility(MainActivity.checkVisibilityOfSmallPlayer() ? View.VISIBLE : View.GONE);
    }
}
