/*
 * Robolectric tests for signing up through Facebook and Google on the social sign-in screen. The
 * Facebook login screen and the Graph server are replaced by shadows. LoginManager's result
 * handling builds a token for the account held in ShadowGraphRequest.sMe and passes it to the
 * app's callback. Graph batches are answered from the same field without any network. Each test
 * stores a guest token, taps a provider row and checks which activity was started for a result. It
 * then feeds back a success, waits for the screen to finish and reads the stored user: type 2 for
 * Facebook, 3 for Google.
 */
package com.lanvera.streamz.ui.socialsignin;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.util.NetworkUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SocialSignInActivityTest.ShadowGraphRequest.class, SocialSignInActivityTest.ShadowLoginManager.class})
public class SocialSignInActivityTest {

    /** Facebook's Graph server, which is not had: answers "me" with the test's account, other calls with an empty object. */
    @Implements(GraphRequest.class)
    public static class ShadowGraphRequest {
        /**
         * Public and static so other test classes, such as the settings tests, can set the
         * profile. The value carries over from earlier writes, so a test that relies on it sets it
         * first.
         */
        public static JSONObject sMe = new JSONObject();

        @Implementation
        protected static List<GraphResponse> executeBatchAndWait(GraphRequestBatch batch) {
            List<GraphResponse> responses = new ArrayList<>();
            for (GraphRequest request : batch) {
                // Only the path "me" gets the stored account; any other path gets an empty object.
                // The two nulls leave the response with no connection and no raw body.
                GraphResponse response = new GraphResponse(request, null, null, "me".equals(request.getGraphPath()) ? sMe : new JSONObject());
                responses.add(response);
                if (request.getCallback() != null) {
                    // Callbacks are posted to the main looper instead of being called here, so
                    // they run on the main thread after this method has returned.
                    new Handler(Looper.getMainLooper()).post(() -> request.getCallback().onCompleted(response));
                }
            }
            return responses;
        }
    }

    /** The Facebook login screen's answer: a signed-in account's token, handed to the app's callback. */
    @Implements(LoginManager.class)
    public static class ShadowLoginManager {
        @Implementation
        protected boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
            // The user id comes from sMe, so the Graph "me" lookup that follows returns the same
            // account. The incoming result code and data are not used.
            AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), ShadowGraphRequest.sMe.optString("id"),
                    Collections.singleton("email"), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
            // No permissions are declined. Returning true reports the result as handled.
            callback.onSuccess(new LoginResult(token, token.getPermissions(), Collections.emptySet()));
            return true;
        }
    }

    @Test
    public void facebookAccountIsRegisteredAsType2AndClosesTheScreen() throws Exception {
        String email = guestWithToken();
        // The profile is set before the screen starts. The stored name and email checked at the
        // end are these values.
        ShadowGraphRequest.sMe = new JSONObject().put("id", "fb-" + email).put("name", "Fay Book").put("email", email);
        // Initialises the Facebook SDK before the screen uses it.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        SocialSignInActivity social = Robolectric.buildActivity(SocialSignInActivity.class).setup().get();

        social.findViewById(R.id.constraint_facebook).performClick();
        // The row must have started the SDK's own login activity for a result.
        IntentForResult login = shadowOf(social).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());
        // Handing back the result triggers the LoginManager shadow, which ignores this code and
        // the empty intent.
        shadowOf(social).receiveResult(login.intent, Activity.RESULT_OK, new Intent());

        TestServer.waitFor(social::isFinishing);
        assertSignedIn(social, "Fay Book", email, "2");
    }

    @Test
    public void googleAccountIsRegisteredAsType3AndClosesTheScreen() throws Exception {
        String email = guestWithToken();
        SocialSignInActivity social = Robolectric.buildActivity(SocialSignInActivity.class).setup().get();

        social.findViewById(R.id.constraint_google).performClick();
        // The Google row must start the library's sign-in hub activity for a result.
        IntentForResult signIn = shadowOf(social).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // The library's own account form, as its sign-in screen hands it back.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(new JSONObject().put("id", "g-" + email).put("email", email)
                .put("displayName", "Gus Gee").put("expirationTime", "4102444800").put("obfuscatedIdentifier", "g")
                .put("grantedScopes", new org.json.JSONArray()).toString());
        // The result carries the account and a success status under the extra names read on the
        // way back.
        shadowOf(social).receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));

        // Registration finishes asynchronously, so the test waits for the screen to finish before
        // reading the stored user.
        TestServer.waitFor(social::isFinishing);
        assertSignedIn(social, "Gus Gee", email, "3");
    }

    private static void assertSignedIn(Activity activity, String name, String email, String type) {
        SharedPref prefs = SharedPref.getSharedPref(activity);
        assertTrue(prefs.readBoolean("registered"));
        assertEquals(name, prefs.read("name"));
        assertEquals(email, prefs.read("email"));
        assertEquals(type, prefs.read("user_type"));
        // Any positive id shows the server assigned one.
        assertTrue(prefs.readInt("user_id") > 0);
    }

    private static String guestWithToken() {
        TestServer.get();
        SharedPref.getSharedPref(RuntimeEnvironment.getApplication()).write("user_token",
                NetworkUtil.getUserTokenResponse(UtilityClass.getIPAddress(true)).blockingFirst().data);
        // A random address keeps each run's account unique on the server.
        return "s-" + UUID.randomUUID() + "@t.io";
    }
}
