/*
 * Wraps each backend call of the app's API service in a deferred RxJava Flowable that checks
 * connectivity before delegating to RetrofitClient.getApiService(). Every wrapper follows the same
 * path on subscription: a few validate their arguments first, all then call isNetworkConnected
 * with the application context held in the static field, and finally return the Flowable produced
 * by the matching service method. Most pass a constant admin token string first and the caller's
 * user token second. The upload call is the exception: it receives both tokens as request bodies
 * from its caller. Failures that occur before the request is made reach subscribers as Flowable
 * errors carrying a localized or exception-derived message, never as exceptions thrown to the
 * caller.
 */
package com.lanvera.streamz.helper.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanvera.streamz.R;
import com.lanvera.streamz.StreamzApplication;
import com.lanvera.streamz.helper.data.response.AdMobResponse;
import com.lanvera.streamz.helper.data.response.CategoryResponse;
import com.lanvera.streamz.helper.data.response.FavouriteResponse;
import com.lanvera.streamz.helper.data.response.FeedbackResponse;
import com.lanvera.streamz.helper.data.response.HomeResponse;
import com.lanvera.streamz.helper.data.response.SearchTermResponse;
import com.lanvera.streamz.helper.data.response.SignUpResponse;
import com.lanvera.streamz.helper.data.response.SingleCategoryResponse;
import com.lanvera.streamz.helper.data.response.UploadImageResponse;
import com.lanvera.streamz.helper.data.response.UserTokenResponse;
import com.lanvera.streamz.helper.service.retrofit.RetrofitClient;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NetworkUtil {
    /**
     * Read once when the class is initialized and never refreshed. Every wrapper uses it both for
     * the connectivity check and for resolving error strings.
     */
    private static Context context = StreamzApplication.getContext();


    /**
     * Uses the context argument, not the static field. A null active network gives false.
     * Otherwise the method returns true while the network is connected or still connecting, so a
     * link that is only being set up already counts as online.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }



    /**
     * Asks the service for a user token tied to ipAddress. Because of Flowable.defer, the null
     * check, the connectivity check and the service call run again on every subscription, not when
     * this method is called. Resubscribing after an error therefore re-evaluates connectivity.
     */
    public static Flowable<UserTokenResponse> getUserTokenResponse(String ipAddress){
        return Flowable.defer(() -> {
            // A null address goes straight to the error branch without checking the network. An
            // empty string is not rejected and is sent as is.
            if (ipAddress != null){
                if (!isNetworkConnected(context)){
                    // Returned as an error Flowable rather than thrown, so the subscriber's
                    // onError receives the localized internet_connection text.
                    return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
                }

                try {

                    // The argument order is: the admin token, the address, then two constant
                    // credential strings. The meaning of each position is defined by the service
                    // method.
                    return RetrofitClient.getApiService().userToken("ADMIN_TOKEN_PLACEHOLDER", ipAddress, "API_USER_PLACEHOLDER", "API_PASSWORD_PLACEHOLDER");

                } catch (Exception e) {
                    // Only exceptions thrown while obtaining the service or building its Flowable
                    // land here. Failures of the HTTP request itself arrive later through the
                    // returned Flowable. Unlike the other wrappers, this one keeps only
                    // getMessage(), which can be null.
                    return Flowable.error(new Throwable(e.getMessage()));
                }

            }else {
                return Flowable.error(new Throwable("Couldn't get the ip address"));
            }

        });
    }


    /**
     * Sends sign-up data: regType and socialId together with username, email and gender, under the
     * given user token.
     */
    public static Flowable<SignUpResponse> getSignUpResponse(String regType, String socialId, String username, String email,
                                                             String gender, String userToken){
        return Flowable.defer(() -> {

            // The request goes ahead when at least one of email or socialId is non-null, so a call
            // with a socialId and a null email passes. Only when both are null is the invalid_data
            // error returned.
            if (email != null || socialId != null){
                if (!isNetworkConnected(context)){
                    return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
                }

                try {
                    return RetrofitClient.getApiService().signUp("ADMIN_TOKEN_PLACEHOLDER", userToken, regType,socialId, username,
                            email, gender);

                } catch (Exception e) {
                    e.printStackTrace();
                    // e.toString() puts the exception class name in front of its message, so the
                    // subscriber sees both, for example "java.lang.IllegalStateException: ..."
                    // instead of the bare message.
                    return Flowable.error(new Throwable(e.toString()));
                }

            }else {

                return Flowable.error(new Throwable(context.getString(R.string.invalid_data)));
            }


        });
    }


    /**
     * Signs in with email and password. It returns the same SignUpResponse type as
     * getSignUpResponse, so callers can handle both results alike.
     */
    public static Flowable<SignUpResponse> getSignInResponse(String email, String password,
                                                             String userToken){
        return Flowable.defer(() -> {

            // Passes when either email or password is non-null, and only both null yields
            // invalid_data. If one of them is null, that null is forwarded to signIn unchanged.
            if (email != null || password != null){
                if (!isNetworkConnected(context)){
                    return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
                }

                try {

                    return  RetrofitClient.getApiService().signIn("ADMIN_TOKEN_PLACEHOLDER", userToken, email, password);

                } catch (Exception e) {
                    e.printStackTrace();
                    return Flowable.error(new Throwable(e.toString()));
                }

            }else {

                return Flowable.error(new Throwable(context.getString(R.string.invalid_data)));
            }


        });
    }


    /**
     * Requests a password reset for email. A null email produces invalid_data before connectivity
     * is checked, so no network state is consulted in that case.
     */
    public static Flowable<SignUpResponse> getForgotPassword(String email, String userToken){
        return Flowable.defer(() -> {

            if (email != null){
                if (!isNetworkConnected(context)){
                    return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
                }

                try {

                    return  RetrofitClient.getApiService().forGotPassword("ADMIN_TOKEN_PLACEHOLDER", userToken, email);

                } catch (Exception e) {
                    e.printStackTrace();
                    return Flowable.error(new Throwable(e.toString()));
                }

            }else {

                return Flowable.error(new Throwable(context.getString(R.string.invalid_data)));
            }


        });
    }

    /**
     * Both tokens and the user id arrive as multipart RequestBody values built by the caller,
     * alongside the file part, instead of plain strings plus the constant token. No argument is
     * checked for null; only connectivity is verified before uploadImage is called.
     */
    public static Flowable<UploadImageResponse> getUploadImageResponse(RequestBody adminToken, RequestBody userToken,
                                                                       RequestBody userId, MultipartBody.Part filePart){
        return Flowable.defer(() -> {

                if (!isNetworkConnected(context)){
                    return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
                }

                try {
                    return RetrofitClient.getApiService().uploadImage(adminToken, userToken, userId, filePart);

                } catch (Exception e) {
                    e.printStackTrace();
                    return Flowable.error(new Throwable(e.toString()));
                }

        });
    }


    /**
     * Updates userName and gender for userId. None of the fields is null-checked here, so a null
     * value is passed to updateProfile as is.
     */
    public static Flowable<SignUpResponse> getUpdateProfile(String userToken, String userId,
                                                            String userName, String gender){
        return Flowable.defer(() -> {

                if (!isNetworkConnected(context)){
                    return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
                }

                try {

                    return RetrofitClient.getApiService().updateProfile("ADMIN_TOKEN_PLACEHOLDER", userToken, userId, userName,
                            gender);

                } catch (Exception e) {
                    e.printStackTrace();
                    return Flowable.error(new Throwable(e.toString()));
                }


        });
    }

    /**
     * Forwards the current, new and confirmation passwords unchanged. This method never compares
     * newPassword with confirmPassword.
     */
    public static Flowable<SignUpResponse> getUpdatePassword(String userToken, String userId,
                                                             String password, String newPassword, String confirmPassword){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().updatePassword("ADMIN_TOKEN_PLACEHOLDER", userToken, userId, password,
                        newPassword, confirmPassword);

            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }




    // For categories call

    public static Flowable<CategoryResponse> getAllCategory(String userToken){
        // Fetches categories for the user token. It has no argument checks: a connectivity failure
        // is the only early error.
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getAllCategory("ADMIN_TOKEN_PLACEHOLDER", userToken);

            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }



    /**
     * Posts message together with userEmail. It returns FeedbackResponse, the same type as
     * getAddSearchSongs, so both results expose the same fields.
     */
    public static Flowable<FeedbackResponse> giveFeedBack(String userToken, String message, String userEmail){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().sendFeedBack("ADMIN_TOKEN_PLACEHOLDER", userToken, message,
                        userEmail);

            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }


    /**
     * Loads the favourite tracks of userId. The result type SingleCategoryResponse is shared with
     * search, history and the song-list calls below.
     */
    public static Flowable<SingleCategoryResponse>getFavSongsByUser(String userToken, String userId){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getFavSongsByUser("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        userId);

            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }


    /**
     * Searches by term. pageNumber is a String, so the caller converts the page index to text
     * before calling, for example 2 becomes "2".
     */
    public static Flowable<SingleCategoryResponse> getSearchSongs(String userToken, String term, String pageNumber){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getSearchSongs("ADMIN_TOKEN_PLACEHOLDER", userToken, term,
                        pageNumber);

            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Records a search entry. trackInfo is forwarded to the service's getAddSearchTerm unchanged,
     * and the result is a FeedbackResponse rather than a track list.
     */
    public static Flowable<FeedbackResponse> getAddSearchSongs(String userToken, String trackInfo){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getAddSearchTerm("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        trackInfo);

            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Fetches recent and popular search terms. The user token is the only input besides the
     * constant admin token.
     */
    public static Flowable<SearchTermResponse> getRecentPopularSearchTerm(String userToken){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getRecentPopularSearchTerm("ADMIN_TOKEN_PLACEHOLDER", userToken);
            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Removes trackId from the favourites of userId. It takes the same arguments in the same order
     * as getAddToFav.
     */
    public static Flowable<FavouriteResponse> getRemoveFromFav(String userToken, String trackId, String userId){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getRemoveFromFav("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        trackId, userId);
            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Calls the service's getInCreaseViewCount for trackId and userId. It returns
     * FavouriteResponse like the other single-track actions.
     */
    public static Flowable<FavouriteResponse> getIncreaseViewCount(String userToken, String trackId, String userId){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getInCreaseViewCount("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        trackId, userId);
            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }


    /**
     * Calls getRecentlyPlayed with trackId and userId. The argument list matches
     * getIncreaseViewCount exactly.
     */
    public static Flowable<FavouriteResponse> getRecentlyPlayedAudio(String userToken, String trackId, String userId){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getRecentlyPlayed("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        trackId, userId);
            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Adds trackId to the favourites of userId. A caller toggles a favourite by choosing between
     * this method and getRemoveFromFav, which take identical arguments.
     */
    public static Flowable<FavouriteResponse> getAddToFav(String userToken, String trackId, String userId){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getAddToFav("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        trackId, userId);
            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Creates a playlist named title and sends trackId in the same request. The order is: admin
     * token, user token, title, trackId, userId.
     */
    public static Flowable<FavouriteResponse> getAddNewPlayList(String userToken, String title,
                                                                String trackId, String userId){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getAddNewPlayList("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        title, trackId, userId);
            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Fetches the playlists saved by userId. It returns CategoryResponse, the same type as
     * getMyCreatedPlaylistByUser and getAllCategory.
     */
    public static Flowable<CategoryResponse> getSavePlaylistByUser(String userToken, String userId){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getSavePlayListByUser("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        userId);
            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Fetches the playlists created by userId, through the service's getCreatedPlayListByUser.
     */
    public static Flowable<CategoryResponse> getMyCreatedPlaylistByUser(String userToken, String userId){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getCreatedPlayListByUser("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        userId);
            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Removes the saved mark for playListId for userId. It takes the same arguments as
     * getSavePlaylist, its counterpart.
     */
    public static Flowable<FavouriteResponse> getUnSavePlaylistByUser(String userToken, String playListId, String userId){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getUnSavePlayListByUser("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        playListId, userId);
            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Saves playListId for userId. It returns FavouriteResponse like the other playlist actions.
     */
    public static Flowable<FavouriteResponse> getSavePlaylist(String userToken, String playListId, String userId){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getSavePlayList("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        playListId, userId);
            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Removes one track from a playlist. trackId comes before playListId here and in
     * getSingleSongAddToPlayList, so swapping them at a call site would still compile.
     */
    public static Flowable<FavouriteResponse> getSongRemoveFromPlayList(String userToken,
                                                                        String trackId,
                                                                        String playListId,
                                                                        String userId){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getSongRemoveFromPlayList("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        trackId, playListId, userId);
            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Adds one track to an existing playlist, with the same argument order as
     * getSongRemoveFromPlayList.
     */
    public static Flowable<FavouriteResponse> getSingleSongAddToPlayList(String userToken,
                                                                         String trackId,
                                                                         String playListId,
                                                                         String userId){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getSingleSongAddToPlayList("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        trackId, playListId, userId);
            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Deletes playListId for userId through the service's getDeletePlayList.
     */
    public static Flowable<FavouriteResponse> getDeletePlaylist(String userToken,
                                                                String playListId,
                                                                String userId){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getDeletePlayList("ADMIN_TOKEN_PLACEHOLDER", userToken,
                         playListId, userId);
            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Loads home screen data for albums and artists. page is passed as text, as with the other
     * paged calls.
     */
    public static Flowable<HomeResponse> getHomeDataForAlbumsArtist(String userToken,
                                                                    String userId,
                                                                    String page){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {
                return RetrofitClient.getApiService().getHomeDataForAlbumsArtist("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        userId, page);
            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }


    /**
     * Fetches ad credentials for the user token. No other input is sent besides the constant admin
     * token.
     */
    public static Flowable<AdMobResponse> getAdMobResponse(String userToken){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().adMobCredential("ADMIN_TOKEN_PLACEHOLDER", userToken);

            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }


    /**
     * Lists the tracks of playListId. offset is a String forwarded unchanged, so the caller
     * computes the next offset from what it has already loaded.
     */
    public static Flowable<SingleCategoryResponse>getSongsByPlayListId(String userToken,
                                                                       String playListId,
                                                                       String userId, String offset){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getSongsByPlayList("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        playListId, userId, offset);

            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Lists the tracks of albumId, with the same token, id, userId and offset shape as the other
     * song-list calls.
     */
    public static Flowable<SingleCategoryResponse>getSongsByAlbum(String userToken,
                                                                       String albumId,
                                                                       String userId, String offset){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getSongsByAlbum("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        albumId, userId, offset);

            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }


    /**
     * Lists the tracks of artistId, with offset forwarded as given.
     */
    public static Flowable<SingleCategoryResponse>getSongsByArtist(String userToken,
                                                                       String artistId,
                                                                       String userId, String offset){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getSongsByArtist("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        artistId, userId, offset);

            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }


    /**
     * Lists the tracks of tagId, with offset forwarded as given.
     */
    public static Flowable<SingleCategoryResponse>getSongsByTag(String userToken,
                                                                       String tagId,
                                                                       String userId, String offset){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getSongsByTag("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        tagId, userId, offset);

            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }

    /**
     * Lists the tracks for the genre identified by catId, which is forwarded to the service's
     * getSongsByGenre.
     */
    public static Flowable<SingleCategoryResponse>getSongsByGenre(String userToken,
                                                                       String catId,
                                                                       String userId, String offset){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {

                return RetrofitClient.getApiService().getSongsByGenre("ADMIN_TOKEN_PLACEHOLDER", userToken,
                        catId, userId, offset);

            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }
    
    
    /**
     * Fetches the listening history of userId. Unlike the song-list calls above, it takes no
     * offset argument.
     */
    public static Flowable<SingleCategoryResponse>getHistoryByUser(String userToken,
                                                                  String userId){
        return Flowable.defer(() -> {

            if (!isNetworkConnected(context)){
                return Flowable.error(new Throwable(context.getString(R.string.internet_connection)));
            }

            try {
                return RetrofitClient.getApiService().getHistoryOfUser("ADMIN_TOKEN_PLACEHOLDER", userToken, 
                        userId);

            } catch (Exception e) {
                e.printStackTrace();
                return Flowable.error(new Throwable(e.toString()));
            }


        });
    }
}
