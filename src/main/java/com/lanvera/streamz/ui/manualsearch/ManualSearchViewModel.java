/*
 * Sends three search requests through NetworkUtil: songs matching a term, saving a term, and the
 * recent and popular terms. Each one subscribes on the io scheduler, observes on the main thread,
 * and adds its subscription to the composite disposable from getCompositeDisposable. A non-null
 * response is posted to that request's LiveData; an error shows the message as a toast and posts
 * null.
 */
package com.lanvera.streamz.ui.manualsearch;

import androidx.lifecycle.MutableLiveData;

import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.streamz.helper.data.response.FeedbackResponse;
import com.lanvera.streamz.helper.data.response.SearchTermResponse;
import com.lanvera.streamz.helper.data.response.SingleCategoryResponse;
import com.lanvera.streamz.helper.util.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ManualSearchViewModel extends BaseRxViewModel {


    /**
     * Receives the results of getSongsBySearch, or null after a failed search.
     */
    MutableLiveData<SingleCategoryResponse> searchSongsLiveData = new MutableLiveData<>();
    /**
     * Receives the reply to getAddSearchTerm, or null after failure.
     */
    MutableLiveData<FeedbackResponse> addSearchLiveData = new MutableLiveData<>();
    /**
     * Receives the recent and popular terms from getRecentPopularSearchTerm, or null after
     * failure.
     */
    MutableLiveData<SearchTermResponse> recentPopularSearchLiveData = new MutableLiveData<>();

    /**
     * Both searchTerm and number are passed to NetworkUtil.getSearchSongs as they are, without any
     * checks here.
     */
    void getSongsBySearch(String userToken, String searchTerm, String number) {

        getCompositeDisposable().add(NetworkUtil.getSearchSongs(userToken, searchTerm, number)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryResponse -> {
                            // A null response posts nothing, so observers keep their previous
                            // value.
                            if (categoryResponse != null) {
                                searchSongsLiveData.postValue(categoryResponse);
                            }
                        }
                        , throwable -> {
                            // The toast comes first, then null is posted so the observer can stop
                            // waiting.
                            Toaster.showShort(throwable.getMessage());
                            searchSongsLiveData.postValue(null);
                        }));
    }

    /**
     * Sends the search term to the server through getAddSearchSongs and posts the FeedbackResponse
     * to addSearchLiveData.
     */
    void getAddSearchTerm(String userToken, String searchTerm) {

        getCompositeDisposable().add(NetworkUtil.getAddSearchSongs(userToken, searchTerm)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(feedbackResponse -> {
                            if (feedbackResponse != null) {
                                addSearchLiveData.postValue(feedbackResponse);
                            }
                        }
                        , throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            addSearchLiveData.postValue(null);
                        }));
    }

    /**
     * Needs only the user token; it uses the same success and error handling as the other two
     * requests.
     */
    void getRecentPopularSearchTerm(String userToken) {

        getCompositeDisposable().add(NetworkUtil.getRecentPopularSearchTerm(userToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchTermResponse -> {
                            if (searchTermResponse != null) {
                                recentPopularSearchLiveData.postValue(searchTermResponse);
                            }
                        }
                        , throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            recentPopularSearchLiveData.postValue(null);
                        }));
    }
}
