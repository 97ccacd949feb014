/*
 * Builds the paged playlist stream the same way as the artist screen and also runs save and unsave
 * requests for a playlist. Each request subscribes on the io scheduler and delivers on the main
 * thread. Each is added to the base class's composite disposable. Results reach the fragment
 * through saveLiveData and unSaveLiveData. A failure shows a toast and posts null, so observers
 * still run and can stop their loader.
 */
package com.lanvera.streamz.ui.popularplaylistviewall;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.data.response.FavouriteResponse;
import com.lanvera.streamz.helper.provider.datasource.PlaylistViewAllDataSource;
import com.lanvera.streamz.helper.provider.datasourcefactory.PlaylistViewAllDataFactory;
import com.lanvera.streamz.helper.util.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PopularPlayListViewAllViewModel extends BaseRxViewModel {

    /**
     * This stays an empty, never-emitting LiveData until initDataSource replaces it.
     */
    LiveData<PagedList<CategoryModel>> playListLiveData = new MutableLiveData<>();

    /**
     * These fields are public because the fragment observes them directly instead of through
     * getters.
     */
    public MutableLiveData<FavouriteResponse> unSaveLiveData = new MutableLiveData<>();
    public MutableLiveData<FavouriteResponse> saveLiveData = new MutableLiveData<>();


    public void initDataSource() {getdataSourceFactory();
    }

    public void getdataSourceFactory() {

        PlaylistViewAllDataFactory playlistViewAllDataFactory = new PlaylistViewAllDataFactory();

        PagedList.Config pagedListConfig =
                (new PagedList.Config.Builder())
                        .setEnablePlaceholders(false)
                        .setPageSize(PlaylistViewAllDataSource.PAGE_SIZE).build();

        // Rebuilding replaces the field, so observers must attach after this call.
        playListLiveData = new LivePagedListBuilder<>(playlistViewAllDataFactory, pagedListConfig)
                .build();


    }

    public LiveData<PagedList<CategoryModel>> getAllPlayListPagedList() {
        return playListLiveData;
    }


    /**
     * playId and userId are sent as strings; the fragment converts the numeric user id by string
     * concatenation.
     */
    public void getUnSave(String userToken, String playId, String userId) {

        getCompositeDisposable().add(
                NetworkUtil.getUnSavePlaylistByUser(userToken, playId, userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((favouriteResponse -> {
                            // A null response posts nothing, so the observer is not called for it.
                            if (favouriteResponse != null) {
                                unSaveLiveData.postValue(favouriteResponse);
                            }
                        }), (throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            // Posting null on error makes the observer run once more. Its null
                            // check then skips the state change.
                            unSaveLiveData.postValue(null);
                        }))
        );
    }


    /**
     * Mirrors getUnSave but calls the save endpoint and reports through saveLiveData.
     */
    public void getSave(String userToken, String playId, String userId) {

        getCompositeDisposable().add(
                NetworkUtil.getSavePlaylist(userToken, playId, userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((favouriteResponse -> {
                            if (favouriteResponse != null) {
                                saveLiveData.postValue(favouriteResponse);
                            }
                        }), (throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            saveLiveData.postValue(null);
                        }))
        );
    }
}
