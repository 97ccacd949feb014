/*
 * Describes one track, filled by Gson from JSON through the @SerializedName keys and also stored
 * as a DOWNLOAD row, whose column names match these field names. Public fields are read directly;
 * private ones go through the getters and setters below.
 */
package com.lanvera.streamz.helper.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MusicLibraryModel {

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("audio_type")
    private String audioType;

    public String getAudioType() {
        return audioType;
    }

    public void setAudioType(String audioType) {
        this.audioType = audioType;
    }

    @Expose
    @SerializedName("thumb_link")
    private String mThumb;

    @Expose
    @SerializedName("image_link")
    public String imageLink;

    @Expose
    @SerializedName("audio_link")
    private String mMusicPath;

    @Expose
    @SerializedName("title")
    public String mSongName;

    @Expose
    @SerializedName("artists")
    private String mArtist;

    @Expose
    @SerializedName("audio_duration")
    private String mDuration;

    /**
     * Filled from the JSON "id" key and stored as the mAlbumId TEXT column, not as the table's
     * key.
     */
    @Expose
    @SerializedName("id")
    public String mAlbumId;

    /**
     * Primary key of DOWNLOAD, assigned by autoincrement; the JSON key "id_database" also maps
     * onto it.
     */
    @Expose
    @SerializedName("id_database")
    public int id_database;

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    @Expose
    @SerializedName("mimeType")
    public String mimeType;

    /**
     * Stored in a NOT NULL INTEGER column; a long keeps the full 64-bit range SQLite allows.
     */
    @Expose
    @SerializedName("download_ID")
    public long downloadID;

    /**
     * An int stored NOT NULL, so a track never given a value holds 0.
     */
    @Expose
    @SerializedName("favourited")
    public int favourited;

    @Expose
    @SerializedName("lyrics")
    public String lyrics;



    public int getFavourited() {
        return favourited;
    }

    public void setFavourited(int favourited) {
        this.favourited = favourited;
    }



    /**
     * Sets song, artist, duration, path and id; every other field keeps its Java default of null
     * or 0.
     */
    public MusicLibraryModel(String song, String artist, String duration, String musicPath, String albumId) {
        mSongName = song;
        mArtist = artist;
        mDuration = duration;
        mMusicPath = musicPath;
        mDuration = duration;
        mAlbumId = albumId;
    }


    public String getThumb() {
        return mThumb;
    }

    public void setThumb(String thumb) {
        mThumb = thumb;
    }

    public String getMusicPath() {
        return mMusicPath;
    }

    public void setMusicPath(String musicPath) {
        this.mMusicPath = musicPath;
    }

    public String getSongName() {
        return mSongName;
    }

    public void setSongName(String songName) {
        this.mSongName = songName;
    }

    public String getArtist() {
        return mArtist;
    }

    public void setArtist(String artist) {
        this.mArtist = artist;
    }

    public String getDuration() {
        return mDuration;
    }

    public void setDuration(String duration) {
        this.mDuration = duration;
    }

    public String getAlbumId() {
        return mAlbumId;
    }

    public void setAlbumId(String id) {
        this.mAlbumId = id;
    }
}
