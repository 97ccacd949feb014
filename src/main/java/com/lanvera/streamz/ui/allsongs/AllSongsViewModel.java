/*
 * Gives the all-songs screen a paged song list and the results of favourite and playlist network
 * calls. initDataSource builds a LivePagedListBuilder over a new AllSongsDataFactory, so
 * getAllSongsPagedList must be read after that call to get the live list. Each network method
 * subscribes on the io scheduler and observes on the main thread. It adds the subscription to the
 * inherited composite disposable and posts the response to its own LiveData. On error it shows a
 * toast and posts null instead.
 */
package com.lanvera.streamz.ui.allsongs;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.data.response.CategoryResponse;
import com.lanvera.streamz.helper.data.response.FavouriteResponse;
import com.lanvera.streamz.helper.provider.datasource.AllSongsDataSource;
import com.lanvera.streamz.helper.provider.datasourcefactory.AllSongsDataFactory;
import com.lanvera.streamz.helper.util.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AllSongsViewModel extends BaseRxViewModel {

    /**
     * Starts as an empty MutableLiveData that never emits; getdataSourceFactory replaces the
     * reference, so an observer attached before that call keeps watching this empty object.
     */
    LiveData<PagedList<MusicLibraryModel>> allSongsLiveData = new MutableLiveData<>();
    MutableLiveData<FavouriteResponse> removeSongFavLiveDataInAllSongs = new MutableLiveData<>();
    MutableLiveData<FavouriteResponse> addSongToFavLiveDataInAllSongs = new MutableLiveData<>();
    MutableLiveData<CategoryResponse> createdPlaylistByUserLiveData = new MutableLiveData<>();
    MutableLiveData<FavouriteResponse> addSingleSongToMyPlaylistLiveData = new MutableLiveData<>();
    MutableLiveData<FavouriteResponse> addNewPlaylistLiveData = new MutableLiveData<>();

    /**
     * Each call makes a fresh factory and paged LiveData, which drops the previous paging chain
     * and its loaded pages.
     */
    public void initDataSource() {
        getdataSourceFactory();
    }

    public void getdataSourceFactory() {


        AllSongsDataFactory allSongsDataFactory = new AllSongsDataFactory();

        // With placeholders off, the list holds only loaded rows, and each page request asks the
        // data source for PAGE_SIZE items.
        PagedList.Config pagedListConfig =
                (new PagedList.Config.Builder())
                        .setEnablePlaceholders(false)
                        .setPageSize(AllSongsDataSource.PAGE_SIZE).build();


        allSongsLiveData = new LivePagedListBuilder<>(allSongsDataFactory, pagedListConfig)
                .build();

    }

    public LiveData<PagedList<MusicLibraryModel>> getAllSongsPagedList() {

        return allSongsLiveData;
    }


    //====================== remove song fav item =====================
    void removeSongsFromFav(String userToken, String trackId, String userID) {
        // A null response is skipped, so observers keep their last value; only the error branch
        // posts null.
        getCompositeDisposable().add(NetworkUtil.getRemoveFromFav(userToken, trackId, userID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(favouriteResponse -> {
            if (favouriteResponse != null) {
                removeSongFavLiveDataInAllSongs.postValue(favouriteResponse);
            }
        }, throwable -> {
            Toaster.showShort(throwable.getMessage());
            // Posting null on failure lets observers detect the error, so every observer of this
            // LiveData must handle a null value.
            removeSongFavLiveDataInAllSongs.postValue(null);
        }));
    }

    //====================== Add song to fav item =====================
    void addSongToFav(String userToken, String trackId, String userID) {
        // Mirrors removal but writes to the add-favourite LiveData, so add and remove results
        // reach the screen separately.
        getCompositeDisposable().add(NetworkUtil.getAddToFav(userToken, trackId, userID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(favouriteResponse -> {
            if (favouriteResponse != null) {
                addSongToFavLiveDataInAllSongs.postValue(favouriteResponse);
            }
        }, throwable -> {
            Toaster.showShort(throwable.getMessage());
            addSongToFavLiveDataInAllSongs.postValue(null);
        }));
    }


    //====================== Show user created playlist in dialog =====================
    void getMyCreatedPlaylistByUser(String userToken, String userID) {
        // Delivers a CategoryResponse, not a FavouriteResponse; a null posted after an error tells
        // the dialog that no playlist list arrived.
        getCompositeDisposable().add(NetworkUtil.getMyCreatedPlaylistByUser(userToken, userID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(categoryResponse -> {
            if (categoryResponse != null) {
                createdPlaylistByUserLiveData.postValue(categoryResponse);
            }
        }, throwable -> {
            Toaster.showShort(throwable.getMessage());
            createdPlaylistByUserLiveData.postValue(null);
        }));
    }

    //====================== Add single music to playlist item =====================
    void getSingleSongAddToPlayList(String userToken, String tractId, String playlistId, String userId) {
        // The track id and playlist id are forwarded to NetworkUtil in that order together with
        // the token and user id; a success or failure lands in addSingleSongToMyPlaylistLiveData.
        getCompositeDisposable().add(NetworkUtil.getSingleSongAddToPlayList(userToken, tractId, playlistId, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(favouriteResponse -> {
            if (favouriteResponse != null) {
                addSingleSongToMyPlaylistLiveData.postValue(favouriteResponse);
            }
        }, throwable -> {
            Toaster.showShort(throwable.getMessage());
            addSingleSongToMyPlaylistLiveData.postValue(null);
        }));
    }

    //====================== Add playlist item =====================
    public void addNewPlayList(String userToken, String title, String playlistId, String userID) {
        // Public, unlike the other calls here, and follows the same pattern: the result is posted
        // to addNewPlaylistLiveData, or null after a toast on error.
        getCompositeDisposable().add(NetworkUtil.getAddNewPlayList(userToken, title, playlistId, userID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(favouriteResponse -> {
            if (favouriteResponse != null) {
                addNewPlaylistLiveData.postValue(favouriteResponse);
            }
        }, throwable -> {
            Toaster.showShort(throwable.getMessage());
            addNewPlaylistLiveData.postValue(null);
        }));
    }

}
