/*
 * Gson target for the home response: featuredPage is a single string from "featured_page", and
 * each other key maps to a list of CategoryModel entries, one per section.
 */
package com.lanvera.streamz.helper.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeModel {

    @Expose
    @SerializedName("featured_page")
    public String featuredPage;

    /**
     * A key missing from the JSON leaves its list null, not empty, so readers must check before
     * iterating.
     */
    @Expose
    @SerializedName("popular_artist")
    public List<CategoryModel> popularArtistList;

    @Expose
    @SerializedName("recent_album")
    public List<CategoryModel> recentAlbumList;

    @Expose
    @SerializedName("featured_album")
    public List<CategoryModel> featuredList;

    @Expose
    @SerializedName("genres")
    public List<CategoryModel> genreList;

    @Expose
    @SerializedName("tags")
    public List<CategoryModel> tagList;

    @Expose
    @SerializedName("popular_playlist")
    public List<CategoryModel> popularPlayList;

    @Expose
    @SerializedName("featured_playlist")
    public List<CategoryModel> featuredPlayList;

}
