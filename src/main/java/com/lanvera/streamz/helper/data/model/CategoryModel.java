/*
 * Gson target for one entry of a HomeModel list (artist, album, genre, tag or playlist), each
 * field filled from the JSON key named on it.
 */
package com.lanvera.streamz.helper.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryModel {

    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("thumb_link")
    public String mThumb;
    /**
     * Private, so read through getArtistName; it takes the "name" key, while artistNames takes
     * "artists".
     */
    @Expose
    @SerializedName("name")
    private String artistName;

    @Expose
    @SerializedName("saved")
    public int save;

    @Expose
    @SerializedName("artists")
    public String artistNames;

    /**
     * No JSON key is named for songName or totalSongTime; they are filled through the setters
     * below.
     */
    private String songName;

    private String totalSongTime;


    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }


    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }


    public String getTotalSongTime() {
        return totalSongTime;
    }

    public void setTotalSongTime(String duration) {
        this.totalSongTime = duration;
    }
}
