/*
 * Offers email sign-up, email sign-in, and sign-up through Facebook or Google, all dispatched from
 * onClick. startUI binds the views, reads the stored user token once into mUserToken, and observes
 * socialSignUpLiveData so that any non-null response closes the screen. A Facebook tap builds a
 * fresh CallbackManager and an off-screen LoginButton, then clicks that button from code. A Google
 * tap hands off to the view model. Both flows come back through onActivityResult: RC_SIGN_IN goes
 * to the Google handling and every other request code goes to the Facebook callback manager.
 */
package com.lanvera.streamz.ui.socialsignin;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ActivitySocialSignInBinding;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.ui.signin.SignInActivity;
import com.lanvera.streamz.ui.signup.SignUpActivity;

public class SocialSignInActivity extends BaseActivity {
    private SocialSignInViewModel mViewModel;
    private ActivitySocialSignInBinding mBinding;
    private CallbackManager mCallbackManager;
    /**
     * Set in startUI to the most recently started instance, and cleared when it is destroyed, so
     * other code can reach this activity statically.
     */
    public static SocialSignInActivity sSocialSignInActivity;

    /**
     * onActivityResult compares against this request code to tell Google results apart from
     * Facebook ones.
     */
    public static final int RC_SIGN_IN = 111;
    private String mUserToken;
    private LoginButton mFacebookLoginButton;
    private Loader mLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_social_sign_in;
    }

    @Override
    protected void startUI() {
        mBinding = (ActivitySocialSignInBinding) getViewDataBinding();
        mLoader = new Loader(this);
        mViewModel = ViewModelProviders.of(this).get(SocialSignInViewModel.class);

        setClickListener(mBinding.textSignUp, mBinding.viewSignUp, mBinding.constraintLogin,
                mBinding.constraintFacebook, mBinding.constraintGoogle, mBinding.imageBackButton);

        mViewModel.printHashKey(this);
        // The token is read only here, so a token written later is not seen until startUI runs
        // again.
        mUserToken = SharedPref.getSharedPref(this).read("user_token");
        observeData();
        sSocialSignInActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared when this instance goes, so the field keeps no finished activity.
        if (sSocialSignInActivity == this) {
            sSocialSignInActivity = null;
        }
    }

    private void observeData() {
        mViewModel.socialSignUpLiveData.observe(this, signUpResponse -> {
            if (signUpResponse != null) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.text_sign_up:
            case R.id.view_sign_up:
                Intent signUpIntent = new Intent(this, SignUpActivity.class);
                startActivity(signUpIntent);
                break;
            case R.id.constraint_login:
                Intent intent = new Intent(this, SignInActivity.class);
                startActivity(intent);
                break;
            case R.id.image_back_button:
                finish();
                break;
            case R.id.constraint_facebook:
                registerWithFaceBook();
                // registerWithFaceBook must run first, because it creates the button clicked here
                // and the callback manager that onActivityResult forwards to.
                mFacebookLoginButton.performClick();
                break;

            case R.id.constraint_google:
                mViewModel.initGoogleClient(this);
                break;
        }
    }

    private void registerWithFaceBook() {
        // Replaced on every Facebook tap, and onActivityResult always forwards to the newest one.
        mCallbackManager = CallbackManager.Factory.create();
        mFacebookLoginButton = new LoginButton(this);
        // Set view permission from facebook
        mFacebookLoginButton.setPermissions("public_profile", "email");
        mViewModel.doFaceBookSignUp(mFacebookLoginButton, mCallbackManager, mUserToken);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Google login result
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // The Task and the GoogleSignInResult both come from the same Intent. The Task is used
            // only to log a failure, while the result is what the view model receives.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(task);
            mViewModel.getGoogleData(result, this, mUserToken);
        }
        // Facebook login result
        else {
            // Every result whose code is not RC_SIGN_IN ends up here. mCallbackManager is assigned
            // only in registerWithFaceBook, so this branch expects a Facebook tap to have come
            // first.
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // Only failure is acted on: an ApiException logs its status code under the tag "RR",
            // and a success needs nothing further here.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w("RR", "signInResult:failed code=" + e.getStatusCode());
        }
    }
}
