/*
 * Pages albums for the paging library from the all-albums endpoint, sending only the stored user
 * token and a page number. loadInitial requests page "1", posts true or false to a static LiveData
 * and delivers the list with next key 2. loadAfter requests the page held in params.key and
 * returns key plus one. Paging stops for the instance after a response with a null model list, and
 * loadBefore does nothing, so loading only runs forward.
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

public class RecentAlbumViewAllDataSource extends PageKeyedDataSource<Integer, CategoryModel> {

    public static final int PAGE_SIZE = 50;
    private static final int FIRST_PAGE = 1;


    /**
     * Becomes true after a page with a null list; from then on loadAfter returns without a
     * request.
     */
    private boolean emptyArrayTrack;
    private String userToken = "";
    /**
     * Static status shared by every instance and observed through getAlbumsStatus.
     */
    private static MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams<Integer> params, @NonNull PageKeyedDataSource.LoadInitialCallback<Integer, CategoryModel> callback) {
        ApiService getRestApiService = RetrofitClient.getApiService();
        // The token is read again on every load; no user id is sent to this endpoint.
        userToken = SharedPref.getSharedPref(App.getContext()).read("user_token");

        Call<CategoryResponse> responseCall = getRestApiService.getAllAlbum("YOUR_API_KEY", userToken, "1");

        responseCall.enqueue(new Callback<CategoryResponse>() {
            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                // body() is null on a non-2xx response, so HTTP errors take the else branch and
                // post false.
                if (response.body() != null && response.isSuccessful()) {
                    if (response.body().modelList == null) {
                        statusLiveData.postValue(false);
                    } else {
                        statusLiveData.postValue(true);
                        // A null list posts false and delivers nothing; any non-null list, even an
                        // empty one, is passed on with next key 2.
                        callback.onResult(response.body().modelList, null, 2);
                    }
                } else {
                    Toaster.showShort(response.message());
                    statusLiveData.postValue(false);

                }
            }

            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                // Network or parsing failures only post false.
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
        if (!emptyArrayTrack) {


            // The requested page is params.key as a string, so key 3 sends "3".
            Call<CategoryResponse> responseCall = getRestApiService.getAllAlbum("YOUR_API_KEY", userToken, "" + String.valueOf(params.key));
            responseCall.enqueue(new Callback<CategoryResponse>() {
                @Override
                public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().modelList == null) {
                            emptyArrayTrack = true;
                        } else {
                            // The next key is the requested key plus one, so pages advance 2, 3, 4
                            // until a null list sets the guard.
                            callback.onResult(response.body().modelList, params.key + 1);
                        }

                    } else {
                        Toaster.showShort(response.message());
                    }
                }

                @Override
                public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    // Failures on later pages only show a toast; no status is posted.
                    Toaster.showShort(t.getMessage());
                }
            });
        }

    }

    public static LiveData<Boolean> getAlbumsStatus() {
        return statusLiveData;
    }
}
