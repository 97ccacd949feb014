/*
 * Gson target whose "admob" key maps onto an AdMobModel object.
 */
package com.lanvera.streamz.helper.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingModel {

    @Expose
    @SerializedName("admob")
    public AdMobModel adMobModel;

}
