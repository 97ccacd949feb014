/*
 * Shows the songs of one category as a paged list and acts on them. The category is picked by the
 * "title" argument from the list passed to addList. The first time the page becomes visible, it
 * stores the matching category as JSON in shared preferences and reads it back. It also reads the
 * user's token, id and registration flag, then starts loading the user's playlists and the
 * category's songs through the view model. Row taps either queue the loaded songs in the player or
 * open a menu for favouriting, adding to a playlist, downloading, lyrics and description. Answers
 * arrive through LiveData observers, which stop the shared loader, close the stored dialogs,
 * update rows and show toasts.
 */
package com.lanvera.streamz.ui.category;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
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
import com.lanvera.streamz.databinding.FragmentCategoryBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.data.response.CategoryResponse;
import com.lanvera.streamz.helper.data.response.FavouriteResponse;
import com.lanvera.streamz.helper.data.response.LyricsResponse;
import com.lanvera.streamz.helper.provider.datasource.CategorySongDataSource;
import com.lanvera.streamz.helper.service.reposervices.ApiService;
import com.lanvera.streamz.helper.service.retrofit.RetrofitClient;
import com.lanvera.streamz.helper.util.AppDownloadManager;
import com.lanvera.streamz.helper.util.DialogUtility;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.main.MediaCrossButtonClicked;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for its own song adapter and as the receiver that MainActivity
 * calls when the small player's close button is pressed.
 */
public class CategoryFragment extends BaseFragment implements ItemClickListener<MusicLibraryModel>, MediaCrossButtonClicked {

    private FragmentCategoryBinding mBinding;
    private CategoryAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private CategoryViewModel mViewModel;
    /**
     * Read again from the arguments on every visibility change.
     */
    private String title;
    /**
     * Set through addList before the page is shown. If it is still null, saveDataToSharedPref
     * throws, the catch in setUserVisibleHint swallows the error, and nothing loads.
     */
    private List<CategoryModel> categoryModelList;
    private Loader mLoader;
    /**
     * Static, so it is shared by every instance of this fragment and holds whatever the most
     * recent loadData read.
     */
    static String userToken;
    int userId;
    /**
     * isDataLoaded limits loading to one run per view; startUI resets it so a recreated view loads
     * again.
     */
    boolean isRegistered, isDataLoaded;
    /**
     * The player queue, rebuilt from the adapter's items on each play tap.
     */
    ArrayList<JcAudio> jcAudios = new ArrayList<>();
    public void addList(List<CategoryModel> categoryModelList){
        this.categoryModelList = categoryModelList;
    }
    /**
     * Filled only by a successful playlists answer; until then it is null and the playlist dialog
     * opens empty.
     */
    private List<CategoryModel> mMyCreatedPlaylist;
    /**
     * The row whose option menu was opened last; both favourite observers change this object, not
     * the row that sent the request.
     */
    private MusicLibraryModel mMusicLibraryModel;
    /**
     * Static pending track id that a newly created playlist receives; it is overwritten each time
     * add-to-playlist is chosen.
     */
    static String mTrackIdAddToPlaylist;
    /**
     * Kept as fields so the view model observers can close them when the answers arrive.
     */
    AlertDialog dialogMyPlaylist,dialogCreateNewPlaylist;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void startUI() {
        mBinding = (FragmentCategoryBinding) getViewDataBinding();
        mViewModel = ViewModelProviders.of(this).get(CategoryViewModel.class);
        // Cleared here so the next visible hint after the view is rebuilt runs loadData again.
        isDataLoaded = false;
        ((MainActivity) getActivity()).setMediaCrossButtonClicked(this);

        // Drops the queue built for the previous view.
        if (jcAudios != null) {
            jcAudios.clear();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The pager calls this whether or not the view exists; an exception from null arguments or
        // an unset list is swallowed by the empty catch below.
        super.setUserVisibleHint(isVisibleToUser);
        try {
            title = getArguments().getString("title");
            // Runs on every call, visible or not, so "cat_model" ends up holding the category from
            // the latest call; loadData reads it back right after when the page is visible.
            saveDataToSharedPref(title);
            // Loads only when visible and not yet loaded, e.g. swiping back to this page does not
            // reload it.
            if (isVisibleToUser && !isDataLoaded) {
                loadData();
                isDataLoaded = true;
                Log.d("Loader","CategoryFragment");

            }
        } catch (Exception e) {

        }
    }

    private void loadData() {

        // If no category ever matched, the read gives no JSON, Gson returns null for it, and
        // reading id throws into setUserVisibleHint's catch.
        String catModelString = SharedPref.getSharedPref(getActivity()).read("cat_model");
        CategoryModel categoryModel = new Gson().fromJson(catModelString, CategoryModel.class);
        SharedPref.getSharedPref(getActivity()).write("category_id",categoryModel.id);

        mLoader = new Loader(getActivity());
        userToken = SharedPref.getSharedPref(getActivity()).read("user_token");
        isRegistered = SharedPref.getSharedPref(getActivity()).readBoolean("registered");
        userId = SharedPref.getSharedPref(getActivity()).readInt("user_id");
        // Shown here; it is stopped by the playlists observer and dismissed 2.5 s after the song
        // status observer fires.
        mLoader.show();

        // Requested first so the add-to-playlist dialog usually has a list ready by the time a
        // menu is opened.
        mViewModel.getMyCreatedPlaylistByUser(userToken,""+userId);

        // The adapter must exist before the paged list observer submits data to it.
        initAdapter();
        // The data source is set up before its paged list and status LiveData are observed.
        mViewModel.initDataSourceForSingleCategory();
        observeSingleCategorySongsData();
        observeMyCreatedPlaylist();
        // The pager keeps this page when its view goes, and the handlers of its earlier view stay
        // attached, so they are registered once per page.
        if (!mViewModel.addSingleSongToMyPlaylistLiveData.hasObservers()) {
            observeSingleSongAddToPlaylist();
            observeNewCreatedAPlaylist();
            observeAddToFavData();
            observeRemoveFromFavData();
        }
        // Loads the background image with Glide into the page's image view.
        Glide
                .with(getActivity())
                .load(R.drawable.ic_splash_bg)
                .into(mBinding.imageBg);
    }

    /**
     * Matches by exact title. If several categories share it, the last match is stored; if none
     * match, the stored entry keeps its earlier value.
     */
    private void saveDataToSharedPref(String title) {

        if (!categoryModelList.isEmpty()) {
            for (CategoryModel category : categoryModelList) {
                if (title.equals(category.title)) {
                    Gson gson = new Gson();
                    String catToString = gson.toJson(category);
                    SharedPref.getSharedPref(getContext()).write("cat_model", catToString);

                }
            }
        }
    }

    //======================================================================
    //                              Observer Data
    //======================================================================

    private void observeNewCreatedAPlaylist() {
        // Stops the loader and closes the create dialog on any answer, including null. A failing
        // status shows the server message; a null answer shows nothing.
        mViewModel.addNewPlaylistLiveData.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {
                mLoader.stopLoader();
                dialogCreateNewPlaylist.dismiss();
                if (favouriteResponse != null) {
                    if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        if(favouriteResponse.favouriteModel != null){
                            // A new playlist gets the pending track added right away.
                            // mTrackIdAddToPlaylist is set whenever the add-to-playlist menu item
                            // is chosen; the add's own answer shows the toast.
                            if(mTrackIdAddToPlaylist != null){
                                // The create dialog is only reached from the playlist dialog, so
                                // dialogMyPlaylist is set when this add's observer closes it.
                                mViewModel.getSingleSongAddToPlayList(userToken, mTrackIdAddToPlaylist, favouriteResponse.favouriteModel.id, ""+userId);
                            }
                        }
                    }else{
                        Toaster.showLong(favouriteResponse.message);
                    }
                }
            }
        });
    }

    private void observeSingleSongAddToPlaylist() {
        // On success with a model, shows the added toast; on success without a model or on a
        // failing status, shows the server message; a null answer only stops the loader and closes
        // the dialog.
        mViewModel.addSingleSongToMyPlaylistLiveData.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {
                mLoader.stopLoader();
                dialogMyPlaylist.dismiss();
                if (favouriteResponse != null) {
                    if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        if(favouriteResponse.favouriteModel != null){
                            Toaster.showLong(getActivity().getResources().getString(R.string.added_succ));
                        }else{
                            Toaster.showLong(favouriteResponse.message);
                        }
                    }else{
                        Toaster.showLong(favouriteResponse.message);
                    }
                }
            }
        });
    }

    private void observeMyCreatedPlaylist() {
        // Keeps the previous list unless the answer succeeds and carries a non-null list.
        mViewModel.createdPlaylistByUserLiveData.observe(this, new Observer<CategoryResponse>() {
            @Override
            public void onChanged(CategoryResponse categoryResponse) {
                mLoader.stopLoader();
                if (categoryResponse != null) {
                    if (categoryResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (categoryResponse.modelList != null) {
                            mMyCreatedPlaylist = categoryResponse.modelList;
                        }
                    }
                }
            }
        });

    }

    private void observeRemoveFromFavData() {
        // Acts only on a successful answer; failures and null answers show nothing and leave the
        // flag unchanged.
        mViewModel.removeSongFavLiveData.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {
                if (favouriteResponse != null) {
                    if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Changes the row object in place, so the whole adapter is redrawn
                                // to show the new state.
                                mMusicLibraryModel.favourited = AppConstants.DefaultValue.UNFAVOURITE;
                                mAdapter.notifyDataSetChanged();
                                Toaster.showLong(getActivity().getResources().getString(R.string.unfavourited));

                            }
                        });
                    }
                }
            }
        });
    }

    private void observeAddToFavData() {
        // Acts only on success. It marks mMusicLibraryModel as favourited, redraws the list and
        // shows a toast; other answers are ignored.
        mViewModel.addSongToFavLiveData.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {
                if (favouriteResponse != null) {
                    if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mMusicLibraryModel.favourited = AppConstants.DefaultValue.FAVOURITED;
                                mAdapter.notifyDataSetChanged();
                                Toaster.showLong(getActivity().getResources().getString(R.string.favourited));

                            }
                        });
                    }
                }
            }
        });
    }

    private void observeSingleCategorySongsData() {
        // Each new PagedList replaces the adapter's list; a null list is ignored.
        mViewModel.getSingleCategorySongsPagedList().observe(this, new Observer<PagedList<MusicLibraryModel>>() {
            @Override
            public void onChanged(@Nullable PagedList<MusicLibraryModel> allSongsList) {
                if (allSongsList != null) {
                    mAdapter.submitList(allSongsList);

                }
            }
        });
        CategorySongDataSource.getSingleCategorySongsStatus().observe(this, status -> {
            // A false status means the category returned no songs, so the empty view is shown;
            // a true one hides it again. Both branches hide the loader.
            if (!status) {
                mBinding.emptyId.setVisibility(View.VISIBLE);
                dismissLoader();
            } else {
                mBinding.emptyId.setVisibility(View.GONE);
                dismissLoader();
                Log.d("DataCall","error");
            }
        });

    }

     /**
      * Dismisses the loader 2500 ms after the call. A status that arrives at time t removes the
      * loader at t + 2.5 s, on the looper of the thread that created the Handler.
      */
     void dismissLoader(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoader.dismiss();
            }
        }, 2500);
    }

    //======================================================================
    //                              Set Listen data
    //======================================================================


    private void setDataToListen(MusicLibraryModel item,int position) {
        // Rebuilds the player queue from every loaded item, not only the tapped one.
        if (jcAudios != null) {
            jcAudios.clear();
        }
        // Null entries, such as unloaded placeholders, and items without a path are left out of
        // the queue.
        List<MusicLibraryModel> itemList = mAdapter.getItemList();
        for (MusicLibraryModel model : itemList) {
            Gson gson = new Gson();

            if(model != null && model.getMusicPath() != null && !model.getMusicPath().isEmpty()){
                // Each queued audio carries the row's full JSON together with its URL.
                String modelString = gson.toJson(model);

                jcAudios.add(JcAudio.createFromURL(modelString, model.getMusicPath()));
            }

        }
        // Replaces the player's playlist with the new queue before playback starts.
        mBinding.jcplayer.initPlaylist(jcAudios, null);
        // The queue skips items without a music path, so the tapped item is found by its path.
        for (JcAudio jcAudio : jcAudios) {
            // Playback starts for every queued audio whose path equals the tapped row's path. Two
            // rows with the same URL start it twice; a tapped row with no path starts nothing.
            if (jcAudio.getPath().equals(item.getMusicPath())) MainActivity.startPlayListByJcPlayer(item,jcAudio);
        }


    }

    //======================================================================
    //                              Set Download Data
    //======================================================================

    private void getPermission(MusicLibraryModel item) {
        // Asks Dexter for write-storage permission and downloads only when it is granted; denial
        // and the rationale case do nothing.
        Dexter.withActivity(getActivity()).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {

                        // Passes the row's path, its song name for both name arguments, the
                        // activity and the row itself.
                        AppDownloadManager.download(item.getMusicPath(), item.getSongName(), item.getSongName(), getActivity(),item);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                    }
                }).check();
    }


    //======================================================================
    //                              PopUp Item Data
    //======================================================================

    private void openPopupMenu(View view, MusicLibraryModel musicLibraryModel) {
        // Builds a new menu for each tap, so its labels always reflect the row's current favourite
        // flag.
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.menu_popup_fav_download_add_playlist, popupMenu.getMenu());
        // UNFAVOURITE shows the favourite label; any other value shows the unfavourite label.
        if(musicLibraryModel.getFavourited() == AppConstants.DefaultValue.UNFAVOURITE){
            setTextFavouriteUnfaviouriteText(popupMenu,getActivity().getResources().getString(R.string.fav));
        }else {
            setTextFavouriteUnfaviouriteText(popupMenu,getActivity().getResources().getString(R.string.unfav));
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item_fav:
                        // Favourite, add-to-playlist and download need a registered user; other
                        // users get the sign-in dialog instead.
                        if(isRegistered){
                            doFavUnFavTrack(musicLibraryModel);
                        }else{
                            DialogUtility.showSignInAlertDialog((AppCompatActivity)getActivity(),getActivity().getResources().getString(R.string.login_promt_dialog)+"");

                        }

                        break;
                    case R.id.item_add_playlist:
                        if(isRegistered){
                            // A refresh is requested, but the dialog opens at once with the list
                            // held now, so the refreshed list appears only in a later dialog.
                            mViewModel.getMyCreatedPlaylistByUser(userToken,""+userId);
                            showMyPlayListAlertDialog((AppCompatActivity) getActivity(), mMyCreatedPlaylist, musicLibraryModel.getAlbumId(), userId, userToken);
                            // Stored after the dialog opens, for observeNewCreatedAPlaylist to add
                            // to a newly created playlist.
                            mTrackIdAddToPlaylist = musicLibraryModel.getAlbumId();
                        }else{
                            DialogUtility.showSignInAlertDialog((AppCompatActivity)getActivity(),getActivity().getResources().getString(R.string.login_promt_dialog)+"");

                        }

                        break;
                    case R.id.item_download:
                        if(isRegistered){
                            getPermission(musicLibraryModel);
                        }else{
                            DialogUtility.showSignInAlertDialog((AppCompatActivity)getActivity(),getActivity().getResources().getString(R.string.login_promt_dialog)+"");

                        }

                        break;
                    case R.id.item_lyrics:
                        // Lyrics and description need no registration; each shows the loader until
                        // its own call answers.
                        mLoader.show();
                        observeShowLyricsData(musicLibraryModel.getAlbumId());
                        break;
                    case R.id.item_description:
                        mLoader.show();
                        observeShowDescriptionData(musicLibraryModel.getAlbumId());
                        break;

                }
                return false;
            }
        });
        popupMenu.show();

    }
    /**
     * Sends the given text through a plain-text share chooser.
     */
    private void shareAudioLink(String data) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, data);
        startActivity(Intent.createChooser(share, "Share"));

    }

    //======================================================================
    //                              Description and Lyrics Data
    //======================================================================

    private void observeShowDescriptionData(String id) {
        // Calls the same lyrics endpoint as observeShowLyricsData but reads the description field
        // from the answer.
        ApiService getRestApiService = RetrofitClient.getApiService();
        Call<LyricsResponse> call = getRestApiService.getLyrics("YOUR_API_KEY", userToken, id);
        call.enqueue(new Callback<LyricsResponse>() {
            @Override
            public void onResponse(Call<LyricsResponse> call, Response<LyricsResponse> lyricsResponse) {
                mLoader.stopLoader();
                // The page may have gone while the answer was on its way.
                if (getActivity() == null) {
                    return;
                }
                if (lyricsResponse.body() != null) {
                    if (lyricsResponse.body().statusCode == AppConstants.StatusCode.SUCCESS) {
                        // A null or empty description shows the not-found toast instead of a
                        // dialog.
                        if (lyricsResponse.body().mMusicLibraryModel.description != null && !lyricsResponse.body().mMusicLibraryModel.description.isEmpty()) {
                            showDescriptionDialogBox(lyricsResponse.body().mMusicLibraryModel.description, lyricsResponse.body().mMusicLibraryModel.getSongName());
                        } else {
                            Toaster.showLong(getActivity().getResources().getString(R.string.no_des_found));//TOast Message
                        }
                    } else {
                        Toaster.showLong(lyricsResponse.body().message);
                    }
                } else {
                    // A response with no body, such as an HTTP error, shows the HTTP status
                    // message.
                    Toaster.showLong(lyricsResponse.message());//TOast Message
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

    /**
     * Shares the lyrics dialog layout. The description is loaded as HTML into the WebView, and the
     * song name goes above it.
     */
    private void showDescriptionDialogBox(String data, String songTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_show_lyrics, null);

        WebView webView = dialogView.findViewById(R.id.web_lyrics);
        TextView name = dialogView.findViewById(R.id.text_song_title);

        // The text is treated as UTF-8 HTML, so markup in the answer is rendered, not shown as
        // text.
        webView.loadData(data, "text/html", "utf-8");
        name.setText(songTitle);

        TextView textViewCancel = dialogView.findViewById(R.id.text_cancel);


        builder.setView(dialogView);
        builder.setCancelable(true);

        AlertDialog alertDialogLyrics = builder.create();
        alertDialogLyrics.show();

        // Cancel closes the dialog; tapping outside also closes it because the dialog is
        // cancelable.
        textViewCancel.setOnClickListener(v -> {
            alertDialogLyrics.dismiss();
        });

    }

    /**
     * Fetches the track's lyrics. A success with text opens the dialog; a success with null or
     * empty text shows the not-found toast; other answers show the server or HTTP message.
     */
    private void observeShowLyricsData(String id) {
        ApiService getRestApiService = RetrofitClient.getApiService();
        Call<LyricsResponse> call = getRestApiService.getLyrics("YOUR_API_KEY", userToken, id);
        call.enqueue(new Callback<LyricsResponse>() {
            @Override
            public void onResponse(Call<LyricsResponse> call, Response<LyricsResponse> lyricsResponse) {
                // Stopped before the activity check, so the loader ends even when the page has
                // gone.
                mLoader.stopLoader();
                // The page may have gone while the answer was on its way.
                if (getActivity() == null) {
                    return;
                }
                if (lyricsResponse.body() != null) {
                    if (lyricsResponse.body().statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (lyricsResponse.body().mMusicLibraryModel.lyrics != null && !lyricsResponse.body().mMusicLibraryModel.lyrics.isEmpty()) {
                            showLyricsDialogBox(lyricsResponse.body().mMusicLibraryModel.lyrics, lyricsResponse.body().mMusicLibraryModel.getSongName());
                        } else {
                            Toaster.showLong(getActivity().getResources().getString(R.string.no_lyrics_found));//TOast Message
                        }
                    } else {
                        Toaster.showLong(lyricsResponse.body().message);
                    }
                } else {
                    Toaster.showLong(lyricsResponse.message());//TOast Message
                }
            }

            @Override
            public void onFailure(Call<LyricsResponse> call, Throwable t) {
                // On a network failure the loader stops and the throwable's message is shown.
                mLoader.stopLoader();
                Toaster.showLong(t.getMessage());
            }
        });

    }

    /**
     * Same layout and behaviour as the description dialog, with the lyrics rendered as HTML.
     */
    private void showLyricsDialogBox(String data, String songTitle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_show_lyrics, null);

        WebView webView = dialogView.findViewById(R.id.web_lyrics);
        TextView name = dialogView.findViewById(R.id.text_song_title);

        webView.loadData(data, "text/html", "utf-8");
        name.setText(songTitle);

        TextView textViewCancel = dialogView.findViewById(R.id.text_cancel);


        builder.setView(dialogView);
        builder.setCancelable(true);

        AlertDialog alertDialogLrisc = builder.create();
        alertDialogLrisc.show();

        textViewCancel.setOnClickListener(v -> {
            alertDialogLrisc.dismiss();
        });

    }

    //======================================================================
    //                              MyPlaylist and Create New Playlist
    //======================================================================

    void showMyPlayListAlertDialog(AppCompatActivity activity, List<CategoryModel> playlistNames, String trackId, int userId, String userToken) {
        // Lists the user's playlists; choosing one adds trackId to it, and the add's observer
        // closes this dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_my_playlist, null);


        TextView textViewCancel = dialogView.findViewById(R.id.text_cancel);


        BaseRecyclerView myCreatedPlaylist = dialogView.findViewById(R.id.recycler_my_playlist);
        TextView createNewPlaylist = dialogView.findViewById(R.id.text_create_new_playlist);

        // A local adapter for the playlist names, separate from the song list's mAdapter field.
        MyPlaylistAdapter mAdapter = new MyPlaylistAdapter();
        myCreatedPlaylist.setAdapter(mAdapter);
        myCreatedPlaylist.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter.clear();
        if (playlistNames != null) {
            mAdapter.addItems(playlistNames);
        }

        builder.setView(dialogView);
        builder.setCancelable(true);

        dialogMyPlaylist = builder.create();
        dialogMyPlaylist.show();
        // A one-element array, so the click listener can store the chosen playlist id.
        String[] playlistId = new String[1];

        mAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View view, CategoryModel item) {
                playlistId[0] = item.id;
                mLoader.show();
                // The loader stays up until observeSingleSongAddToPlaylist answers, stops it and
                // closes this dialog.
                mViewModel.getSingleSongAddToPlayList(userToken, trackId, playlistId[0], userId+"");
            }
        });

        textViewCancel.setOnClickListener(v -> {
            dialogMyPlaylist.dismiss();
        });

        // Closes this dialog and opens the create dialog with an empty playlist id.
        createNewPlaylist.setOnClickListener(v -> {
            dialogMyPlaylist.dismiss();
            showCreateNewDialogBox(activity, mViewModel,"");

        });
    }

    /**
     * Reads the user id and token from shared preferences again, not from the fields; the result
     * arrives in observeNewCreatedAPlaylist.
     */
    private void showCreateNewDialogBox(AppCompatActivity activity, CategoryViewModel viewModel, String playlistID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_create_playlist, null);

        TextInputEditText textInputEditText = dialogView.findViewById(R.id.text_input_edit_text_playlist_name);

        TextView textViewCancel = dialogView.findViewById(R.id.text_cancel);
        TextView textViewSaved = dialogView.findViewById(R.id.text_save);

        builder.setView(dialogView);
        builder.setCancelable(true);

        dialogCreateNewPlaylist = builder.create();
        dialogCreateNewPlaylist.show();

        textViewCancel.setOnClickListener(v -> {
            dialogCreateNewPlaylist.dismiss();
        });

        textViewSaved.setOnClickListener(v -> {
            String playlistName = textInputEditText.getText().toString().trim();
                // The name is trimmed; a blank name does nothing and the dialog stays open.
                if (!playlistName.isEmpty()) {
                    int userId = SharedPref.getSharedPref(activity).readInt("user_id");
                    String userToken = SharedPref.getSharedPref(activity).read("user_token");
                    mLoader.show();
                    viewModel.addNewPlayList(userToken,  playlistName, playlistID,""+ userId);
                }

        });
    }

    //======================================================================
    //                              Add To FAv
    //======================================================================

    private void doFavUnFavTrack(MusicLibraryModel musicLibraryModel) {
        if(isRegistered){
            // The current flag decides the call: UNFAVOURITE adds the track to favourites, any
            // other value removes it.
            if(musicLibraryModel.getFavourited() == AppConstants.DefaultValue.UNFAVOURITE){
                mViewModel.addSongToFav(userToken,musicLibraryModel.getAlbumId(),""+userId);
            }else{
                mViewModel.removeSongsFromFav(userToken,musicLibraryModel.getAlbumId(),""+userId);
            }
        }else{
            DialogUtility.showSignInAlertDialog((AppCompatActivity)getActivity(),getActivity().getResources().getString(R.string.login_promt_dialog)+"");
        }

    }


    /**
     * Creates a new adapter and layout manager on each load, replacing any earlier ones.
     */
    private void initAdapter() {
        mAdapter = new CategoryAdapter(getActivity());
        mBinding.recyclerViewSingleCategory.setAdapter(mAdapter);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mBinding.recyclerViewSingleCategory.setLayoutManager(mLayoutManager);
        mAdapter.setItemClickListener(this);

    }

    /**
     * Only the three-argument variant, which also gets the position, carries behaviour.
     */
    @Override
    public void onItemClick(View view, MusicLibraryModel item) {

    }

    @Override
    public void onItemClick(View view, MusicLibraryModel item, int position) {
        // Dispatches on the tapped view's id: the option icon opens the menu, and the row body
        // starts playback.
        switch (view.getId()) {
            case R.id.image_my_playlist_option:
                // Refreshes the playlist list and records the row, so the favourite observers know
                // which row to update.
                mViewModel.getMyCreatedPlaylistByUser(userToken,""+userId);
                openPopupMenu(view, item);
                mMusicLibraryModel = item;
                break;
            case R.id.constraint_playlist_main:
                // Builds the queue and starts playback on the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setDataToListen(item,position);
                    }
                });

                break;
        }

    }


    /**
     * Relabels the first menu item, so the favourite entry must stay first in the menu resource.
     */
    private void setTextFavouriteUnfaviouriteText(PopupMenu popupMenu, String s) {

        MenuItem menuItem = popupMenu.getMenu().getItem(0);
        menuItem.setTitle(s);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks the small player's spacing each time the page returns.
        checkSmallMediaPlayerVisibility();
    }

    public void checkSmallMediaPlayerVisibility() {
        // The binding is null until startUI runs, for example when MainActivity calls in before
        // the view exists.
        if (mBinding != null) {
            if (mBinding.textExtraSpace != null) {
                UtilityClass.checkSmallMediaPlayerVisibility(mBinding.textExtraSpace);
            }
        }
    }

    @Override
    public void mediaCrossButtonClicked(boolean mediaCrossButtonClicked) {
        // Only a true value, a pressed close button, triggers the spacing recheck.
        if(mediaCrossButtonClicked){
            checkSmallMediaPlayerVisibility();
        }
    }
}
