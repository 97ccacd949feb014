/*
 * Adds download-table queries for MusicLibraryModel rows to the generic insert, update and delete
 * methods inherited from BaseDao. All of them work on mStreamzMusicLibraryTable.
 */
package com.lanvera.streamz.helper.data.database;

import androidx.room.Dao;
import androidx.room.Query;

import com.lanvera.streamz.helper.data.model.MusicLibraryModel;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface StreamzCustomDao extends BaseDao<MusicLibraryModel>{

    @Query("SELECT COUNT(downloadID) FROM mStreamzMusicLibraryTable")
    int getRowCount();

    @Query("SELECT * FROM mStreamzMusicLibraryTable")
    Flowable<List<MusicLibraryModel>> getAllDownload();

    @Query("SELECT * FROM mStreamzMusicLibraryTable WHERE downloadID LIKE :query")
    MusicLibraryModel getSingleRowFromDownloadId(long query);

    /**
     * Returns the number of rows changed, which is zero when no row has that downloadID.
     */
    @Query("UPDATE mStreamzMusicLibraryTable SET mMusicPath = :musicPath WHERE downloadID = :downloadID")
    int updateToDownloadDirectory(String musicPath, long downloadID);

    /**
     * Removes every row but keeps the table.
     */
    @Query("DELETE FROM mStreamzMusicLibraryTable")
    void nukeTable();
}
