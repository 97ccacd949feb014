/*
 * Loads the device's audio tracks from the media store into MusicLibraryModel items, and sends the
 * user's playlist requests (saved list, created list, delete, unsave, add) through NetworkUtil.
 * Each network method subscribes on the io scheduler, observes on the main thread, and adds its
 * subscription to the composite disposable from getCompositeDisposable. Each result goes to its
 * own LiveData: a non-null response is posted as is, while an error shows a toast and posts null,
 * so observers read null as failure. getLocalSongs runs its queries on the calling thread and
 * posts the finished list in one step.
 */
package com.lanvera.streamz.ui.library;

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
import com.lanvera.streamz.helper.util.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LibraryFragmentViewModel extends BaseRxViewModel {


    /**
     * Receives the result of addNewPlayList, or null after a failed request.
     */
    MutableLiveData<FavouriteResponse> addNewPlaylistLiveData = new MutableLiveData<>();
    private Context mContext;

    public LibraryFragmentViewModel() {
        // The constructor takes no arguments, so the context comes from StreamzApplication;
        // getLocalSongs and getAlbumPicture need it for the content resolver.
        mContext = StreamzApplication.getContext();
    }


    /**
     * Set only by getLocalSongs; it holds an empty list when the query returns no cursor or no
     * rows.
     */
    MutableLiveData<List<MusicLibraryModel>> mLocalSongListMutableLiveData = new MutableLiveData<>();
    /**
     * These three fields and the next one each belong to the request method of the same name, and
     * hold null after that request fails.
     */
    MutableLiveData<CategoryResponse> savePlaylistByUserLiveData = new MutableLiveData<>();
    MutableLiveData<CategoryResponse> createdPlaylistByUserLiveData = new MutableLiveData<>();
    MutableLiveData<FavouriteResponse> deletePlaylistByUserLiveData = new MutableLiveData<>();
    MutableLiveData<FavouriteResponse> unSaveLiveData = new MutableLiveData<>();


    /**
     * Queries every column of every external audio row, with no filter and default order, then
     * runs one more album query per track in getAlbumPicture, so 50 tracks cost 51 queries on the
     * caller's thread.
     */
    void getLocalSongs() {
        List<MusicLibraryModel> mMusicLibraryLists = new ArrayList<>();
        ContentResolver musicResolver = mContext.getContentResolver();
        Uri musicUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Cursor musicCursor = musicResolver.query(musicUri, null, null, null, null);
        // An empty cursor fails moveToFirst, which skips the loop, so the list stays empty but is
        // still posted.
        if (musicCursor != null && musicCursor.moveToFirst()) {
            //get columns
            int titleColumn = musicCursor.getColumnIndex
                    (MediaStore.Audio.Media.TITLE);
            int artistColumn = musicCursor.getColumnIndex
                    (MediaStore.Audio.Media.ARTIST);
            int songDuration = musicCursor.getColumnIndex
                    (MediaStore.Audio.Media.DURATION);
            int songPath = musicCursor.getColumnIndex
                    (MediaStore.Audio.Media.DATA);
            int albumIdColumn = musicCursor.getColumnIndex
                    (MediaStore.Audio.Media.ALBUM_ID);
            //add songs to list
            do {
                String thisTitle = musicCursor.getString(titleColumn);
                String thisArtist = musicCursor.getString(artistColumn);
                // Duration is read as text and stored as-is in the model; MainSearchAdapter later
                // parses this kind of value with Long.parseLong.
                String thisDuration = musicCursor.getString(songDuration);
                String thisSongPath = musicCursor.getString(songPath);
                String thisAlbumId = musicCursor.getString(albumIdColumn);
                // The path is null when no album row matches or that row has no art.
                String path = getAlbumPicture(thisAlbumId);
                MusicLibraryModel model;

                model = new MusicLibraryModel(thisTitle, thisArtist, thisDuration, thisSongPath, path);


                mMusicLibraryLists.add(model);
            }
            while (musicCursor.moveToNext());
        }
        // The cursor is closed whether or not any rows were read.
        if (musicCursor != null) {
            musicCursor.close();
        }
        // postValue lets this method run off the main thread; observers get the whole list at
        // once, not one track at a time.
        mLocalSongListMutableLiveData.postValue(mMusicLibraryLists);

    }

    /**
     * Looks up the single albums row whose _ID equals albumId and returns its ALBUM_ART column
     * from the first row, or null when the cursor is null or empty; a null albumId becomes the
     * text "null" as the selection argument.
     */
    private String getAlbumPicture(String albumId) {
        Cursor cursor;
        String path = null;

        cursor = mContext.getContentResolver().query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM_ART}, MediaStore.Audio.Albums._ID + "=?", new String[]{String.valueOf(albumId)}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART));

            }
            cursor.close();
        }

        return path;
    }

    /**
     * Fetches the playlists the user has saved and posts the CategoryResponse to
     * savePlaylistByUserLiveData.
     */
    void setSavePlaylistByUser(String userToken, String userId) {

        getCompositeDisposable().add(NetworkUtil.getSavePlaylistByUser(userToken, userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryResponse -> {
                            // A null response posts nothing, so the LiveData keeps its previous
                            // value.
                            if (categoryResponse != null) {
                                savePlaylistByUserLiveData.postValue(categoryResponse);
                            }
                        }
                        , throwable -> {
                            // On error the message is shown first, then null is posted so the
                            // observer can stop waiting.
                            Toaster.showShort(throwable.getMessage());
                            savePlaylistByUserLiveData.postValue(null);
                        }));

    }

    /**
     * Fetches the playlists the user created, using the same success and error handling as
     * setSavePlaylistByUser.
     */
    void getCreatedPlaylistByUser(String userToken, String userId) {

        getCompositeDisposable().add(NetworkUtil.getMyCreatedPlaylistByUser(userToken, userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(categoryResponse -> {
                            if (categoryResponse != null) {
                                createdPlaylistByUserLiveData.postValue(categoryResponse);
                            }
                        }
                        , throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            createdPlaylistByUserLiveData.postValue(null);
                        }));

    }

    /**
     * Asks the server to delete the given playlist for the user; the FavouriteResponse, or null on
     * error, goes to deletePlaylistByUserLiveData.
     */
    void deletePlayList(String userToken, String playListId, String userId) {


        getCompositeDisposable().add(NetworkUtil.getDeletePlaylist(userToken, playListId, userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(favouriteResponse -> {
                            if (favouriteResponse != null) {
                                deletePlaylistByUserLiveData.postValue(favouriteResponse);
                            }
                        }
                        , throwable -> {
                           Toaster.showShort(throwable.getMessage());
                            deletePlaylistByUserLiveData.postValue(null);
                        }));
    }

    /**
     * Removes a saved playlist from the user's saved list, posting to unSaveLiveData; unlike the
     * other request methods it is public.
     */
    public void getUnSave(String userToken, String playListId, String userId) {


        getCompositeDisposable().add(NetworkUtil.getUnSavePlaylistByUser(userToken, playListId, userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(favouriteResponse -> {
                            if (favouriteResponse != null) {
                                unSaveLiveData.postValue(favouriteResponse);
                            }
                        }
                        , throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            unSaveLiveData.postValue(null);
                        }));
    }

    /**
     * Sends a new playlist with the given title and playlistId for the user; the result goes to
     * addNewPlaylistLiveData.
     */
    void addNewPlayList(String userToken, String title,
                        String playlistId, String userId) {

        getCompositeDisposable().add(NetworkUtil.getAddNewPlayList(userToken, title,
                playlistId, userId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(favouriteResponse -> {
                            if (favouriteResponse != null) {
                                addNewPlaylistLiveData.postValue(favouriteResponse);

                            }
                        }
                        , throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            addNewPlaylistLiveData.postValue(null);
                        }));
    }
}
