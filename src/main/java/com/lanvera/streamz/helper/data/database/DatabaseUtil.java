/*
 * Wraps the Room download-library DAO in a lazily created singleton and forwards each call
 * unchanged to StreamzCustomDao. init sets up StreamzDatabase first. The constructor reads the DAO
 * from StreamzDatabase.on(), so the database must be ready before the first instance is built.
 */
package com.lanvera.streamz.helper.data.database;

import android.content.Context;

import com.lanvera.streamz.helper.data.model.MusicLibraryModel;

import io.reactivex.Flowable;

import java.util.List;

public class DatabaseUtil {

    private static DatabaseUtil sInstance;

    /**
     * Calling init again re-runs StreamzDatabase.init but keeps the existing instance and its DAO.
     */
    public static void init(Context context){
        StreamzDatabase.init(context);
        if(sInstance == null){
            sInstance = new DatabaseUtil();
        }
    }

    public static DatabaseUtil on(){
        if(sInstance == null){
            sInstance = new DatabaseUtil();
        }
        return sInstance;
    }

    private StreamzCustomDao mStreamzCustomDao;

    private DatabaseUtil(){
        setStreamzCustomDao(StreamzDatabase.on().streamzDatabaseUtilDao());
    }

    public StreamzCustomDao getStreamzCustomDao() {
        return mStreamzCustomDao;
    }

    public void setStreamzCustomDao(StreamzCustomDao streamzCustomDao) {
        this.mStreamzCustomDao = streamzCustomDao;
    }

    public long[] insertItem(MusicLibraryModel items){
        return getStreamzCustomDao().insert(items);
    }

    /**
     * The Flowable emits the full table list again whenever Room sees the table change.
     */
    public Flowable<List<MusicLibraryModel>> getAllDonwloads(){
        return getStreamzCustomDao().getAllDownload();
    }

    public MusicLibraryModel getSingleRowFromDownloadId(long downloadID){
        return getStreamzCustomDao().getSingleRowFromDownloadId(downloadID);
    }

    public int updateToDownloadDirectory(String musicPath, long downloadID){
        return getStreamzCustomDao().updateToDownloadDirectory(musicPath, downloadID);
    }

    public int deleteEntity(MusicLibraryModel items){
        return getStreamzCustomDao().delete(items);
    }

    /**
     * Counts only rows whose downloadID is non-null, because the query uses COUNT(downloadID).
     */
    public int getItemCount(){
        return getStreamzCustomDao().getRowCount();
    }

    public void deleteAll(){
        getStreamzCustomDao().nukeTable();
    }
}
