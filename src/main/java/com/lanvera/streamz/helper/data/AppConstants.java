/*
 * Holds the app's shared constants, grouped into nested interfaces whose fields are implicitly
 * public, static and final. The groups cover server URLs and endpoint paths, an HTTP status,
 * SharedPreferences keys, Intent and Bundle keys, flag and default values, sign-up types, tab
 * indices and ad setting keys. Grouping by interface lets one name carry different values, as
 * USER_NAME does in ServerUrl and PreferenceKey. The only method builds the default Glide image
 * request options.
 */
package com.lanvera.streamz.helper.data;

import android.os.Environment;

import com.bumptech.glide.request.RequestOptions;
import com.lanvera.streamz.R;

public class AppConstants {

    /**
     * Full URLs for pages, user account calls and media bases. AUDIO_URL and FULL_IMAGE_URL hold
     * the same base, and THUMB_IMAGE_URL is its thumb subfolder, so moving the uploads folder
     * means editing all three.
     */
    public interface ServerUrl {
        String ROOT_URL =  "https://media.example/streamz/api/";
        String AUDIO_URL = "https://media.example/streamz/uploads/";
        String FULL_IMAGE_URL = "https://media.example/streamz/uploads/";
        String MAIN_URL = "https://media.example/streamz/";
        String THUMB_IMAGE_URL = "https://media.example/streamz/uploads/thumb/";

        String USER_LOGIN = "https://media.example/streamz/api/user/login.php";
        String ABOUT_US = "https://media.example/streamz/about-us.php";
        String PRIVACY_POLICY = "https://media.example/streamz/privacy-policy.php";
        String USER_REG = "https://media.example/streamz/api/user/registration.php";
        String USER_TOKEN = "https://media.example/streamz/api/user-token/add.php";

        String UPDATE_PROFILE = "https://media.example/streamz/api/user/update-profile.php";
        String UPDATE_PASSWORD = "https://media.example/streamz/api/user/update-password.php";
        String UPLOAD_PROFILE_IMAGE = "https://media.example/streamz/api/user/upload-image.php";
        String FORGOT_PASSWORD = "https://media.example/streamz/api/user/forget-password.php";

        String USER_NAME = "YOUR_API_USER";
        String USER_SECRET = "YOUR_API_SECRET";
        String ADMIN_TOKEN = "YOUR_ADMIN_TOKEN";

        /**
         * From here on the values are relative paths with no scheme or host, so each one only
         * forms a request address once it is resolved against a base such as ROOT_URL.
         */
        String ALL_SONGS = "track/all.php";
        String ALL_ARTIST = "artist/all.php";
        String ALL_CATEGORY = "genre/all.php";
        String ALL_ALBUM = "album/all.php";

        String SONGS_BY_ARTIST = "artist/tracks.php";
        String SONGS_BY_ALBUM = "album/tracks.php";
        String SONGS_BY_CATEGORY = "genre/tracks.php";

        String ADD_NEW_PLAYLIST = "playlist/add.php";
        String SAVE_PLAYLIST = "playlist/save.php";
        String UNSAVE_PLAYLIST = "playlist/unsave.php";

        String DELETE_PLAYLIST   = "playlist/delete.php";
        String PLAYLIST_BY_USER = "playlist/by-user.php";
        String ALL_PLAYLIST = "playlist/all.php";
        String SAVE_PLAYLIST_BY_USER = "playlist/saved-by-user.php";

        String SONGS_BY_PLAYLIST = "playlist/tracks.php";

        String SEARCH_SONGS = "search/tracks.php";
        String SAVE_SEARCH_TERM = "search/add.php";
        String RECENT_POPULAR_SEARCH_TERM = "search/get.php";

        String SONGS_BY_TAGS = "tag/tracks.php";

        String MAIN          = "track/main.php";
        String AD_MOB          = "setting/all.php";

        String INCREASE_VIEW_COUNT = "track/played.php";

        String LYRICS            = "track/one.php";

        String FAV_BY_USER  = "favourite/by-user.php";

        String ADD_FAV = "favourite/add.php";

        String REMOVE_FAV   = "favourite/remove.php";

        String HISTORY_BY_USER = "recently-played/by-user.php";

        String RECENTLY_PLAYED_ADD = "recently-played/add.php";

        String SEND_FEED_BACK = "app-feedback/add.php";

        String SONG_ADD_TO_PLAY_LIST = "track/add-to-playlist.php";
        String SONG_REMOVE_FROM_PLAY_LIST = "track/remove-from-playlist.php";
    }

    public interface StatusCode {
        /**
         * Matches the HTTP 200 OK status code.
         */
        int SUCCESS = 200;
    }

    // SharedPreference keys.
    public interface PreferenceKey {
        /**
         * These strings are the stored key names, so changing one makes values saved under the old
         * key unreadable to the app. USER_NAME here is "name", which has nothing to do with
         * ServerUrl.USER_NAME.
         */
        String USER_ID = "user_id";
        String USER_TOKEN = "user_token";
        String USER_NAME = "name";
        String USER_IMAGE = "user_image";


        String IS_REGISTERED = "registered";

        String EMAIL = "email";
        String PASSWORD = "password";
        String NUMBER = "number";
        String GENDER = "gender";

        String USER_TYPE = "user_type";

        String PROFILE_IMAGE = "profile_image";

        String MAIN_RESPONSE = "main_response";

        String NOTIFICATION_STATUS = "notification";

        String ADMIN_ID = "admin_id";
        String VERIFICATION_SIGN_UP = "verification";

        String CURRENT_PAGE_NUMBER_FAV_NUM = "current_page_num_fav_num";

        String CURRENCY_FONT = "font";
        String CURRENCY = "currency";
        String TAZ = "tax";

        String IS_SONG_PLAYING = "is_song_playing";
        String IS_SONG_PAUSE = "is_song_pause";
        String PLAY_LIST = "audioArrayList";
        String IS_SONG_REPEATED = "is_song_repeated";
        String PLAYLIST_ART_ALB_ID = "playlist_album_artist_id";
        String IS_SONG_SHUFFLE = "is_song_shuffle";

        String CAT_ID = "category_id";
        String CATEGORY_MODEL = "cat_model";
        String MUTE_SOUND_CONDITION = "sound_mute";
        String SONG_TYPE = "song_type";

        String IS_LOCAL_SONG = "is_local_song";
        String AUDIO_INDEX = "audioIndex";

        String DOWN_LOAD_SONG_NAME = "down_load_song_name";

    }

    /**
     * Some flags are strings and some are ints, so each must be compared in its own type: MALE,
     * FEMALE and the audio types against strings, and the favourite and saved states against ints.
     * In each pair the first state is 1 and the second is 2, never 0.
     */
    public interface DefaultValue {
        int MINIMUM_CHARACTER = 6;
        int MINIMUM_TEXT_LIMIT = 2;
        int MAXIMUM_TEXT_LIMIT = 20;
        int LOADER_DELAY = 500;
        int DELAY_INTERVAL = 1000;
        int DELAY_INTERVAL_PLAYLIST = 1000;
        int DELAY_INTERVAL_LOADING = 800;
        int DELAY_INTERVAL_VISIBILITY = 30000;

        int CAT_ALL = 0;
        int WELCOME_DELAY = 1000;

        String MALE = "1";
        String FEMALE = "2";
        int DEFAULT_ZERO = 0;

        String TAGS = "tags";
        String PLAYLIST = "playlist";
        String ARTIST_SONGS = "artist_songs";
        String HISTORY_BY_USER = "history_by_user";
        String LOCAL_SONGS = "local_songs";

        String GENRE = "genre";
        String AlBUM_SONGS = "album_songs";

        String MY_PLAYLIST = "my_playlist";

        int FAVOURITED = 1;
        int UNFAVOURITE = 2;

        int SAVED = 1;
        int UNSAVED = 2;

        String AUDIO_TYPE_TRACK = "1";
        String AUDIO_TYPE_YOUTUBE = "2";

        /**
         * Computed once, when DefaultValue is first initialized, from the public Downloads folder
         * on shared storage. Because the field is static and final, it is not read again for the
         * rest of the process.
         */
        String DOWNLOAD_DIRECTORY = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    public interface RegistrationType {
        int MANUAL_SIGN_UP = 1;
        int FACEBOOK_SIGN_UP = 2;
        int GOOGLE_SIGN_UP = 3;
    }

    public interface IntentKeys {
        String USER_ID = "user_id";
        String USER_EMAIL = "user_email";
        String IS_IT_HOME_PAGE = "home_page";
        String TYPE_SONG_LIST = "song_list_type";
        String DOWNLOAD_NOTIFICATION_MESSAGE = "download_notification_message";
        String SONG_RUNING_POSITION = "song_running_position";

        String AUDIO_CONTROLLER_NOTIFICATION = "AudioController";

    }

    public interface BundleKeys {
        String songList = "SongList";
    }

    /**
     * These indices start at 1, not 0.
     */
    public interface TabIndex {
        int RECENTLY_READ = 1;
        int SAVED = 2;
    }

    /**
     * Apart from STATUS_ON, the members hold key names for ad settings rather than the ids
     * themselves. STATUS_ON is the string "1", so any status has to be compared with it as a
     * string.
     */
    public interface AdMobCredential{
        String INTERSTITIAL_APP_ID = "interstitial_app_id";
        String BANNER_APP_ID = "banner_app_id";
        String BANNER_UNIT_ID = "banner_unit_id";
        String INTERSTITIAL_UNIT_ID = "interstitial_unit_id";
        String BANNER_STATUS = "banner_status";
        String INTERSTITIAL_STATUS = "interstitial_status";
        String STATUS_ON = "1";
    }
    /**
     * Builds a new RequestOptions on each call, so a caller can change the returned object without
     * affecting other callers. The same profile drawable is shown while Glide loads and when the
     * load fails.
     */
    public static RequestOptions DefaultRequestOption() {
        return new RequestOptions()
                .placeholder(R.drawable.ic_my_profile_image)
                .error(R.drawable.ic_my_profile_image);
    }
}
