/*
 * Gson target for an image record; every field, date and resolution included, is kept as a string.
 */
package com.lanvera.streamz.helper.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageModel {

    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("admin_id")
    public String adminId;

    /**
     * Filled from the "image_name" key.
     */
    @Expose
    @SerializedName("image_name")
    public String imageUrl;

    @Expose
    @SerializedName("room_id")
    public String roomId;


    @Expose
    @SerializedName("created")
    public String creationDate;

    @Expose
    @SerializedName("resolution")
    public String resolution;

}
