/*
 * Gson envelope carrying the numeric status_code, the message text and a "data" object mapped to
 * one ProfileImageModel.
 */
package com.lanvera.streamz.helper.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvera.streamz.helper.data.model.ProfileImageModel;

public class UploadImageResponse {
    @SerializedName("status_code")
    @Expose
    public int statusCode;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public ProfileImageModel profileImageModel;
}
