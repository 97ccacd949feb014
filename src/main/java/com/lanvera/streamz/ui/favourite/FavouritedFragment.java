/*
 * Lists the signed-in user's favourite songs and lets the user play one through the JcPlayer view
 * or remove one after a confirmation dialog. startUI reads the token and user id from SharedPref,
 * starts the fetch and attaches the observers. The fetched model list feeds both the adapter rows
 * and the jcAudios playlist, so a row's position also indexes its JcAudio. Confirming a removal
 * sends the request, and the remove observer then drops the recorded model from the adapter and
 * the cached list and rebuilds the playlist.
 */
package com.lanvera.streamz.ui.favourite;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.jean.jcplayer.model.JcAudio;
import com.google.gson.Gson;
import com.lanvera.ext.strom.application.ui.base.BaseFragment;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.FragmentFavouritedBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.data.response.FavouriteResponse;
import com.lanvera.streamz.helper.data.response.SingleCategoryResponse;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.main.MediaCrossButtonClicked;

import java.util.ArrayList;
import java.util.List;

public class FavouritedFragment extends BaseFragment implements MediaCrossButtonClicked {

    private FragmentFavouritedBinding mBinding;
    private FavouritedAdapter mAdapter;
    private FavouriteViewModel mViewModel;
    String userToken;
    /**
     * Playlist built from the current model list, kept parallel to the adapter's rows.
     */
    ArrayList<JcAudio> jcAudios = new ArrayList<>();
    /**
     * The row whose removal is pending. It is set on a heart tap and read when the remove reply
     * arrives, and a later heart tap overwrites it.
     */
    private MusicLibraryModel mMusicLibraryModel;
    int userID;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_favourited;
    }

    @Override
    protected void startUI() {
        mBinding = (FragmentFavouritedBinding) getViewDataBinding();
        mViewModel = ViewModelProviders.of(this).get(FavouriteViewModel.class);
        initToolbar();
        // The adapter must exist before the observers and the click listener below, because they
        // use it.
        initAdapter();

        userToken = SharedPref.getSharedPref(getActivity()).read("user_token");
        // The int id is turned into a string for each request, so 42 is sent as "42".
        userID =  SharedPref.getSharedPref(getActivity()).readInt("user_id");

        mViewModel.getFavSongsByUser(userToken, "" + userID, "");

        // Observers are attached after the fetch starts. LiveData still delivers the latest posted
        // value once it is observed, so an early reply is not lost. The fragment outlives its view
        // on the back stack, and its earlier observers stay attached, so each is registered once
        // per fragment.
        if (!mViewModel.favSongsByUserLiveData.hasObservers()) {
            observeData();
        }
        adapterItemClick();
        if (!mViewModel.removeSongFavLiveData.hasObservers()) {
            observeRemoveFromFavData();
        }

        ((MainActivity)getActivity()).setMediaCrossButtonClicked(this);
    }

    private void observeRemoveFromFavData() {
        mViewModel.removeSongFavLiveData.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {

                if (favouriteResponse != null) {
                    // Only a success status changes the list. Any other reply leaves the rows and
                    // the playlist as they were.
                    if (favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {

                        if(mMusicLibraryModel != null) {
                            mAdapter.removeItem(mMusicLibraryModel);
                            // The cached response list is edited in place as well, so a later
                            // replay of this LiveData value won't bring the removed row back. The
                            // playlist is then rebuilt from that list, so its positions stay
                            // aligned with the adapter.
                            mViewModel.favSongsByUserLiveData.getValue().modelList.remove(mMusicLibraryModel);
                            setDataToListen(mViewModel.favSongsByUserLiveData.getValue().modelList);
                        }
                    }
                }
            }
        });
    }

    private void adapterItemClick() {
        mAdapter.setItemClickListener(new ItemClickListener<MusicLibraryModel>() {
            @Override
            public void onItemClick(View v, MusicLibraryModel musicLibraryModel) {

            }

            @Override
            public void onItemClick(View v, MusicLibraryModel musicLibraryModel, int position) {

                // The two clickable views were registered in the adapter's view holder.
                switch (v.getId()) {

                    case R.id.constraint_main_small_player:

                        // Assumes jcAudios matches the adapter order and length; both come from
                        // the same modelList, which a removal also updates.
                        JcAudio jcAudio = jcAudios.get(position);
                        MainActivity.startPlayListByJcPlayer(musicLibraryModel, jcAudio);
                        break;

                    case R.id.image_favourite:
                        // The dialog does not block, so mMusicLibraryModel is set right after the
                        // dialog opens and before the user confirms. Cancelling leaves the field
                        // set but sends no request.
                        dialogBoxForRemoveFavConfirmation(musicLibraryModel.getAlbumId());
                        mMusicLibraryModel = musicLibraryModel;
                        break;
                }
            }
        });
    }

    /**
     * Builds the confirmation dialog from dialog_remove_favourite. Only OK sends the remove
     * request, passing songId as the track id. Because the dialog is cancelable, back or an
     * outside tap also closes it without sending anything.
     */
    private void dialogBoxForRemoveFavConfirmation(String songId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_remove_favourite, null);
        TextView textViewCancel = dialogView.findViewById(R.id.text_view_cancel);
        TextView textViewOk = dialogView.findViewById(R.id.text_view_ok);
        builder.setView(dialogView);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.show();
        textViewCancel.setOnClickListener(view -> dialog.dismiss());

        textViewOk.setOnClickListener(view -> {
            dialog.dismiss();
            mViewModel.removeSongsFromFav(userToken, songId, ""+userID);
        });
    }

    private void observeData() {
        mViewModel.favSongsByUserLiveData.observe(this, new Observer<SingleCategoryResponse>() {
            @Override
            public void onChanged(SingleCategoryResponse favouriteSongsResponse) {

                if (favouriteSongsResponse != null) {
                    if (favouriteSongsResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        // The adapter is cleared first, so a replayed or repeated 200 response
                        // replaces the rows, as jcAudios is cleared and rebuilt.
                        mAdapter.clear();
                        mAdapter.addItems(favouriteSongsResponse.modelList);

                        // LiveData calls onChanged on the main thread, where runOnUiThread runs
                        // the action at once. The playlist is therefore built right after the rows
                        // are added.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setDataToListen(favouriteSongsResponse.modelList);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Rebuilds jcAudios in the order of the given list. Each model is serialized with Gson, and
     * the JSON string is passed as the first argument of createFromURL, with the model's music
     * path as the URL. For a list of three models the playlist holds three JcAudio entries, and
     * index i matches row i.
     */
    private void setDataToListen(List<MusicLibraryModel> musicLibraryModelList) {

        if (jcAudios != null)
            jcAudios.clear();

        for (MusicLibraryModel musicLibraryModel : musicLibraryModelList) {

            Gson gson = new Gson();
            String json = gson.toJson(musicLibraryModel);
            JcAudio jcAudio = JcAudio.createFromURL(json, musicLibraryModel.getMusicPath());
            jcAudios.add(jcAudio);
        }

        if (jcAudios != null) {
            try {
                // A failure here is only printed, so the rows still show even if the player did
                // not accept the playlist.
                mBinding.jcplayer.initPlaylist(jcAudios, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initToolbar() {
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.favourited));
        mBinding.toolbar.toolbarSimple.setNavigationIcon(R.drawable.ic_back_arrow);
        mBinding.toolbar.toolbarSimple.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation arrow behaves like the system back button.
                getActivity().onBackPressed();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new FavouritedAdapter();
        mBinding.recyclerViewFavourited.setAdapter(mAdapter);
        mBinding.recyclerViewFavourited.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    @Override
    public void onResume() {
        super.onResume();

        // The check runs again on every resume, and also from the cross-button callback below.
        checkSmallMediaPlayerVisibility();
    }

    public void checkSmallMediaPlayerVisibility() {

        // Skips the check if it is called before startUI has set the binding.
        if (mBinding != null && mBinding.textExtraSpace != null) {
            UtilityClass.checkSmallMediaPlayerVisibility(mBinding.textExtraSpace);
        }
    }

    @Override
    public void mediaCrossButtonClicked(boolean isClicked) {

        // Only a true flag triggers the check; false does nothing.
        if (isClicked) {
            checkSmallMediaPlayerVisibility();
        }
    }
}
