/*
 * Fetches the user token on an IO thread and publishes the result on the main thread through
 * tokenMutable, which SplashScreenActivity observes. A failure is published as null, so the
 * observer gets a value either way.
 */
package com.lanvera.streamz.ui.splashscreen;

import androidx.lifecycle.MutableLiveData;

import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.streamz.helper.data.response.UserTokenResponse;
import com.lanvera.streamz.helper.util.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SplashScreenViewModel extends BaseRxViewModel {

    public MutableLiveData<UserTokenResponse> tokenMutable = new MutableLiveData<>();

    void getUserToken(String ipAddress) {
        // The subscription is added to the base class's composite disposable rather than being
        // kept in a field here.
        getCompositeDisposable().add(NetworkUtil.getUserTokenResponse(ipAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userTokenResponse -> tokenMutable.postValue(userTokenResponse),
                        throwable -> tokenMutable.postValue(null)));
    }



}
