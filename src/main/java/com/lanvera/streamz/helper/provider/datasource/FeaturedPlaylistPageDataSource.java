/*
 * Pages featured playlists from the home endpoint for the paging library, calling it
 * asynchronously through Retrofit and passing each list of CategoryModel items to the paging
 * callback. loadInitial fetches page 1 and reports success or failure through a static LiveData.
 * loadAfter fetches the page keyed by params.key until a response carries no home model. Each
 * response may advance the featuredPage cursor, which is sent on later requests and written into a
 * shared preference that HomePageDataSource reads as its own paging state. loadBefore does
 * nothing, so paging only runs forward.
 */
package com.lanvera.streamz.helper.provider.datasource;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.lanvera.ext.strom.App;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.data.response.HomeResponse;
import com.lanvera.streamz.helper.service.reposervices.ApiService;
import com.lanvera.streamz.helper.service.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeaturedPlaylistPageDataSource extends PageKeyedDataSource<Integer, CategoryModel> {

    /**
     * Static, so one status stream is shared by every instance of this class; postValue lets it be
     * set from inside the Retrofit callback.
     */
    private static MutableLiveData<Boolean> statusFeaturedLiveData = new MutableLiveData<>();
    private static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 50;
    private String userToken = "";
    int userId ;
    /**
     * Set once a later page comes back without a home model; after that loadAfter returns without
     * sending a request, for the life of this instance.
     */
    private boolean emptyArrayTrack;
    /**
     * Server-supplied cursor for featured results, starting at "1" and replaced whenever a
     * response includes featuredPage; every request sends its current value.
     */
    private String featuredPage = "1";


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, CategoryModel> callback) {
        ApiService getRestApiService = RetrofitClient.getApiService();
        // Token and id are read again on every load, so a changed login is picked up; the id is
        // sent as a string.
        userToken = SharedPref.getSharedPref(App.getContext()).read("user_token");
        userId = SharedPref.getSharedPref(App.getContext()).readInt("user_id");

        // Stored as "<page> <featuredPage>" for the popular playlist source to pick up
        SharedPref.getSharedPref(App.getContext()).write("current_page_num_fav_num", 1 + " " + featuredPage);

        // The initial request always asks for page "1", whatever params holds.
        Call<HomeResponse> responseCall = getRestApiService
                .getHomeData("YOUR_API_KEY", userToken, featuredPage, String.valueOf(userId), "1");

        responseCall.enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                // body() is null on a non-2xx response, so HTTP errors take the else branch, which
                // shows the server message and posts false.
                if (response.body() != null && response.isSuccessful()) {
                    if (response.body().mHomeModel == null) {
                        statusFeaturedLiveData.postValue(false);
                    } else {
                        statusFeaturedLiveData.postValue(true);
                        // The cursor is updated before the list is delivered, so the first
                        // loadAfter sends the cursor from this response.
                        if (response.body().mHomeModel.featuredPage != null) {
                            featuredPage = response.body().mHomeModel.featuredPage;
                        }
                        // A null or empty list skips onResult, so no initial page is delivered
                        // even though true was posted; otherwise next key 2 follows the "1" just
                        // requested, and there is no previous page.
                        if (response.body().mHomeModel.featuredPlayList != null && !response.body().mHomeModel.featuredPlayList.isEmpty()) {
                            callback.onResult(response.body().mHomeModel.featuredPlayList, null, 2);
                        }
                    }

                } else {
                    Toaster.showShort(response.message());
                    statusFeaturedLiveData.postValue(false);

                }
            }

            @Override
            public void onFailure(Call<HomeResponse> call, Throwable t) {
                // Network or conversion failures only post false; unlike loadAfter, no toast is
                // shown.
                statusFeaturedLiveData.postValue(false);

            }
        });


    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CategoryModel> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CategoryModel> callback) {
        ApiService getRestApiService = RetrofitClient.getApiService();
        userToken = SharedPref.getSharedPref(App.getContext()).read("user_token");
        userId = SharedPref.getSharedPref(App.getContext()).readInt("user_id");
        // Once the guard is set, no request is made and the paging callback is not invoked for
        // this key.
        if (!emptyArrayTrack) {
            Call<HomeResponse> responseCall = getRestApiService.getHomeData("YOUR_API_KEY", userToken, featuredPage, String.valueOf(userId), "" + String.valueOf(params.key));
            responseCall.enqueue(new Callback<HomeResponse>() {
                @Override
                public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                    // A non-null home model with an empty list delivers nothing and leaves the
                    // guard unset, so a later loadAfter can request again.
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().mHomeModel == null) {
                            emptyArrayTrack = true;
                        } else {
                            // The shared pair is written only when featuredPage is present,
                            // keeping the stored popular page and pairing it with the new
                            // featured page, e.g. "1 2" and featured "5" give "1 5".
                            if (response.body().mHomeModel.featuredPage != null) {
                                featuredPage = response.body().mHomeModel.featuredPage;


                                String currentPage_made = SharedPref.getSharedPref(App.getContext()).read("current_page_num_fav_num").split(" ")[0];
                                SharedPref.getSharedPref(App.getContext()).write("current_page_num_fav_num", currentPage_made + " " + featuredPage);

                                Log.d("featurePage", currentPage_made + " "+ featuredPage);
                            }
                            if (response.body().mHomeModel.featuredPlayList != null && !response.body().mHomeModel.featuredPlayList.isEmpty()) {
                                // The next key is the requested key plus one (key 2 gives 3),
                                // independent of the featuredPage cursor.
                                callback.onResult(response.body().mHomeModel.featuredPlayList, params.key + 1);
                            }
                        }

                    } else {
                        // Failures in loadAfter only show a toast; the status LiveData keeps
                        // whatever loadInitial posted.
                        Toaster.showShort(response.message());
                    }
                }

                @Override
                public void onFailure(Call<HomeResponse> call, Throwable t) {
                    Toaster.showShort(t.getMessage());
                }
            });
        }
    }


    /**
     * Observers see the outcome of initial loads only, because loadAfter never posts to this
     * LiveData.
     */
    public static LiveData<Boolean> getFeaturedPlaylistStatus() {
        return statusFeaturedLiveData;
    }


}
