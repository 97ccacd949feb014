/*
 * Feeds a Paging list of songs one numbered page at a time, starting at page 1 and moving to the
 * next number after each page that has a list. Each load reads the stored user token and user id
 * from SharedPref, builds a getAllSongs call through RetrofitClient and enqueues it, and the reply
 * goes to the paging callback together with the next key. A static LiveData, exposed by
 * getAllSongsStatus, reports whether the first page had data. Once a later page comes back without
 * a list, emptyArrayTrack stops loadAfter from sending any more requests.
 */
package com.lanvera.streamz.helper.provider.datasource;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.lanvera.ext.strom.App;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.data.response.AllSongsResponse;
import com.lanvera.streamz.helper.service.reposervices.ApiService;
import com.lanvera.streamz.helper.service.retrofit.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllSongsDataSource  extends PageKeyedDataSource<Integer, MusicLibraryModel> {

    public static final int PAGE_SIZE = 50;
    /**
     * Page sent by loadInitial; the key it hands on is FIRST_PAGE + 1, so the requested pages run
     * 1, 2, 3 and so on.
     */
    private static final int FIRST_PAGE = 1;
    private String userToken = "";
    /**
     * Once set to true it is never cleared, so for the rest of this instance's life loadAfter
     * makes no call and never invokes its callback; a new instance starts at false.
     */
    private boolean emptyArrayTrack;
    /**
     * Static, so all instances share it. postValue hands the value to the main thread, which makes
     * it valid wherever the Retrofit callback runs.
     */
    private static MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();
    int userID;


    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, MusicLibraryModel> callback) {


        ApiService getRestApiService = RetrofitClient.getApiService();
        userToken = SharedPref.getSharedPref(App.getContext()).read("user_token");
        userID = SharedPref.getSharedPref(App.getContext()).readInt("user_id");
        Call<AllSongsResponse> call = getRestApiService.getAllSongs("API_SECRET_PLACEHOLDER", userToken,userID+"", "1");

        call.enqueue(new Callback<AllSongsResponse>() {
            @Override
            public void onResponse(Call<AllSongsResponse> call, Response<AllSongsResponse> response) {


                // An unsuccessful reply has a null body, so both the non-2xx case and a missing
                // body end up in the else branch.
                if (response.body() != null && response.isSuccessful()) {

                    // A missing model or a null list means no songs; callback.onResult is not
                    // called here, so the initial load never completes in this case.
                    if (response.body().allSongsModel == null || response.body().allSongsModel.mMusicLibraryModelList == null) {

                        statusLiveData.postValue(false);
                    } else {

                        statusLiveData.postValue(true);
                        // A null previous key means paging never asks loadBefore for anything;
                        // next key 2 becomes params.key in the first loadAfter.
                        callback.onResult(response.body().allSongsModel.mMusicLibraryModelList, null, FIRST_PAGE + 1);
                    }
                } else {
                    Toaster.showShort(response.message());
                    statusLiveData.postValue(false);
                }

            }

            @Override
            public void onFailure(Call<AllSongsResponse> call, Throwable t) {

                statusLiveData.postValue(false);
            }
        });

    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, MusicLibraryModel> callback) {

    }

    @Override
    public void loadAfter(final @NonNull LoadParams<Integer> params, @NonNull final LoadCallback<Integer, MusicLibraryModel> callback) {


        ApiService getRestApiService = RetrofitClient.getApiService();
        userToken = SharedPref.getSharedPref(App.getContext()).read("user_token");
        userID = SharedPref.getSharedPref(App.getContext()).readInt("user_id");

        // The user token and id are read again above, so a value that changed between pages goes
        // out with the next request.
        if(!emptyArrayTrack){
            Call<AllSongsResponse> call = getRestApiService.getAllSongs("API_SECRET_PLACEHOLDER", userToken,userID+"", "" + String.valueOf(params.key));

            call.enqueue(new Callback<AllSongsResponse>() {
                @Override
                public void onResponse(Call<AllSongsResponse> call, Response<AllSongsResponse> response) {

                    if (response.body() != null && response.isSuccessful()) {

                        if (response.body().allSongsModel == null || response.body().allSongsModel.mMusicLibraryModelList == null) {
                            emptyArrayTrack = true;

                        } else {

                            // Each page moves the key on by one: a call with key 2 asks for "2"
                            // and passes 3 to the following loadAfter.
                            callback.onResult(response.body().allSongsModel.mMusicLibraryModelList, params.key + 1);
                        }
                    } else {
                        // Unsuccessful replies and failures only show a toast; emptyArrayTrack and
                        // the status LiveData stay as they were.
                        Toaster.showShort(response.message());
                    }

                }

                @Override
                public void onFailure(Call<AllSongsResponse> call, Throwable t) {

                    Toaster.showShort(t.getMessage());

                }
            });
        }



    }


    public static LiveData<Boolean> getAllSongsStatus(){
        return statusLiveData;
    }
}
