/*
 * Robolectric tests for email sign-in against TestServer. Each test first registers a fresh
 * address through SignInViewModel.doSignUp, as an email user whose password the server issues. It
 * then types into the sign-in screen. The right password must store the user and finish both the
 * sign-in screen and the social screen that opened it. A wrong password, empty fields or a
 * malformed address must leave the screen open and store no user.
 */
package com.lanvera.streamz.ui.signin;

import android.widget.EditText;

import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.util.NetworkUtil;
import com.lanvera.streamz.ui.socialsignin.SocialSignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    @Test
    public void issuedPasswordSignsInStoresUserAndClosesSignInScreens() {
        String email = registered();
        SocialSignInActivity social = Robolectric.buildActivity(SocialSignInActivity.class).setup().get();
        social.findViewById(R.id.constraint_login).performClick();
        // The sign-in screen is built from the intent the social screen's login row started. That
        // lets the test check both screens finishing together.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, shadowOf(social).getNextStartedActivity()).setup().get();

        // password() returns the password the server issued for this address at sign-up.
        enter(signIn, email, TestServer.get().password(email));

        // The answer comes back asynchronously, so the test waits for the screen to finish instead
        // of asserting at once.
        TestServer.waitFor(signIn::isFinishing);
        assertTrue(social.isFinishing());
        SharedPref prefs = SharedPref.getSharedPref(signIn);
        assertTrue(prefs.readBoolean("registered"));
        assertEquals("Ann Lee", prefs.read("name"));
        assertEquals(email, prefs.read("email"));
        assertTrue(prefs.readInt("user_id") > 0);
        // The user type 1 and gender 2 match the "1" and "2" given to doSignUp in registered(),
        // read back after sign-in.
        assertEquals("1", prefs.read("user_type"));
        assertEquals("2", prefs.read("gender"));
        assertEquals("", prefs.read("profile_image"));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndEmptyFieldsTheCodes() {
        String email = registered();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();

        enter(signIn, email, "wrong-password");
        // The server's refusal text is shown as a toast, so the test waits until it appears.
        TestServer.waitFor(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        enter(signIn, "", "");
        // This is checked without waiting, so empty fields are refused on the screen itself.
        assertEquals("Email and password cannot be empty", ShadowToast.getTextOfLatestToast());
        enter(signIn, "ann@lee", "secret");
        // A malformed address is marked as an error on the email field, not shown as a toast.
        assertEquals("Please enter a valid email address", ((EditText) signIn.findViewById(R.id.text_input_edit_text_email)).getError().toString());

        assertFalse(signIn.isFinishing());
        // None of the three attempts left a user marked as registered.
        assertFalse(SharedPref.getSharedPref(signIn).readBoolean("registered"));
    }

    private static void enter(SignInActivity signIn, String email, String password) {
        ((EditText) signIn.findViewById(R.id.text_input_edit_text_email)).setText(email);
        ((EditText) signIn.findViewById(R.id.text_input_edit_text_password)).setText(password);
        // The fields are filled first because the button reads both when it is clicked.
        signIn.findViewById(R.id.button_sign_in).performClick();
    }

    /** A user who signed up by email and was mailed a password, not yet signed in. */
    private static String registered() {
        TestServer.get();
        // The guest token is stored under user_token and passed to doSignUp as its last argument.
        String token = NetworkUtil.getUserTokenResponse(UtilityClass.getIPAddress(true)).blockingFirst().data;
        SharedPref.getSharedPref(RuntimeEnvironment.getApplication()).write("user_token", token);
        String email = "i-" + UUID.randomUUID() + "@t.io";
        SignInViewModel viewModel = new SignInViewModel();
        // The empty fifth argument is where the Facebook sign-up passes its account id; this user
        // signs up by email.
        viewModel.doSignUp("Ann Lee", email, "2", "1", "", token);
        TestServer.waitFor(() -> viewModel.signUpLiveData.getValue() != null);
        return email;
    }
}
