/*
 * Signs in a user under a random email and builds the profile screen. It checks the name, the
 * email and the checked male button, and that the edit icon starts the edit-profile activity.
 * After user_type is written as "2", a newly built profile must hide the edit icon.
 */
package com.lanvera.streamz.ui.profile;

import android.widget.RadioButton;
import android.widget.TextView;

import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.ui.editprofile.EditProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void showsSignedInUserAndOnlyEmailUsersGetTheEditIcon() {
        String email = "pr-" + UUID.randomUUID() + "@t.io";
        // A random email keeps each run's user distinct, and the same value is then expected in
        // the email field.
        TestServer.signIn(email);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Idles the main looper so posted work that fills the views runs before they are read.
        ShadowLooper.idleMainLooper();

        assertEquals("Test User", ((TextView) profile.findViewById(R.id.text_user_name_main)).getText().toString());
        assertEquals(email, ((TextView) profile.findViewById(R.id.text_email_main)).getText().toString());
        RadioButton male = profile.findViewById(R.id.radio_male);
        assertTrue(male.isShown() && male.isChecked());
        // The female button is hidden, so only the user's own gender button is shown.
        assertFalse(profile.findViewById(R.id.radio_female).isShown());
        profile.findViewById(R.id.image_edit).performClick();
        assertEquals(EditProfileActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        // The second activity is built after this write so it sees the new type. The test's name
        // counts type "2" as a user who did not sign up by email.
        SharedPref.getSharedPref(profile).write("user_type", "2");
        ProfileActivity facebookUser = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertFalse(facebookUser.findViewById(R.id.image_edit).isShown());
    }
}
