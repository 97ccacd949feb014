/*
 * Gson target holding the "popular" and "recent" lists, both made of FeedbackModel records whose
 * searchedTerm carries each term.
 */
package com.lanvera.streamz.helper.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchTermModel {

    @Expose
    @SerializedName("popular")
    public List<FeedbackModel> mPopularSearchModelList;

    @Expose
    @SerializedName("recent")
    public List<FeedbackModel> mRecentSearchModelList;

}
