/*
 * Checks the forgot-password flow against the test server. A user is first registered through
 * SignInViewModel with a fresh token. A known email must get a new password on the server and open
 * SignInActivity carrying the email in the user_email extra. An unknown email must show the
 * server's message and open nothing. The first test reaches the screen through the sign-in
 * screen's link, so the real launching intent is used.
 */
package com.lanvera.streamz.ui.forgotpassword;

import android.content.Intent;
import android.widget.EditText;

import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.util.NetworkUtil;
import com.lanvera.streamz.ui.signin.SignInActivity;
import com.lanvera.streamz.ui.signin.SignInViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    @Test
    public void knownEmailGetsNewPasswordAndOpensSignInWithTheEmail() {
        String email = registered();
        // The password is read before the request so the change can be detected by comparison
        // afterwards.
        String oldPassword = TestServer.get().password(email);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.text_forgot_password).performClick();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, shadowOf(signIn).getNextStartedActivity()).setup().get();

        send(forgot, email);

        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity can still
        // take it for the checks below.
        TestServer.waitFor(() -> shadowOf(forgot).peekNextStartedActivity() != null);
        assertNotEquals(oldPassword, TestServer.get().password(email));
        Intent next = shadowOf(forgot).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, next.getStringExtra("user_email"));
    }

    @Test
    public void unknownEmailShowsServerMessage() {
        registered();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();

        send(forgot, "nobody-" + UUID.randomUUID() + "@t.io");

        TestServer.waitFor(() -> "No account uses this email".equals(ShadowToast.getTextOfLatestToast()));
        // No started activity means an unknown email never leads on to the sign-in screen.
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    private static void send(ForgotPasswordActivity forgot, String email) {
        ((EditText) forgot.findViewById(R.id.text_input_edit_text_email)).setText(email);
        forgot.findViewById(R.id.button_forgot_password).performClick();
    }

    private static String registered() {
        TestServer.get();
        String token = NetworkUtil.getUserTokenResponse(UtilityClass.getIPAddress(true)).blockingFirst().data;
        SharedPref.getSharedPref(RuntimeEnvironment.getApplication()).write("user_token", token);
        String email = "f-" + UUID.randomUUID() + "@t.io";
        SignInViewModel viewModel = new SignInViewModel();
        // doSignUp answers asynchronously; waiting on signUpLiveData ensures the account exists
        // before the test submits its email.
        viewModel.doSignUp("Ann Lee", email, "2", "1", "", token);
        TestServer.waitFor(() -> viewModel.signUpLiveData.getValue() != null);
        return email;
    }
}
