/*
 * Keeps one lazily created instance holding a Google Sign-In client. initGoogleClient builds the
 * client with the default sign-in options plus email and starts the sign-in screen. The activity
 * receives the result with the RC_SIGN_IN request code. logout signs the client out, but only if
 * initGoogleClient has run before.
 */
package com.lanvera.streamz.helper.util;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lanvera.streamz.ui.socialsignin.SocialSignInActivity;

public class GoogleServiceUtil {

    public static GoogleServiceUtil mInstance;

    private GoogleSignInClient mGoogleSignInClient;

    /**
     * Being synchronized, two first calls through this method cannot both see null and create
     * separate instances.
     */
    public static synchronized GoogleServiceUtil getInstance() {
        if (mInstance == null) {
            mInstance = new GoogleServiceUtil();
        }

        return mInstance;
    }

    /**
     * Each call builds a new client and replaces the stored one, so logout acts on the client from
     * the last sign-in attempt.
     */
    public void initGoogleClient(Activity activity) {

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);

        Intent signInIntent = mGoogleSignInClient.getSignInIntent();

        activity.startActivityForResult(signInIntent, SocialSignInActivity.RC_SIGN_IN);
    }


    public void logout() {
        // Before any initGoogleClient call there is no client, and logout does nothing.
        if (mGoogleSignInClient != null) {
            mGoogleSignInClient.signOut();
        }
    }
}
