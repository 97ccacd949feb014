/*
 * Turns a Facebook or Google sign-in into a server sign-up through the inherited doSignUp. It
 * passes the provider's name and email, an empty password, the provider's registration type and
 * account id, and the user token. Results arrive in the inherited sign-up LiveData.
 */
package com.lanvera.streamz.ui.socialsignin;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.response.SignUpResponse;
import com.lanvera.streamz.helper.util.GoogleServiceUtil;
import com.lanvera.streamz.ui.signin.SignInViewModel;

import java.security.MessageDigest;

/**
 * Facebook and Google sign-in: the account the provider reports is registered on the server with
 * its registration type and social id, the same way as an email sign-up.
 */
public class SocialSignInViewModel extends SignInViewModel {

    /**
     * This is the same object as the inherited signUpLiveData, not a copy, so social sign-up
     * results appear here; the superclass field is set before this initializer runs.
     */
    MutableLiveData<SignUpResponse> socialSignUpLiveData = signUpLiveData;

    /**
     * Logs the app signature's key hash, which the Facebook app settings ask for.
     */
    void printHashKey(Activity activity) {
        try {
            for (Signature signature : activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures) {
                // Each signing certificate is hashed with SHA and logged in Base64 without line
                // breaks, one line per signature.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash", Base64.encodeToString(md.digest(), Base64.NO_WRAP));
            }
        } catch (Exception e) {
            // A failure, such as a missing package or digest, is logged rather than thrown.
            Log.e("KeyHash", String.valueOf(e.getMessage()));
        }
    }

    void initGoogleClient(Activity activity) {
        GoogleServiceUtil.getInstance().initGoogleClient(activity);
    }

    void doFaceBookSignUp(LoginButton loginButton, CallbackManager callbackManager, String userToken) {
        // Results reach this callback only when the activity passes its results on to
        // callbackManager.
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The login result carries only a token, so a Graph "me" request fetches the name,
                // email and id; its callback runs asynchronously when that answer arrives.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (user, response) -> {
                    if (user != null) {
                        // optString gives an empty string for a field the user didn't share, such
                        // as email, so the sign-up may be sent with an empty email.
                        doSignUp(user.optString("name"), user.optString("email"), "",
                                String.valueOf(AppConstants.RegistrationType.FACEBOOK_SIGN_UP), user.optString("id"), userToken);
                    }
                });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            // A cancelled login does nothing, and no sign-up is sent.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                Toaster.showShort(error.getMessage());
            }
        });
    }

    void getGoogleData(GoogleSignInResult result, Activity activity, String userToken) {
        // A failed or empty Google result is ignored silently, so nothing is posted for it.
        if (result != null && result.isSuccess() && result.getSignInAccount() != null) {
            GoogleSignInAccount account = result.getSignInAccount();
            doSignUp(account.getDisplayName(), account.getEmail(), "",
                    String.valueOf(AppConstants.RegistrationType.GOOGLE_SIGN_UP), account.getId(), userToken);
        }
    }
}
