/*
 * Fetches a user's favourite songs and removes a song from the favourites through NetworkUtil.
 * Each call runs on an IO thread, and its result is handed to the main thread. Each result goes
 * into its own LiveData for the screen to observe, and each subscription is added to the base
 * class's composite disposable.
 */
package com.lanvera.streamz.ui.favourite;

import androidx.lifecycle.MutableLiveData;

import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.streamz.helper.data.response.FavouriteResponse;
import com.lanvera.streamz.helper.data.response.SingleCategoryResponse;
import com.lanvera.streamz.helper.util.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FavouriteViewModel extends BaseRxViewModel  {

    /**
     * Holds the latest favourites reply. A failed fetch posts null here, so observers must treat
     * null as "no data".
     */
    MutableLiveData<SingleCategoryResponse> favSongsByUserLiveData;
    MutableLiveData<FavouriteResponse> removeSongFavLiveData;

    public FavouriteViewModel() {
        favSongsByUserLiveData = new MutableLiveData<>();
        removeSongFavLiveData = new MutableLiveData<>();
    }

    void getFavSongsByUser(String userToken, String userID, String pageNumber) {

        getCompositeDisposable().add(NetworkUtil.getFavSongsByUser(userToken, userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryResponse -> {

                    // A null reply is dropped, so the previous value stays in place.
                    if (categoryResponse != null) {
                        favSongsByUserLiveData.postValue(categoryResponse);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // Posting null after the toast tells observers that the fetch failed, instead
                    // of leaving them with no signal.
                    favSongsByUserLiveData.postValue(null);
                })
        );
    }

    void removeSongsFromFav(String userToken, String trackId, String userID) {

        getCompositeDisposable().add(NetworkUtil.getRemoveFromFav(userToken, trackId, userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favouriteResponse -> {

                    if (favouriteResponse != null) {
                        removeSongFavLiveData.postValue(favouriteResponse);
                    }
                }, throwable -> {
                    // On failure the message is toasted and null is posted. The fragment's
                    // observer skips null, so the list stays unchanged.
                    Toaster.showShort(throwable.getMessage());
                    removeSongFavLiveData.postValue(null);
                })
        );
    }
}
