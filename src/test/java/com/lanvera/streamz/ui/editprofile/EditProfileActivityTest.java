/*
 * Drives the profile edit screen against the test server: saving name and gender, refusing blank
 * input, recovering from a failed update, changing the password, and uploading a gallery picture.
 * Each test signs in a fresh random user and builds EditProfileActivity with Robolectric. It fills
 * in views, clicks the save control, and then checks toasts, the SharedPref copy of the user, the
 * server's records and, where relevant, a ProfileActivity that reads them back. Server-side
 * effects are confirmed by signing in again through NetworkUtil with the stored token.
 */
package com.lanvera.streamz.ui.editprofile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.data.response.SignUpResponse;
import com.lanvera.streamz.helper.util.NetworkUtil;
import com.lanvera.streamz.ui.profile.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.UUID;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @Test
    public void savedNameAndGenderReachServerStoredUserAndProfile() {
        String email = signedIn();
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class).setup();
        profile.get().findViewById(R.id.image_edit).performClick();
        // Pausing the profile here and resuming it later mimics coming back from the edit screen,
        // so the new name is only expected on the profile after resume.
        profile.pause();
        // The edit activity is built from the intent the profile actually started, so any extras
        // the profile passes are included.
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(profile.get()).getNextStartedActivity()).setup().get();

        ((EditText) edit.findViewById(R.id.text_input_edit_text_username)).setText("Nia Moss");
        ((RadioButton) edit.findViewById(R.id.radio_female)).setChecked(true);
        edit.findViewById(R.id.constraint_create_user).performClick();

        TestServer.waitFor(edit::isFinishing);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        SharedPref prefs = SharedPref.getSharedPref(edit);
        assertEquals("Nia Moss", prefs.read("name"));
        // Checking the female radio button is expected to store gender as "2".
        assertEquals("2", prefs.read("gender"));
        // Signing in again with the server's password for this email shows the new name reached
        // the server, not only local storage.
        assertEquals("Nia Moss", signIn(email, TestServer.get().password(email)).userDataModel.getUsername());
        profile.resume();
        // Idling the main looper lets work posted during resume update the views before they are
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("Nia Moss", ((TextView) profile.get().findViewById(R.id.text_user_name_main)).getText().toString());
        RadioButton female = profile.get().findViewById(R.id.radio_female);
        assertTrue(female.isShown() && female.isChecked());
    }

    @Test
    public void blankNameIsRefusedAndAFailedUpdateStopsTheLoader() {
        signedIn();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        EditText name = edit.findViewById(R.id.text_input_edit_text_username);

        // A name of spaces only counts as blank: the refusal toast appears at once and the stored
        // name stays "Test User".
        name.setText("   ");
        edit.findViewById(R.id.constraint_create_user).performClick();
        assertEquals("Please enter valid information", ShadowToast.getTextOfLatestToast());
        assertEquals("Test User", SharedPref.getSharedPref(edit).read("name"));

        // Overwriting the stored token with one the server does not know makes the next update
        // fail even though the name is valid.
        SharedPref.getSharedPref(edit).write("user_token", "token-the-server-no-longer-knows");
        name.setText("Nia Moss");
        edit.findViewById(R.id.constraint_create_user).performClick();
        Dialog loader = ShadowDialog.getLatestDialog();
        // The loader is already showing when the click returns; after the failed request it must
        // be dismissed while the activity stays open.
        assertTrue(loader.isShowing());
        TestServer.waitFor(() -> !loader.isShowing());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void changedPasswordThenSignsIn() {
        String email = signedIn();
        Dialog dialog = changePasswordDialog();

        // The current password is read from the server, so the old-password field is correct and
        // only the new pair is under test.
        enter(dialog, TestServer.get().password(email), "n3w-pass", "n3w-pass");

        TestServer.waitFor(() -> "Password updated".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        // Signing in with the new password proves the server changed it.
        assertEquals(200, signIn(email, "n3w-pass").statusCode);
    }

    @Test
    public void emptyFieldsAndDifferingNewPasswordsAreRefused() {
        String email = signedIn();
        String password = TestServer.get().password(email);
        Dialog dialog = changePasswordDialog();

        // Empty new fields produce no toast at all, while differing new passwords produce the
        // invalid-information toast; in both cases the dialog stays open and the old password
        // still signs in.
        enter(dialog, password, "", "");
        assertEquals(0, ShadowToast.shownToastCount());
        enter(dialog, password, "n3w-pass", "other-pass");
        assertEquals("Please enter valid information", ShadowToast.getTextOfLatestToast());

        assertTrue(dialog.isShowing());
        assertEquals(200, signIn(email, password).statusCode);
    }

    @Test
    public void galleryPictureIsUploadedShownAndStoredForTheProfile() throws Exception {
        signedIn();
        // Storage and camera permissions are granted beforehand so the test does not depend on a
        // runtime permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();

        edit.findViewById(R.id.image_profile).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        Uri picture = Uri.parse("content://media/external/images/media/7");
        byte[] png = png();
        // The content resolver shadow serves the generated PNG bytes for the picked URI, and
        // receiveResult delivers that URI as if the gallery had returned it.
        shadowOf(edit.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png));
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));

        SharedPref prefs = SharedPref.getSharedPref(edit);
        // profile_image becomes non-empty once the upload answer is stored; the URL it holds must
        // then serve exactly the uploaded bytes.
        TestServer.waitFor(() -> !prefs.read("profile_image").isEmpty());
        assertArrayEquals(png, new URL(prefs.read("profile_image")).openStream().readAllBytes());
        ImageView shown = edit.findViewById(R.id.image_profile);
        TestServer.waitFor(() -> showsDownloadedPicture(shown));
        // A freshly built ProfileActivity must show the same stored picture.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        TestServer.waitFor(() -> showsDownloadedPicture(profile.findViewById(R.id.image_profile)));
    }

    /** Glide has put a picture decoded from the server's answer in place of the placeholder resource. */
    private static boolean showsDownloadedPicture(ImageView view) {
        // The shadow reports -1 for a drawable that was not created from a resource, as is the
        // case for one decoded from downloaded bytes.
        return shadowOf(view.getDrawable()).getCreatedFromResId() == -1;
    }

    private static Dialog changePasswordDialog() {
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        edit.findViewById(R.id.text_change_password).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void enter(Dialog dialog, String current, String newPassword, String repeat) {
        ((EditText) dialog.findViewById(R.id.text_input_edit_text_old_password)).setText(current);
        ((EditText) dialog.findViewById(R.id.text_input_edit_text_new_password)).setText(newPassword);
        ((EditText) dialog.findViewById(R.id.text_input_edit_text_re_password)).setText(repeat);
        dialog.findViewById(R.id.text_save).performClick();
    }

    private static String signedIn() {
        // A random address gives each test its own account, so runs do not collide with accounts
        // made earlier.
        String email = "e-" + UUID.randomUUID() + "@t.io";
        TestServer.signIn(email);
        return email;
    }

    private static SignUpResponse signIn(String email, String password) {
        // The sign-in request sends the stored token along with the credentials; blockingFirst
        // waits for the first answer.
        String token = SharedPref.getSharedPref(RuntimeEnvironment.getApplication()).read("user_token");
        return NetworkUtil.getSignInResponse(email, password, token).blockingFirst();
    }

    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 40 by 30 RGB image is encoded with ImageIO on the JVM, so producing the bytes
        // does not depend on Android's bitmap code.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
