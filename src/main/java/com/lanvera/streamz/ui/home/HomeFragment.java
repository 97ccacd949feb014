/*
 * Builds the home screen. startUI binds the layout, creates the view model and loader, sets up the
 * toolbar and six lists, and then starts loading. One home request fills the slider, recent
 * albums, tags, genres and popular artists through a single observer. Featured playlists come from
 * paged live data that is observed at once, while popular playlists are wired one second later
 * through a posted Handler. Item taps open the playlist destination and pass a kind string, an id
 * and a title to PlayListFragment.runServerPlayList. Save taps go through doSaveUnSavePlaylist,
 * which stores the tapped item in mCategoryModel so the save and unsave observers can change its
 * save flag.
 */
package com.lanvera.streamz.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.transformer.UltraDepthScaleTransformer;
import com.lanvera.ext.strom.application.ui.base.BaseFragment;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.FragmentHomeBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.data.response.FavouriteResponse;
import com.lanvera.streamz.helper.data.response.HomeResponse;
import com.lanvera.streamz.helper.util.DialogUtility;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.main.MediaCrossButtonClicked;
import com.lanvera.streamz.ui.playlist.PlayListFragment;
import com.lanvera.streamz.ui.setting.SettingActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements MediaCrossButtonClicked {
    private FragmentHomeBinding mBinding;
    private Loader mLoader;
    /**
     * Holds the featured items for the slider. Each home response with featured items replaces
     * this list, and the slider adapter is rebuilt over it.
     */
    private List<CategoryModel> imageList = new ArrayList<>();
    private PagerAdapter adapter;

    private HomeViewModel mViewModel;

    private HomeTagsAdapter mTagsAdapter;
    private HomeGenreAdapter mHomeGenreAdapter;
    private HomePopularArtistAdapter mHomePopularArtistAdapter;
    private HomeRecentAlbumsAdapter mHomeRecentAlbumsAdapter;
    private HomePlayListAdapter mPopularPlaylistAdapter;
    private HomeFeaturePlayListAdapter mFeaturePlayListAdapter;
    /**
     * Filled in observeHomeData and then used by the save and unsave requests. The local variable
     * of the same name in startUI shadows this field and does not set it.
     */
    private String userToken;

    /**
     * Read once in startUI from the "registered" preference. It decides whether a save tap sends a
     * request or shows the sign-in dialog.
     */
    private boolean isRegistered;
    private int userId;
    /**
     * The playlist item whose save button was tapped last. The save and unsave observers write its
     * save field: 1 after saving and 2 after unsaving.
     */
    private CategoryModel mCategoryModel;

    /**
     * Sent as the page of the home request. The shown code never changes it from 1.
     */
    private int pageNumber = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void startUI() {
        // The base class inflates getLayoutId's layout, and this method casts that binding to the
        // generated type for fragment_home.
        mBinding = (FragmentHomeBinding) getViewDataBinding();

        mViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);

        mLoader = new Loader(getActivity());

        //Toolbar setup
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.home_title));
        ((AppCompatActivity) getActivity()).setSupportActionBar(mBinding.toolbar.toolbarSimple);
        setHasOptionsMenu(true);


        // The adapters must exist before adapterClickListener runs, because it calls
        // setItemClickListener on each of them with no null check.
        initPlayListAdapter();
        initRecentAlbumsAdapter();
        initPopularArtistAdapter();
        initTagsAdapter();
        initGenreAdapter();
        initFeaturedPlayListAdapter();


        setClickListener(mBinding.textRecentAlbumViewAll,
                mBinding.textPopularArtistViewAll);

        // A missing preference is read through SharedPref's readBoolean, so its default decides
        // whether save buttons prompt for sign-in.
        isRegistered = SharedPref.getSharedPref(getActivity())
                .readBoolean("registered");


        // Besides observing, this stores userToken and userId in fields, which
        // doSaveUnSavePlaylist later relies on.
        observeHomeData();

        // The featured data source is set up before its live data is fetched and observed on the
        // next line.
        mViewModel.initFeaturePlayListDataSource();
        getDataFromServerForFeaturedPlaylistPagination();

        adapterClickListener();
        // The fragment outlives its view on the back stack, and its earlier handlers stay
        // attached, so they are registered only once per fragment.
        if (!mViewModel.saveLiveData.hasObservers()) {
            observeSavePlaylist();
            observeUnSavePlaylist();
        }

        MainActivity.showBottomBar();

        // This is a local that shadows the userToken field. It only feeds the AdMob credential
        // call.
        String userToken = SharedPref.getSharedPref(getActivity())
                .read("user_token");

        mViewModel.getAdmobCredential(getActivity(), userToken);

        // Popular playlist loading starts about one second after this point, through a Handler
        // post.
        getPopularDataFromServerPagination();

        ((MainActivity) getActivity())
                .setMediaCrossButtonClicked(this);

    }

    /**
     * Posts the popular playlist setup on a Handler bound to the calling thread's looper, so it
     * runs about 1000 ms after startUI. This delay lets the featured list begin loading first.
     */
    private void getPopularDataFromServerPagination() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getFeaturedPlaylist();
            }
        }, 1000);
    }

    /**
     * Registers an observer, owned by this fragment, on the unsave result. It is called once per
     * fragment, when its first view is set up.
     */
    private void observeUnSavePlaylist() {
        mViewModel.unSaveLiveData.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {
                mLoader.stopLoader();
                // The loader stops on every result, but only a non-null response with status 200
                // changes the item and shows the toast.
                if (favouriteResponse != null && favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                    Toaster.showLong(getActivity().getResources().getString(R.string.unsaved));
                    // A value of 2 means unsaved. doSaveUnSavePlaylist treats any value other than
                    // 1 as unsaved, so the next tap on this item sends a save.
                    mCategoryModel.save = AppConstants.DefaultValue.UNSAVED;
                    // Redraws both playlist grids so the save button reflects the changed flag.
                    mPopularPlaylistAdapter.notifyDataSetChanged();
                    mFeaturePlayListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void observeSavePlaylist() {
        mViewModel.saveLiveData.observe(this, new Observer<FavouriteResponse>() {
            @Override
            public void onChanged(FavouriteResponse favouriteResponse) {
                mLoader.stopLoader();
                if (favouriteResponse != null && favouriteResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                    Toaster.showLong(getActivity().getResources().getString(R.string.saved));
                    // A value of 1 means saved, so the next tap on this item sends an unsave
                    // request.
                    mCategoryModel.save = AppConstants.DefaultValue.SAVED;
                    mPopularPlaylistAdapter.notifyDataSetChanged();
                    mFeaturePlayListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Wires every list's taps. Category lists navigate through playlist_action and then hand
     * PlayListFragment a kind key: "tags", "genre", "artist_songs", "album_songs" or "playlist".
     */
    private void adapterClickListener() {
        mTagsAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View view, CategoryModel item) {
                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.playlist_action);
                // The navigation call runs first and the static call afterwards, so
                // PlayListFragment receives the kind, id and title after the switch has been
                // requested.
                PlayListFragment.runServerPlayList("tags", item.id, item.title);
            }
        });

        mHomeGenreAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View view, CategoryModel item) {

                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.playlist_action);
                PlayListFragment.runServerPlayList("genre", item.id, item.title);
            }
        });

        mHomePopularArtistAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View view, CategoryModel item) {
                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.playlist_action);
                // Artist items pass getArtistName() as the title instead of the title field that
                // the other lists use.
                PlayListFragment.runServerPlayList("artist_songs", item.id, item.getArtistName());
            }
        });

        mHomeRecentAlbumsAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View view, CategoryModel item) {
                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.playlist_action);
                PlayListFragment.runServerPlayList("album_songs", item.id, item.title);
            }
        });

        mPopularPlaylistAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View view, CategoryModel item) {
                // The playlist adapters report which child view was tapped. image_one opens the
                // playlist and image_button_playlist_save toggles its saved state.
                if (view.getId() == R.id.image_one) {
                    Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment)
                            .navigate(R.id.playlist_action);
                    PlayListFragment.runServerPlayList("playlist", item.id, item.title);

                } else if (view.getId() == R.id.image_button_playlist_save) {
                    doSaveUnSavePlaylist(item);

                    // The save and unsave observers read mCategoryModel when the response arrives,
                    // and they change this item's save field.
                    mCategoryModel = item;
                }
            }
        });

        mFeaturePlayListAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View view, CategoryModel item) {
                if (view.getId() == R.id.image_one) {
                    Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment)
                            .navigate(R.id.playlist_action);
                    PlayListFragment.runServerPlayList("playlist", item.id, item.title);

                } else if (view.getId() == R.id.image_button_playlist_save) {
                    doSaveUnSavePlaylist(item);
                    mCategoryModel = item;
                }
            }
        });
    }


    /**
     * Flips an item's saved state on the server. For example, an item with save 1 sends getUnSave,
     * and after a 200 the observer sets save to 2, so the next tap sends getSave. The userId is
     * sent as text, for example 42 becomes "42". Users who are not registered only see the sign-in
     * dialog.
     */
    private void doSaveUnSavePlaylist(CategoryModel model) {
        if (isRegistered) {
            if (model.save == AppConstants.DefaultValue.SAVED) {
                mLoader.show();
                mViewModel.getUnSave(userToken, model.id, userId + "");
            } else {
                mLoader.show();
                mViewModel.getSave(userToken, model.id, userId + "");
            }

        } else {
            DialogUtility.showSignInAlertDialog((AppCompatActivity) getActivity(), getResources().getString(R.string.login_promt_dialog) + "");
        }
    }

    private void observeHomeData() {

        // These values are stored in fields so later save and unsave calls reuse them. The userId
        // comes from readInt on "user_id".
        userToken = SharedPref.getSharedPref(getActivity()).read("user_token");
        userId = SharedPref.getSharedPref(getActivity()).readInt("user_id");

        // The loader is shown only while the view model has no home live data yet, which means
        // before the first home request.
        if (mViewModel.homeResponseArtistAlbumsLiveData == null){
            mLoader.show();
        }
        // The request runs before the observe call below, which dereferences the live data and so
        // needs it to exist after this call.
        mViewModel.getHomeDataForAlbumsArtist(userToken, userId + "", String.valueOf(pageNumber));
            // The observer's lifecycle owner is this view, so it is removed with the view and the
            // next view's observer is handed the latest home response.
            mViewModel.homeResponseArtistAlbumsLiveData.observe(getViewLifecycleOwner(), new Observer<HomeResponse>() {
                @Override
                public void onChanged(HomeResponse homeResponse) {
                    // A null response, a non-200 status or a missing model all skip the updates
                    // but still reach dismissLoader at the end.
                    if (homeResponse != null) {
                        if (homeResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                            if (homeResponse.mHomeModel != null) {

                                if (homeResponse.mHomeModel.featuredList != null && !homeResponse.mHomeModel.featuredList.isEmpty()) {
                                    // The featured items replace the slider's list and the slider
                                    // is rebuilt, and the slider is shown only when this response
                                    // carried featured items.
                                    imageList = homeResponse.mHomeModel.featuredList;
                                    initSliderViewPager();
                                    mBinding.viewPagerSlider.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.viewPagerSlider.setVisibility(View.GONE);
                                }

                                if (homeResponse.mHomeModel.recentAlbumList != null &&
                                        !homeResponse.mHomeModel.recentAlbumList.isEmpty()) {

                                    // The recent albums, tags, genre and popular artist sections
                                    // each add items to their adapter when the matching list is
                                    // non-empty, and each hides its container when the list is
                                    // empty.
                                    if (mHomeRecentAlbumsAdapter != null) {
                                        mHomeRecentAlbumsAdapter.addItems(homeResponse.mHomeModel.recentAlbumList);
                                    }
                                } else {
                                    if (mHomeRecentAlbumsAdapter != null) {
                                        mBinding.constraintRecentAlbums.setVisibility(View.GONE);
                                    }
                                }

                                if (homeResponse.mHomeModel.tagList != null && !homeResponse.mHomeModel.tagList.isEmpty()) {
                                    if (mTagsAdapter != null) {
                                        mTagsAdapter.addItems(homeResponse.mHomeModel.tagList);
                                    }
                                } else {
                                    if (mTagsAdapter != null) {
                                        mBinding.constraintTags.setVisibility(View.GONE);
                                    }
                                }

                                if (homeResponse.mHomeModel.genreList != null && !homeResponse.mHomeModel.genreList.isEmpty()) {
                                    if (mHomeGenreAdapter != null) {
                                        mHomeGenreAdapter.addItems(homeResponse.mHomeModel.genreList);
                                    }
                                } else {
                                    if (mHomeGenreAdapter != null) {
                                        mBinding.constraintGenre.setVisibility(View.GONE);
                                    }
                                }

                                if (homeResponse.mHomeModel.popularArtistList != null &&
                                        !homeResponse.mHomeModel.popularArtistList.isEmpty()) {
                                    if (mHomePopularArtistAdapter != null) {
                                        mHomePopularArtistAdapter.addItems(homeResponse.mHomeModel.popularArtistList);

                                        // The section headings are filled from string resources,
                                        // but only when a non-empty popular artist list arrives.
                                        mBinding.textPopularPlaylist.setText(getActivity().getResources().getString(R.string.popular_playlist));
                                        mBinding.textFeaturedPlaylist.setText(getActivity().getResources().getString(R.string.featured_playlist));
                                        mBinding.textRecentAlbum.setText(getActivity().getResources().getString(R.string.recent_albums));
                                        mBinding.textRecentAlbumViewAll.setText(getActivity().getResources().getString(R.string.view_all));
                                        mBinding.textPopularArtists.setText(getActivity().getResources().getString(R.string.popular_artist));
                                        mBinding.textPopularArtistViewAll.setText(getActivity().getResources().getString(R.string.view_all));
                                        mBinding.textTags.setText(getActivity().getResources().getString(R.string.tags));
                                        mBinding.textGenre.setText(getActivity().getResources().getString(R.string.genre));

                                    }
                                } else {
                                    if (mHomePopularArtistAdapter != null) {
                                        mBinding.constraintPopularArtist.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                    // The delayed dismissal runs for every emitted value, whether it succeeded or
                    // failed.
                    dismissLoader();
                    Log.d("Called", "Yess");
                }
            });

    }


    /**
     * Dismisses the loader about 800 ms later through a Handler post on the calling thread's
     * looper.
     */
    void dismissLoader(){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoader.dismiss();
            }
        }, 800);
    }


    /**
     * Initialises nothing itself. It fetches the paged popular playlist live data, which
     * getFeaturedPlaylist prepares first, and passes each non-null list to the grid adapter.
     */
    private void getDataFromServerForPopularPlaylistPagination() {
        mViewModel.getPopularPlaylistPagedList().observe(this, playlist -> {
            if (playlist != null) {
                mPopularPlaylistAdapter.submitList(playlist);
            }
        });
    }

    /**
     * This observer is tied to the fragment, and mViewModel.initFeaturePlayListDataSource must run
     * before it, as startUI does.
     */
    private void getDataFromServerForFeaturedPlaylistPagination() {
        mViewModel.getHomeFeaturePlayListResponseLiveData().observe(this, playlist -> {
            if (playlist != null) {
                mFeaturePlayListAdapter.submitList(playlist);
            }
        });
    }

    /**
     * The two view-all texts reach this method because startUI passes them to setClickListener.
     * The base class's onClick runs before the switch.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.text_recent_album_view_all:
                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.albums_action);
                break;

            case R.id.text_popular_artist_view_all:
                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.artist_action);
                break;
        }
    }

    private void initTagsAdapter() {
        mTagsAdapter = new HomeTagsAdapter();
        mBinding.recyclerViewTags.setAdapter(mTagsAdapter);
        // The tags, genre, popular artist and recent album lists all scroll horizontally in a
        // single row.
        mBinding.recyclerViewTags.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    }

    private void initGenreAdapter() {
        mHomeGenreAdapter = new HomeGenreAdapter();
        mBinding.recyclerViewGenre.setAdapter(mHomeGenreAdapter);
        mBinding.recyclerViewGenre.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    }


    private void initPopularArtistAdapter() {
        mHomePopularArtistAdapter = new HomePopularArtistAdapter();
        mBinding.recyclerViewPopularArtist.setAdapter(mHomePopularArtistAdapter);
        mBinding.recyclerViewPopularArtist.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    }

    private void initRecentAlbumsAdapter() {
        mHomeRecentAlbumsAdapter = new HomeRecentAlbumsAdapter();
        mBinding.recyclerViewRecentAlbum.setAdapter(mHomeRecentAlbumsAdapter);
        mBinding.recyclerViewRecentAlbum.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    }

    private void initPlayListAdapter() {
        mPopularPlaylistAdapter = new HomePlayListAdapter(getActivity());
        mBinding.recyclerViewPopularPlaylist.setAdapter(mPopularPlaylistAdapter);
        // Both playlist sections use a two-column vertical grid.
        mBinding.recyclerViewPopularPlaylist.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    private void initFeaturedPlayListAdapter() {
        mFeaturePlayListAdapter = new HomeFeaturePlayListAdapter(getActivity());
        mBinding.recyclerViewFeaturedPlaylist.setAdapter(mFeaturePlayListAdapter);
        mBinding.recyclerViewFeaturedPlaylist.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    private void initSliderViewPager() {

        mBinding.viewPagerSlider.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        //Adding Adapter With ViewPager
        if (imageList != null) {
            // A new adapter over the latest featured list is built on every call.
            adapter = new SliderPagerAdapter(getActivity(), imageList, true);
        }
        mBinding.viewPagerSlider.setAdapter(adapter);
        // The slider pages are laid out by UltraViewPager using these ratio and height settings,
        // with heights capped at 800.
        mBinding.viewPagerSlider.setMultiScreen(0.5f);
        mBinding.viewPagerSlider.setItemRatio(1.0d);
        mBinding.viewPagerSlider.setRatio(2.0f);
        mBinding.viewPagerSlider.setMaxHeight(800);
        mBinding.viewPagerSlider.setAutoMeasureHeight(true);
        // Infinite looping combined with the 2000 ms auto scroll keeps the slider cycling without
        // a last page.
        mBinding.viewPagerSlider.setInfiniteLoop(true);

        mBinding.viewPagerSlider.setAutoScroll(2000);

        //Create Custom Transition to View Pager
        mBinding.viewPagerSlider.setPageTransformer(false, new UltraDepthScaleTransformer());

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu is cleared and inflated with the activity's inflater each time the menu is
        // prepared, and then the same inflater is passed to super.onCreateOptionsMenu.
        menu.clear();
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.menu_songs, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Search navigates inside the nav graph and settings starts a separate activity. Both
        // return true to consume the tap, and other items fall through to super.
        switch (item.getItemId()) {
            case R.id.item_search:
                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.main_search_action);
                return true;

            case R.id.item_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The extra space for the mini player is rechecked every time the screen comes back.
        checkSmallMediaPlayerVisibility();
    }

    private void getFeaturedPlaylist() {
        // Both branches below do the same work, so the popular playlist source is initialised and
        // observed whether or not featured items have arrived.
        List<CategoryModel> featuredCategoryModelList = mFeaturePlayListAdapter.getFeaturedPlayListItemList();
        if (featuredCategoryModelList != null && !featuredCategoryModelList.isEmpty()) {
            mViewModel.initPopularPlayListDataSource();
            getDataFromServerForPopularPlaylistPagination();
            Log.d("CallFeatured", "Yes");
        } else {
            mViewModel.initPopularPlayListDataSource();
            getDataFromServerForPopularPlaylistPagination();
            Log.d("CallFeatured", "Yes");
        }
    }


    public void checkSmallMediaPlayerVisibility() {
        // mBinding stays null until startUI runs, so calls from onResume or the player callback
        // before then do nothing.
        if (mBinding != null && mBinding.textExtraSpace != null) {
            UtilityClass.checkSmallMediaPlayerVisibility(mBinding.textExtraSpace);
        }
    }

    @Override
    public void mediaCrossButtonClicked(boolean isClicked) {
        // Only a true value triggers the recheck of the extra space view.
        if (isClicked) {
            checkSmallMediaPlayerVisibility();
        }
    }
}
