/*
 * Shows the user's music library screen: entry rows for recently played, downloads, favourites and
 * local songs, plus two lists holding the user's created playlists and saved playlists, both
 * fetched through LibraryFragmentViewModel. startUI builds both adapters and reads the
 * registration flag, token and id from SharedPref. For a registered user it then fires the two
 * playlist requests and attaches LiveData observers that fill the adapters. Popup menus on
 * playlist rows start delete, rename or unsave requests, and the playlist acted on is kept in
 * mCategoryModel so the matching observer can update the right adapter item when the response
 * arrives. Opening any list always navigates to playlist_action on the nav host and hands the data
 * over through static PlayListFragment calls.
 */
package com.lanvera.streamz.ui.library;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputEditText;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.lanvera.ext.strom.application.ui.base.BaseFragment;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.FragmentLibraryBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.data.response.CategoryResponse;
import com.lanvera.streamz.helper.data.response.FavouriteResponse;
import com.lanvera.streamz.helper.util.DialogUtility;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.playlist.PlayListFragment;
import com.lanvera.streamz.ui.setting.SettingActivity;
import com.lanvera.streamz.ui.socialsignin.SocialSignInActivity;

import java.util.List;

/**
 * The layout comes from getLayoutId and all set-up happens in startUI; views passed to
 * setClickListener are handled in onClick, which first calls the base implementation.
 */
public class LibraryFragment extends BaseFragment {
    private FragmentLibraryBinding mBinding;
    private LibraryFragmentViewModel mViewModel;

    /**
     * Both lists use the same adapter class: the first holds playlists the user created, the
     * second holds playlists the user saved, and each gets its own click handling.
     */
    private LibraryMyPlaylistAdapter mMyPlaylistAdapter;
    private LibraryMyPlaylistAdapter mSavePlaylistByUserAdapter;
    // null until local songs have been loaded once
    private List<MusicLibraryModel> mMusicLibraryModelList;

    /**
     * Token and id are read from SharedPref in startUI and sent with every playlist request; the
     * id is always converted to a String before it is sent.
     */
    String userToken;
    int userId;
    /**
     * Refreshed again in onResume; it gates downloads, favourites, recently played and the
     * edit/delete menu, and decides which playlist section is visible.
     */
    boolean isRegistered;
    /**
     * The playlist chosen in the last popup-menu action; the delete, rename and unsave observers
     * use it to know which adapter item to change. Only one pending action is tracked, so a second
     * action started before the first response arrives replaces it.
     */
    private CategoryModel mCategoryModel;
    private Loader mLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_library;
    }

    @Override
    protected void startUI() {
        mBinding = (FragmentLibraryBinding) getViewDataBinding();
        // ViewModelProviders.of(this) scopes the view model to this fragment, so its LiveData
        // fields are shared by every observer registered below.
        mViewModel = ViewModelProviders.of(this).get(LibraryFragmentViewModel.class);
        mLoader = new Loader(getActivity());
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.bottom_bar_library));
        ((AppCompatActivity) getActivity()).setSupportActionBar(mBinding.toolbar.toolbarSimple);
        setHasOptionsMenu(true);

        isRegistered = SharedPref.getSharedPref(getActivity()).readBoolean("registered");
        MainActivity.showBottomBar();
        // Row clicks all land in onClick. The adapter inits that follow must run before the
        // item-click set-up, because that set-up calls setItemClickListener on those adapter
        // fields.
        setClickListener(mBinding.constraintRecentlyPlayed, mBinding.constraintDownload, mBinding.constraintFavourite
                , mBinding.constraintLocalSong, mBinding.constraintLocalSong
                , mBinding.buttonMyPlaylistSection);
        //init my playlist adapter
        initMyPlaylistAdapter();
        //init saved playlist adapter
        initSavedPlaylistAdapter();

        //add my playlist adapter click
        adapterMyPlaylistItemClick();

        //add saved playlist adapter click
        adapterSavedPlaylistItemClick();

        userToken = SharedPref.getSharedPref(getActivity()).read("user_token");
        userId = SharedPref.getSharedPref(getActivity()).readInt("user_id");
        // Only registered users load playlists. The loader shown here is stopped by the
        // saved-playlist observer. The requests are fired before the observers attach; a LiveData
        // observer still receives the latest value already set, so the response is not lost.
        if (isRegistered) {
            mLoader.show();
            // The first call loads playlists the user saved, and the second loads playlists the
            // user created; each result arrives in its own LiveData.
            mViewModel.setSavePlaylistByUser(userToken, String.valueOf(userId));
            mViewModel.getCreatedPlaylistByUser(userToken, String.valueOf(userId));
            observeSavedPlayList();
            observeCreatedPlaylistByUser();
            // The fragment outlives its view on the back stack, and its earlier handlers stay
            // attached, so the delete and unsave handlers are registered once per fragment.
            if (!mViewModel.unSaveLiveData.hasObservers()) {
                observeDeletePlaylistData();
                observeUnSavePlaylist();
            }
        }
    }

    /**
     * Registered at the first rename save, once per fragment. On status 200 with a returned model,
     * it copies the new title into the model taken from the item click and redraws the whole
     * created-playlist list. Any other status, or a null model, leaves the list unchanged.
     */
    private void observeNewCreatedAPlaylist() {
        mViewModel.addNewPlaylistLiveData.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {
                if (favouriteResponse != null && favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                    if (favouriteResponse.favouriteModel != null) {
                        //set play list name

                        mCategoryModel.title = favouriteResponse.favouriteModel.title;

                        mMyPlaylistAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Stops the loader started in openPopMenuForUnsave whatever the outcome. Only status 200
     * removes the remembered playlist from the saved list and shows a toast; other codes and null
     * responses change nothing on screen.
     */
    private void observeUnSavePlaylist() {
        mViewModel.unSaveLiveData.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {
                mLoader.stopLoader();
                if (favouriteResponse != null) {
                    if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (mCategoryModel != null) {
                            Toaster.showLong(getActivity().getResources().getString(R.string.unsaved));
                            mSavePlaylistByUserAdapter.removeItem(mCategoryModel);
                        }
                    }
                }
            }
        });
    }

    /**
     * Clears the adapter before adding, so a repeated response replaces the list instead of
     * appending to it. A 200 with a null or empty list hides the created-playlist section, while a
     * non-200 status leaves the section as it was.
     */
    private void observeCreatedPlaylistByUser() {
        mViewModel.createdPlaylistByUserLiveData.observe(this, new Observer<CategoryResponse>() {
            @Override
            public void onChanged(CategoryResponse categoryResponse) {
                if (categoryResponse != null && categoryResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                    if (categoryResponse.modelList != null && !categoryResponse.modelList.isEmpty()) {

                        //clear adapter data
                        if (mMyPlaylistAdapter != null) {
                            mMyPlaylistAdapter.clear();
                        }

                        //set data in adapter
                        mMyPlaylistAdapter.addItems(categoryResponse.modelList);
                        mBinding.constraintMyPlaylistSection.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.constraintMyPlaylistSection.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * On status 200 the remembered playlist is removed from the created list; any other status
     * shows a cannot-delete toast, and a null response is ignored.
     */
    private void observeDeletePlaylistData() {
        mViewModel.deletePlaylistByUserLiveData.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {
                if (favouriteResponse != null) {
                    if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        mMyPlaylistAdapter.removeItem(mCategoryModel);
                    } else {
                        Toaster.showLong(getActivity().getResources().getString(R.string.can_not_delete_playlist));
                    }
                }
            }
        });
    }

    /**
     * Works like observeCreatedPlaylistByUser but for the saved list, and it also stops the loader
     * that startUI showed before the requests.
     */
    private void observeSavedPlayList() {
        mViewModel.savePlaylistByUserLiveData.observe(this, new Observer<CategoryResponse>() {
            @Override
            public void onChanged(CategoryResponse categoryResponse) {
                mLoader.stopLoader();
                if (categoryResponse != null && categoryResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                    if (categoryResponse.modelList != null && !categoryResponse.modelList.isEmpty()) {

                        //clear adapter data
                        if (mSavePlaylistByUserAdapter != null) {
                            mSavePlaylistByUserAdapter.clear();
                        }

                        //set data in adapter
                        mSavePlaylistByUserAdapter.addItems(categoryResponse.modelList);
                        mBinding.constraintSavePlaylistSection.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.constraintSavePlaylistSection.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.constraint_local_song:

                // The first tap only asks for storage permission and loads songs, and navigation
                // then happens in observeLocalData once the list arrives. Later taps reuse the
                // cached list and navigate at once.
                if (mMusicLibraryModelList == null) {
                    Log.d("enterThat", "null");
                    getLocalSongsData();
                } else {
                    NavController navController = Navigation.findNavController(getActivity(),
                            R.id.my_nav_host_fragment);
                    //navigation call
                    navController.navigate(R.id.playlist_action);
                    //data set
                    PlayListFragment.getLocalSongs("local_songs", mMusicLibraryModelList
                            , getActivity().getResources().getString(R.string.local_songs));
                    Log.d("enterThat", "Notnull" + mMusicLibraryModelList.size());
                }
                break;
            case R.id.constraint_download:
                // Downloads and favourites need a registered user; otherwise a sign-in prompt
                // dialog is shown instead of navigating.
                if (isRegistered) {
                    Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.download_action);
                } else {
                    DialogUtility.showSignInAlertDialog(((AppCompatActivity) getActivity())
                            , "" + getActivity().getResources().getString(R.string.login_promt_dialog));
                }
                break;
            case R.id.constraint_favourite:
                if (isRegistered) {
                    Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.favourite_action);
                } else {
                    DialogUtility.showSignInAlertDialog(((AppCompatActivity) getActivity())
                            , "" + getActivity().getResources().getString(R.string.login_promt_dialog));
                }
                break;
            // This button is visible only when the user is not registered (see onResume), and it
            // opens the sign-in screen.
            case R.id.button_my_playlist_section:
                getActivity().startActivity(new Intent(getActivity(), SocialSignInActivity.class));
                break;
            case R.id.constraint_recently_played:
                if (isRegistered) {

                    //navigation call
                    NavController navControllerPlaylist = Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment);
                    navControllerPlaylist.navigate(R.id.playlist_action);

                    //data call
                    PlayListFragment.runServerPlayList("history_by_user", ""
                            , getActivity().getResources().getString(R.string.recently_played));
                } else {
                    DialogUtility.showSignInAlertDialog(((AppCompatActivity) getActivity())
                            , "" + getActivity().getResources().getString(R.string.login_promt_dialog));

                }
                break;
        }
    }

    /**
     * Uses Dexter to request READ_EXTERNAL_STORAGE. Only the granted callback loads songs: denial
     * shows nothing, and the rationale callback continues the request, so the system asks again.
     */
    private void getLocalSongsData() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // The load request is fired first and the observer is attached after it;
                        // the observer's first delivery triggers navigation to the local-songs
                        // list.
                        mViewModel.getLocalSongs();
                        observeLocalData();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so a sign-in finished in another activity switches the sections:
        // the playlist sections appear, and the sign-in button hides; startUI then loads them.
        if (!isRegistered && SharedPref.getSharedPref(getActivity()).readBoolean("registered")) {
            startUI();
        }
        isRegistered = SharedPref.getSharedPref(getActivity()).readBoolean("registered");
        if (isRegistered) {
            mBinding.constraintPlaylistAndSaveSection.setVisibility(View.VISIBLE);
            mBinding.buttonMyPlaylistSection.setVisibility(View.GONE);
        } else {
            mBinding.constraintPlaylistAndSaveSection.setVisibility(View.GONE);
            mBinding.buttonMyPlaylistSection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches the list so later taps skip the permission check, then navigates. It returns early
     * when the fragment has no activity, because navigation and resources need one. A null list is
     * ignored, and the cache stays null.
     */
    private void observeLocalData() {
        mViewModel.mLocalSongListMutableLiveData.observe(this, new Observer<List<MusicLibraryModel>>() {
            @Override
            public void onChanged(List<MusicLibraryModel> musicLibraryModelsList) {
                if (musicLibraryModelsList != null) {
                    mMusicLibraryModelList = musicLibraryModelsList;
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    //navigation call
                    Navigation.findNavController(activity, R.id.my_nav_host_fragment).navigate(R.id.playlist_action);

                    //data set
                    PlayListFragment.getLocalSongs("local_songs", musicLibraryModelsList
                            , getActivity().getResources().getString(R.string.local_songs));
                }
            }
        });
    }

    /**
     * Tapping a created playlist row opens it on the playlist screen with the "my_playlist" key,
     * its id and its title. The option icon opens the edit/delete menu only when the user is
     * registered.
     */
    private void adapterMyPlaylistItemClick() {
        mMyPlaylistAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View view, CategoryModel item) {

                switch (view.getId()) {

                    case R.id.constraint_clickable:
                        //navigation call
                        Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.playlist_action);
                        //data call
                        PlayListFragment.runServerPlayList("my_playlist", item.id
                                , item.title);
                        break;
                    case R.id.image_my_playlist_option:
                        if (isRegistered) {

                            openPopMenu(view, item);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Saved playlists open with the "playlist" key, as other people's playlists. Their option icon
     * opens the unsave menu without checking the registration flag.
     */
    private void adapterSavedPlaylistItemClick() {
        mSavePlaylistByUserAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View view, CategoryModel item) {

                switch (view.getId()) {

                    case R.id.constraint_clickable:
                        //navigation call
                        Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.playlist_action);
                        //data call
                        PlayListFragment.runServerPlayList("playlist", item.id
                                , item.title);
                        break;
                    case R.id.image_my_playlist_option:

                        openPopMenuForUnsave(view, item);
                        break;
                }
            }
        });
    }

    /**
     * Both actions remember the playlist in mCategoryModel so the delete or rename observer can
     * find it later. Returning false leaves the click unconsumed for the menu's own handling.
     */
    private void openPopMenu(View view, CategoryModel myPlayListModel) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item_delete:
                        // The dialog only sends the request once OK is tapped, so setting
                        // mCategoryModel right after showing it is still done before any response
                        // can arrive.
                        dialogDeleteConfirmation(myPlayListModel.id);
                        mCategoryModel = myPlayListModel;
                        break;
                    case R.id.item_edit_playlist:
                        openEditDialogBox(myPlayListModel.title, myPlayListModel.id);
                        mCategoryModel = myPlayListModel;
                        break;
                }
                return false;
            }
        });
        popupMenu.inflate(R.menu.menu_popup_edit_delete_playlist);
        popupMenu.show();
    }

    //delete dialog confirmation
    void dialogDeleteConfirmation(String playlistId) {
        // Builds a custom-view confirmation dialog. Cancel, back or an outside tap only dismiss
        // it, and OK dismisses it and sends the delete request, whose result goes to
        // observeDeletePlaylistData.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_delete_confirm, null);
        TextView textViewCancel = view.findViewById(R.id.text_view_cancel);
        TextView textViewOk = view.findViewById(R.id.text_view_ok);

        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();

        textViewCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        textViewOk.setOnClickListener(v -> {

            //dismiss the dialogue
            dialog.dismiss();

            mViewModel.deletePlayList(userToken, playlistId
                    , String.valueOf(userId));
        });
    }
    /**
     * Shows the loader, then sends the unsave request with the playlist id. The result is handled
     * by observeUnSavePlaylist, which removes the item remembered here.
     */
    private void openPopMenuForUnsave(View view, CategoryModel myPlayListModel) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item_unsave:
                        mLoader.show();
                        mViewModel.getUnSave(userToken, myPlayListModel.id, String.valueOf(userId));
                        mCategoryModel = myPlayListModel;
                        break;

                }
                return false;
            }
        });
        popupMenu.inflate(R.menu.menu_popup_unsave);
        popupMenu.show();
    }
    /**
     * Renames a playlist by calling addNewPlayList with the existing playlist id and the new name.
     * The name field is prefilled with the current title. Cancel only closes the dialog.
     */
    private void openEditDialogBox(String playlistName, String playlistId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = getLayoutInflater().inflate(R.layout.dialog_edit_playlist, null);

        TextView textCancel = view.findViewById(R.id.text_cancel);
        TextView textSave = view.findViewById(R.id.text_save);
        TextInputEditText name = view.findViewById(R.id.text_input_edit_text_playlist_name);

        name.setText(playlistName);
        // Places the cursor after the prefilled title; for "Road Trip" the selection index is 9.
        name.setSelection(playlistName.length());

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();


        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        textSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is trimmed before the check and before it is sent. "  Road Trip " is
                // sent as "Road Trip", while "   " trims to empty, so nothing is sent and the
                // dialog stays open.
                if (!TextUtils.isEmpty(name.getText().toString().trim())) {

                    mViewModel.addNewPlayList(userToken, name.getText().toString().trim()
                            , playlistId, String.valueOf(userId));
                    // Attached once, after the first request, so the rename result is still
                    // delivered as the latest LiveData value and no earlier result is replayed.
                    if (!mViewModel.addNewPlaylistLiveData.hasObservers()) {
                        observeNewCreatedAPlaylist();
                    }
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Vertical linear list for created playlists. It must run before adapterMyPlaylistItemClick
     * and before any created-playlist response is observed.
     */
    private void initMyPlaylistAdapter() {
        mMyPlaylistAdapter = new LibraryMyPlaylistAdapter();
        mBinding.recyclerMyPlaylist.setAdapter(mMyPlaylistAdapter);
        mBinding.recyclerMyPlaylist.setDefaultAnimationEnable(true);
        mBinding.recyclerMyPlaylist.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Same set-up as initMyPlaylistAdapter, but for the saved-playlist list and its adapter.
     */
    private void initSavedPlaylistAdapter() {
        mSavePlaylistByUserAdapter = new LibraryMyPlaylistAdapter();
        mBinding.recyclerSavedPlaylist.setAdapter(mSavePlaylistByUserAdapter);
        mBinding.recyclerSavedPlaylist.setDefaultAnimationEnable(true);
        mBinding.recyclerSavedPlaylist.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Inflates menu_songs, whose search and setting items are handled in
        // onOptionsItemSelected, into a cleared menu, so preparing it again adds no duplicates.
        menu.clear();
        MenuInflater menuInflater = getActivity().getMenuInflater();
        menuInflater.inflate(R.menu.menu_songs, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search navigates inside the nav graph, while settings starts a separate activity. Both
        // return true to mark the item as handled, and unknown items go to the base class.
        switch (item.getItemId()) {
            case R.id.item_search:
                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment).navigate(R.id.main_search_action);
                return true;
            case R.id.item_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
