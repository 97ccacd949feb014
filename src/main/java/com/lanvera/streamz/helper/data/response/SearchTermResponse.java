/*
 * Gson envelope carrying the numeric status_code, the message text and a "data" object that maps
 * to one SearchTermModel.
 */
package com.lanvera.streamz.helper.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvera.streamz.helper.data.model.SearchTermModel;

public class SearchTermResponse {
    @SerializedName("status_code")
    @Expose
    public int statusCode;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public SearchTermModel mSearchTermModel;
}
