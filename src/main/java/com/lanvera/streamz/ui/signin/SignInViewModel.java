/*
 * Runs the sign-up and sign-in network calls through NetworkUtil on the io scheduler and delivers
 * their results on the main thread, adding each subscription to the composite disposable from
 * BaseRxViewModel. Results are published through two LiveData fields: the response on success, or
 * null after a non-success status or an error. On failure, a toast shows the server message or the
 * error text. On success, the user's profile fields are copied into shared preferences and
 * "registered" is set to true, and the settings screen reads that flag. Sign-up saves this data
 * only for user types "2" and "3".
 */
package com.lanvera.streamz.ui.signin;

import androidx.lifecycle.MutableLiveData;

import com.lanvera.ext.strom.App;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.response.SignUpResponse;
import com.lanvera.streamz.helper.util.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SignInViewModel extends BaseRxViewModel {

    /**
     * Receives the sign-up response when the status is SUCCESS, and null after a failed status or
     * an error.
     */
    public MutableLiveData<SignUpResponse> signUpLiveData = new MutableLiveData<>();
    /**
     * Observed by SignInActivity, where null signals a failed sign-in and a response closes the
     * screen.
     */
    public MutableLiveData<SignUpResponse> signInLiveData = new MutableLiveData<>();

    /*
        call sign up data
     */
    public void doSignUp(String userName, String email, String gender, String type, String socialId, String userToken) {
        // The subscription is kept in the composite disposable so it can be disposed together with
        // the others it holds.
        getCompositeDisposable().add(
                NetworkUtil.getSignUpResponse(type, socialId, userName, email, gender, userToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(signUpResponse -> {
                            // Success needs both a non-null response and the SUCCESS status code,
                            // and anything else takes the toast-and-null path.
                            if (signUpResponse != null && signUpResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                                // Only types "2" and "3" are saved to preferences here, but other
                                // successful sign-ups are still posted, leaving the stored data
                                // unchanged.
                                if (signUpResponse.userDataModel.getType().equals("2") || signUpResponse.userDataModel.getType().equals("3")) {
                                    saveUserData(signUpResponse);
                                }

                                signUpLiveData.postValue(signUpResponse);
                            } else {
                                Toaster.showShort(signUpResponse.message);
                                signUpLiveData.postValue(null);
                            }
                        }, throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            signUpLiveData.postValue(null);
                        })
        );
    }

    /*
      Save user data to SharePref
     */
    private void saveUserData(SignUpResponse signUpResponse) {
        // Each key overwrites any earlier value, so a new account replaces the previous user's
        // stored profile, and "registered" is set true last.
        SharedPref.getSharedPref(App.getContext()).write("name", signUpResponse.userDataModel.username);
        SharedPref.getSharedPref(App.getContext()).write("email", signUpResponse.userDataModel.email);
        SharedPref.getSharedPref(App.getContext()).write("user_id", signUpResponse.userDataModel.id);
        SharedPref.getSharedPref(App.getContext()).write("user_type", signUpResponse.userDataModel.type);
        SharedPref.getSharedPref(App.getContext()).write("profile_image", signUpResponse.userDataModel.userImageUrl);
        SharedPref.getSharedPref(App.getContext()).write("gender", signUpResponse.userDataModel.gender);
        SharedPref.getSharedPref(App.getContext()).write("number", signUpResponse.userDataModel.number);
        SharedPref.getSharedPref(App.getContext()).write("registered", true);
    }

    /*
        call sign in data from the server
     */
    public void doSignIn(String email, String password, String token) {
        getCompositeDisposable().add(
                NetworkUtil.getSignInResponse(email, password, token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(signUpResponse -> {
                            if (signUpResponse != null && signUpResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                                /*
                                If User response is 200 successfully, then data save to SharePref
                                 */
                                saveSignInUserData(signUpResponse);
                                // Preferences are written before the value is posted, so observers
                                // already find the stored user data in place.
                                signInLiveData.postValue(signUpResponse);
                            } else {
                                if (signUpResponse == null) {
                                    throw new AssertionError();
                                }
                                Toaster.showShort(signUpResponse.message);
                                signInLiveData.postValue(null);
                            }
                        }, throwable -> {
                            // Errors such as network failures show the error message and post
                            // null, which still lets the activity's observer stop its loader.
                            Toaster.showShort(throwable.getMessage());
                            signInLiveData.postValue(null);
                        })
        );
    }

    /*
        Save the signed in user data to SharePref and mark the user as registered.
     */
    private void saveSignInUserData(SignUpResponse signUpResponse) {
        // Writes the same keys as saveUserData, but for every successful sign-in whatever the user
        // type.
        SharedPref.getSharedPref(App.getContext()).write("name", signUpResponse.userDataModel.username);
        SharedPref.getSharedPref(App.getContext()).write("email", signUpResponse.userDataModel.email);
        SharedPref.getSharedPref(App.getContext()).write("user_id", signUpResponse.userDataModel.id);
        SharedPref.getSharedPref(App.getContext()).write("user_type", signUpResponse.userDataModel.type);
        SharedPref.getSharedPref(App.getContext()).write("number", signUpResponse.userDataModel.number);
        SharedPref.getSharedPref(App.getContext()).write("gender", signUpResponse.userDataModel.gender);
        SharedPref.getSharedPref(App.getContext()).write("profile_image", signUpResponse.userDataModel.userImageUrl);
        SharedPref.getSharedPref(App.getContext()).write("registered", true);
    }
}
