/*
 * Holds column names that match those written literally in the DAO queries.
 */
package com.lanvera.streamz.helper.data.database;

public interface ColumnNames {
    String MUSIC_PATH = "mMusicPath";
    String DOWNLOAD_ID = "downloadID";
    String ID = "id";
}
