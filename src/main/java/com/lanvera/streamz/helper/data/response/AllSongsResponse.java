/*
 * Gson envelope whose "data" object maps to a single AllSongsModel, next to the numeric
 * status_code and the message text.
 */
package com.lanvera.streamz.helper.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvera.streamz.helper.data.model.AllSongsModel;

public class AllSongsResponse {
    @SerializedName("status_code")
    @Expose
    public int statusCode;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public AllSongsModel allSongsModel;
}
