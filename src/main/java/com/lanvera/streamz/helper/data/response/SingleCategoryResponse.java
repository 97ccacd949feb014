/*
 * Gson envelope whose "data" member is a JSON array mapped to a list of MusicLibraryModel;
 * CategorySongDataSource reads that list for each page.
 */
package com.lanvera.streamz.helper.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;

import java.util.List;

public class SingleCategoryResponse {
    @SerializedName("status_code")
    @Expose
    public int statusCode;
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public List<MusicLibraryModel> modelList;
}
