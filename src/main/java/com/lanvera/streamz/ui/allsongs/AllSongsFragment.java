/*
 * Shows a paged list of every song and lets the user play a tapped song, then offers a per-row
 * popup for favouriting, lyrics, description, download and adding the song to one of the user's
 * playlists. startUI reads the token, registration flag and user id from shared preferences,
 * builds the adapter and registers LiveData observers. Most actions send a request through the
 * fragment-scoped AllSongsViewModel, and the matching observer later stops the loader, closes any
 * dialog involved and shows a toast. Lyrics and description are fetched with a direct Retrofit
 * call instead. Fields carry state from a request to its answer: the row being favourited, the
 * track waiting for a new playlist, and the two open dialogs.
 */
package com.lanvera.streamz.ui.allsongs;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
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
import com.lanvera.streamz.databinding.FragmentAllSongsBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.data.response.CategoryResponse;
import com.lanvera.streamz.helper.data.response.FavouriteResponse;
import com.lanvera.streamz.helper.data.response.LyricsResponse;
import com.lanvera.streamz.helper.provider.datasource.AllSongsDataSource;
import com.lanvera.streamz.helper.service.reposervices.ApiService;
import com.lanvera.streamz.helper.service.retrofit.RetrofitClient;
import com.lanvera.streamz.helper.util.AppDownloadManager;
import com.lanvera.streamz.helper.util.DialogUtility;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.ui.category.CategoryAdapter;
import com.lanvera.streamz.ui.category.CategoryViewModel;
import com.lanvera.streamz.ui.category.MyPlaylistAdapter;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.main.MediaCrossButtonClicked;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllSongsFragment extends BaseFragment implements ItemClickListener<MusicLibraryModel>,
        MediaCrossButtonClicked {

    /**
     * Set in startUI; checkSmallMediaPlayerVisibility checks it for null because onResume and the
     * player callback can reach it.
     */
    private FragmentAllSongsBinding mBinding;
    private CategoryAdapter mAdapter;
    /**
     * Obtained with the activity as owner, so every fragment of the same activity that asks for
     * CategoryViewModel gets this same instance.
     */
    private CategoryViewModel mViewModel;
    /**
     * Scoped to this fragment. Nearly every request and answer in this class goes through it.
     */
    private AllSongsViewModel mAllSongsViewModel;
    private Loader mLoader;
    /**
     * Row whose favourite flag was last toggled from the popup; the add and remove favourite
     * observers flip this object's flag when the answer succeeds.
     */
    private MusicLibraryModel mMusicLibraryModel;

    /**
     * Play queue rebuilt from the adapter's rows on each row tap; it is cleared first each time,
     * so entries never pile up across taps.
     */
    ArrayList<JcAudio> jcAudios = new ArrayList<>();

    /**
     * Last successful playlist list for the user; stays null until the first successful answer and
     * keeps the old list when a later answer fails.
     */
    private List<CategoryModel> mMyCreatedPlaylist;
    AlertDialog dialogMyPlaylist;
    AlertDialog dialogCreateNewPlaylist;
    boolean isRegistered;
    /**
     * Static, so it is shared by all instances of this fragment; it holds the track chosen in the
     * popup so a newly created playlist can receive it.
     */
    static String mTrackIdAddToPlaylist;
    static String userToken;
    /**
     * Read once in startUI and sent as a string, built with "" + userId, in each request.
     */
    int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_songs;
    }

    @Override
    protected void startUI() {
        mBinding = (FragmentAllSongsBinding) getViewDataBinding();
        mViewModel = ViewModelProviders.of(getActivity()).get(CategoryViewModel.class);
        mAllSongsViewModel = ViewModelProviders.of(this).get(AllSongsViewModel.class);
        mLoader = new Loader(getActivity());
        // Stopped by the playlist observer, and also dismissed by the delayed runs that
        // dismissLoader schedules.
        mLoader.show();
        Log.d("Loader", "Start self loader");
        userToken = SharedPref.getSharedPref(getActivity()).read("user_token");
        mAllSongsViewModel.initDataSource();
        isRegistered = SharedPref.getSharedPref(getActivity()).
                readBoolean("registered");
        userId = SharedPref.getSharedPref(getActivity())
                .readInt("user_id");
        mAllSongsViewModel.getMyCreatedPlaylistByUser(userToken, "" + userId);
        initAdapter();
        observeMyCreatedPlaylist();
        // The pager keeps this fragment when its view goes, and the handlers of its earlier view
        // stay attached, so they are registered once per fragment.
        if (!mAllSongsViewModel.addSingleSongToMyPlaylistLiveData.hasObservers()) {
            observeSingleSongAddToPlaylist();
            observeNewCreatedAPlaylist();
            observeAddToFavData();
            observeRemoveFromFavData();
        }
        Glide.with(getActivity()).load(R.drawable.ic_splash_bg).into(mBinding.imageBg);
        observeAllSongsData();
        ((MainActivity) getActivity()).setMediaCrossButtonClicked(this);
        if (jcAudios != null) {
            // Starts each new view with an empty play queue.
            jcAudios.clear();
        }
    }

    private void observeNewCreatedAPlaylist() {
        // On success with a model, the pending track is added to the new playlist through the
        // activity-scoped CategoryViewModel, using the id the server returned. For example, a
        // pending track t5 and a returned id 12 send getSingleSongAddToPlayList(token, "t5", "12",
        // userId). A null response shows nothing. A failure status, a missing model or no pending
        // track shows the server's message.
        mAllSongsViewModel.addNewPlaylistLiveData.observe(this,
                new Observer<FavouriteResponse>() {
                    @Override
                    public void onChanged(FavouriteResponse favouriteResponse) {
                        mLoader.stopLoader();
                        // dialogCreateNewPlaylist is set when the create dialog opens, and only
                        // its save button sends the request this observer answers.
                        dialogCreateNewPlaylist.dismiss();
                        if (favouriteResponse != null) {
                            if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                                if (favouriteResponse.favouriteModel != null) {
                                    if (mTrackIdAddToPlaylist != null) {
                                        mViewModel.getSingleSongAddToPlayList(userToken,
                                                mTrackIdAddToPlaylist,
                                                favouriteResponse.favouriteModel.id, "" + userId);
                                        Toaster.showLong(getActivity()
                                                .getResources().getString(R.string.created_success));
                                    } else {
                                        Toaster.showLong(favouriteResponse.message);
                                    }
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

    private void observeSingleSongAddToPlaylist() {
        // Answers the item click in the playlist dialog. It always stops the loader and closes
        // that dialog before looking at the result, then shows a success text only when the status
        // is SUCCESS and a model came back.
        mAllSongsViewModel.addSingleSongToMyPlaylistLiveData.observe(this,
                new Observer<FavouriteResponse>() {
                    @Override
                    public void onChanged(FavouriteResponse favouriteResponse) {
                        mLoader.stopLoader();
                        // dialogMyPlaylist is set in showMyPlayListAlertDialog before its item
                        // click sends the request this observer answers.
                        dialogMyPlaylist.dismiss();
                        if (favouriteResponse != null) {
                            if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                                if (favouriteResponse.favouriteModel != null) {
                                    Toaster.showLong(getActivity()
                                            .getResources().getString(R.string.added_succ));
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

    private void observeMyCreatedPlaylist() {
        // The loader stops on every answer, null included, but the stored list is replaced only by
        // a SUCCESS answer with a non-null list.
        mAllSongsViewModel.createdPlaylistByUserLiveData.observe(this,
                new Observer<CategoryResponse>() {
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

    private void observeRemoveFromFavData() {
        // On success it sets the remembered row to UNFAVOURITE and redraws the whole list so rows
        // rebind with the new flag. On a failure status it shows only the server message and
        // leaves the flag unchanged.
        mAllSongsViewModel.removeSongFavLiveDataInAllSongs.observe(this,
                new Observer<FavouriteResponse>() {
                    @Override
                    public void onChanged(FavouriteResponse favouriteResponse) {
                        if (favouriteResponse != null) {
                            if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                                mMusicLibraryModel.setFavourited(AppConstants.DefaultValue.UNFAVOURITE);
                                mAdapter.notifyDataSetChanged();
                                Toaster.showLong(getActivity()
                                        .getResources().getString(R.string.unfavourited));
                            } else {
                                Toaster.showLong(favouriteResponse.message);
                            }
                        }
                    }
                });
    }

    private void observeAddToFavData() {
        // Mirror of the remove observer: SUCCESS sets the remembered row to FAVOURITED and redraws
        // the list.
        mAllSongsViewModel.addSongToFavLiveDataInAllSongs.observe(this,
                new Observer<FavouriteResponse>() {
                    @Override
                    public void onChanged(FavouriteResponse favouriteResponse) {
                        if (favouriteResponse != null) {
                            if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                                mMusicLibraryModel.setFavourited(AppConstants.DefaultValue.FAVOURITED);
                                mAdapter.notifyDataSetChanged();
                                Toaster.showLong(getActivity()
                                        .getResources().getString(R.string.favourited));
                            } else {
                                Toaster.showLong(favouriteResponse.message);
                            }
                        }
                    }
                });
    }

    private void observeAllSongsData() {
        // Each new page list replaces the adapter's contents. A null list is ignored, so the
        // previous rows stay.
        mAllSongsViewModel.getAllSongsPagedList().observe(this, allSongsList -> {
            if (allSongsList != null) {
                mAdapter.submitList(allSongsList);
            }
            Log.d("Loader", "getAllSongsPagedList");
        });
        // The status LiveData comes from a static method on AllSongsDataSource, so it belongs to
        // that class and is not tied to this fragment's view model.
        AllSongsDataSource.getAllSongsStatus().observe(this, status -> {
            // A false status shows the empty view, and a later true status hides it again.
            if (!status) {
                mBinding.emptyId.setVisibility(View.VISIBLE);
            } else {
                mBinding.emptyId.setVisibility(View.GONE);
            }
            // Every status change schedules another delayed dismissal; none of them is cancelled.
            dismissLoader();
            Log.d("Loader", "getAllSongsStatus");
        });
        // Scheduled at registration too, so the loader goes away 30 seconds after observing starts
        // even if no status ever arrives.
        dismissLoader();
        Log.d("Loader", "observeAllSongsData");
    }

    void dismissLoader() {
        // new Handler() binds to the calling thread's looper, which is the main thread for every
        // caller here. The delay works out as 30 * 1000 = 30000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoader.dismiss();
            }
        }, 30 * 1000);
    }

    /**
     * Builds the queue from every row the adapter currently holds, not just the tapped one. For
     * example, with three rows where the second has an empty path, the queue holds rows one and
     * three. Tapping row three then matches its path and starts playback from that entry. The
     * position argument is not read.
     */
    private void setDataToListen(MusicLibraryModel item, int position) {

        List<MusicLibraryModel> itemList = mAdapter.getItemList();

        for (MusicLibraryModel model : itemList) {
            Gson gson = new Gson();
            if (null != model && null != model.getMusicPath()) {
                if (!model.getMusicPath().isEmpty()) {
                    // The whole row is serialized with Gson and passed as the first argument of
                    // createFromURL, so the model travels with its queue entry.
                    String json = gson.toJson(model);
                    jcAudios.add(JcAudio.createFromURL(json, model.getMusicPath()));
                }
            }
        }

        // The whole queue is handed to the player before the start call below uses it.
        mBinding.jcplayer.initPlaylist(jcAudios, null);
        // jcAudios skips rows with a null or empty path, so the tapped row is found by its path.
        for (JcAudio jcAudio : jcAudios) {
            // Each queue entry whose path equals the tapped row's path triggers its own start
            // call.
            if (jcAudio.getPath().equals(item.getMusicPath())) MainActivity.startPlayListByJcPlayer(item, jcAudio);
        }
    }

    private void getPermission(MusicLibraryModel item) {
        // The download starts only once WRITE_EXTERNAL_STORAGE is granted. The denied and
        // rationale callbacks are empty, so in those cases nothing happens.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // Passes the song name in two argument positions, plus the row itself.
                        AppDownloadManager.download(item.getMusicPath(),
                                item.getSongName(), item.getSongName(), getActivity(),item);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                   PermissionToken token) {

                    }
                }).check();
    }

    private void doFavUnFavTrack(MusicLibraryModel musicLibraryModel) {
        // Only an UNFAVOURITE flag leads to an add; any other value sends a remove. The id sent is
        // getAlbumId, the same id that lyrics, description and playlist requests use.
        if (musicLibraryModel.getFavourited() == AppConstants.DefaultValue.UNFAVOURITE) {
            mAllSongsViewModel.addSongToFav(userToken, musicLibraryModel.getAlbumId(),
                    "" + userId);
        } else {
            mAllSongsViewModel.removeSongsFromFav(userToken, musicLibraryModel.getAlbumId(),
                    "" + userId);
        }
    }

    private void initAdapter() {
        // The fragment itself is the row click listener, so row taps arrive in the three-argument
        // onItemClick.
        mAdapter = new CategoryAdapter(getActivity());
        mBinding.recyclerViewCategory.setAdapter(mAdapter);
        mAdapter.setItemClickListener(this);
        mBinding.recyclerViewCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onItemClick(View view, MusicLibraryModel item) {

    }

    @Override
    public void onItemClick(View view, MusicLibraryModel item, int position) {
        // Taps on any other view id are ignored.
        switch (view.getId()) {
            case R.id.constraint_playlist_main:
                // When called on the UI thread, runOnUiThread runs the block at once, so the queue
                // is rebuilt before the player visibility check that follows.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (jcAudios != null) {
                            jcAudios.clear();
                        }
                        setDataToListen(item, position);
                    }
                });

                checkSmallMediaPlayerVisibility();
                break;
            case R.id.image_my_playlist_option:
                // Refreshes the playlist list as soon as the popup opens, so the add-to-playlist
                // dialog is more likely to show current playlists.
                mAllSongsViewModel.getMyCreatedPlaylistByUser(userToken, "" + userId);
                openPopupMenu(view, item);
                break;
        }
    }

    /**
     * The first menu item's title is switched between the fav and unfav texts from the row's
     * current flag. setTextFavouriteUnfaviouriteText changes index 0, so the favourite item must
     * stay first in the menu resource.
     */
    private void openPopupMenu(View view, MusicLibraryModel musicLibraryModel) {

        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        popupMenu.inflate(R.menu.menu_popup_fav_download_add_playlist);
        if (musicLibraryModel.getFavourited() == AppConstants.DefaultValue.UNFAVOURITE) {
            setTextFavouriteUnfaviouriteText(popupMenu,
                    getActivity().getResources().getString(R.string.fav));
        } else {
            setTextFavouriteUnfaviouriteText(popupMenu,
                    getActivity().getResources().getString(R.string.unfav));
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item_add_playlist:
                        if (isRegistered) {
                            // The dialog below opens at once with the list already stored, so the
                            // answer to this request only affects later openings.
                            mAllSongsViewModel.getMyCreatedPlaylistByUser(userToken,
                                    "" + userId);
                            showMyPlayListAlertDialog((AppCompatActivity) getActivity(),
                                    mMyCreatedPlaylist, musicLibraryModel.getAlbumId(),
                                    userId, userToken);
                            // Stored for observeNewCreatedAPlaylist, in case the user creates a
                            // new playlist from the dialog instead of picking one.
                            mTrackIdAddToPlaylist = musicLibraryModel.getAlbumId();
                        } else {
                            DialogUtility.showSignInAlertDialog((AppCompatActivity)
                                            getActivity(),
                                    "" + getActivity().getResources().getString(R.string.login_promt_dialog));
                        }
                        break;
                    case R.id.item_fav:
                        if (isRegistered) {
                            doFavUnFavTrack(musicLibraryModel);
                            // Remembered so the favourite observers know which row's flag to flip
                            // when the answer comes.
                            mMusicLibraryModel = musicLibraryModel;
                        } else {
                            DialogUtility.
                                    showSignInAlertDialog((AppCompatActivity) getActivity(),
                                            "" + getActivity().getResources().getString(R.string.login_promt_dialog));
                        }
                        break;
                    case R.id.item_lyrics:
                        // The loader is stopped in both Retrofit callbacks of the lyrics request.
                        mLoader.show();
                        Log.d("track_id", "" + musicLibraryModel.getAlbumId());
                        observeShowLyricsData(musicLibraryModel.getAlbumId());
                        break;
                    case R.id.item_description:
                        mLoader.show();
                        observeShowDescriptionData(musicLibraryModel.getAlbumId());
                        break;
                    case R.id.item_download:
                        // Signed-out users get the sign-in prompt instead of the permission
                        // request, as with favourites and playlists.
                        if (isRegistered) {
                            getPermission(musicLibraryModel);
                        } else {
                            DialogUtility.showSignInAlertDialog((AppCompatActivity) getActivity(),
                                    "" + getActivity().getResources().getString(R.string.login_promt_dialog));
                        }
                        break;
                }
                return false;
            }
        });
        popupMenu.show();
    }

    private void shareAudioLink(String linkInAudio) {
        // Sends the link as plain text through a system chooser titled "Share".
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, linkInAudio);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    private void observeShowLyricsData(String song_id) {
        // The call is queued asynchronously, and Retrofit on Android delivers the callbacks on the
        // main thread. A null body shows the HTTP message. A failure status shows the server's
        // message. A SUCCESS with empty or null lyrics shows the no-lyrics text instead of a
        // dialog.
        ApiService getRestApiService = RetrofitClient.getApiService();
        Call<LyricsResponse> call = getRestApiService.getLyrics("YOUR_API_KEY", userToken, song_id);
        call.enqueue(new Callback<LyricsResponse>() {
            @Override
            public void onResponse(Call<LyricsResponse> call, Response<LyricsResponse> response) {
                mLoader.stopLoader();
                // The page may have gone while the answer was on its way.
                if (getActivity() == null) {
                    return;
                }
                if (response.body() != null) {
                    if (response.body().statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (response.body().mMusicLibraryModel.lyrics != null && !response.body().mMusicLibraryModel.lyrics.isEmpty()) {
                            showLyricsDialogBox(response.body().mMusicLibraryModel.lyrics, response.body().mMusicLibraryModel.getSongName());
                        } else {
                            Toaster.showLong(getActivity().getResources().getString(R.string.no_lyrics_found));
                        }
                    } else {
                        Toaster.showLong(response.body().message);
                    }
                } else {
                    Toaster.showLong(response.message());
                }
            }

            @Override
            public void onFailure(Call<LyricsResponse> call, Throwable t) {
                // On a network failure the loader stops and the failure is shown.
                mLoader.stopLoader();
                Toaster.showLong(t.getMessage());
            }
        });
    }

    private void showLyricsDialogBox(String lyrics, String songName) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        View v = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_show_lyrics, null);

        WebView webView = v.findViewById(R.id.web_lyrics);
        TextView textViewSongTitle = v.findViewById(R.id.text_song_title);
        webView.loadData(lyrics, "text/html", "utf-8");
        textViewSongTitle.setText(songName);
        TextView textViewCancel = v.findViewById(R.id.text_cancel);
        dialogBuilder.setView(v);

        dialogBuilder.setCancelable(true);
        AlertDialog alertDialogLyrics = dialogBuilder.create();
        alertDialogLyrics.show();
        textViewCancel.setOnClickListener(view -> {
            alertDialogLyrics.dismiss();
        });

    }

    // The description is delivered by the same endpoint as the lyrics
    private void observeShowDescriptionData(String song_id) {
        // Same branches as the lyrics request, but it reads the description field and falls back
        // to the no-description text.
        ApiService getRestApiService = RetrofitClient.getApiService();
        Call<LyricsResponse> call = getRestApiService.getLyrics("YOUR_API_KEY", userToken, song_id);
        call.enqueue(new Callback<LyricsResponse>() {
            @Override
            public void onResponse(Call<LyricsResponse> call, Response<LyricsResponse> response) {
                mLoader.stopLoader();
                // The page may have gone while the answer was on its way.
                if (getActivity() == null) {
                    return;
                }
                if (response.body() != null) {
                    if (response.body().statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (response.body().mMusicLibraryModel.description != null && !response.body().mMusicLibraryModel.description.isEmpty()) {
                            showDescriptionDialogBox(response.body().mMusicLibraryModel.description, response.body().mMusicLibraryModel.getSongName());
                        } else {
                            Toaster.showLong(getActivity().getResources().getString(R.string.no_des_found));
                        }
                    } else {
                        Toaster.showLong(response.body().message);
                    }
                } else {
                    Toaster.showLong(response.message());
                }
            }

            @Override
            public void onFailure(Call<LyricsResponse> call, Throwable t) {
                mLoader.stopLoader();
                Toaster.showLong(t.getMessage());
            }
        });
    }

    private void showDescriptionDialogBox(String description, String songName) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        View v = getActivity().getLayoutInflater()
                .inflate(R.layout.dialog_show_lyrics, null);

        WebView webView = v.findViewById(R.id.web_lyrics);
        TextView textViewSongTitle = v.findViewById(R.id.text_song_title);
        webView.loadData(description, "text/html", "utf-8");
        textViewSongTitle.setText(songName);
        TextView textViewCancel = v.findViewById(R.id.text_cancel);
        dialogBuilder.setView(v);

        dialogBuilder.setCancelable(true);
        AlertDialog alertDialogLyrics = dialogBuilder.create();
        alertDialogLyrics.show();
        textViewCancel.setOnClickListener(view -> {
            alertDialogLyrics.dismiss();
        });

    }

    public void showMyPlayListAlertDialog(AppCompatActivity activity, List<CategoryModel> playListName, String trackId,
                                          int userId, String userToken) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View v = activity.getLayoutInflater()
                .inflate(R.layout.dialog_my_playlist, null);

        TextView textViewCancel = v.findViewById(R.id.text_cancel);
        BaseRecyclerView recyclerViewMyPlayList = v.findViewById(R.id.recycler_my_playlist);
        TextView textViewCreateNewPlayList = v.findViewById(R.id.text_create_new_playlist);
        // This local adapter shadows the mAdapter field, so the song list's adapter is not touched
        // here.
        MyPlaylistAdapter mAdapter = new MyPlaylistAdapter();
        recyclerViewMyPlayList.setAdapter(mAdapter);
        recyclerViewMyPlayList.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter.clear();
        if (playListName != null) {
            mAdapter.addItems(playListName);
        }
        dialogBuilder.setView(v);

        dialogBuilder.setCancelable(true);
        dialogMyPlaylist = dialogBuilder.create();
        dialogMyPlaylist.show();
        // A one-element array lets the anonymous listener store a value, since captured locals
        // must be effectively final.
        String[] playlistId = new String[1];
        mAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View view, CategoryModel item) {
                playlistId[0] = item.id;
                mLoader.show();
                Log.d("Loader", "item_lyrics");
                mAllSongsViewModel.getSingleSongAddToPlayList(userToken, trackId, playlistId[0], "" + userId);
            }
        });
        textViewCancel.setOnClickListener(view -> {
            dialogMyPlaylist.dismiss();
        });
        textViewCreateNewPlayList.setOnClickListener(view -> {
            // Closes this dialog before the create dialog opens. The create dialog gets an empty
            // playlist id.
            dialogMyPlaylist.dismiss();
            showCreateNewDialogBox(activity, "");
        });
    }

    private void showCreateNewDialogBox(AppCompatActivity activity, String playlistID) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View v = activity.getLayoutInflater()
                .inflate(R.layout.dialog_create_playlist, null);

        TextInputEditText editTextPlayList = v.findViewById(R.id.text_input_edit_text_playlist_name);
        TextView textViewCancel = v.findViewById(R.id.text_cancel);
        TextView textViewSaved = v.findViewById(R.id.text_save);
        dialogBuilder.setView(v);

        dialogBuilder.setCancelable(true);
        dialogCreateNewPlaylist = dialogBuilder.create();
        dialogCreateNewPlaylist.show();
        textViewCancel.setOnClickListener(view -> {
            dialogCreateNewPlaylist.dismiss();
        });

        textViewSaved.setOnClickListener(view -> {
            String editTextPlayListName = editTextPlayList.getText().toString().trim();
            if (!editTextPlayListName.isEmpty()) {
                int userId = SharedPref.getSharedPref(activity).
                        readInt("user_id");
                String userToken = SharedPref.getSharedPref(activity).
                        read("user_token");
                mLoader.show();
                Log.d("Loader", "showCreateNewDialogBox");
                mAllSongsViewModel.addNewPlayList(userToken, editTextPlayListName, playlistID, "" + userId);
            }
        });
    }

    private void setTextFavouriteUnfaviouriteText(PopupMenu popupMenu, String title) {
        // Changes only the menu item at index 0.
        MenuItem itemfav = popupMenu.getMenu().getItem(0);
        itemfav.setTitle(title);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkSmallMediaPlayerVisibility();
    }

    public void checkSmallMediaPlayerVisibility() {
        // The shared utility checks the small player and adjusts the extra-space view below the
        // list.
        if (mBinding != null && mBinding.textExtraSpace != null) {
            UtilityClass.checkSmallMediaPlayerVisibility(mBinding.textExtraSpace);
        }
    }

    @Override
    public void mediaCrossButtonClicked(boolean isClicked) {
        // Only a true value triggers a recheck; false is ignored.
        if (isClicked) {
            checkSmallMediaPlayerVisibility();
        }
    }

}
