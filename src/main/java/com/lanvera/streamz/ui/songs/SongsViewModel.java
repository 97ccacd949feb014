/*
 * Fetches categories on an IO thread and publishes the result through categoryLiveData, which
 * SongsFragment observes. An error shows a short toast with the throwable's message and posts
 * null, so observers still receive a value that ends their loading state.
 */
package com.lanvera.streamz.ui.songs;

import androidx.lifecycle.MutableLiveData;

import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.streamz.helper.data.response.CategoryResponse;
import com.lanvera.streamz.helper.util.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SongsViewModel extends BaseRxViewModel {
    /**
     * Package-private so fragments in this package read it directly. It holds the latest response,
     * or null after a failure.
     */
    MutableLiveData<CategoryResponse> categoryLiveData = new MutableLiveData<>();

    void getCategory(final String userToken) {
        // Adding the subscription to the composite disposable ties its disposal to the rest of
        // this view model's subscriptions.
        getCompositeDisposable().add(
                NetworkUtil.getAllCategory(userToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(categoryResponse -> {
                            if (categoryResponse != null) {
                                // A null response is dropped here, so null is only ever posted by
                                // the error branch.
                                categoryLiveData.postValue(categoryResponse);
                            }
                        }, throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            categoryLiveData.postValue(null);
                        })
        );
    }

}
