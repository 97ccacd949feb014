/*
 * Collects a user name, email and gender, checks them as the user types and again on submit, and
 * sends a sign-up request through a SignInViewModel. startUI has to run first because it sets up
 * the binding, view model and loader that every other method reads. Watchers on both fields switch
 * whether the create-user control accepts clicks, and a click runs signUp, which shows the loader
 * and calls doSignUp with the stored user token. The observer on signUpLiveData stops the loader.
 * On a non-null response it opens SignInActivity with the returned email and closes this screen.
 */
package com.lanvera.streamz.ui.signup;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ActivitySignUpBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.data.response.SignUpResponse;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.ui.signin.SignInActivity;
import com.lanvera.streamz.ui.signin.SignInViewModel;

public class SignUpActivity extends BaseActivity {
    private ActivitySignUpBinding mBinding;
    private SignInViewModel mViewModel;
    private Loader mLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void startUI() {
        mBinding = (ActivitySignUpBinding) getViewDataBinding();
        // The view model is scoped to this activity, so observeData subscribes to the same
        // instance that signUp calls.
        mViewModel = ViewModelProviders.of(this).get(SignInViewModel.class);
        mLoader = new Loader(this);
        initToolbar();
        // Registers the create-user container with the base activity's click handling, which sends
        // taps to onClick below.
        setClickListener(mBinding.constraintCreateUser);
        checkEditTextValidation();
        // Observing comes last, so the binding and loader already exist when any response arrives.
        observeData();
    }

    private void checkEditTextValidation() {
        mBinding.textInputEditTextUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty name makes the create control unclickable. For example, deleting the
                // last character leaves length 0, which shows the error and blocks clicks until
                // text is typed again.
                if (editable.length() <= 0) {
                    mBinding.textInputEditTextUsername.setError(getResources().getString(R.string.name_cannot_be_empty));
                    mBinding.constraintCreateUser.setClickable(false);
                } else {
                    mBinding.textInputEditTextUsername.setError(null);
                    // Each watcher sets clickability on its own, so whichever field changed last
                    // decides whether the control accepts clicks.
                    mBinding.constraintCreateUser.setClickable(true);
                }
            }
        });

        mBinding.textInputEditTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() <= 0) {
                    mBinding.textInputEditTextEmail.setError(getResources().getString(R.string.email_can_not_empty));
                    mBinding.constraintCreateUser.setClickable(false);
                } else if (!UtilityClass.isValidEmail(editable.toString())) {
                    mBinding.textInputEditTextEmail.setError(getResources().getString(R.string.sign_up_invalid_email));
                    mBinding.constraintCreateUser.setClickable(false);
                } else {
                    mBinding.textInputEditTextEmail.setError(null);
                    mBinding.constraintCreateUser.setClickable(true);
                }
            }
        });
    }

    private void initToolbar() {
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.sign_up));
        mBinding.toolbar.toolbarSimple.setNavigationIcon(R.drawable.ic_back_arrow);
        setSupportActionBar(mBinding.toolbar.toolbarSimple);
        // getSupportActionBar returns the toolbar that was just passed to setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void onClick(View view) {
        // The base class runs first, so any click handling in BaseActivity still happens.
        super.onClick(view);
        if (view.getId() == R.id.constraint_create_user) {
            signUp();
        }
    }

    private void signUp() {
        // Trimming means a name made only of spaces arrives here as an empty string.
        final String userName = mBinding.textInputEditTextUsername.getText().toString().trim();
        final String email = mBinding.textInputEditTextEmail.getText().toString().trim();
        final boolean isMaleSelected = mBinding.radioMale.isChecked();
        final boolean isFeMaleSelected = mBinding.radioFemale.isChecked();

        // The checks run in order and stop at the first match, so each tap shows at most one
        // message. This first branch fires only when both fields are empty and a gender is
        // checked.
        if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(email) && (isMaleSelected || isFeMaleSelected)) {
            Toast.makeText(this, getResources().getString(R.string.enter_info), Toast.LENGTH_LONG).show();
        } else if (UtilityClass.checkAllCharactersAreSpace(userName)) {
            mBinding.textInputEditTextUsername.setError(getResources().getString(R.string.white_space_not_allowed));
        } else if (!UtilityClass.isValidEmail(email)) {
            mBinding.textInputEditTextEmail.setError(getResources().getString(R.string.sign_up_invalid_email));
        } else if ((!isMaleSelected && !isFeMaleSelected)) {
            Toast.makeText(this, getResources().getString(R.string.gender), Toast.LENGTH_LONG).show();
        } else {
            // Gender is sent as "1" for male and "2" for female. The fourth argument is always "1"
            // and the fifth is always an empty string.
            final String gender = isMaleSelected ? "1" : "2";
            mLoader.show();
            // The token is read from shared preferences under "user_token" at the moment of each
            // submit.
            final String userToken = SharedPref.getSharedPref(this).read("user_token");
            mViewModel.doSignUp(userName, email, gender, String.valueOf(AppConstants.RegistrationType.MANUAL_SIGN_UP), "", userToken);
        }
    }

    private void observeData() {
        mViewModel.signUpLiveData.observe(this, new Observer<SignUpResponse>() {
            @Override
            public void onChanged(SignUpResponse signUpResponse) {
                // The loader stops on every emission, including null, so a failed request also
                // clears it.
                mLoader.stopLoader();
                if (signUpResponse != null) {
                    Intent intent = new Intent(SignUpActivity.this, SignInActivity.class);
                    // The email comes from the response, not from the typed text, and is passed
                    // under the key "user_email".
                    intent.putExtra("user_email", signUpResponse.userDataModel.email);
                    startActivity(intent);
                    // Finishing removes sign-up from the back stack, so pressing back from sign-in
                    // does not return here.
                    finish();
                }
            }
        });
    }
}
