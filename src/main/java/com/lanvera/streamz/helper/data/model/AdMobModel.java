/*
 * Gson maps the server's ad settings JSON onto these public string fields: a status, an app id and
 * a unit id for the banner and for the interstitial ad. Fields stay null when a key is absent from
 * the JSON.
 */
package com.lanvera.streamz.helper.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ad settings; a status counts as on only when it is "1".
 */
public class AdMobModel {
    @Expose
    @SerializedName("banner_status")
    public String bannerStatus;

    @Expose
    @SerializedName("banner_app_id")
    public String bannerId;

    @Expose
    @SerializedName("banner_unit_id")
    public String bannerUnitId;

    @Expose
    @SerializedName("interstitial_status")
    public String interstitialStatus;

    @Expose
    @SerializedName("interstitial_app_id")
    public String interstitialId;

    @Expose
    @SerializedName("interstitial_unit_id")
    public String interstitialUnitId;
}
