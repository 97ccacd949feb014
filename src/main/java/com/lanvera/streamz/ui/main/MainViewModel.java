/*
 * Reads the device's song list from the MediaStore and sends two fire-and-forget play reports,
 * recently played and view count, whose answers are only logged. The report requests run on the io
 * scheduler and join the base class's composite disposable.
 */
package com.lanvera.streamz.ui.main;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * View model of the main screen: the device's songs for a downloaded song's notification, and the
 * play reports (recently played, view count) sent while the player runs.
 */
public class MainViewModel extends BaseRxViewModel {

    MutableLiveData<List<MusicLibraryModel>> mLocalSongListMutableLiveData = new MutableLiveData<>();

    /**
     * Runs the MediaStore query on the calling thread and builds the whole list before posting it
     * once.
     */
    void getLocalSongs(Context context) {
        List<MusicLibraryModel> musicLibraryList = new ArrayList<>();
        // A null projection asks for every column; getColumnIndex then finds each needed column by
        // name.
        Cursor musicCursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        // A null cursor skips the loop, but an empty list is still posted, so observers still get
        // a value.
        if (musicCursor != null) {
            while (musicCursor.moveToNext()) {
                // Each row becomes one model from its title, artist, duration, file path and album
                // id, all read as strings.
                musicLibraryList.add(new MusicLibraryModel(
                        musicCursor.getString(musicCursor.getColumnIndex(MediaStore.Audio.Media.TITLE)),
                        musicCursor.getString(musicCursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)),
                        musicCursor.getString(musicCursor.getColumnIndex(MediaStore.Audio.Media.DURATION)),
                        musicCursor.getString(musicCursor.getColumnIndex(MediaStore.Audio.Media.DATA)),
                        musicCursor.getString(musicCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))));
            }
            // Closed after the last row so the cursor's resources are released.
            musicCursor.close();
        }
        mLocalSongListMutableLiveData.postValue(musicLibraryList);
    }

    void getAddRecentlyPlayed(String userToken, String trackId, String userId) {
        // String.valueOf turns a null message into "null" before logging, since Log.d rejects a
        // null message.
        getCompositeDisposable().add(NetworkUtil.getRecentlyPlayedAudio(userToken, trackId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Log.d("recentlyPlayed", String.valueOf(response.message)),
                        throwable -> Log.d("recentlyPlayed", String.valueOf(throwable.getMessage()))));
    }

    void getIncreaseViewCount(String userToken, String trackId, String userId) {
        getCompositeDisposable().add(NetworkUtil.getIncreaseViewCount(userToken, trackId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Log.d("viewCount", String.valueOf(response.message)),
                        throwable -> Log.d("viewCount", String.valueOf(throwable.getMessage()))));
    }
}
