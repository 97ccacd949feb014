/*
 * Gson envelope whose "data" member is a JSON array mapped to a list of CategoryModel, next to the
 * numeric status_code and message.
 */
package com.lanvera.streamz.helper.data.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanvera.streamz.helper.data.model.CategoryModel;

import java.util.List;

public class CategoryResponse {
    @SerializedName("status_code")
    @Expose
    public int statusCode;
    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public List<CategoryModel> modelList;
}
