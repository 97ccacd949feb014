/*
 * Pages popular playlists from the same home endpoint, taking its starting page and featured
 * cursor from the shared "current_page_num_fav_num" preference that FeaturedPlaylistPageDataSource
 * writes. loadInitial parses that value, requests the stored page with the stored cursor, and
 * posts success or failure to a static LiveData. loadAfter reads the preference again before each
 * request and asks for the page keyed by params.key. When a response carries featuredPage, the
 * preference is rewritten with the same page part and the new cursor, so both sources advance one
 * shared cursor. Requests stop once a response has no home model; loadBefore does nothing.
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

public class HomePageDataSource extends PageKeyedDataSource<Integer, CategoryModel> {

    public static final int PAGE_SIZE = 50;
    private String userToken = "";
    int userId;
    private boolean emptyArrayTrack;
    /**
     * Static, so one status is shared by every instance of this class; it is separate from the
     * featured source's LiveData.
     */
    private static MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();
    /**
     * Raw preference string; currentPage and favNum hold its two space-separated parts.
     */
    private String currentPageNumberFavNum;
    String currentPage = "";
    String favNum = "";
    private String featuredPage = "";

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, CategoryModel> callback) {
        ApiService getRestApiService = RetrofitClient.getApiService();
        userToken = SharedPref.getSharedPref(App.getContext()).read("user_token");
        userId = SharedPref.getSharedPref(App.getContext()).readInt("user_id");

        // Saved value has the form "<page> <featuredPage>"
        currentPageNumberFavNum = SharedPref.getSharedPref(App.getContext()).read("current_page_num_fav_num");

        // Splitting "1 5" gives ["1", "5"]; a value with no space gives one element, so reading
        // index 1 throws ArrayIndexOutOfBoundsException, the catch below takes it, and no request
        // is sent.
        String[] currentPageNumberFavNumArray = currentPageNumberFavNum.split(" ");
        try {


            if (currentPageNumberFavNumArray[0] != null) {
                currentPage = currentPageNumberFavNumArray[0];
                Log.d("CurrentPage", currentPage);
            }

            if (currentPageNumberFavNumArray[1] != null) {
                favNum = currentPageNumberFavNumArray[1];
                Log.d("favNum", favNum);
            }


            // favNum is sent as the featured cursor and currentPage as the page, so a stored "1 5"
            // asks for page 1 with cursor 5.
            Call<HomeResponse> responseCall = getRestApiService.getHomeData("YOUR_API_KEY", userToken, favNum, String.valueOf(userId), "" + currentPage);

            responseCall.enqueue(new Callback<HomeResponse>() {
                @Override
                public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().mHomeModel == null) {
                            statusLiveData.postValue(false);
                        } else {
                            statusLiveData.postValue(true);
                            if (response.body().mHomeModel.featuredPage != null) {
                                featuredPage = response.body().mHomeModel.featuredPage;

                                // The page part is kept as read and only the cursor changes, so "1
                                // 5" with featuredPage "6" becomes "1 6".
                                SharedPref.getSharedPref(App.getContext()).write("current_page_num_fav_num", currentPage + " " + featuredPage);

                            }
                            if (response.body().mHomeModel.popularPlayList != null && !response.body().mHomeModel.popularPlayList.isEmpty()) {
                                // The next key is the stored page parsed as an integer plus one
                                // ("1" gives 2); a null or empty list delivers no initial page.
                                callback.onResult(response.body().mHomeModel.popularPlayList, null, Integer.parseInt(currentPage) + 1);
                            }
                        }

                    } else {
                        Toaster.showShort(response.message());
                        statusLiveData.postValue(false);

                    }
                }

                @Override
                public void onFailure(Call<HomeResponse> call, Throwable t) {
                    statusLiveData.postValue(false);
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while parsing and enqueuing land here; code in the callbacks
            // runs later, outside this try.
            e.printStackTrace();
        }


    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CategoryModel> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CategoryModel> callback) {
        ApiService getRestApiService = RetrofitClient.getApiService();
        userToken = SharedPref.getSharedPref(App.getContext()).read("user_token");
        userId = SharedPref.getSharedPref(App.getContext()).readInt("user_id");
        if (!emptyArrayTrack) {
            // The preference is read again each time because the featured source may have moved
            // the cursor since the last load.
            currentPageNumberFavNum = SharedPref.getSharedPref(App.getContext()).read("current_page_num_fav_num");

            String[] currentPageNumberFavNumArray = currentPageNumberFavNum.split(" ");

            currentPage = currentPageNumberFavNumArray[0];
            // Both parts must be present; unlike loadInitial, nothing here catches a missing
            // second part.
            favNum = currentPageNumberFavNumArray[1];

            // The page comes from params.key, not the stored page part, while the stored cursor is
            // still sent as favNum.
            Call<HomeResponse> responseCall = getRestApiService.getHomeData("YOUR_API_KEY", userToken, favNum, String.valueOf(userId), "" + String.valueOf(params.key));
            responseCall.enqueue(new Callback<HomeResponse>() {
                @Override
                public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().mHomeModel == null) {
                            // Setting the guard stops every later loadAfter request for this
                            // instance.
                            emptyArrayTrack = true;

                        } else {
                            if (response.body().mHomeModel.featuredPage != null) {
                                featuredPage = response.body().mHomeModel.featuredPage;
                                // currentPage is the value just read, so the page part of the
                                // preference is carried over unchanged.
                                SharedPref.getSharedPref(App.getContext()).write("current_page_num_fav_num", currentPage + " " + featuredPage);

                            }
                            if (response.body().mHomeModel.popularPlayList != null && !response.body().mHomeModel.popularPlayList.isEmpty()) {
                                // The next key is the requested key plus one, so key 3 gives 4.
                                callback.onResult(response.body().mHomeModel.popularPlayList, params.key + 1);
                            }
                        }

                    } else {
                        // Failures only show a toast; the status LiveData is not touched after the
                        // initial load.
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

    public static LiveData<Boolean> getPlaylistStatus() {
        return statusLiveData;
    }
}
