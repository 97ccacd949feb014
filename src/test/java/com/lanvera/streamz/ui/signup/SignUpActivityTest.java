/*
 * Robolectric tests for the sign-up form. After a guest token is stored in the preferences, a test
 * fills the name, the address and the female choice, then taps create. A valid form must register
 * the address on TestServer and open sign-in prefilled with that address and showing the
 * check-password text. A blank name or a malformed address must be marked on its field with
 * nothing registered.
 */
package com.lanvera.streamz.ui.signup;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.util.NetworkUtil;
import com.lanvera.streamz.ui.signin.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @Test
    public void createRegistersEmailUserAndOpensSignInWithTheEmail() {
        String email = guestWithToken();
        // fill builds a new screen on each call, so each form is checked with its own state.
        SignUpActivity signUp = fill("Ann Lee", email);

        signUp.findViewById(R.id.constraint_create_user).performClick();

        TestServer.waitFor(signUp::isFinishing);
        // A password stored on the server for this address shows the account was created.
        assertNotNull(TestServer.get().password(email));
        Intent next = shadowOf(signUp).getNextStartedActivity();
        // The address is handed to sign-in in the user_email extra.
        assertEquals(email, next.getStringExtra("user_email"));
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, next).setup().get();
        // Built from that intent, sign-in must show its check-password text and have the address
        // already filled in.
        assertTrue(signIn.findViewById(R.id.text_check_password).isShown());
        assertEquals(email, ((TextView) signIn.findViewById(R.id.text_input_edit_text_email)).getText().toString());
    }

    @Test
    public void emptyNameAndInvalidEmailAreRefused() {
        String email = guestWithToken();
        SignUpActivity noName = fill("", email);
        noName.findViewById(R.id.constraint_create_user).performClick();
        SignUpActivity badEmail = fill("Ann Lee", "ann@lee");
        badEmail.findViewById(R.id.constraint_create_user).performClick();

        // An empty name is refused with the white-space message.
        assertEquals("White space is not allowed", ((EditText) noName.findViewById(R.id.text_input_edit_text_username)).getError().toString());
        assertEquals("Please enter a valid email address", ((EditText) badEmail.findViewById(R.id.text_input_edit_text_email)).getError().toString());
        assertFalse(noName.isFinishing() || badEmail.isFinishing());
        // A null password shows no account was created for the valid address used by the
        // blank-name form.
        assertNull(TestServer.get().password(email));
    }

    private static SignUpActivity fill(String name, String email) {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) signUp.findViewById(R.id.text_input_edit_text_username)).setText(name);
        ((EditText) signUp.findViewById(R.id.text_input_edit_text_email)).setText(email);
        ((RadioButton) signUp.findViewById(R.id.radio_female)).setChecked(true);
        return signUp;
    }

    private static String guestWithToken() {
        TestServer.get();
        SharedPref.getSharedPref(RuntimeEnvironment.getApplication()).write("user_token",
                NetworkUtil.getUserTokenResponse(UtilityClass.getIPAddress(true)).blockingFirst().data);
        // A random address keeps runs from colliding on the shared server.
        return "u-" + UUID.randomUUID() + "@t.io";
    }
}
