/*
 * Gson target for a profile image record, holding its id, full image link, thumbnail link and
 * resolution as strings.
 */
package com.lanvera.streamz.helper.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileImageModel {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("image_link")
    public String imageUrl;

    @Expose
    @SerializedName("thumb_link")
    public String thumbLink;

    @Expose
    @SerializedName("resolution")
    public String imageResolution;
}
