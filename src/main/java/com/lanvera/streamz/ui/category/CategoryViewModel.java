/*
 * Gives a single-category screen a paged song list and the results of favourite and playlist
 * network calls. initDataSourceForSingleCategory builds a LivePagedListBuilder over a new
 * CategorySongDataFactory. getSingleCategorySongsPagedList therefore returns the live list only
 * after that call. Each network method runs its NetworkUtil call on the io scheduler and observes
 * on the main thread. It keeps the subscription in the inherited composite disposable and posts
 * the response, or null after a toast on error, to a LiveData of its own.
 */
package com.lanvera.streamz.ui.category;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.data.response.CategoryResponse;
import com.lanvera.streamz.helper.data.response.FavouriteResponse;
import com.lanvera.streamz.helper.provider.datasource.CategorySongDataSource;
import com.lanvera.streamz.helper.provider.datasourcefactory.CategorySongDataFactory;
import com.lanvera.streamz.helper.util.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CategoryViewModel extends BaseRxViewModel {
    /**
     * Starts as an empty MutableLiveData that never emits; the factory method swaps in the paged
     * LiveData, so observers must read the getter after that swap.
     */
    LiveData<PagedList<MusicLibraryModel>> singleCategorySongsLiveData = new MutableLiveData<>();

    MutableLiveData<CategoryResponse> createdPlaylistByUserLiveData = new MutableLiveData<>();
    MutableLiveData<FavouriteResponse> removeSongFavLiveData = new MutableLiveData<>();
    MutableLiveData<FavouriteResponse> addSongToFavLiveData = new MutableLiveData<>();
    MutableLiveData<FavouriteResponse> addNewPlaylistLiveData = new MutableLiveData<>();
    MutableLiveData<FavouriteResponse> addSingleSongToMyPlaylistLiveData = new MutableLiveData<>();


    /**
     * Delegates to the factory method; calling it again discards the previous paged list and
     * starts loading from scratch.
     */
    public void initDataSourceForSingleCategory() {
        getdataSourceFactoryForSingleCategory();
    }

    public void getdataSourceFactoryForSingleCategory() {


        CategorySongDataFactory categorySongDataFactory = new CategorySongDataFactory();

        // Placeholders are disabled, so only loaded songs appear, and each page holds
        // CategorySongDataSource.PAGE_SIZE items.
        PagedList.Config pagedListConfig =
                (new PagedList.Config.Builder())
                        .setEnablePlaceholders(false)
                        .setPageSize(CategorySongDataSource.PAGE_SIZE).build();


        // The builder yields a LiveData that emits a new PagedList whenever the factory supplies a
        // new data source.
        singleCategorySongsLiveData = new LivePagedListBuilder<>(categorySongDataFactory, pagedListConfig)
                .build();

    }

    public LiveData<PagedList<MusicLibraryModel>> getSingleCategorySongsPagedList() {

        return singleCategorySongsLiveData;
    }


    //====================== remove song fav item =====================
    void removeSongsFromFav(String userToken, String trackId, String userID) {
        // Non-null responses only are posted; the error branch below posts null so observers can
        // react to failure.
        getCompositeDisposable().add(NetworkUtil.getRemoveFromFav(userToken, trackId, userID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(favouriteResponse -> {
            if (favouriteResponse != null) {
                removeSongFavLiveData.postValue(favouriteResponse);
            }
        }, throwable -> {
            Toaster.showShort(throwable.getMessage());
            // Observers of removeSongFavLiveData must accept null, which marks a failed request.
            removeSongFavLiveData.postValue(null);
        }));
    }

    //====================== Add song to fav item =====================
    void addSongToFav(String userToken, String trackId, String userID) {
        // Same flow as removal, but the result goes to addSongToFavLiveData, so add and remove
        // outcomes are observed separately.
        getCompositeDisposable().add(NetworkUtil.getAddToFav(userToken, trackId, userID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(favouriteResponse -> {
            if (favouriteResponse != null) {
                addSongToFavLiveData.postValue(favouriteResponse);
            }
        }, throwable -> {
            Toaster.showShort(throwable.getMessage());
            addSongToFavLiveData.postValue(null);
        }));
    }

    //====================== Add playlist item =====================
    public void addNewPlayList(String userToken, String title, String playlistId, String userID) {
        // Sends the title and playlist id with the token and user id; the outcome, or null after a
        // toast, lands in addNewPlaylistLiveData.
        getCompositeDisposable().add(NetworkUtil.getAddNewPlayList(userToken, title, playlistId, userID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(favouriteResponse -> {
            if (favouriteResponse != null) {
                addNewPlaylistLiveData.postValue(favouriteResponse);
            }
        }, throwable -> {
            Toaster.showShort(throwable.getMessage());
            addNewPlaylistLiveData.postValue(null);
        }));
    }

    //====================== Show user created playlist in dialog =====================
    void getMyCreatedPlaylistByUser(String userToken, String userID) {
        // Result is a CategoryResponse rather than a FavouriteResponse; null after an error
        // signals that the playlist list could not be fetched.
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
    public void getSingleSongAddToPlayList(String userToken, String tractId, String playlistId, String userId) {
        // Public here, unlike in the all-songs model; the track id and playlist id are passed on
        // in that order, and the result goes to addSingleSongToMyPlaylistLiveData.
        getCompositeDisposable().add(NetworkUtil.getSingleSongAddToPlayList(userToken, tractId, playlistId, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(favouriteResponse -> {
            if (favouriteResponse != null) {
                addSingleSongToMyPlaylistLiveData.postValue(favouriteResponse);
            }
        }, throwable -> {
            Toaster.showShort(throwable.getMessage());
            addSingleSongToMyPlaylistLiveData.postValue(null);
        }));
    }


}
