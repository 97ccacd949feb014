/*
 * Shows popular playlists in a two-column grid. Tapping a cover opens that playlist, and tapping
 * the save button toggles whether the user has it saved. The user token, registered flag and user
 * id are read from SharedPref once in startUI. A toggle remembers the tapped entry in
 * mCategoryModel and sends a save or unsave request chosen from its current state. On a successful
 * response, the matching observer flips the entry's save field and redraws the list. Users who are
 * not registered get a sign-in dialog instead of a request.
 */
package com.lanvera.streamz.ui.popularplaylistviewall;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvera.ext.strom.application.ui.base.BaseFragment;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.FragmentPlaylistViewAllBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.data.response.FavouriteResponse;
import com.lanvera.streamz.helper.provider.datasource.PlaylistViewAllDataSource;
import com.lanvera.streamz.helper.util.DialogUtility;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.playlist.PlayListFragment;

public class PopularPlaylistViewAllFragment extends BaseFragment {


    private PopularPlayListViewAllAdapter mAdapter;
    private PopularPlayListViewAllViewModel mViewModel;
    private FragmentPlaylistViewAllBinding mBinding;
    private Loader mLoader;

    /**
     * This holds the last entry whose save button was tapped, and the save and unsave observers
     * change it in place. Only one is tracked, so a second tap before a response arrives replaces
     * it.
     */
    private CategoryModel mCategoryModel;
    boolean isRegistered;
    String userToken;
    int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_playlist_view_all;
    }

    @Override
    protected void startUI() {

        mBinding = (FragmentPlaylistViewAllBinding) getViewDataBinding();

        MainActivity.hideBottomBar();
        // The view model is scoped to this fragment.
        mViewModel = ViewModelProviders.of(this).get(PopularPlayListViewAllViewModel.class);
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.popular_playlist));
        showBackButton();

        mLoader = new Loader(getActivity());
        // The loader shown here is closed by dismissLoader once the status arrives. Save requests
        // show it again, and their observers stop it.
        mLoader.show();

        mViewModel.initDataSource();
        initAdapter();

        // These values are read once here; doSaveUnSavePlaylist uses these copies rather than
        // re-reading preferences.
        userToken = SharedPref.getSharedPref(getActivity()).read("user_token");
        isRegistered = SharedPref.getSharedPref(getActivity()).readBoolean("registered");
        userId = SharedPref.getSharedPref(getActivity()).readInt("user_id");

        observePlayListData();
        adapterClickListener();
        observeSavePlaylist();
        observeUnSavePlaylist();
    }

    private void observeUnSavePlaylist() {

        mViewModel.unSaveLiveData.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {

                // The loader stops on every emission, including the null posted after a failed
                // request.
                mLoader.stopLoader();

                // The entry changes only when a response exists, its status code is SUCCESS and a
                // tapped entry is remembered.
                if (favouriteResponse != null && favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS
                        && mCategoryModel != null) {

                    // update
                    Toaster.showLong("Unsaved");
                    // The adapter binds this same object, so changing it in place and calling
                    // notifyDataSetChanged redraws the icon. All rows are rebound because the
                    // position is not tracked.
                    mCategoryModel.save = AppConstants.DefaultValue.UNSAVED;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void observeSavePlaylist() {

        mViewModel.saveLiveData.observe(this, favouriteResponse -> {
            mLoader.stopLoader();
            if (favouriteResponse != null && favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS
                    && mCategoryModel != null) {
                Toaster.showLong("saved");
                mCategoryModel.save = AppConstants.DefaultValue.SAVED;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void adapterClickListener() {

        mAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View view, CategoryModel item) {

                // The adapter passes the tapped View, so its id separates opening the playlist
                // from toggling save. Other ids do nothing.
                switch (view.getId()) {
                    case R.id.image_one:
                        Navigation.findNavController(getActivity(),R.id.my_nav_host_fragment).navigate(R.id.playlist_action);

                        // The "playlist" key, id and title tell the playlist screen what to load.
                        PlayListFragment.runServerPlayList("playlist",item.id,item.title);
                        break;
                    case R.id.image_button_playlist_save:
                        doSaveUnSavePlaylist(item);
                        // This is assigned after the request starts, but the response is delivered
                        // through a main-thread post. The field is therefore set before either
                        // observer runs.
                        mCategoryModel = item;
                        break;
                }
            }
        });
    }

    /**
     * The request is chosen from the entry's current state: SAVED leads to unsave, and any other
     * value leads to save. The int user id becomes a string by concatenation, so 42 becomes "42".
     */
    private void doSaveUnSavePlaylist(CategoryModel model) {

        if (isRegistered) {

            if (model.save == AppConstants.DefaultValue.SAVED) {
                mLoader.show();
                mViewModel.getUnSave(userToken, model.id, "" + userId);
            } else {
                mLoader.show();
                mViewModel.getSave(userToken, model.id, "" + userId);
            }
        } else {
            // Unregistered users see this dialog, and no request is sent or loader shown.
            DialogUtility.showSignInAlertDialog((AppCompatActivity) getActivity(),
                    "" + getResources().getString(R.string.login_promt_dialog));
        }
    }


    private void observePlayListData() {
        mViewModel.getAllPlayListPagedList().observe(this, (PagedList<CategoryModel> playListPagedList) -> {
            if (playListPagedList != null) {
                mAdapter.submitList(playListPagedList);
            }
        });

        // The status is a static LiveData on the data source. Both branches close the loader, and
        // false also reveals the empty view.
        PlaylistViewAllDataSource.getPlaylistStatus().observe(this, aBoolean -> {
            if(!aBoolean){
                mBinding.emptyId.setVisibility(View.VISIBLE);
                dismissLoader();
            }else{
                dismissLoader();
            }
        });
    }

    /**
     * This posts to the calling thread's looper, so the loader closes 1000 ms after the status
     * arrives.
     */
    void dismissLoader() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoader.dismiss();
            }
        }, 1000);
    }

    private void showBackButton() {
        mBinding.toolbar.toolbarSimple.setNavigationIcon(R.drawable.ic_back_arrow);
        mBinding.toolbar.toolbarSimple.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new PopularPlayListViewAllAdapter(getActivity());
        mBinding.recyclerViewPopularPlaylistViewAll.setAdapter(mAdapter);
        // Two columns per row.
        mBinding.recyclerViewPopularPlaylistViewAll.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }
}
