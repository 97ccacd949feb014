/*
 * Sends the forgot-password request on the IO scheduler and hands the reply to the screen through
 * forgotLiveData, handling it on the main thread.
 */
package com.lanvera.streamz.ui.forgotpassword;

import androidx.lifecycle.MutableLiveData;

import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.streamz.helper.data.response.SignUpResponse;
import com.lanvera.streamz.helper.util.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordViewModel extends BaseRxViewModel {

    /**
     * Observed by ForgotPasswordActivity; a null value means the request failed.
     */
    MutableLiveData<SignUpResponse> forgotLiveData = new MutableLiveData<>();

    void forgotPassword(String email, String userToken) {

        // The subscription is added to the view model's composite disposable rather than held by
        // the caller.
        getCompositeDisposable().add(NetworkUtil.getForgotPassword(email, userToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signUpResponse -> {
                    if (signUpResponse != null) {
                        forgotLiveData.postValue(signUpResponse);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // Posting null after the toast lets the screen stop its loader even though no
                    // response arrived.
                    forgotLiveData.postValue(null);
                }));
    }


}
