/*
 * Sends the user's feedback message and email with the user token, runs the request on the io
 * scheduler and publishes the response for the screen to observe.
 */
package com.lanvera.streamz.ui.feedback;

import androidx.lifecycle.MutableLiveData;

import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.streamz.helper.data.response.FeedbackResponse;
import com.lanvera.streamz.helper.util.NetworkUtil;
import com.lanvera.streamz.ui.setting.SettingViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the feedback; the banner is loaded as on the settings screen. A failed request posts null.
 */
public class FeedBackViewModel extends SettingViewModel {

    MutableLiveData<FeedbackResponse> feedBackLiveData = new MutableLiveData<>();

    /**
     * The subscription joins the base class's composite disposable; results are observed on the
     * main thread before being posted.
     */
    void giveFeedBack(String userToken, String message, String email) {
        getCompositeDisposable().add(NetworkUtil.giveFeedBack(userToken, message, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedbackResponse -> feedBackLiveData.postValue(feedbackResponse),
                        throwable -> {
                            // The error text is shown as a toast before null is posted.
                            Toaster.showShort(throwable.getMessage());
                            feedBackLiveData.postValue(null);
                        }));
    }
}
