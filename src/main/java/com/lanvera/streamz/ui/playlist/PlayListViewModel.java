/*
 * Backs the playlist screens. Each remote method runs one NetworkUtil request on the io scheduler,
 * observes it on the main thread and posts the outcome to its own MutableLiveData field, which the
 * screen observes. Every subscription is added to the base class's composite disposable. All
 * remote methods share one result rule: a non-null response is posted, while a failure shows the
 * throwable's message as a short toast and posts null, so observers must read null as failure.
 * getLocalSongs instead scans the device's MediaStore on the calling thread, asks getAlbumPicture
 * for each track's album art, and posts the whole list at once.
 */
package com.lanvera.streamz.ui.playlist;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;

import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.streamz.StreamzApplication;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.data.response.CategoryResponse;
import com.lanvera.streamz.helper.data.response.FavouriteResponse;
import com.lanvera.streamz.helper.data.response.SingleCategoryResponse;
import com.lanvera.streamz.helper.util.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PlayListViewModel extends BaseRxViewModel {

    /**
     * Each LiveData below carries the latest outcome of one request. They are package-private so
     * screens in this package can observe them directly, and a null value always means the
     * matching request failed.
     */
    MutableLiveData<FavouriteResponse> songsRemoveFromPlayListLiveData = new MutableLiveData<>();
    MutableLiveData<FavouriteResponse> removeSongFavLiveDataInAllSongs = new MutableLiveData<>();
    MutableLiveData<FavouriteResponse> addSongToFavLiveDataInAllSongs = new MutableLiveData<>();
    MutableLiveData<FavouriteResponse> addSingleSongToMyPlaylistLiveData = new MutableLiveData<>();
    MutableLiveData<CategoryResponse> createdPlaylistByUserLiveData = new MutableLiveData<>();
    MutableLiveData<FavouriteResponse> addNewPlaylistLiveData = new MutableLiveData<>();
    MutableLiveData<SingleCategoryResponse> songsByPlaylistIDLiveData = new MutableLiveData<>();
    MutableLiveData<SingleCategoryResponse> songsByAlbumIDLiveData = new MutableLiveData<>();
    MutableLiveData<SingleCategoryResponse> songsByArtistIDLiveData = new MutableLiveData<>();
    MutableLiveData<SingleCategoryResponse> songsByTagIdLiveData = new MutableLiveData<>();
    MutableLiveData<SingleCategoryResponse> songsByGenreIdLiveData = new MutableLiveData<>();
    MutableLiveData<SingleCategoryResponse> historyOfUserLiveData = new MutableLiveData<>();
    /**
     * Receives the device track list, posted once per getLocalSongs call; the list is empty when
     * the query yields no cursor or no rows.
     */
    MutableLiveData<List<MusicLibraryModel>> mLocalSongListMutableLiveData = new MutableLiveData<>();
    /**
     * Application context read once at construction; it is used only for the content-resolver
     * queries in getLocalSongs and getAlbumPicture.
     */
    private Context mContext = StreamzApplication.getContext();

    /*__________________________________________SINGLE SONGS 'REMOVE FROM PLAYLIST' API ___________________________________________________________*/
    void getSongsRemoveFromPlaylist(String userToken, String tractId, String playlistId, String userId) {

        // The request is subscribed on Schedulers.io so the network call stays off the main
        // thread, and results are observed on the main thread. Adding the Disposable to the
        // composite disposable ties the subscription to this view model instead of leaving it
        // unmanaged.
        getCompositeDisposable().add(NetworkUtil.getSongRemoveFromPlayList(userToken, tractId, playlistId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favouriteResponse -> {
                            // A null response is dropped without posting, so the LiveData keeps
                            // whatever value it already held.
                            if (favouriteResponse != null) {
                                songsRemoveFromPlayListLiveData.postValue(favouriteResponse);
                            }
                        },
                        throwable -> {
                            // getMessage can be null for some exceptions, so the toast text may be
                            // empty. Posting null afterwards is how observers learn the request
                            // failed.
                            Toaster.showShort(throwable.getMessage());
                            songsRemoveFromPlayListLiveData.postValue(null);
                        }));
    }

    /*__________________________________________SINGLE SONGS 'REMOVE FROM FAV API IN ALL SONGS'  ___________________________________________________________*/
    void removeSongsFromFav(String userToken, String trackId, String userID) {

        // Same request flow and null-on-error rule as removal from a playlist. It only needs the
        // track and user ids, with no playlist id.
        getCompositeDisposable().add(NetworkUtil.getRemoveFromFav(userToken, trackId, userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favouriteResponse -> {
                            if (favouriteResponse != null) {
                                removeSongFavLiveDataInAllSongs.postValue(favouriteResponse);
                            }
                        },
                        throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            removeSongFavLiveDataInAllSongs.postValue(null);
                        }));
    }


    /*__________________________________________SINGLE SONGS 'ADD IN FAV API IN ALL SONGS'  ___________________________________________________________*/
    void addSongToFav(String userToken, String trackId, String userID) {

        // Counterpart of removeSongsFromFav. Add and remove use separate LiveData fields, so an
        // observer can tell which action a response belongs to.
        getCompositeDisposable().add(NetworkUtil.getAddToFav(userToken, trackId, userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favouriteResponse -> {
                            if (favouriteResponse != null) {
                                addSongToFavLiveDataInAllSongs.postValue(favouriteResponse);
                            }
                        },
                        throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            addSongToFavLiveDataInAllSongs.postValue(null);
                        }));
    }

    /*__________________________________________MY CREATED PLAY LIST BY USER IN ADD TO PLAYLIST DIALOGUE ___________________________________________________________*/
    void getMyCreatedPlaylistByUser(String userToken, String userID) {

        // The result is a CategoryResponse, not a FavouriteResponse. The add-to-playlist dialogue
        // lists the user's playlists from createdPlaylistByUserLiveData.
        getCompositeDisposable().add(NetworkUtil.getMyCreatedPlaylistByUser(userToken, userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryResponse -> {
                            if (categoryResponse != null) {
                                createdPlaylistByUserLiveData.postValue(categoryResponse);
                            }
                        },
                        throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            createdPlaylistByUserLiveData.postValue(null);
                        }));
    }

    /*__________________________________________ADD SINGLE SONGS TO CURRENT PLAYLIST  ___________________________________________________________*/
    void getSingleSongAddToPlayList(String userToken, String tractId, String playlistId, String userId) {

        // Takes the same four arguments as getSongsRemoveFromPlaylist but calls the add endpoint.
        // Its outcome goes to addSingleSongToMyPlaylistLiveData.
        getCompositeDisposable().add(NetworkUtil.getSingleSongAddToPlayList(userToken, tractId, playlistId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favouriteResponse -> {
                            if (favouriteResponse != null) {
                                addSingleSongToMyPlaylistLiveData.postValue(favouriteResponse);
                            }
                        },
                        throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            addSingleSongToMyPlaylistLiveData.postValue(null);
                        }));
    }


    /*__________________________________________ADD NEW PLAY LIST  ___________________________________________________________*/
    void addNewPlayList(String userToken, String title, String playlistId, String userID) {

        // Both title and playlistId are passed straight to NetworkUtil.getAddNewPlayList. Nothing
        // is checked here, so an empty title reaches the request unchanged.
        getCompositeDisposable().add(NetworkUtil.getAddNewPlayList(userToken, title, playlistId, userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favouriteResponse -> {
                            if (favouriteResponse != null) {
                                addNewPlaylistLiveData.postValue(favouriteResponse);
                            }
                        },
                        throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            addNewPlaylistLiveData.postValue(null);
                        }));
    }


    /*__________________________________________SONGS BY ARTIST ID ___________________________________________________________*/
    void getSongsByArtist(String userToken, String artistID, String userId, String pageNumber) {

        // pageNumber is passed through as a string. Each page's response replaces the previous
        // value in songsByArtistIDLiveData, and nothing is merged here, so the observer must
        // append pages itself.
        getCompositeDisposable().add(NetworkUtil.getSongsByArtist(userToken, artistID, userId, pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryResponse -> {
                            if (categoryResponse != null) {
                                songsByArtistIDLiveData.postValue(categoryResponse);
                            }
                        },
                        throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            songsByArtistIDLiveData.postValue(null);
                        }));
    }


    /*__________________________________________SONGS BY TAG ID ___________________________________________________________*/
    void getSongsByTags(String userToken, String tagId, String userId, String pageNumber) {

        // Paged like getSongsByArtist. Tag results go to songsByTagIdLiveData, and each new page
        // overwrites the last posted value.
        getCompositeDisposable().add(NetworkUtil.getSongsByTag(userToken, tagId, userId, pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryResponse -> {
                            if (categoryResponse != null) {
                                songsByTagIdLiveData.postValue(categoryResponse);
                            }
                        },
                        throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            songsByTagIdLiveData.postValue(null);
                        }));
    }

    /*__________________________________________SONGS BY GENRE ID ___________________________________________________________*/
    void getSongsByGenre(String userToken, String catId, String userId, String pageNumber) {

        // catId is forwarded as the genre id. Pages overwrite one another in
        // songsByGenreIdLiveData, as with the other paged lookups.
        getCompositeDisposable().add(NetworkUtil.getSongsByGenre(userToken, catId, userId, pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryResponse -> {
                            if (categoryResponse != null) {
                                songsByGenreIdLiveData.postValue(categoryResponse);
                            }
                        },
                        throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            songsByGenreIdLiveData.postValue(null);
                        }));
    }




    /*__________________________________________SONGS BY ALBUM ID ___________________________________________________________*/
    void getSongsByAlbum(String userToken, String artistID, String userId, String pageNumber) {

        // artistID is forwarded unchanged as the second argument of NetworkUtil.getSongsByAlbum.
        // Results land in songsByAlbumIDLiveData, one page at a time.
        getCompositeDisposable().add(NetworkUtil.getSongsByAlbum(userToken, artistID, userId, pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryResponse -> {
                            if (categoryResponse != null) {
                                songsByAlbumIDLiveData.postValue(categoryResponse);
                            }
                        },
                        throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            songsByAlbumIDLiveData.postValue(null);
                        }));
    }

    /*__________________________________________SONGS BY PLAYLIST ID ___________________________________________________________*/
    void getSongsByPlayList(String userToken, String playlistID, String userId, String pageNumber) {

        // Same paged pattern, keyed by playlist id. A failure posts null to
        // songsByPlaylistIDLiveData and raises a toast.
        getCompositeDisposable().add(NetworkUtil.getSongsByPlayListId(userToken, playlistID, userId, pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryResponse -> {
                            if (categoryResponse != null) {
                                songsByPlaylistIDLiveData.postValue(categoryResponse);
                            }
                        },
                        throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            songsByPlaylistIDLiveData.postValue(null);
                        }));

    }


    /*__________________________________________LISTENING HISTORY OF USER _________________________________________________________________*/

    void getListeningSongsHistoryOfUser(String userToken, String userID) {

        // Takes no page number, so the whole history arrives in one SingleCategoryResponse.
        getCompositeDisposable().add(NetworkUtil.getHistoryByUser(userToken, userID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryResponse -> {
                            if (categoryResponse != null) {
                                historyOfUserLiveData.postValue(categoryResponse);
                            }
                        },
                        throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            historyOfUserLiveData.postValue(null);
                        }));
    }


    /*___________________________________SONGS BY LOCAL DEVICE_______________________*/
    void getLocalSongs() {

        // A new list is built on every call, so a posted list never mixes in tracks from an
        // earlier scan.
        List<MusicLibraryModel> mMusicLibraryLists = new ArrayList<>();
        ContentResolver musicResolver =  mContext.getContentResolver();
        Uri musicUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // Null projection, selection and sort order return every column of every external audio
        // row in the provider's default order. The query and the per-track album lookups below run
        // on whichever thread calls getLocalSongs.
        Cursor musicCursor = musicResolver.query(musicUri, null, null, null, null);
        // moveToFirst returns false for an empty result, so zero rows skip the loop and an empty
        // list is still posted below.
        if (musicCursor != null && musicCursor.moveToFirst()) {
            // Column indexes are resolved once before the loop, since they are the same for every
            // row.
            int titleColumn = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media.TITLE);
            int artistColumn = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media.ARTIST);
            int songDuration = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media.DURATION);
            int songPath = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media.DATA);
            int albumIdColumn = musicCursor.getColumnIndex(android.provider.MediaStore.Audio.Media.ALBUM_ID);
            do {
                String thisTitle = musicCursor.getString(titleColumn);
                String thisArtist = musicCursor.getString(artistColumn);
                // Duration is read as text, so the model keeps whatever string the provider
                // returns.
                String thisDuration = musicCursor.getString(songDuration);
                String thisSongPath = musicCursor.getString(songPath);
                String thisAlbumId = musicCursor.getString(albumIdColumn);
              // Costs one extra albums query per track. The result, an album-art path or null,
              // becomes the model's fifth constructor argument.
              String path = getAlbumPicture(thisAlbumId);
                MusicLibraryModel model;
                    model = new MusicLibraryModel(thisTitle, thisArtist, thisDuration,thisSongPath,path);

                mMusicLibraryLists.add(model);
            } while (musicCursor.moveToNext());
        }
        // Closes the cursor on both the filled and the empty-result path; only a null cursor needs
        // no close.
        if (musicCursor != null) {
            musicCursor.close();
        }
        // postValue delivers the list to observers on the main thread even when this method runs
        // on a background thread.
        mLocalSongListMutableLiveData.postValue(mMusicLibraryLists);
    }



    /**
     * Returns the ALBUM_ART value for one album id. It returns null when the provider gives no
     * cursor, no row matches, or the art column is empty.
     */
    private String getAlbumPicture(String albumId) {
        // The projection is limited to _ID and ALBUM_ART. The id is bound as a selection argument
        // rather than concatenated into the where clause.
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM_ART},
                MediaStore.Audio.Albums._ID + "=?",
                new String[] {String.valueOf(albumId)},
                null);
        if (cursor == null) {
            return null;
        }
        // The finally block closes the cursor on both return paths inside the try.
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART));
            } else {
                return null;
            }
        } finally {
            cursor.close();
        }
    }
}
