/*
 * Robolectric tests for the settings screen. They check how the screen is reached from the main
 * screen, and where its rows and toolbar menu lead for a guest and for a signed-in user. They
 * check that a confirmed sign-out empties the stored user and the Facebook token, and whether the
 * banner ad loads. The ad library's two entry points are shadowed, so initialisation and ad loads
 * are only recorded in static fields. The Graph shadow from the social sign-in tests answers the
 * profile lookup the Facebook SDK makes. Each test writes the preferences or sign-in it needs
 * before building the activities it checks.
 */
package com.lanvera.streamz.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.TestServer;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.util.NetworkUtil;
import com.lanvera.streamz.ui.aboutus.AboutUsActivity;
import com.lanvera.streamz.ui.feedback.FeedBackActivity;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.privacypolicy.PrivacyPolicyActivity;
import com.lanvera.streamz.ui.profile.ProfileActivity;
import com.lanvera.streamz.ui.signin.SignInViewModel;
import com.lanvera.streamz.ui.socialsignin.SocialSignInActivity;
import com.lanvera.streamz.ui.socialsignin.SocialSignInActivityTest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric installs only the shadows listed here. The ad shadows cover the banner test. The
 * Graph shadow is needed by the sign-out test, whose Facebook token makes the SDK ask Graph for a
 * profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {SettingActivityTest.ShadowMobileAds.class, SettingActivityTest.ShadowAdView.class,
        SocialSignInActivityTest.ShadowGraphRequest.class})
public class SettingActivityTest {

    /** The ad service is not had: the library's entry points record what the app hands them. */
    @Implements(MobileAds.class)
    public static class ShadowMobileAds {
        /**
         * Holds the app id from the last initialize call. It is static so the test can read it
         * after the activity has been built, and the banner test nulls it first so only its own
         * value counts.
         */
        static String sAppId;

        @Implementation
        protected static void initialize(Context context, String appId) {
            // Only records the id, so none of the ad library's start-up runs.
            sAppId = appId;
        }
    }

    // Matched by class name, so the loadAd that AdView inherits from its base class is replaced.
    // The test later casts every recorded view to AdView.
    @Implements(className = "com.google.android.gms.ads.BaseAdView")
    public static class ShadowAdView extends ShadowViewGroup {
        /**
         * Every view handed to loadAd, in call order. The banner test compares it against the
         * settings and feedback ad views in the order those activities were built.
         */
        static List<View> sLoaded = new ArrayList<>();
        /**
         * Robolectric injects the view this shadow stands behind, and that view is what gets
         * recorded.
         */
        @RealObject
        View mAdView;

        @Implementation
        protected void loadAd(AdRequest request) {
            // Only the view is kept; the request is never looked at.
            sLoaded.add(mAdView);
        }
    }

    @Test
    public void opensFromBigPlayerOptionAndHomeMenu() throws Exception {
        // Both ways of reaching settings are checked from this one running main screen.
        MainActivity main = TestServer.startApp();

        // Each assertStarted takes the next started intent off the queue, so the second check sees
        // only what the menu item started.
        main.findViewById(R.id.image_option).performClick();
        assertStarted(main, SettingActivity.class);
        // The second argument is flags, and 0 means none. menu() idles the looper first, so the
        // toolbar menu exists before the item is fired.
        menu(main).performIdentifierAction(R.id.item_setting, 0);
        assertStarted(main, SettingActivity.class);
    }

    @Test
    public void guestRowsLeadToSignInFeedbackAndPages() {
        // No sign-in is done in this test, so the row shows the guest label.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Sign In", ((TextView) settings.findViewById(R.id.text_sign_in)).getText().toString());

        settings.findViewById(R.id.constraint_sign_in).performClick();
        assertStarted(settings, SocialSignInActivity.class);
        menu(settings).performIdentifierAction(R.id.item_profile, 0);
        // For a guest, the profile item opens a dialog instead of the profile. Its OK button leads
        // to social sign-in, checked next.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_ok).performClick();
        assertStarted(settings, SocialSignInActivity.class);
        settings.findViewById(R.id.constraint_feedback).performClick();
        assertStarted(settings, FeedBackActivity.class);

        settings.findViewById(R.id.constraint_about).performClick();
        // The page is built from the intent the row started. Its toolbar title and the address its
        // WebView was asked to load are then compared.
        assertPage(settings, AboutUsActivity.class, "About Us", "https://theme1.app-host.example/streamz/about-us.php");
        settings.findViewById(R.id.constraint_privacy_policy).performClick();
        assertPage(settings, PrivacyPolicyActivity.class, "Privacy Policy", "https://theme1.vendor.example/app/privacy-policy.php");
    }

    @Test
    public void signedInUserSeesSignOutAndProfileMenuOpensProfile() {
        // A random address keeps this account apart from other runs on the same TestServer.
        TestServer.signIn("p-" + UUID.randomUUID() + "@t.io");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Sign Out", ((TextView) settings.findViewById(R.id.text_sign_in)).getText().toString());

        menu(settings).performIdentifierAction(R.id.item_profile, 0);
        assertStarted(settings, ProfileActivity.class);
    }

    @Test
    public void confirmedSignOutClearsUserAndFacebookLogin() throws Exception {
        // Setting up this provider initialises the Facebook SDK. AccessToken and
        // FacebookSdk.getApplicationId need that before signedInWithFacebook runs.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        signedInWithFacebook();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();

        controller.get().findViewById(R.id.constraint_sign_in).performClick();
        // OK confirms the sign-out. Idling the main looper lets posted work and the label change
        // finish before the checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_ok).performClick();
        ShadowLooper.idleMainLooper();

        SharedPref prefs = SharedPref.getSharedPref(controller.get());
        assertFalse(prefs.readBoolean("registered"));
        // The three strings join to empty only when each reads empty.
        assertEquals("", prefs.read("name") + prefs.read("email") + prefs.read("user_type"));
        assertEquals(0, prefs.readInt("user_id"));
        // A null current token shows the Facebook login was ended as well as the stored user.
        assertNull(AccessToken.getCurrentAccessToken());
        assertEquals("Sign In", ((TextView) controller.get().findViewById(R.id.text_sign_in)).getText().toString());
    }

    @Test
    public void bannerLoadsFromStoredSettingsWhenOnAndSettingsHidesItWhenOff() {
        // Both static records are reset, so only this test's initialize call and loads are
        // counted.
        ShadowMobileAds.sAppId = null;
        ShadowAdView.sLoaded.clear();
        SharedPref prefs = SharedPref.getSharedPref(RuntimeEnvironment.getApplication());
        // Banner settings go into the application's preferences before any activity is built. The
        // activities read them while being set up.
        prefs.write("banner_status", "1");
        prefs.write("banner_app_id", "ca-app-pub-0000000000000000~0000000007");

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Feedback is built with the same stored settings, so it must load its own banner too.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        assertEquals("ca-app-pub-0000000000000000~0000000007", ShadowMobileAds.sAppId);
        // The order matters: settings was built first, so its view comes first.
        assertEquals(List.of(settings.findViewById(R.id.ad_view), feedback.findViewById(R.id.ad_view)), ShadowAdView.sLoaded);
        for (View view : ShadowAdView.sLoaded) {
            AdView adView = (AdView) view;
            // Each loaded view must have been given the banner size and a non-empty unit id.
            assertEquals(AdSize.BANNER, adView.getAdSize());
            assertFalse(adView.getAdUnitId().isEmpty());
        }
        assertTrue(settings.findViewById(R.id.ad_view).isShown());

        // With status 0, a newly built settings screen hides the view. The count staying at 2
        // shows that this screen's view was never loaded.
        prefs.write("banner_status", "0");
        SettingActivity off = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, off.findViewById(R.id.ad_view).getVisibility());
        assertEquals(2, ShadowAdView.sLoaded.size());
    }

    // Idles the main looper first so any posted menu inflation is done before the toolbar menu is
    // read.
    private static Menu menu(Activity activity) {
        ShadowLooper.idleMainLooper();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    private static void assertStarted(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk through the
        // starts in order. When nothing was started, it returns null and getComponent throws
        // instead of the assertion failing.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static void assertPage(Activity from, Class<? extends Activity> screen, String title, String url) {
        // Building the page from the started intent passes along whatever extras the row put in.
        Activity page = Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals(title, ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        // getLastLoadedUrl reads what the shadow WebView recorded; nothing is fetched.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** A user whose Facebook account was registered on the server, as the social sign-in screen does it. */
    private static void signedInWithFacebook() throws Exception {
        TestServer.get();
        // Gets a guest token for this device's IP address and stores it under user_token. doSignUp
        // below receives the same token.
        String token = NetworkUtil.getUserTokenResponse(UtilityClass.getIPAddress(true)).blockingFirst().data;
        SharedPref.getSharedPref(RuntimeEnvironment.getApplication()).write("user_token", token);
        // A random id keeps both the Facebook account and the email built from it unique per run.
        String id = "fb-" + UUID.randomUUID();
        // The profile that the Facebook SDK asks Graph for when the token is set
        SocialSignInActivityTest.ShadowGraphRequest.sMe = new JSONObject().put("id", id).put("name", "Fay Book");
        // The token's user id equals the id in the Graph profile, so the SDK's profile lookup
        // answers with this same account.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token", FacebookSdk.getApplicationId(), id,
                Collections.singleton("email"), null, null, AccessTokenSource.WEB_VIEW, null, null, null));
        SignInViewModel viewModel = new SignInViewModel();
        // Type 2 is the type the social sign-in tests expect for Facebook accounts, and the fifth
        // argument carries the Facebook id.
        viewModel.doSignUp("Fay Book", id + "@t.io", "", "2", id, token);
        // Blocks until the sign-up answer reaches the LiveData, so the settings screen is built
        // with the user already stored.
        TestServer.waitFor(() -> viewModel.signUpLiveData.getValue() != null);
    }
}
