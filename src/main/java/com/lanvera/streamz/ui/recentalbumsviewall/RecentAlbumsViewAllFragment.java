/*
 * Full-screen grid of recent albums. startUI hides the bottom bar, sets up the toolbar and
 * adapter, shows a loader, starts the paged data source and observes it, then registers with
 * MainActivity for media-player close events. Pages come through AlbumsViewAllViewModel and are
 * submitted to the adapter. A status LiveData from RecentAlbumViewAllDataSource tells whether any
 * albums loaded: on false the empty view appears, and the loader closes either way. Tapping an
 * album opens the playlist destination and loads that album's songs.
 */
package com.lanvera.streamz.ui.recentalbumsviewall;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvera.ext.strom.application.ui.base.BaseFragment;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.FragmentRecentAlbumsViewAllBinding;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.provider.datasource.RecentAlbumViewAllDataSource;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.main.MediaCrossButtonClicked;
import com.lanvera.streamz.ui.playlist.PlayListFragment;

public class RecentAlbumsViewAllFragment extends BaseFragment implements MediaCrossButtonClicked {

    private AlbumsViewAllViewModel mViewModel;
    private FragmentRecentAlbumsViewAllBinding mBinding;
    private RecentAlbumsViewAllAdapter mAdapter;
    private Loader mLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recent_albums_view_all;
    }

    @Override
    protected void startUI() {
        mBinding = (FragmentRecentAlbumsViewAllBinding) getViewDataBinding();

        mViewModel = ViewModelProviders.of(this).get(AlbumsViewAllViewModel.class);
        MainActivity.hideBottomBar();
        initToolbar();
        initAdapter();
        // The loader is created and shown before the data source starts, so it is visible until
        // the status observer dismisses it.
        mLoader = new Loader(getActivity());
        mLoader.show();
        // This must come before observerData, because the getter returns the LiveData that the
        // view model replaces during this call.
        mViewModel.initDataSource();
        observerData();
        adapterClickListener();
        ((MainActivity) getActivity()).setMediaCrossButtonClicked(this);
    }

    private void adapterClickListener() {
        mAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View view, CategoryModel item) {
                Navigation.findNavController(RecentAlbumsViewAllFragment.this.getActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.playlist_action);
                // Navigation happens first. PlayListFragment is then told, through a static call,
                // to fetch "album_songs" for this album's id and title.
                PlayListFragment.runServerPlayList("album_songs", item.id, item.title);
            }
        });
    }

    private void observerData() {
        mViewModel.getAllAlbumsPagedList().observe(this, albumsPagedList -> {
            if (albumsPagedList != null) {
                mAdapter.submitList(albumsPagedList);
            }

        });

        RecentAlbumViewAllDataSource.getAlbumsStatus().observe(this, aBoolean -> {
            // A status of false means no albums loaded and shows the empty view. Because the
            // Boolean is unboxed, the status must never post null.
            if (!aBoolean) {
                mBinding.emptyId.setVisibility(View.VISIBLE);
                dismissLoader();
            } else {
                dismissLoader();
            }
        });
    }

    void dismissLoader() {
        // The loader closes one second after the status arrives. The Handler is created on the
        // main thread, so the dismissal runs there too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoader.dismiss();
            }
        }, 1000);
    }

    private void initToolbar() {
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.recent_albums));
        mBinding.toolbar.toolbarSimple.setNavigationIcon(R.drawable.ic_back_arrow);
        mBinding.toolbar.toolbarSimple.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new RecentAlbumsViewAllAdapter(getActivity());
        mBinding.recyclerViewRecentAlbumViewAll.setAdapter(mAdapter);
        mBinding.recyclerViewRecentAlbumViewAll.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }


    @Override
    public void onResume() {
        super.onResume();
        checkSmallMediaPlayerVisibility();
    }


    public void checkSmallMediaPlayerVisibility() {
        // This guards against calls made before startUI has set the binding, for example through
        // mediaCrossButtonClicked.
        if (mBinding != null && mBinding.textExtraSpace != null) {
            UtilityClass.checkSmallMediaPlayerVisibility(mBinding.textExtraSpace);
        }
    }

    @Override
    public void mediaCrossButtonClicked(boolean isClicked) {
        // Only a true value rechecks the bottom spacing. False leaves it as it is.
        if (isClicked) {
            checkSmallMediaPlayerVisibility();
        }
    }
}
