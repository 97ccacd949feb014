/*
 * Gson fills these fields from the account JSON, and the profile screen also builds one by hand
 * from stored preferences. Getters return the fields unchanged.
 */
package com.lanvera.streamz.helper.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user as the account calls return it.
 */
public class UserDataModel {
    /**
     * Left at 0 when the JSON has no id key, while absent string fields stay null.
     */
    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("username")
    public String username;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("gender")
    public String gender;

    @Expose
    @SerializedName("number")
    public String number;

    /**
     * Maps the JSON key image_link, so the field name differs from the key.
     */
    @Expose
    @SerializedName("image_link")
    public String userImageUrl;

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getType() {
        return type;
    }

    public String getGender() {
        return gender;
    }

    public String getNumber() {
        return number;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }
}
