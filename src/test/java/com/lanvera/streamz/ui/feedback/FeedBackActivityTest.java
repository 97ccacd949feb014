/*
 * Checks the feedback form against the test server for a guest who holds only a device token. A
 * valid email and message must reach the server on each send, and each send must be thanked with
 * one toast. An email the form rejects, or a blank message, must store nothing and show no toast.
 * Server answers are followed through the ViewModel's feedBackLiveData, whose value is replaced
 * with each answer.
 */
package com.lanvera.streamz.ui.feedback;

import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.data.response.FeedbackResponse;
import com.lanvera.streamz.helper.util.NetworkUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void eachFeedbackIsKeptByServerAndThankedOnce() {
        String email = guestWithToken();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        FeedBackViewModel viewModel = ViewModelProviders.of(feedback).get(FeedBackViewModel.class);

        send(feedback, email, "More jazz please");
        // The second send is awaited by reference: it is done once a new response object replaces
        // the first.
        TestServer.waitFor(() -> viewModel.feedBackLiveData.getValue() != null);
        FeedbackResponse first = viewModel.feedBackLiveData.getValue();
        send(feedback, email, "And some folk");
        TestServer.waitFor(() -> viewModel.feedBackLiveData.getValue() != first);

        // Exactly two toasts for two sends means each answer is thanked once.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        assertEquals(2, TestServer.get().feedback().stream().filter(f -> email.equals(f.get("email"))).count());
    }

    @Test
    public void invalidEmailOrEmptyMessageIsNotSent() {
        String email = guestWithToken();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        send(feedback, "ann@lee", "More jazz please");
        // ann@lee is rejected with an error set on the email field itself rather than with a
        // toast.
        assertEquals("Please enter a valid email address", ((EditText) feedback.findViewById(R.id.edit_text_email)).getError().toString());
        send(feedback, email, "  ");

        // Idling the looper lets anything the sends queued run before the server's records are
        // checked.
        ShadowLooper.idleMainLooper();
        // Neither address may appear in any value of any stored feedback entry.
        assertFalse(TestServer.get().feedback().stream().map(Map::values).anyMatch(v -> v.contains("ann@lee") || v.contains(email)));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private static void send(FeedBackActivity feedback, String email, String message) {
        ((EditText) feedback.findViewById(R.id.edit_text_email)).setText(email);
        ((EditText) feedback.findViewById(R.id.edit_text_message)).setText(message);
        feedback.findViewById(R.id.constraint_send).performClick();
    }

    private static String guestWithToken() {
        // TestServer.get is called before any request is made so the server is set up.
        TestServer.get();
        // The token comes from the token endpoint for the device's IP address and is stored under
        // user_token, where the app reads it.
        SharedPref.getSharedPref(RuntimeEnvironment.getApplication()).write("user_token",
                NetworkUtil.getUserTokenResponse(UtilityClass.getIPAddress(true)).blockingFirst().data);
        return "fb-" + UUID.randomUUID() + "@t.io";
    }
}
