/*
 * Lets a user request a password reset by email and then returns them to sign-in with that email
 * prefilled. A click on the forgot-password button runs getData, which checks the typed address,
 * reads the stored user token and hands both to ForgotPasswordViewModel while a loader is shown.
 * The view model's LiveData carries the reply back to observeData, which stops the loader and then
 * either toasts the server message or replaces any open sign-in screen with a new one. A static
 * field exposes the live instance to other screens.
 */
package com.lanvera.streamz.ui.forgotpassword;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ActivityForgotPasswordBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.ui.signin.SignInActivity;

public class ForgotPasswordActivity extends BaseActivity {

    private ActivityForgotPasswordBinding mBinding;
    private ForgotPasswordViewModel mViewModel;
    private Loader mLoader;
    /**
     * Points to the most recently started instance; it is set at the end of startUI.
     */
    public static ForgotPasswordActivity sForgotPasswordActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void startUI() {

        mBinding = (ActivityForgotPasswordBinding) getViewDataBinding();
        mViewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel.class);
        mLoader = new Loader(this);

        initToolbar();
        setClickListener(mBinding.buttonForgotPassword);

        // Observing starts only after the loader exists, because every reply stops that loader.
        observeData();

        sForgotPasswordActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared when this instance goes, so the field keeps no finished activity.
        if (sForgotPasswordActivity == this) {
            sForgotPasswordActivity = null;
        }
    }

    private void observeData() {
        mViewModel.forgotLiveData.observe(this, signUpResponse -> {
            // Runs for every emission, including the null the view model posts on a network error,
            // so the loader does not stay up after a failure.
            mLoader.stopLoader();

            if (signUpResponse != null) {
                // Only a SUCCESS status counts; any other code shows the message the server sent.
                if (signUpResponse.statusCode == AppConstants.StatusCode.SUCCESS) {

                    // Close the existing sign-in screen so a fresh one is opened with the email
                    if (SignInActivity.sSignInActivity != null){
                        SignInActivity.sSignInActivity.finish();
                    }
                    Intent intent = new Intent(ForgotPasswordActivity.this, SignInActivity.class);
                    // The email comes from the server reply, not from the text field;
                    // SignInActivity reads it under the "user_email" key.
                    intent.putExtra("user_email", signUpResponse.userDataModel.email);
                    startActivity(intent);

                } else {
                    Toaster.showShort(signUpResponse.message);
                }
            }

        });

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.button_forgot_password) {
            getData();
        }
    }

    private void initToolbar() {
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.forgot_password_toolbar));
        mBinding.toolbar.toolbarSimple.setNavigationIcon(R.drawable.ic_back_arrow);
        setSupportActionBar(mBinding.toolbar.toolbarSimple);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void getData() {
        String email = mBinding.textInputEditTextEmail.getText().toString().trim();

        if (!email.equals("")) {
            if (UtilityClass.isValidEmail(email)) {

                String userToken = SharedPref.getSharedPref(this).read("user_token");
                mViewModel.forgotPassword(email, userToken);

                // The loader appears only after a valid request is sent; empty or malformed input
                // sends nothing and shows no loader.
                mLoader.show();
                mBinding.textInputEditTextEmail.setError(null);
            } else {
                mBinding.textInputEditTextEmail.setError(getString(R.string.sign_up_invalid_email));
            }

        } else {
            Toaster.showShort(getString(R.string.enter_info));
        }
    }
}
