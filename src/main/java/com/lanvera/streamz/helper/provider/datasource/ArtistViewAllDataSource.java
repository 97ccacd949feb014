/*
 * Feeds a Paging list of CategoryModel entries from the getAllArtists endpoint, one numbered page
 * at a time, starting at page 1. Each load reads the stored user token from SharedPref, enqueues a
 * Retrofit call and passes the reply's "data" list on to the paging callback with the next key. A
 * static LiveData, read through getArtistStatus, records whether the first page returned a list.
 * The emptyArrayTrack flag ends paging after the first later page with no list.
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

public class ArtistViewAllDataSource extends PageKeyedDataSource<Integer, CategoryModel> {

    public static final int PAGE_SIZE = 50;
    private static final int FIRST_PAGE = 1;
    private String userToken = "";
    private boolean emptyArrayTrack;
    /**
     * Shared by every instance of this class, so it holds the result of whichever instance ran
     * loadInitial most recently.
     */
    private static MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, CategoryModel> callback) {

        ApiService getRestApiService = RetrofitClient.getApiService();
        userToken = SharedPref.getSharedPref(App.getContext()).read("user_token");
        // Unlike the song sources, this call sends no user id, only the token and the page number.
        Call<CategoryResponse> call = getRestApiService.getAllArtists("API_SECRET_PLACEHOLDER", userToken, "1");

        call.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {


                if (response.body() != null && response.isSuccessful()) {

                    // CategoryResponse has no wrapper model, so a null "data" array is the only
                    // case treated as no data.
                    if (response.body().modelList == null) {

                        statusLiveData.postValue(false);
                    } else {

                        statusLiveData.postValue(true);
                        // The previous key is null, so paging never calls the empty loadBefore;
                        // the next key, 2, is what the first loadAfter asks for.
                        callback.onResult(response.body().modelList, null, FIRST_PAGE + 1);
                    }
                } else {
                    Toaster.showShort(response.message());
                    statusLiveData.postValue(false);
                }

            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {

                statusLiveData.postValue(false);
            }
        });

    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, CategoryModel> callback) {

    }

    @Override
    public void loadAfter(final @NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, CategoryModel> callback) {


        ApiService getRestApiService = RetrofitClient.getApiService();
        userToken = SharedPref.getSharedPref(App.getContext()).read("user_token");

        // After emptyArrayTrack is set this branch is skipped, so no request is made and the
        // callback is not called.
        if(!emptyArrayTrack){
            Call<CategoryResponse> call = getRestApiService.getAllArtists("API_SECRET_PLACEHOLDER", userToken, "" + String.valueOf(params.key));

            call.enqueue(new Callback<CategoryResponse>() {
                @Override
                public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {

                    if (response.body() != null && response.isSuccessful()) {

                        if (response.body().modelList == null) {

                            // A missing list counts as the end of the data; this instance makes no
                            // further requests.
                            emptyArrayTrack = true;

                        } else {

                            // The key goes up by one per page, for example from 3 to 4, and comes
                            // back as params.key in the next loadAfter.
                            callback.onResult(response.body().modelList, params.key + 1);
                        }
                    } else {
                        // Only a toast is shown here, and the status LiveData is posted to by
                        // loadInitial alone.
                        Toaster.showShort(response.message());
                    }

                }

                @Override
                public void onFailure(Call<CategoryResponse> call, Throwable t) {

                    Toaster.showShort(t.getMessage());

                }
            });
        }



    }


    /**
     * Gives out the shared status as read-only LiveData so observers cannot post to it.
     */
    public static LiveData<Boolean> getArtistStatus(){
        return statusLiveData;
    }
}
