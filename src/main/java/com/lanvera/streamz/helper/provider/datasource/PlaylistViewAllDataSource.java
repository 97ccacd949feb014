/*
 * Pages the full playlist list for the paging library through the all-playlists endpoint, sending
 * the stored user token and id with each request. loadInitial asks for page "1" and reports
 * success or failure through a static LiveData. loadAfter asks for the page in params.key and
 * hands back key plus one as the next key. A response with no model list ends paging for the
 * instance, and loadBefore does nothing.
 */
package com.lanvera.streamz.helper.provider.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.lanvera.ext.strom.App;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.data.response.CategoryResponse;
import com.lanvera.streamz.helper.service.reposervices.ApiService;
import com.lanvera.streamz.helper.service.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaylistViewAllDataSource extends PageKeyedDataSource<Integer, CategoryModel> {

    public static final int PAGE_SIZE = 50;
    private static final int FIRST_PAGE = 1;
    private String userToken = "";
    int userId ;
    /**
     * Set when a later page returns a null list; once true, loadAfter sends no more requests for
     * this instance.
     */
    private boolean emptyArrayTrack;
    /**
     * Static, so observers see one status for every instance; it is separate from the other
     * sources' status streams.
     */
    private static MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, CategoryModel> callback) {
        ApiService getRestApiService = RetrofitClient.getApiService();
        userToken = SharedPref.getSharedPref(App.getContext()).read("user_token");
        userId = SharedPref.getSharedPref(App.getContext()).readInt("user_id");

        // The id becomes a string by concatenation, and the page is fixed at "1".
        Call<CategoryResponse> responseCall = getRestApiService.getALlPlayList("YOUR_API_KEY", userToken, userId + "", "1");

        responseCall.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                // A null body from an HTTP error, or any unsuccessful response, shows the message
                // and posts false.
                if (response.body() != null && response.isSuccessful()) {
                    if (response.body().modelList == null) {
                        statusLiveData.postValue(false);
                    } else {
                        statusLiveData.postValue(true);
                        // Unlike the home sources, an empty but non-null list is still delivered;
                        // next key 2 follows the "1" just requested, and there is no previous
                        // page.
                        callback.onResult(response.body().modelList, null, 2);
                    }
                } else {
                    Toaster.showShort(response.message());
                    statusLiveData.postValue(false);

                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                // Network failures post false without showing a toast.
                statusLiveData.postValue(false);

            }
        });


    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, CategoryModel> callback) {

    }

    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams<Integer> params, @NonNull PageKeyedDataSource.LoadCallback<Integer, CategoryModel> callback) {
        ApiService getRestApiService = RetrofitClient.getApiService();
        userToken = SharedPref.getSharedPref(App.getContext()).read("user_token");
        userId = SharedPref.getSharedPref(App.getContext()).readInt("user_id");
        if (!emptyArrayTrack) {


            // The page number comes from params.key, so key 2 requests "2".
            Call<CategoryResponse> responseCall = getRestApiService.getALlPlayList("YOUR_API_KEY", userToken, userId + "", "" + String.valueOf(params.key));
            responseCall.enqueue(new Callback<CategoryResponse>() {
                @Override
                public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().modelList == null) {
                            emptyArrayTrack = true;

                        } else {
                            // An empty list is still delivered with the next key; the guard is set
                            // only for a null list.
                            callback.onResult(response.body().modelList, params.key + 1);
                        }

                    } else {
                        Toaster.showShort(response.message());
                    }
                }

                @Override
                public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    // Failures only show a toast and leave the status LiveData as it was.
                    Toaster.showShort(t.getMessage());
                }
            });
        }
    }

    public static LiveData<Boolean> getPlaylistStatus() {
        return statusLiveData;
    }
}
