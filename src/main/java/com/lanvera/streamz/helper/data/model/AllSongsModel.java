/*
 * Gson target for a response whose "tracks" array holds MusicLibraryModel entries.
 */
package com.lanvera.streamz.helper.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllSongsModel {

    @Expose
    @SerializedName("tracks")
    public List<MusicLibraryModel> mMusicLibraryModelList;
}
