/*
 * Holds the home screen's data: one artist and album response, two paged playlist streams, the
 * results of save and unsave requests, and a timed interstitial ad. Each NetworkUtil request runs
 * on the io scheduler, delivers on the main thread, and is added to the composite disposable from
 * BaseRxViewModel. getHomeDataForAlbumsArtist and the two playlist factory methods build their
 * LiveData only on the first call, so the getters return null until the matching method has run.
 * getAdmobCredential saves the fetched ad settings to shared preferences and then reads them back
 * to start the ad timer, which onCleared stops.
 */
package com.lanvera.streamz.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.StreamzApplication;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.model.AdMobModel;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.data.response.FavouriteResponse;
import com.lanvera.streamz.helper.data.response.HomeResponse;
import com.lanvera.streamz.helper.provider.datasource.FeaturedPlaylistPageDataSource;
import com.lanvera.streamz.helper.provider.datasource.HomePageDataSource;
import com.lanvera.streamz.helper.provider.datasourcefactory.FeaturedPlaylistPageDataFactory;
import com.lanvera.streamz.helper.provider.datasourcefactory.HomePageDataFactory;
import com.lanvera.streamz.helper.util.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class HomeViewModel extends BaseRxViewModel {

    /**
     * Null until getHomeDataForAlbumsArtist is first called, so observers must be attached after
     * that call.
     */
    public MutableLiveData<HomeResponse> homeResponseArtistAlbumsLiveData;
    /**
     * Receives each unsave result, or null when the request fails.
     */
    public MutableLiveData<FavouriteResponse> unSaveLiveData = new MutableLiveData<>();
    /**
     * Receives each save result, or null when the request fails.
     */
    public MutableLiveData<FavouriteResponse> saveLiveData = new MutableLiveData<>();

    LiveData<PagedList<CategoryModel>> homePopularPlayListResponseLiveData;
    LiveData<PagedList<CategoryModel>> homeFeaturePlayListResponseLiveData;

    /**
     * prepareAd replaces this each time it runs, and the timer task reads it on the UI thread.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Shows the interstitial on a timer; replaced on each ad setup and shut down when this view
     * model is cleared.
     */
    private ScheduledExecutorService scheduler;


    void getHomeDataForAlbumsArtist( String userToken, String userID, String page) {
        // Only the first call fetches anything. Later calls, even with a different page or user,
        // are ignored. On an error a short toast is shown and null is posted.
        if (homeResponseArtistAlbumsLiveData == null) {
            homeResponseArtistAlbumsLiveData = new MutableLiveData<>();

            getCompositeDisposable().add(
                    NetworkUtil.getHomeDataForAlbumsArtist( userToken, userID, page)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(homeResponse -> {

                                if (homeResponse != null) {
                                    homeResponseArtistAlbumsLiveData.postValue(homeResponse);
                                }

                            }, throwable -> {
                                Toaster.showShort(throwable.getMessage());
                                homeResponseArtistAlbumsLiveData.postValue(null);
                            })
            );
        }
    }

    /**
     * Same as calling getPopularPlaylistDataSourceFactory directly.
     */
    public void initPopularPlayListDataSource(){
        getPopularPlaylistDataSourceFactory();
    }

    public void initFeaturePlayListDataSource(){
        getFeaturePlaylistDataSourceFactory();
    }


    public void getFeaturePlaylistDataSourceFactory() {
        if (homeFeaturePlayListResponseLiveData == null) {

            homeFeaturePlayListResponseLiveData = new MutableLiveData<>();


            FeaturedPlaylistPageDataFactory itemDataFactory = new FeaturedPlaylistPageDataFactory();
            PagedList.Config pagedListConfig = (new PagedList.Config.Builder()).setEnablePlaceholders(false)
                    .setPageSize(FeaturedPlaylistPageDataSource.PAGE_SIZE).build();

            // The built LiveData creates a DataSource from the factory and loads pages of
            // PAGE_SIZE items as the list is read. With placeholders disabled, items that have not
            // loaded are not counted in the list size.
            homeFeaturePlayListResponseLiveData = new LivePagedListBuilder<>(itemDataFactory, pagedListConfig).build();
        }
    }

    public void getPopularPlaylistDataSourceFactory() {
        if (homePopularPlayListResponseLiveData == null) {

            homePopularPlayListResponseLiveData = new MutableLiveData<>();


            HomePageDataFactory itemDataFactory = new HomePageDataFactory();
            PagedList.Config pagedListConfig = (new PagedList.Config.Builder()).setEnablePlaceholders(false)
                    .setPageSize(HomePageDataSource.PAGE_SIZE).build();

            // Built only once because of the null check, so every later observer shares the same
            // paged stream.
            homePopularPlayListResponseLiveData = new LivePagedListBuilder<>(itemDataFactory, pagedListConfig).build();
        }
    }

    /**
     * Returns null until initPopularPlayListDataSource or getPopularPlaylistDataSourceFactory has
     * run.
     */
    public LiveData<PagedList<CategoryModel>> getPopularPlaylistPagedList() {
        return homePopularPlayListResponseLiveData;
    }

    /**
     * Returns null until initFeaturePlayListDataSource or getFeaturePlaylistDataSourceFactory has
     * run.
     */
    public LiveData<PagedList<CategoryModel>> getHomeFeaturePlayListResponseLiveData(){

        return homeFeaturePlayListResponseLiveData;
    }

    /**
     * Unlike the home fetch, this has no guard: each call sends a new request and posts its own
     * result to unSaveLiveData.
     */
    public void getUnSave(String userToken, String playlistId, String userID) {
        getCompositeDisposable().add(
                NetworkUtil.getUnSavePlaylistByUser(userToken,playlistId,userID)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(favouriteResponse -> {

                            if (favouriteResponse != null) {
                                unSaveLiveData.postValue(favouriteResponse);
                            }

                        }, throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            unSaveLiveData.postValue(null);
                        })
        );
    }

    /**
     * Each call sends a new request. Observers of saveLiveData get null when it fails, so they
     * must handle null.
     */
    public void getSave(String userToken, String playlistId, String userID) {
        getCompositeDisposable().add(
                NetworkUtil.getSavePlaylist(userToken,playlistId,userID)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(favouriteResponse -> {

                            if (favouriteResponse != null) {
                                saveLiveData.postValue(favouriteResponse);
                            }

                        }, throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            saveLiveData.postValue(null);
                        })
        );
    }

    /**
     * saveData runs only for a non-null response whose statusCode is SUCCESS. An error shows only
     * a long toast, and no ad timer starts.
     */
    public void getAdmobCredential( Activity activity,String token) {

            getCompositeDisposable().add(
                    NetworkUtil.getAdMobResponse(token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(adMobResponse -> {
                                if(adMobResponse!=null) {
                                    if (adMobResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                                        // The activity is captured by the subscriber and later by
                                        // the scheduled task, until this view model is cleared.
                                        saveData(adMobResponse.settingModel.adMobModel, activity);
                                    }
                                }
                            }, throwable -> {
                                Toaster.showLong(throwable.getMessage());
                            })
            );
    }

    /**
     * Writes six keys. setInterstitialApp then reads interstitial_status and interstitial_app_id
     * back by name, so the writes must come before that call.
     */
    private void saveData(AdMobModel adMobModel, Activity mActivity) {
        Context mContext=StreamzApplication.getContext();
        SharedPref.getSharedPref(mContext).write("banner_status",adMobModel.bannerStatus);
        SharedPref.getSharedPref(mContext).write("banner_app_id",adMobModel.bannerId);
        SharedPref.getSharedPref(mContext).write("banner_unit_id",adMobModel.bannerUnitId);

        //interstitial
        SharedPref.getSharedPref(mContext).write("interstitial_status",adMobModel.interstitialStatus);
        SharedPref.getSharedPref(mContext).write("interstitial_app_id",adMobModel.interstitialId);
        SharedPref.getSharedPref(mContext).write("interstitial_unit_id",adMobModel.interstitialUnitId);
        Log.d("statusBan",adMobModel.bannerStatus+adMobModel.interstitialStatus);
        setInterstitialApp( mActivity);

    }

    private void setInterstitialApp( Activity mActivity) {
        // Setup continues only when the stored status equals "1" and an app id was stored.
        String status = SharedPref.getSharedPref(mActivity).read("interstitial_status");
        String AppID = SharedPref.getSharedPref(mActivity).read("interstitial_app_id");
        if (status.equals("1")) {
            if (AppID != null) {
                try {
                    // Puts the fetched app id into the metadata Bundle returned by the package
                    // manager. If the package is not found, the exception is only printed, and
                    // setup goes on.
                    ApplicationInfo ai = mActivity.getPackageManager().getApplicationInfo(mActivity.getPackageName(), PackageManager.GET_META_DATA);
                    Bundle bundle = ai.metaData;
                    bundle.putString("com.google.android.gms.ads.APPLICATION_ID", AppID);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Loads the first ad right away so it has time to load before the timer's first
                // run.
                MobileAds.initialize(mActivity, AppID);
                prepareAd(mActivity);

                // A new scheduler is started on every successful call and the previous one is shut
                // down, so only one timer runs.
                if (scheduler != null) {
                    scheduler.shutdownNow();
                }
                scheduler =
                        Executors.newSingleThreadScheduledExecutor();

                // The first run comes after 10 minutes, then every 20, at 10, 30 and 50 minutes
                // and so on. Each run moves to the UI thread, shows the ad if it has loaded, and
                // then always calls prepareAd for the next one.
                scheduler.scheduleAtFixedRate
                        (new Runnable() {
                            @Override
                            public void run() {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mInterstitialAd.isLoaded()) {
                                            mInterstitialAd.show();
                                        } else {
                                            Log.d("TAG", " Interstitial not loaded");
                                        }
                                        prepareAd(mActivity);
                                    }
                                });
                            }
                        }, 10, 20, TimeUnit.MINUTES); // every 20 minutes

            }
        }


    }

    @Override
    protected void onCleared() {
        // Stops the timer so no task touches the activity after this view model is gone.
        // super.onCleared runs afterwards.
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        super.onCleared();
    }

    /**
     * Makes a new InterstitialAd on each call, using the stored unit id, and starts loading it.
     * isLoaded stays false until loading finishes, so a timer run that comes too early only logs.
     */
    private void prepareAd(Activity mActivity) {
        String unitID = SharedPref.getSharedPref(mActivity).read("interstitial_unit_id");
        mInterstitialAd = new InterstitialAd(mActivity);
        mInterstitialAd.setAdUnitId(unitID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

}
