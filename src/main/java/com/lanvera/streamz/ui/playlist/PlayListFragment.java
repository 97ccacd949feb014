/*
 * Shows one list of songs and lets the user play, favourite, download, inspect and file them into
 * playlists. The list can come from a user playlist, a server playlist, an album, an artist, a
 * tag, a genre, listening history or the device. Callers first set static fields through
 * getLocalSongs or runServerPlayList; startUI then reads them, and getData sends one view-model
 * request per list type and registers the observer that fills the adapter and
 * mMusicLibraryModelList. Row taps build a JcAudio playlist from that same list for MainActivity.
 * The option popup starts actions whose replies return through observers that read fields set just
 * before the request.
 */
package com.lanvera.streamz.ui.playlist;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.jean.jcplayer.model.JcAudio;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.lanvera.ext.strom.application.ui.base.BaseFragment;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.FragmentPlaylistSongsBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.data.response.CategoryResponse;
import com.lanvera.streamz.helper.data.response.FavouriteResponse;
import com.lanvera.streamz.helper.data.response.LyricsResponse;
import com.lanvera.streamz.helper.data.response.SingleCategoryResponse;
import com.lanvera.streamz.helper.service.reposervices.ApiService;
import com.lanvera.streamz.helper.service.retrofit.RetrofitClient;
import com.lanvera.streamz.helper.util.AppDownloadManager;
import com.lanvera.streamz.helper.util.DialogUtility;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.ui.category.MyPlaylistAdapter;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.main.MediaCrossButtonClicked;
import com.lanvera.streamz.ui.manualsearch.SearchFragment;
import com.lanvera.streamz.ui.setting.SettingActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MediaCrossButtonClicked so that MainActivity can report presses of the small player's
 * close button. startUI registers this instance with the activity.
 */
public class PlayListFragment extends BaseFragment implements MediaCrossButtonClicked {

    private SongListAdapter mAdapter;
    private FragmentPlaylistSongsBinding mBinding;
    private PlayListViewModel mViewModel;
    /**
     * Read from the "registered" preference in startUI. Favourite, download, add-to-playlist and
     * remove actions run only when it is true; otherwise they show the sign-in dialog.
     */
    boolean isRegistered;
    /**
     * Static, so every instance shares the token that the last startUI read. It is sent with every
     * request.
     */
    static String userToken;
    /**
     * Read from the "user_id" preference and always sent as a string by appending "", so 42 is
     * sent as "42".
     */
    int userId;
    private Loader mLoader;
    /**
     * Filled by observeMyCreatedPlaylist. It stays null until the first successful reply, and the
     * add-to-playlist dialog then opens with an empty list.
     */
    private List<CategoryModel> mMyCreatedPlaylist;
    /**
     * Track chosen in the add-to-playlist action. observeNewCreatedAPlaylist reads it after a new
     * playlist is created and adds the track to that playlist.
     */
    private String mTrackIdAddToPlaylist;

    /**
     * Rebuilt on each row tap: it is cleared first, then refilled from the shown list, so an index
     * from the adapter selects the matching entry.
     */
    ArrayList<JcAudio> jcAudios = new ArrayList<>();
    /**
     * Index of the row whose option icon was tapped last.
     */
    int mIndexRemoveItem;
    /**
     * Set only when getData handles "my_playlist". It decides whether the popup offers removal
     * from the playlist instead of adding to one.
     */
    private boolean isMyPlayList;
    /**
     * Song targeted by the latest favourite or remove action. The reply observers update or remove
     * this object, so a second action started before the first reply arrives moves the target.
     */
    private MusicLibraryModel mMusicLibraryModel;
    private MediaPlayer mMediaPlayer;
    /**
     * Static flag set to true by getLocalSongs and false by runServerPlayList. A row tap uses it
     * to choose file-path playback or URL playback.
     */
    static boolean isLocalSong;

    /**
     * The static list type and id are set by the two static setters before the fragment starts.
     * They outlive any single instance, so a new instance shows whatever the last setter call
     * left.
     */
    static String sSongListType;
    static String sId;
    /**
     * The list currently shown. Row taps look up songs in it by adapter position, so every
     * observer points it at the same list it gives the adapter.
     */
    private static List<MusicLibraryModel> mMusicLibraryModelList = new ArrayList<>();
    private static String mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_playlist_songs;
    }

    /**
     * Prepares a device-song list. It keeps a copy of the caller's list, so the clears below leave
     * the caller's list alone, marks the source as local and records type and title for the next
     * startUI. modelList must be non-null, because its size is logged.
     */
    public static void getLocalSongs(String type, List<MusicLibraryModel> modelList, String title) {

        // Clears the previous list in place, which also empties that list for any other code
        // holding the same object.
        if (mMusicLibraryModelList != null) {
            mMusicLibraryModelList.clear();
        }

        mMusicLibraryModelList = new ArrayList<>(modelList);

        Log.d("Playlist", "" + modelList.size());

        isLocalSong = true;
        sSongListType = type;
        mTitle = title;
    }

    /**
     * Prepares a server-backed list. id is the playlist, album, artist, tag or genre id that
     * getData sends, and the old list is emptied so earlier rows do not remain. id must be
     * non-null, because Android's Log rejects a null message.
     */
    public static void runServerPlayList(String type, String id, String title) {

        if (mMusicLibraryModelList != null) {
            mMusicLibraryModelList.clear();
        }

        sId = id;
        isLocalSong = false;
        sSongListType = type;
        mTitle = title;
        Log.d("id_tag", id);
    }

    /**
     * Runs the setup in order: binding, view model, loader and adapter must exist before the click
     * wiring and getData use them. The token and user id must be read before the two requests that
     * send them.
     */
    @Override
    protected void startUI() {
        mBinding = (FragmentPlaylistSongsBinding) getViewDataBinding();
        mViewModel = ViewModelProviders.of(this).get(PlayListViewModel.class);
        mLoader = new Loader(getActivity());
        MainActivity.hideBottomBar();
        initToolbar();
        initAdapter();
        adapterItemClick();
        userToken = SharedPref.getSharedPref(getActivity()).read("user_token");
        // Saves the current list type and id under shared-preference keys. sId stays as the last
        // server value, or null, for local songs and history.
        SharedPref.getSharedPref(getActivity()).write("song_type", sSongListType);
        SharedPref.getSharedPref(getActivity()).write("playlist_album_artist_id", sId);
        isRegistered = SharedPref.getSharedPref(getActivity()).readBoolean("registered");
        userId = SharedPref.getSharedPref(getActivity()).readInt("user_id");
        mBinding.progressBarLoading.setVisibility(View.VISIBLE);
        // Fetches the user's own playlists at the start so the add-to-playlist dialog has them.
        // observeMyCreatedPlaylist stops the loader when the reply arrives.
        mViewModel.getMyCreatedPlaylistByUser(userToken, userId + "");
        getData();
        // These observers are registered after the requests are sent. LiveData hands the latest
        // value to a new observer, so a reply that arrives first is still delivered.
        observeRemoveSongFromPlaylist();
        observeMyCreatedPlaylist();
        observeSingleSongAddToPlaylist();
        observeNewCreatedAPlaylist();
        ((MainActivity) getActivity()).setMediaCrossButtonClicked(this);
    }

    /**
     * Handles the "my_playlist" reply. On status 200 with songs it replaces the adapter rows and
     * the shared list; on status 200 with no songs it shows the empty view. The spinner is hidden
     * on every delivery, including null and error replies. It observes the same LiveData as
     * observeServerPlayListData.
     */
    private void observeMyListPlayListData() {
        mViewModel.songsByPlaylistIDLiveData.observe(this, new Observer<SingleCategoryResponse>() {
            @Override
            public void onChanged(SingleCategoryResponse singleCategoryResponse) {
                if (singleCategoryResponse != null) {
                    if (singleCategoryResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (singleCategoryResponse.modelList != null && !singleCategoryResponse.modelList.isEmpty()) {
                            if (mAdapter != null) {
                                mAdapter.clear();
                            }
                            mAdapter.addItems(singleCategoryResponse.modelList);
                            // Keeps the shared list pointing at the list the adapter just
                            // received, so row indexes select the right song.
                            mMusicLibraryModelList = singleCategoryResponse.modelList;

                        } else {
                            mBinding.emptyId.setVisibility(View.VISIBLE);
                        }
                    }
                }
                mBinding.progressBarLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Handles the artist reply the same way: on status 200 it shows the songs, or the empty view
     * if there are none, and it always hides the spinner.
     */
    private void observeServerArtistSongsData() {

        mViewModel.songsByArtistIDLiveData.observe(this, new Observer<SingleCategoryResponse>() {
            @Override
            public void onChanged(SingleCategoryResponse singleCategoryResponse) {
                if (singleCategoryResponse != null) {
                    if (singleCategoryResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (singleCategoryResponse.modelList != null && !singleCategoryResponse.modelList.isEmpty()) {
                            if (mAdapter != null) {
                                mAdapter.clear();
                            }
                            mAdapter.addItems(singleCategoryResponse.modelList);
                            mMusicLibraryModelList = singleCategoryResponse.modelList;
                        } else {
                            mBinding.emptyId.setVisibility(View.VISIBLE);
                        }


                    }
                }
                mBinding.progressBarLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Handles the tag reply with the same rules: replace the rows on a non-empty 200 reply, show
     * the empty view on an empty one, and hide the spinner in every case.
     */
    private void observeServerTagSongsData() {

        mViewModel.songsByTagIdLiveData.observe(this, new Observer<SingleCategoryResponse>() {
            @Override
            public void onChanged(SingleCategoryResponse singleCategoryResponse) {
                if (singleCategoryResponse != null) {
                    if (singleCategoryResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (singleCategoryResponse.modelList != null && !singleCategoryResponse.modelList.isEmpty()) {
                            if (mAdapter != null) {
                                mAdapter.clear();
                            }
                            mAdapter.addItems(singleCategoryResponse.modelList);
                            mMusicLibraryModelList = singleCategoryResponse.modelList;
                        } else {
                            mBinding.emptyId.setVisibility(View.VISIBLE);
                        }

                    }
                }
                mBinding.progressBarLoading.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Handles the genre reply with the same rules. A reply other than 200 leaves the current rows
     * in place and only hides the spinner.
     */
    private void observeServerGenreSongsData() {
        mViewModel.songsByGenreIdLiveData.observe(this, new Observer<SingleCategoryResponse>() {
            @Override
            public void onChanged(SingleCategoryResponse singleCategoryResponse) {
                if (singleCategoryResponse != null) {
                    if (singleCategoryResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (singleCategoryResponse.modelList != null && !singleCategoryResponse.modelList.isEmpty()) {
                            if (mAdapter != null) {
                                mAdapter.clear();
                            }
                            mAdapter.addItems(singleCategoryResponse.modelList);
                            mMusicLibraryModelList = singleCategoryResponse.modelList;
                        } else {
                            mBinding.emptyId.setVisibility(View.VISIBLE);
                        }
                    }

                }
                mBinding.progressBarLoading.setVisibility(View.GONE);
            }

        });
    }


    /**
     * Handles the album reply with the same rules, and keeps mMusicLibraryModelList in line with
     * the adapter so playback indexes stay valid.
     */
    private void observeServerAlbumSongsData() {

        mViewModel.songsByAlbumIDLiveData.observe(this, new Observer<SingleCategoryResponse>() {
            @Override
            public void onChanged(SingleCategoryResponse singleCategoryResponse) {
                if (singleCategoryResponse != null) {
                    if (singleCategoryResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (singleCategoryResponse.modelList != null && !singleCategoryResponse.modelList.isEmpty()) {
                            if (mAdapter != null) {
                                mAdapter.clear();
                            }
                            mAdapter.addItems(singleCategoryResponse.modelList);
                            mMusicLibraryModelList = singleCategoryResponse.modelList;
                        } else {
                            mBinding.emptyId.setVisibility(View.VISIBLE);
                        }

                    }
                }
                mBinding.progressBarLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Handles the listening-history reply, which is requested without an id but otherwise follows
     * the same replace, empty-view and spinner rules.
     */
    private void observeHistoryOfUser() {
        mViewModel.historyOfUserLiveData.observe(this, new Observer<SingleCategoryResponse>() {
            @Override
            public void onChanged(SingleCategoryResponse categoryResponse) {
                if (categoryResponse != null) {
                    if (categoryResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (categoryResponse.modelList != null && !categoryResponse.modelList.isEmpty()) {
                            if (mAdapter != null) {
                                mAdapter.clear();
                            }
                            mAdapter.addItems(categoryResponse.modelList);
                            mMusicLibraryModelList = categoryResponse.modelList;
                        } else {
                            mBinding.emptyId.setVisibility(View.VISIBLE);
                        }

                    }
                }
                mBinding.progressBarLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Second step of "create new playlist". When creation succeeds, the reply's allSongsModel.id
     * is the new playlist id, and it is used to add the pending track. A non-200 reply or a reply
     * without a model is ignored without a message.
     */
    private void observeNewCreatedAPlaylist() {
        mViewModel.addNewPlaylistLiveData.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {

                if (favouriteResponse != null) {
                    if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (favouriteResponse.favouriteModel != null) {
                            // If no track is pending, only the server's message is shown and no
                            // add request is sent.
                            if (mTrackIdAddToPlaylist != null) {
                                mViewModel.getSingleSongAddToPlayList(userToken, mTrackIdAddToPlaylist,
                                        favouriteResponse.favouriteModel.id, userId + "");

                                Toaster.showLong(getActivity().getResources().getString(R.string.created_success));
                            } else {
                                Toaster.showLong(favouriteResponse.message);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Reports the add-track result. Status 200 with a model shows the success text; any other
     * outcome shows the server's own message.
     */
    private void observeSingleSongAddToPlaylist() {
        mViewModel.addSingleSongToMyPlaylistLiveData.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {
                if (favouriteResponse != null) {

                    if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (favouriteResponse.favouriteModel != null) {
                            Toaster.showLong(getActivity().getResources().getString(R.string.added_succ));
                        } else {
                            Toaster.showLong(favouriteResponse.message);
                        }
                    } else {
                        Toaster.showLong(favouriteResponse.message);
                    }

                }
            }
        });
    }

    /**
     * Caches the user's playlists for the add dialog. It runs at start and again each time an
     * option icon is tapped, and the loader is stopped on every delivery, even a failed one.
     */
    private void observeMyCreatedPlaylist() {
        mViewModel.createdPlaylistByUserLiveData.observe(this, new Observer<CategoryResponse>() {
            @Override
            public void onChanged(CategoryResponse categoryResponse) {

                if (categoryResponse != null) {
                    if (categoryResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (categoryResponse.modelList != null) {
                            mMyCreatedPlaylist = categoryResponse.modelList;
                        }
                    }
                }
                mLoader.stopLoader();
            }
        });
    }


    /**
     * On status 200 it removes mMusicLibraryModel, set when remove was chosen, from the adapter.
     * Any other status shows the "cannot delete" text and keeps the row.
     */
    private void observeRemoveSongFromPlaylist() {
        mViewModel.songsRemoveFromPlayListLiveData.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {

                if (favouriteResponse != null) {
                    if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        Toaster.showLong(getResources().getString(R.string.remove_fav));
                        mAdapter.removeItem(mMusicLibraryModel);
                    } else {
                        Toaster.showLong(getResources().getString(R.string.can_not_delete_playlist));
                    }
                }
            }
        });
    }

    /**
     * Unfavourite reply. Status 2 marks the song as not favourited (doFavUnFavTrack adds only when
     * the flag is 2), and the adapter is redrawn so the row shows the new state.
     */
    private void observeRemoveFromFavData() {
        mViewModel.removeSongFavLiveDataInAllSongs.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {

                if (favouriteResponse != null) {
                    if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {

                        mMusicLibraryModel.setFavourited(AppConstants.DefaultValue.UNFAVOURITE);
                        mAdapter.notifyDataSetChanged();

                        Toaster.showLong(getActivity().getResources().getString(R.string.unfavourited));

                    } else {
                        Toaster.showLong(favouriteResponse.message);
                    }
                }
            }
        });
    }

    /**
     * Favourite reply. It sets the flag to 1, redraws the rows and shows the favourited text; a
     * reply other than 200 shows the server message instead.
     */
    private void observeAddToFavData() {
        mViewModel.addSongToFavLiveDataInAllSongs.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {
                if (favouriteResponse != null) {
                    Log.d("favResponse", "" + favouriteResponse.message);

                    if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        mMusicLibraryModel.setFavourited(AppConstants.DefaultValue.FAVOURITED);
                        mAdapter.notifyDataSetChanged();

                        Toaster.showLong(getActivity().getResources().getString(R.string.favourited));

                    } else {
                        Toaster.showLong(favouriteResponse.message);
                    }
                }
            }
        });
    }

    /**
     * Toggles the favourite state from the current flag. A flag of 2 sends an add request; any
     * other value sends a remove request. The id sent is getAlbumId(), the same value used as the
     * track id elsewhere, and each reply observer is registered once per fragment, after the first
     * request.
     */
    private void doFavUnFavTrack(MusicLibraryModel musicLibraryModel) {
        if (isRegistered) {
            if (musicLibraryModel.getFavourited() == AppConstants.DefaultValue.UNFAVOURITE) {
                mViewModel.addSongToFav(userToken, musicLibraryModel.getAlbumId(), userId + "");
                if (!mViewModel.addSongToFavLiveDataInAllSongs.hasObservers()) {
                    observeAddToFavData();
                }
            } else {
                mViewModel.removeSongsFromFav(userToken, musicLibraryModel.getAlbumId(), userId + "");
                if (!mViewModel.removeSongFavLiveDataInAllSongs.hasObservers()) {
                    observeRemoveFromFavData();
                }
            }

        } else {
            DialogUtility.showSignInAlertDialog((AppCompatActivity) getActivity(), getResources().getString(R.string.login_promt_dialog) + "");
        }
    }

    /**
     * Loads the list for sSongListType. It first empties the adapter and, unless device songs were
     * supplied through getLocalSongs, the shared list, then sends one request per type and
     * registers its observer. For example, "album_songs" with sId "7" calls
     * getSongsByAlbum(token, "7", userId, "") and observeServerAlbumSongsData. A type not listed
     * sends nothing, and the spinner from startUI stays visible; a null type hides the spinner.
     */
    void getData() {
        if (sSongListType != null) {
            if (mAdapter != null) {
                mAdapter.clear();
            }
            if (mMusicLibraryModelList != null && !isLocalSong) {
                mMusicLibraryModelList.clear();
            }

            switch (sSongListType) {

                // Sends the same request as "playlist", but also sets isMyPlayList so that the
                // popup offers removal and an empty result shows the empty view.
                case "my_playlist":
                    mViewModel.getSongsByPlayList(userToken, sId, userId + "", "");
                    observeMyListPlayListData();
                    isMyPlayList = true;

                    break;

                case "playlist":
                    mViewModel.getSongsByPlayList(userToken, sId, userId + "", "");
                    observeServerPlayListData();
                    break;
                case "album_songs":
                    mViewModel.getSongsByAlbum(userToken, sId, userId + "", "");
                    observeServerAlbumSongsData();
                    break;
                case "artist_songs":
                    mViewModel.getSongsByArtist(userToken, sId, userId + "", "");
                    observeServerArtistSongsData();
                    break;
                // History is tied to the user alone, so sId is not sent.
                case "history_by_user":
                    mViewModel.getListeningSongsHistoryOfUser(userToken, userId + "");
                    observeHistoryOfUser();
                    break;
                case "tags":
                    mViewModel.getSongsByTags(userToken, sId, userId + "", "");
                    observeServerTagSongsData();
                    break;
                case "genre":
                    mViewModel.getSongsByGenre(userToken, sId, userId + "", "");
                    observeServerGenreSongsData();
                    break;
                // Device songs are read only when isLocalSong is set. The spinner is hidden right
                // after, because a device scan reports later through observeLocalData.
                case "local_songs":
                    mBinding.progressBarLoading.setVisibility(View.VISIBLE);

                    if (isLocalSong) {
                        if (mMusicLibraryModelList != null) {
                            if (mMusicLibraryModelList.size() > 0) {
                                mAdapter.addItems(mMusicLibraryModelList);
                            } else {
                                getLocalSongsData();
                            }
                        }

                        Log.d("LocalSong", "songs");

                        mBinding.progressBarLoading.setVisibility(View.GONE);
                    }

                    break;
            }
        } else {
            mBinding.progressBarLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for read access to external storage through Dexter. Only on a grant does the view model
     * scan the device and the observer attach; a denial leaves the list empty with no message.
     */
    private void getLocalSongsData() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        mViewModel.getLocalSongs();
                        observeLocalData();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    }
                }).check();
    }

    /**
     * Adds the scanned songs without clearing the adapter first and makes them the shared list
     * used for playback.
     */
    private void observeLocalData() {
        mViewModel.mLocalSongListMutableLiveData.observe(this, new Observer<List<MusicLibraryModel>>() {
            @Override
            public void onChanged(List<MusicLibraryModel> musicLibraryModelsList) {
                if (musicLibraryModelsList != null) {
                    mMusicLibraryModelList = musicLibraryModelsList;
                    mAdapter.addItems(musicLibraryModelsList);
                }
            }

        });
    }

    /**
     * Handles the plain "playlist" reply. Unlike the my-playlist observer, it accepts an empty
     * list, so the adapter is cleared and the empty view is not shown.
     */
    private void observeServerPlayListData() {
        mViewModel.songsByPlaylistIDLiveData.observe(this, new Observer<SingleCategoryResponse>() {
            @Override
            public void onChanged(SingleCategoryResponse singleCategoryResponse) {
                if (singleCategoryResponse != null) {
                    if (singleCategoryResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (singleCategoryResponse.modelList != null) {

                            if (mAdapter != null) {
                                mAdapter.clear();
                            }
                            mMusicLibraryModelList = singleCategoryResponse.modelList;
                            mAdapter.addItems(singleCategoryResponse.modelList);
                        }
                    }
                }
                mBinding.progressBarLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets the toolbar title from the static title.
     */
    private void setTitleDynamic(String title) {
        mBinding.toolbar.toolbarSimple.setTitle(title);
    }


    /**
     * Builds a file-based JcAudio playlist. Each song is turned into Gson JSON that serves as the
     * JcAudio title, and its music path is the source; JcAudio.createFromFilePath and initPlaylist
     * come from the JcPlayer library. jcAudios must be empty on entry so that position lines up;
     * tapping the third row (position 2) starts jcAudios.get(2).
     */
    private void setLocalSongsToPlaylist(List<MusicLibraryModel> itemList, MusicLibraryModel item, int position) {

        for (MusicLibraryModel musicLibraryModel : itemList) {
            Gson gson = new Gson();
            String json = gson.toJson(musicLibraryModel);
            jcAudios.add(JcAudio.createFromFilePath(json, musicLibraryModel.getMusicPath()));
        }

        if (jcAudios != null) {
            try {
                mBinding.jcplayer.initPlaylist(jcAudios, null);

                JcAudio mJcAudio = jcAudios.get(position);

                MainActivity.startPlayListByJcPlayer(item, mJcAudio);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a URL-based JcAudio playlist for server songs in the same way. Songs that are null or
     * have no music path are skipped, so only playable entries reach initPlaylist before the
     * tapped one is handed to MainActivity.
     */
    private void setDataToListen(List<MusicLibraryModel> itemList, MusicLibraryModel item, int position) {

        for (MusicLibraryModel musicLibraryModel : itemList) {
            Gson gson = new Gson();
            if (musicLibraryModel != null && musicLibraryModel.getMusicPath() != null && !musicLibraryModel.getMusicPath().isEmpty()) {
                String jsonData = gson.toJson(musicLibraryModel);
                jcAudios.add(JcAudio.createFromURL(jsonData, musicLibraryModel.getMusicPath()));
            }
        }

        if (jcAudios != null) {
            mBinding.jcplayer.initPlaylist(jcAudios, null);

            // Songs without a music path are skipped, so the tapped one is found by its path.
            for (JcAudio mJcAudio : jcAudios) {
                if (mJcAudio.getPath().equals(item.getMusicPath())) MainActivity.startPlayListByJcPlayer(item, mJcAudio);
            }
        }
    }

    private void setSmallVisualizer() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.RECORD_AUDIO)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        mMediaPlayer.getAudioSessionId();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    }
                }).check();
    }


    /**
     * Handles the two tappable views of a row, which the adapter reports with the row's index.
     */
    private void adapterItemClick() {
        mAdapter.setItemClickListener(new ItemClickListener<MusicLibraryModel>() {
            @Override
            public void onItemClick(View v, MusicLibraryModel item) {

            }

            @Override
            public void onItemClick(View v, MusicLibraryModel item, int index) {
                switch (v.getId()) {
                    // A tap on the row body empties jcAudios before rebuilding it, so that old
                    // entries cannot move the index, then starts playback through the local or the
                    // URL path.
                    case R.id.constraint_playlist_main:
                        if (jcAudios != null) {
                            jcAudios.clear();
                        }
                        try {
                            Thread.sleep(500);
                            if (isLocalSong) {
                                setLocalSongsToPlaylist(mMusicLibraryModelList, item, index);
                            } else {
                                setDataToListen(mMusicLibraryModelList, item, index);
                            }
                            checkSmallMediaPlayerVisibility();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }


                        break;
                    // A tap on the option icon opens the popup, refreshes the user's playlists for
                    // a possible add, and records the row index.
                    case R.id.image_my_playlist_option:
                        openPopupMenu(v, item);
                        mViewModel.getMyCreatedPlaylistByUser(userToken, userId + "");
                        observeMyCreatedPlaylist();
                        mIndexRemoveItem = index;
                        break;
                }
            }
        });
    }

    /**
     * Asks for write access to external storage. On a grant it starts AppDownloadManager.download
     * with the song's music path and the song name passed twice; a denial does nothing.
     */
    private void getPermission(MusicLibraryModel item) {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        AppDownloadManager.download(item.getMusicPath(), item.getSongName(), item.getSongName(), getActivity(), item);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    }
                }).check();
    }



    /**
     * Builds the per-song popup. The menu resource depends on isMyPlayList, and the first item's
     * title is set to favourite or unfavourite from the song's flag.
     */
    private void openPopupMenu(View view, MusicLibraryModel musicLibraryModel) {

        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        // this line add menu resource to the menu
        if (isMyPlayList) {
            popupMenu.inflate(R.menu.menu_popup_fav_download_remove_from_playlist);
        } else {
            popupMenu.inflate(R.menu.menu_popup_fav_download_add_playlist);
        }

        // Flag 2 means not favourited, so the first item offers "fav"; any other value offers
        // "unfav".
        if (musicLibraryModel.getFavourited() == AppConstants.DefaultValue.UNFAVOURITE) {
            setTextFavouriteUnfaviouriteText(popupMenu, getActivity().getResources().getString(R.string.fav));
        } else {
            setTextFavouriteUnfaviouriteText(popupMenu, getActivity().getResources().getString(R.string.unfav));
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    // Lyrics and description fetch the song data directly and open a dialog. The
                    // loader shown here is stopped in the Retrofit callback.
                    case R.id.item_lyrics:
                        mLoader.show();
                        observeShowLyricsData(musicLibraryModel.getAlbumId());
                        break;
                    case R.id.item_description:
                        mLoader.show();
                        observeShowDescriptionData(musicLibraryModel.getAlbumId());
                        break;
                    // Records the target song so that the favourite observers update the right row
                    // when the reply arrives.
                    case R.id.item_fav:
                        if (isRegistered) {
                            doFavUnFavTrack(musicLibraryModel);
                            mMusicLibraryModel = musicLibraryModel;
                        } else {
                            DialogUtility.showSignInAlertDialog((AppCompatActivity) getActivity(), getActivity().getResources().getString(R.string.login_promt_dialog) + "");
                        }
                        break;
                    case R.id.item_download:
                        if (isRegistered) {
                            getPermission(musicLibraryModel);
                        } else {
                            DialogUtility.showSignInAlertDialog((AppCompatActivity) getActivity(), getActivity().getResources().getString(R.string.login_promt_dialog) + "");
                        }
                        break;
                    // Opens the chooser with the playlists cached so far, and keeps the track id
                    // for the case where the user creates a new playlist instead.
                    case R.id.item_add_playlist:
                        if (isRegistered) {
                            showMyPlayListAlertDialog((AppCompatActivity) getActivity(), mMyCreatedPlaylist, musicLibraryModel.getAlbumId(), userId, userToken);
                            mTrackIdAddToPlaylist = musicLibraryModel.getAlbumId();
                        } else {
                            DialogUtility.showSignInAlertDialog((AppCompatActivity) getActivity(), getActivity().getResources().getString(R.string.login_promt_dialog) + "");
                        }
                        break;
                    // Removes the song from the playlist whose id is the current sId. The observer
                    // removes mMusicLibraryModel from the rows on success.
                    case R.id.item_remove_playlist:
                        if (isRegistered) {
                            mViewModel.getSongsRemoveFromPlaylist(userToken, musicLibraryModel.getAlbumId(), sId, userId + "");
                            Log.d("removeded", musicLibraryModel.getAlbumId() + " " + sId + " " + userId);
                            mMusicLibraryModel = musicLibraryModel;
                        } else {
                            DialogUtility.showSignInAlertDialog((AppCompatActivity) getActivity(), getActivity().getResources().getString(R.string.login_promt_dialog) + "");
                        }
                        break;
                }

                // Returns false for every choice, after the chosen action has already run.
                return false;
            }
        });
        popupMenu.show();
    }




    private void shareAudioLink(String audioUri) {

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, audioUri);
        startActivity(Intent.createChooser(share, "Share"));
    }

    /**
     * Fetches the track through the same getLyrics endpoint as lyrics, but reads the description
     * field. The loader is stopped first on every outcome.
     */
    private void observeShowDescriptionData(String trackId) {
        ApiService apiService = RetrofitClient.getApiService();
        Call<LyricsResponse> call = apiService.getLyrics("YOUR_API_KEY", userToken, trackId);

        call.enqueue(new Callback<LyricsResponse>() {
            @Override
            public void onResponse(Call<LyricsResponse> call, Response<LyricsResponse> descriptionResponse) {

                mLoader.stopLoader();
                // A null body shows the HTTP response message. A body with a status other than 200
                // shows the body's message. An empty description shows the "no description" text.
                if (descriptionResponse.body() != null) {
                    if (descriptionResponse.body().statusCode == AppConstants.StatusCode.SUCCESS) {

                        if (descriptionResponse.body().mMusicLibraryModel.description != null && !descriptionResponse.body().mMusicLibraryModel.description.isEmpty()) {
                            showDescriptionDialogBox(descriptionResponse.body().mMusicLibraryModel.description, descriptionResponse.body().mMusicLibraryModel.getSongName());
                        } else {
                            Toaster.showLong(getActivity().getResources().getString(R.string.no_des_found));
                        }
                    } else {
                        Toaster.showLong(descriptionResponse.body().message);
                    }
                } else {
                    Toaster.showLong(descriptionResponse.message());
                }
            }

            @Override
            public void onFailure(Call<LyricsResponse> call, Throwable t) {
                mLoader.stopLoader();
            }
        });
    }

    /**
     * Shows the description in the lyrics layout. WebView.loadData renders the text as UTF-8 HTML,
     * and both the cancel text and a tap outside close the dialog.
     */
    private void showDescriptionDialogBox(String description, String title) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_show_lyrics, null);
        WebView dialogDescription = dialogView.findViewById(R.id.web_lyrics);
        TextView dialogTitle = dialogView.findViewById(R.id.text_song_title);
        dialogDescription.loadData(description, "text/html", "utf-8");
        dialogTitle.setText(title);
        TextView cancelTv = dialogView.findViewById(R.id.text_cancel);

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);

        AlertDialog alertDialogLyrics = dialogBuilder.create();
        alertDialogLyrics.show();

        cancelTv.setOnClickListener(view -> alertDialogLyrics.dismiss());
    }

    /**
     * Same flow as the description request, but it reads the lyrics field and shows the "no lyrics
     * found" text when that field is null or empty.
     */
    private void observeShowLyricsData(String trackId) {
        ApiService apiService = RetrofitClient.getApiService();
        Call<LyricsResponse> call = apiService.getLyrics("YOUR_API_KEY", userToken, trackId);

        call.enqueue(new Callback<LyricsResponse>() {
            @Override
            public void onResponse(Call<LyricsResponse> call, Response<LyricsResponse> lyricsResponse) {

                mLoader.stopLoader();
                if (lyricsResponse.body() != null) {
                    if (lyricsResponse.body().statusCode == AppConstants.StatusCode.SUCCESS) {

                        if (lyricsResponse.body().mMusicLibraryModel.lyrics != null && !lyricsResponse.body().mMusicLibraryModel.lyrics.isEmpty()) {
                            showLyricsDialogBox(lyricsResponse.body().mMusicLibraryModel.lyrics, lyricsResponse.body().mMusicLibraryModel.getSongName());
                        } else {
                            Toaster.showLong(getActivity().getResources().getString(R.string.no_lyrics_found));
                        }
                    } else {
                        Toaster.showLong(lyricsResponse.body().message);
                    }
                } else {
                    Toaster.showLong(lyricsResponse.message());
                }
            }

            @Override
            public void onFailure(Call<LyricsResponse> call, Throwable t) {
                mLoader.stopLoader();
            }
        });
    }


    /**
     * Renders the lyrics as HTML in the shared lyrics layout, with the song name as the title and
     * a cancel text that closes the dialog.
     */
    private void showLyricsDialogBox(String lyrics, String title) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_show_lyrics, null);
        WebView dialogLyrics = dialogView.findViewById(R.id.web_lyrics);
        TextView dialogTitle = dialogView.findViewById(R.id.text_song_title);
        dialogLyrics.loadData(lyrics, "text/html", "utf-8");
        dialogTitle.setText(title);
        TextView cancelTv = dialogView.findViewById(R.id.text_cancel);

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);

        AlertDialog alertDialogLyrics = dialogBuilder.create();
        alertDialogLyrics.show();

        cancelTv.setOnClickListener(view -> alertDialogLyrics.dismiss());
    }


    /**
     * Lists the user's playlists in a dialog. Picking one sends the add request at once, and the
     * result appears through observeSingleSongAddToPlaylist. The parameters hide the fields of the
     * same names, so the values passed in are the ones used.
     */
    public void showMyPlayListAlertDialog(AppCompatActivity activity, List<CategoryModel> mMyCreatedPlaylist, String trackId, int userId, String userToken) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_my_playlist, null);
        TextView cancelTv = dialogView.findViewById(R.id.text_cancel);
        BaseRecyclerView myCreatedPlaylistRv = dialogView.findViewById(R.id.recycler_my_playlist);
        TextView createNewPlaylistTv = dialogView.findViewById(R.id.text_create_new_playlist);
        MyPlaylistAdapter myPlaylistAdapter = new MyPlaylistAdapter();
        myCreatedPlaylistRv.setAdapter(myPlaylistAdapter);
        myCreatedPlaylistRv.setLayoutManager(new LinearLayoutManager(activity));
        myPlaylistAdapter.clear();
        if (mMyCreatedPlaylist != null) {
            myPlaylistAdapter.addItems(mMyCreatedPlaylist);
        }
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(true);

        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();

        // A one-element array lets the anonymous listener store the chosen id, since a captured
        // local must be effectively final.
        String[] playlistId = new String[1];

        myPlaylistAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View v, CategoryModel mCategoryModel) {
                playlistId[0] = mCategoryModel.id;
                mViewModel.getSingleSongAddToPlayList(userToken, trackId, playlistId[0], userId + "");
                dialog.dismiss();
            }
        });

        cancelTv.setOnClickListener(view -> dialog.dismiss());

        // "Create new" closes this dialog and opens the name dialog with an empty playlist id.
        createNewPlaylistTv.setOnClickListener(view -> {
            dialog.dismiss();
            showCreateNewDialogBox(activity, "");
        });
    }


    /**
     * Asks for a playlist name. Save always closes the dialog, but sends the request only if the
     * trimmed name is not empty; "  " sends nothing. The id and token are read again from
     * preferences, and the reply goes to observeNewCreatedAPlaylist, which adds the pending track.
     */
    private void showCreateNewDialogBox(AppCompatActivity activity, String playlistId) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_create_playlist, null);
        TextInputEditText playlistNameEt = dialogView.findViewById(R.id.text_input_edit_text_playlist_name);
        TextView cancelTv = dialogView.findViewById(R.id.text_cancel);
        TextView saveTv = dialogView.findViewById(R.id.text_save);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(true);

        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();

        cancelTv.setOnClickListener(view -> dialog.dismiss());

        saveTv.setOnClickListener(view -> {
            dialog.dismiss();
            String playlistName = playlistNameEt.getText().toString().trim();
            if (!playlistName.isEmpty()) {
                int userId = SharedPref.getSharedPref(activity).readInt("user_id");
                String userToken = SharedPref.getSharedPref(activity).read("user_token");
                mViewModel.addNewPlayList(userToken, playlistName, playlistId, userId + "");
            }
        });
    }

    /**
     * Renames menu item 0, so both popup menu resources must have the favourite entry first.
     */
    private void setTextFavouriteUnfaviouriteText(PopupMenu popupMenu, String title) {
        popupMenu.getMenu().getItem(0).setTitle(title);
    }

    /**
     * Sets the title only when one was given, and hands the back arrow to the activity's back
     * handling.
     */
    private void initToolbar() {
        if (mTitle != null) {
            setTitleDynamic(mTitle);
        }

        mBinding.toolbar.toolbarSimple.setNavigationIcon(R.drawable.ic_back_arrow);
        mBinding.toolbar.toolbarSimple.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Creates the song adapter with a vertical list layout. It must run before adapterItemClick
     * and getData, which use mAdapter.
     */
    private void initAdapter() {
        mAdapter = new SongListAdapter(getActivity());
        mBinding.recyclerViewPlaylist.setAdapter(mAdapter);
        mBinding.recyclerViewPlaylist.setLayoutManager(new LinearLayoutManager(getActivity()));
    }



    /**
     * Search and settings start new activities and consume the event; any other item goes to the
     * base class.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_search:
                Intent intents = new Intent(getActivity(), SearchFragment.class);
                startActivity(intents);
                return true;
            case R.id.item_setting:
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Checks the small player again on each return to the screen, since playback may have changed
     * while the fragment was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();

        checkSmallMediaPlayerVisibility();
    }

    /**
     * Can run before startUI has set the binding, for example from the close-button callback, so
     * both the binding and the view are checked before UtilityClass adjusts textExtraSpace.
     */
    public void checkSmallMediaPlayerVisibility() {

        if (mBinding != null && mBinding.textExtraSpace != null) {
            UtilityClass.checkSmallMediaPlayerVisibility(mBinding.textExtraSpace);
        }

    }

    /**
     * Acts only when isClicked is true: it updates the extra space for the now-closed small
     * player, then calls MainActivity.callExist().
     */
    @Override
    public void mediaCrossButtonClicked(boolean isClicked) {
        if (isClicked) {
            checkSmallMediaPlayerVisibility();
            MainActivity.callExist();
        }

    }
}
