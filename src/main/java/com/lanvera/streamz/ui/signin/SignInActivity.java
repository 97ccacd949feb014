/*
 * Email-and-password sign-in screen. startUI binds the views, sets up the toolbar and clicks,
 * prefills the email from intent extras and subscribes to the view model's signInLiveData. It also
 * publishes the instance in the static sSignInActivity so other screens can reach it, and
 * onDestroy clears that reference. Pressing sign in validates the input, shows a loader and asks
 * the view model to sign in with the stored "user_token". When a non-null response arrives, the
 * observer records the user type and finishes any open social sign-in or forgot-password screen
 * along with this one. The observer stops the loader in every case.
 */
package com.lanvera.streamz.ui.signin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ActivitySignInBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.ui.forgotpassword.ForgotPasswordActivity;
import com.lanvera.streamz.ui.signup.SignUpActivity;
import com.lanvera.streamz.ui.socialsignin.SocialSignInActivity;

public class SignInActivity extends BaseActivity {

    private ActivitySignInBinding mBinding;
    private SignInViewModel mViewModel;
    private Loader mLoader;
    /**
     * Static handle to the current instance, assigned at the end of startUI, and null when no
     * sign-in screen is alive.
     */
    public static SignInActivity sSignInActivity = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void startUI() {
        mBinding = (ActivitySignInBinding) getViewDataBinding();
        mViewModel = ViewModelProviders.of(this).get(SignInViewModel.class);
        mLoader = new Loader(this);

        initToolbar();

        // The sign-up text and the sign-up view share one case in onClick, so either one opens the
        // sign-up screen.
        setClickListener(mBinding.textSignUp, mBinding.viewSignUp, mBinding.textForgotPassword, mBinding.buttonSignIn);

        getIntentData();
        observeData();

        // Assigned only after the observer is registered, so any screen reaching the activity
        // through this field finds it fully set up.
        sSignInActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared when this instance goes, so the field keeps no finished activity.
        if (sSignInActivity == this) {
            sSignInActivity = null;
        }
    }

    /*
    get data from intent
    * */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A non-empty "user_email" extra fills the email field and shows the check-password
            // hint. With no extras the hint is hidden. An extras bundle without this key leaves
            // the layout's default visibility unchanged.
            String email = bundle.getString("user_email");
            if (email != null) {
                if (!email.isEmpty()) {
                    mBinding.textInputEditTextEmail.setText(email);
                    mBinding.textCheckPassword.setVisibility(View.VISIBLE);
                } else {
                    mBinding.textCheckPassword.setVisibility(View.GONE);
                }

            }
        } else {
            mBinding.textCheckPassword.setVisibility(View.GONE);
        }
    }

    private void initToolbar() {
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.sign_in));
        mBinding.toolbar.toolbarSimple.setNavigationIcon(R.drawable.ic_back_arrow);
        setSupportActionBar(mBinding.toolbar.toolbarSimple);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /*
        Click listener initialize here for the designated view with their action
        when it is clicked.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.text_sign_up:
            case R.id.view_sign_up:
                startActivity(new Intent(this, SignUpActivity.class));
                break;
            case R.id.text_forgot_password:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            case R.id.button_sign_in:
                checkValidation();
                break;
        }
    }

    /*
    check email and password is empty or wrong.
    and call do sign in
    * */
    private void checkValidation() {
        // Both fields are trimmed, so input made only of whitespace counts as empty.
        String email = mBinding.textInputEditTextEmail.getText().toString().trim();
        String password = mBinding.textInputEditTextPassword.getText().toString().trim();

        if (!TextUtils.isEmpty(password)) {
            if (!UtilityClass.isValidEmail(email)) {
                mBinding.textInputEditTextEmail.setError(getResources().getString(R.string.sign_up_invalid_email));

            } else {
                mLoader.show();
                // The token stored under "user_token" is sent along with the credentials.
                String userToken = SharedPref.getSharedPref(this).read("user_token");
                mViewModel.doSignIn(email, password, userToken);
            }

        } else if (!TextUtils.isEmpty(email) && TextUtils.isEmpty(password)) {
            // Only reached with an empty password, and every remaining branch shows the same
            // toast.
            Toast.makeText(this, getResources().getString(R.string.password_empty), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(email) && TextUtils.isEmpty(password)) {
            Toast.makeText(this, getResources().getString(R.string.password_empty), Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(email) && !TextUtils.isEmpty(password)) {
            Toast.makeText(this, getResources().getString(R.string.password_empty), Toast.LENGTH_LONG).show();
        }
    }

    /*
        Observe the sign in data from viewModel
     */
    private void observeData() {
        // A null value means the view model hit a non-success status or an error, so the screen
        // stays open, but the loader is stopped either way.
        mViewModel.signInLiveData.observe(this, signUpResponse -> {
            if (signUpResponse != null) {

                // This runs after saveSignInUserData has stored the server's "user_type", so the
                // stored value becomes the manual sign-up constant.
                SharedPref.getSharedPref(this).write("user_type", String.valueOf(AppConstants.RegistrationType.MANUAL_SIGN_UP));
                // The static references let a successful sign-in close the other sign-in screens
                // still on the stack, not just this one.
                if (SocialSignInActivity.sSocialSignInActivity != null) {
                    SocialSignInActivity.sSocialSignInActivity.finish();
                }
                if (ForgotPasswordActivity.sForgotPasswordActivity != null) {
                    ForgotPasswordActivity.sForgotPasswordActivity.finish();
                }
                finish();
            }
            mLoader.stopLoader();
        });
    }
}
