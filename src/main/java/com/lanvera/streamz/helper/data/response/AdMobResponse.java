package com.lanvera.streamz.helper.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvera.streamz.helper.data.model.SettingModel;

/**
 * Gson envelope for the settings call; the "data" object is a single SettingModel.
 */
public class AdMobResponse {
    @SerializedName("status_code")
    @Expose
    public int statusCode;
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public SettingModel settingModel;
}
