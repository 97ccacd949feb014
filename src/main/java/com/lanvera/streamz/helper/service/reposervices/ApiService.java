/*
 * Declares the app's HTTP API as a Retrofit interface: each method is a POST whose parameters
 * become form fields, or multipart parts for the image upload, and whose response body is
 * converted into the named response type by the converter configured on Retrofit. Every method
 * sends admin_token, and all but userToken also send user_token. Paths without a scheme resolve
 * against the Retrofit base URL, while userToken and the user-account calls give full URLs that
 * bypass it. Methods return either a Call, which runs only when executed or enqueued, or an RxJava
 * Flowable, which needs an RxJava call adapter registered with Retrofit and sends its request on
 * subscription.
 */
package com.lanvera.streamz.helper.service.reposervices;

import com.lanvera.streamz.helper.data.response.AdMobResponse;
import com.lanvera.streamz.helper.data.response.AllSongsResponse;
import com.lanvera.streamz.helper.data.response.CategoryResponse;
import com.lanvera.streamz.helper.data.response.FavouriteResponse;
import com.lanvera.streamz.helper.data.response.FeedbackResponse;
import com.lanvera.streamz.helper.data.response.HomeResponse;
import com.lanvera.streamz.helper.data.response.LyricsResponse;
import com.lanvera.streamz.helper.data.response.SearchTermResponse;
import com.lanvera.streamz.helper.data.response.SignUpResponse;
import com.lanvera.streamz.helper.data.response.SingleCategoryResponse;
import com.lanvera.streamz.helper.data.response.UploadImageResponse;
import com.lanvera.streamz.helper.data.response.UserTokenResponse;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * The only form method without a user_token field; it sends the admin token with the device
     * IP, username and secret to a full URL.
     */
    @FormUrlEncoded
    @POST("https://api-host.example/streamz/api/user-token/add.php")
    Flowable<UserTokenResponse> userToken(@Field("admin_token") String adminToken, @Field("ip_address") String ipAddress, @Field("username") String username, @Field("user_secret") String secret);

    /**
     * Takes no ids or paging fields, only the two tokens, and returns the AdMob settings.
     */
    @FormUrlEncoded
    @POST("setting/all.php")
    Flowable<AdMobResponse> adMobCredential(@Field("admin_token") String adminToken, @Field("user_token") String userToken);

    /**
     * Shares track/main.php with getHomeDataForAlbumsArtist but also sends featured_page, and
     * returns a Call instead of a Flowable.
     */
    @FormUrlEncoded
    @POST("track/main.php")
    Call<HomeResponse> getHomeData(@Field("admin_token") String adminToken, @Field("user_token") String userToken, @Field("featured_page") String featured_page, @Field("user_id") String user_id, @Field("page") String page);

    /**
     * Same path as getHomeData without the featured_page field, so the server receives only
     * user_id and page besides the tokens.
     */
    @FormUrlEncoded
    @POST("track/main.php")
    Flowable<HomeResponse> getHomeDataForAlbumsArtist(@Field("admin_token") String adminToken, @Field("user_token") String userToken, @Field("user_id") String user_id, @Field("page") String page);

    /**
     * Records a search term; it has no user_id field, so the term is not tied to a user by this
     * request.
     */
    @FormUrlEncoded
    @POST("search/add.php")
    Flowable<FeedbackResponse> getAddSearchTerm(@Field("admin_token") String adminToken, @Field("user_token") String userToken, @Field("searched") String searched);

    @FormUrlEncoded
    @POST("genre/all.php")
    Flowable<CategoryResponse> getAllCategory(@Field("admin_token") String adminToken, @Field("user_token") String userToken);

    /**
     * Identical path and fields to getSongsByGenre; only the return type differs, a Call here and
     * a Flowable there.
     */
    @FormUrlEncoded
    @POST("genre/tracks.php")
    Call<SingleCategoryResponse> getSingleCategorySongs(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("genre_id") String genre_id, @Field("user_id") String user_id, @Field("page") String page);

    /**
     * Takes the same five fields as getSongRemoveFromPlayList, so a track and playlist pair can be
     * added and removed with one set of values.
     */
    @FormUrlEncoded
    @POST("track/add-to-playlist.php")
    Flowable<FavouriteResponse> getSingleSongAddToPlayList(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("track_id") String track_id, @Field("playlist_id") String playlist_id, @Field("user_id") String user_id);

    /**
     * Favourites are keyed only by track_id and user_id; getRemoveFromFav takes the same pair.
     */
    @FormUrlEncoded
    @POST("favourite/add.php")
    Flowable<FavouriteResponse> getAddToFav(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("track_id") String track_id, @Field("user_id") String user_id);

    /**
     * Mirrors getSingleSongAddToPlayList on the remove endpoint with the same fields.
     */
    @FormUrlEncoded
    @POST("track/remove-from-playlist.php")
    Flowable<FavouriteResponse> getSongRemoveFromPlayList(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("track_id") String track_id, @Field("playlist_id") String playlist_id, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("favourite/remove.php")
    Flowable<FavouriteResponse> getRemoveFromFav(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("track_id") String track_id, @Field("user_id") String user_id);

    /**
     * Adds a track to the user's history; getHistoryOfUser reads it back.
     */
    @FormUrlEncoded
    @POST("recently-played/add.php")
    Flowable<FavouriteResponse> getRecentlyPlayed(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("track_id") String track_id, @Field("user_id") String user_id);

    /**
     * Takes no page field, so the whole history arrives in a single response.
     */
    @FormUrlEncoded
    @POST("recently-played/by-user.php")
    Flowable<SingleCategoryResponse> getHistoryOfUser(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("user_id") String user_id);

    /**
     * Sends only the two tokens, so the terms returned are not filtered by user.
     */
    @FormUrlEncoded
    @POST("search/get.php")
    Flowable<SearchTermResponse> getRecentPopularSearchTerm(@Field("admin_token") String adminToken, @Field("user_token") String userToken);

    /**
     * Paged by page but, unlike the other track lists, sends no user_id.
     */
    @FormUrlEncoded
    @POST("search/tracks.php")
    Flowable<SingleCategoryResponse> getSearchSongs(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("searched") String searched, @Field("page") String page);

    /**
     * The album, playlist, artist, genre and tag track lists share one shape: tokens, the id under
     * its own field name, user_id and page.
     */
    @FormUrlEncoded
    @POST("album/tracks.php")
    Flowable<SingleCategoryResponse> getSongsByAlbum(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("album_id") String album_id, @Field("user_id") String user_id, @Field("page") String page);

    @FormUrlEncoded
    @POST("playlist/tracks.php")
    Flowable<SingleCategoryResponse> getSongsByPlayList(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("playlist_id") String playlist_id, @Field("user_id") String user_id, @Field("page") String page);

    @FormUrlEncoded
    @POST("artist/tracks.php")
    Flowable<SingleCategoryResponse> getSongsByArtist(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("artist_id") String artist_id, @Field("user_id") String user_id, @Field("page") String page);

    @FormUrlEncoded
    @POST("genre/tracks.php")
    Flowable<SingleCategoryResponse> getSongsByGenre(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("genre_id") String genre_id, @Field("user_id") String user_id, @Field("page") String page);

    @FormUrlEncoded
    @POST("tag/tracks.php")
    Flowable<SingleCategoryResponse> getSongsByTag(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("tag_id") String tag_id, @Field("user_id") String user_id, @Field("page") String page);

    /**
     * Returns a Call with user_id and page, unlike the by-user playlist lists below, which have no
     * page field and return Flowables.
     */
    @FormUrlEncoded
    @POST("playlist/all.php")
    Call<CategoryResponse> getALlPlayList(@Field("admin_token") String adminToken, @Field("user_token") String userToken, @Field("user_id") String user_id, @Field("page") String page);

    /**
     * Playlists the user created; getSavePlayListByUser returns those the user saved, and neither
     * takes a page.
     */
    @FormUrlEncoded
    @POST("playlist/by-user.php")
    Flowable<CategoryResponse> getCreatedPlayListByUser(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("playlist/saved-by-user.php")
    Flowable<CategoryResponse> getSavePlayListByUser(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("user_id") String user_id);

    /**
     * Saving and unsaving take the same playlist_id and user_id pair.
     */
    @FormUrlEncoded
    @POST("playlist/save.php")
    Flowable<FavouriteResponse> getSavePlayList(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("playlist_id") String playlist_id, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("playlist/unsave.php")
    Flowable<FavouriteResponse> getUnSavePlayListByUser(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("playlist_id") String playlist_id, @Field("user_id") String user_id);


    /**
     * Uses the same fields as save and unsave; the outcome comes back as a FavouriteResponse like
     * the other playlist changes.
     */
    @FormUrlEncoded
    @POST("playlist/delete.php")
    Flowable<FavouriteResponse> getDeletePlayList(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("playlist_id") String playlist_id, @Field("user_id") String user_id);

    /**
     * The playlist_id argument is sent under the field name "id", not "playlist_id".
     */
    @FormUrlEncoded
    @POST("playlist/add.php")
    Flowable<FavouriteResponse> getAddNewPlayList(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("title") String title, @Field("id") String playlist_id, @Field("user_id") String user_id);


    /**
     * Albums and artists are paged but take no user_id, unlike getAllSongs.
     */
    @FormUrlEncoded
    @POST("album/all.php")
    Call<CategoryResponse> getAllAlbum(@Field("admin_token") String adminToken, @Field("user_token") String userToken, @Field("page") String page);

    @FormUrlEncoded
    @POST("artist/all.php")
    Call<CategoryResponse> getAllArtists(@Field("admin_token") String adminToken, @Field("user_token") String userToken, @Field("page") String page);

    /**
     * Returns a Call, like the other paged lists that also use Call.
     */
    @FormUrlEncoded
    @POST("track/all.php")
    Call<AllSongsResponse> getAllSongs(@Field("admin_token") String adminToken, @Field("user_token") String userToken, @Field("user_id") String user_id, @Field("page") String page);

    /**
     * Fetches one track by "id" from track/one.php, read as a LyricsResponse.
     */
    @FormUrlEncoded
    @POST("track/one.php")
    Call<LyricsResponse> getLyrics(@Field("admin_token") String adminToken, @Field("user_token") String userToken, @Field("id") String id);

    /**
     * Returns all of the user's favourite tracks in one response, with no page field.
     */
    @FormUrlEncoded
    @POST("favourite/by-user.php")
    Flowable<SingleCategoryResponse> getFavSongsByUser(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("user_id") String user_id);

    /**
     * Feedback carries an email field of its own and no user_id, so it is not linked to the
     * signed-in user by this call.
     */
    @FormUrlEncoded
    @POST("app-feedback/add.php")
    Flowable<FeedbackResponse> sendFeedBack(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("feedback") String feedback, @Field("email") String email);

    /**
     * Reports a play of a track for a user at track/played.php, reusing FavouriteResponse for the
     * result.
     */
    @FormUrlEncoded
    @POST("track/played.php")
    Flowable<FavouriteResponse> getInCreaseViewCount(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("track_id") String track_id, @Field("user_id") String user_id);

    /**
     * The password goes as a plain form field in the POST body over the full URL given here.
     */
    @FormUrlEncoded
    @POST("https://api-host.example/streamz/api/user/login.php")
    Flowable<SignUpResponse> signIn(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("email") String email, @Field("password") String password);

    /**
     * Registration has type and social_id fields but no password field, with gender sent as a
     * string.
     */
    @FormUrlEncoded
    @POST("https://api-host.example/streamz/api/user/registration.php")
    Flowable<SignUpResponse> signUp(@Field("admin_token") String adminToken, @Field("user_token") String userToken, @Field("type") String type
            , @Field("social_id") String social_id, @Field("username") String username, @Field("email") String email, @Field("gender") String gender);

    /**
     * Needs only the email besides the tokens.
     */
    @FormUrlEncoded
    @POST("https://api-host.example/streamz/api/user/forget-password.php")
    Flowable<SignUpResponse> forGotPassword(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("email") String email);

    /**
     * The user id is sent under the field name "id", as updatePassword does.
     */
    @FormUrlEncoded
    @POST("https://api-host.example/streamz/api/user/update-profile.php")
    Flowable<SignUpResponse> updateProfile(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("id") String user_id, @Field("username") String username, @Field("gender") String gender);

    /**
     * The "password" field carries the current password, and new_password and confirm_password go
     * as separate fields.
     */
    @FormUrlEncoded
    @POST("https://api-host.example/streamz/api/user/update-password.php")
    Flowable<SignUpResponse> updatePassword(@Field("admin_token") String adminToken, @Field("user_token") String userToken
            , @Field("id") String user_id, @Field("password") String current_password, @Field("new_password") String new_password, @Field("confirm_password") String confirm_password);

    /**
     * Multipart upload: the named parts take RequestBody, so callers must wrap each string, and
     * the unnamed file part must be a MultipartBody.Part carrying its own form name and file name.
     */
    @Multipart
    @POST("https://api-host.example/streamz/api/user/upload-image.php")
    Flowable<UploadImageResponse> uploadImage(@Part("admin_token") RequestBody adminToken,
                                              @Part("user_token") RequestBody userToken,
                                              @Part("id") RequestBody user_id,
                                              @Part MultipartBody.Part file);


}
