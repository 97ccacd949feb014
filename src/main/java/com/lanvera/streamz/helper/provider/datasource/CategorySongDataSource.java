/*
 * Feeds a Paging list with the songs of one category, one numbered page at a time, starting at
 * page 1. loadInitial reads the user token, user id and category id from SharedPref and requests
 * only when the category id is non-empty; loadAfter reads the token and id again but reuses the
 * category id kept from loadInitial, so every page of one instance belongs to the same category.
 * Replies pass their "data" list to the paging callback with the next key, and a static LiveData
 * exposed by getSingleCategorySongsStatus reports whether the first page had data. After a page
 * with no list, emptyArrayTrack ends further requests.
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
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.data.response.SingleCategoryResponse;
import com.lanvera.streamz.helper.service.reposervices.ApiService;
import com.lanvera.streamz.helper.service.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategorySongDataSource  extends PageKeyedDataSource<Integer, MusicLibraryModel> {

    public static final int PAGE_SIZE = 50;
    private static final int FIRST_PAGE = 1;
    private String userToken = "";
    /**
     * Set only in loadInitial; loadAfter depends on that value, so the category is fixed for the
     * life of this instance.
     */
    private String catId = "";
    private boolean emptyArrayTrack;
    private static MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();
    int userId;


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MusicLibraryModel> callback) {


        ApiService getRestApiService = RetrofitClient.getApiService();
        userToken = SharedPref.getSharedPref(App.getContext()).read("user_token");
        userId = SharedPref.getSharedPref(App.getContext()).readInt("user_id");
        // Changing the stored category after loading has begun has no effect on this instance's
        // later pages.
        catId = SharedPref.getSharedPref(App.getContext()).read("category_id");

        Log.d("DataCall", "Data source category Id: "+ catId);

        // With an empty category id neither a request nor a status post happens, and loadAfter
        // skips its own request for the same reason.
        if(!catId.equals("")){
            // The ids go out as strings, for example user id 7 as "7", and the first page is
            // always "1".
            Call<SingleCategoryResponse> call = getRestApiService.getSingleCategorySongs("API_SECRET_PLACEHOLDER", userToken,""+ catId, ""+userId, "1");

            call.enqueue(new Callback<SingleCategoryResponse>() {
                @Override
                public void onResponse(Call<SingleCategoryResponse> call, Response<SingleCategoryResponse> response) {


                    if (response.body() != null && response.isSuccessful()) {

                        if (response.body().modelList == null) {

                            statusLiveData.postValue(false);
                        } else {

                            statusLiveData.postValue(true);
                            Log.d("DataCall", response.body().modelList.size()+"");

                            // The previous key is null, so backward loading never takes place; the
                            // next key 2 is what the first loadAfter requests.
                            callback.onResult(response.body().modelList, null, FIRST_PAGE + 1);
                        }
                    } else {
                        Toaster.showShort(response.message());

                        statusLiveData.postValue(false);
                    }

                }

                @Override
                public void onFailure(Call<SingleCategoryResponse> call, Throwable t) {
                    // This failure is logged rather than shown in a toast, and the status becomes
                    // false.
                    Log.e("SongCategorytest", "Error: "+t.getMessage());
                    statusLiveData.postValue(false);
                }
            });
        }


    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MusicLibraryModel> callback) {

    }

    @Override
    public void loadAfter(final @NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, MusicLibraryModel> callback) {


        ApiService getRestApiService = RetrofitClient.getApiService();
        userToken = SharedPref.getSharedPref(App.getContext()).read("user_token");
        userId = SharedPref.getSharedPref(App.getContext()).readInt("user_id");

        // Both conditions must hold: no empty page seen yet and a category id from loadInitial.
        if(!emptyArrayTrack && !catId.equals("")){
            // params.key is the page number carried from the last result, for example 2 after the
            // first page, sent as "2".
            Call<SingleCategoryResponse> call = getRestApiService.getSingleCategorySongs("API_SECRET_PLACEHOLDER", userToken,""+ catId, ""+userId, "" + String.valueOf(params.key));

            call.enqueue(new Callback<SingleCategoryResponse>() {
                @Override
                public void onResponse(Call<SingleCategoryResponse> call, Response<SingleCategoryResponse> response) {

                    if (response.body() != null && response.isSuccessful()) {

                        if (response.body().modelList == null) {
                            // Marks the end of the data; every later loadAfter on this instance
                            // returns without a request.
                            emptyArrayTrack = true;

                        } else {

                            // Each successful page moves the key on by one: a call with key 2
                            // hands on 3.
                            callback.onResult(response.body().modelList, params.key + 1);
                        }
                    } else {
                        // Unsuccessful replies and failures only show a toast; emptyArrayTrack
                        // stays false.
                        Toaster.showShort(response.message());
                    }

                }

                @Override
                public void onFailure(Call<SingleCategoryResponse> call, Throwable t) {

                    Toaster.showShort(t.getMessage());

                }
            });

        }



    }


    /**
     * Every instance of this class shares this status, so it shows the latest first-page outcome
     * from any of them.
     */
    public static LiveData<Boolean> getSingleCategorySongsStatus(){
        return statusLiveData;
    }
}
