/*
 * Gson target for a record with a numeric id, a "term" string, feedback text and an email.
 */
package com.lanvera.streamz.helper.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackModel {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("term")
    public String searchedTerm;

    @Expose
    @SerializedName("feedback")
    public String feedback;

    @Expose
    @SerializedName("email")
    public String email;
}
