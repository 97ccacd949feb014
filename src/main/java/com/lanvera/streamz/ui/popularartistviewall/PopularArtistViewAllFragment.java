/*
 * Shows popular artists in a three-column grid and opens an artist's songs on tap. startUI runs
 * the steps in a fixed order. initDataSource comes before observeData because it replaces the
 * LiveData that observeData subscribes to. initAdapter comes before observeData and
 * adapterClickListener because both use mAdapter. A loader stays up until the data source's static
 * status LiveData emits, then closes a second later. A false status also reveals the empty view.
 */
package com.lanvera.streamz.ui.popularartistviewall;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvera.ext.strom.application.ui.base.BaseFragment;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.FragmentPopularArtistViewAllBinding;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.provider.datasource.ArtistViewAllDataSource;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.playlist.PlayListFragment;

public class PopularArtistViewAllFragment extends BaseFragment {


    private PopularArtistViewAllAdapter mAdapter;
    private PopularArtistViewALLViewModel mViewModel;
    private Loader mLoader;
    /**
     * The binding of this fragment's current view, which checkSmallMediaPlayerVisibility reads.
     */
    public FragmentPopularArtistViewAllBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_popular_artist_view_all;
    }

    @Override
    protected void startUI() {

        // The cast holds only because getLayoutId returns fragment_popular_artist_view_all.
        mBinding = (FragmentPopularArtistViewAllBinding) getViewDataBinding();

        MainActivity.hideBottomBar();
        // The view model is scoped to this fragment, so it outlives view recreation within the
        // same fragment instance.
        mViewModel = ViewModelProviders.of(this).get(PopularArtistViewALLViewModel.class);
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.popular_artist));
        showBackButton();

        mLoader = new Loader(getActivity());
        // The loader is shown here and dismissed only from the status observer in observeData.
        mLoader.show();

        mViewModel.initDataSource();
        initAdapter();
        observeData();
        adapterClickListener();
    }

    private void adapterClickListener() {

        mAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View view, CategoryModel item) {
                // Navigates first and then hands the artist id and name to the playlist screen
                // through a static call.
                Navigation.findNavController(getActivity(),R.id.my_nav_host_fragment).navigate(R.id.playlist_action);

                // The "artist_songs" key, the artist id and the name select what the playlist
                // screen loads.
                PlayListFragment.runServerPlayList("artist_songs",item.id,item.getArtistName());
            }
        });
    }


    private void observeData() {
        mViewModel.getArtistPagedList().observe(this, (PagedList<CategoryModel> artistPagedList) -> {
            if (artistPagedList != null) {
                mAdapter.submitList(artistPagedList);
            }
        });

        // The status comes from a static LiveData on the data source, shared across instances.
        // Both branches close the loader. Only a false value shows the empty view, and nothing
        // here hides it again.
        ArtistViewAllDataSource.getArtistStatus().observe(this, aBoolean -> {
            if(!aBoolean){
                mBinding.emptyId.setVisibility(View.VISIBLE);
                dismissLoader();
            }else{
                dismissLoader();
            }
        });
    }

    /**
     * new Handler() attaches to the calling thread's looper, the main thread when called from an
     * observer. The loader therefore closes 1000 ms after the status arrives.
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
        mAdapter = new PopularArtistViewAllAdapter(getActivity());
        mBinding.recyclerViewPopularArtistViewAll.setAdapter(mAdapter);
        // Three columns per row.
        mBinding.recyclerViewPopularArtistViewAll.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The mini player's spacing is re-checked each time the fragment returns to the
        // foreground, not only when it is first created.
        checkSmallMediaPlayerVisibility();
    }


    public void checkSmallMediaPlayerVisibility() {

        // mBinding stays null until startUI runs, so this guard covers an onResume that comes
        // first.
        if (mBinding != null && mBinding.textExtraSpace != null) {

            UtilityClass.checkSmallMediaPlayerVisibility(mBinding.textExtraSpace);
        }
    }
}
