/*
 * Runs a song search from the toolbar text field, from a term handed in by setVoiceSearchData, or
 * from a tapped recent or popular term chip, and plays a tapped result. startUI wires the views,
 * reads the user token and builds the three adapters. It then either searches at once or asks
 * ManualSearchViewModel for the saved terms. Search results arrive through searchSongsLiveData and
 * are kept in mMusicLibraryModelList. A tap on a result turns that list into jcAudios, loads it
 * into the embedded jcplayer and passes the matching audio to MainActivity. The saved-terms panel
 * is hidden while a search runs and shown again when the terms load or the query is blank.
 */
package com.lanvera.streamz.ui.manualsearch;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.jean.jcplayer.model.JcAudio;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.lanvera.ext.strom.application.ui.base.BaseFragment;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ActivityManualSearchBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.model.FeedbackModel;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.data.response.SearchTermResponse;
import com.lanvera.streamz.helper.data.response.SingleCategoryResponse;
import com.lanvera.streamz.helper.util.CommonUtils;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.setting.SettingActivity;

import java.util.ArrayList;
import java.util.List;

/// Fragment for manual search
public class SearchFragment extends BaseFragment implements TextView.OnEditorActionListener {
    /**
     * Set by setVoiceSearchData before the fragment starts; when non-null, startUI searches with
     * it at once instead of showing the saved recent and popular terms.
     */
    private static String mVoiceSearchData = null;
    private ActivityManualSearchBinding mBinding;
    private ManualSearchViewModel mViewModel;
    private SearchDataSavedAdapter mRecentAdapter;
    private SearchDataSavedAdapter mPopularAdapter;
    private MainSearchAdapter mMainSearchAdapter;
    /**
     * Read once in startUI from shared preferences under "user_token" and passed as the first
     * argument of every view-model request.
     */
    String userToken;
    /**
     * Playlist rebuilt by setDataToListen on each result tap; the list object is reused and
     * cleared rather than replaced.
     */
    ArrayList<JcAudio> jcAudios = new ArrayList<>();
    /**
     * Last non-empty result list from searchSongsLiveData, null until one arrives; an empty result
     * clears the adapter but leaves this unchanged.
     */
    private List<MusicLibraryModel> mMusicLibraryModelList;
    private Loader mLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manual_search;
    }

    public static void setVoiceSearchData(String data){
        mVoiceSearchData = data;

    }

    @Override
    protected void startUI() {
        // The adapters must exist before the voice search or the saved-terms observer runs,
        // because both observers fill them.
        mBinding = (ActivityManualSearchBinding) getViewDataBinding();
        mViewModel = ViewModelProviders.of(this).get(ManualSearchViewModel.class);
        mLoader = new Loader(getActivity());
        MainActivity.hideBottomBar();

        setClickListener(mBinding.toolbar.imageViewBack,
                mBinding.toolbar.imageViewOption);
        mBinding.toolbar.editTextSearch.setOnEditorActionListener(this);

        userToken = SharedPref.getSharedPref(getActivity()).read("user_token");

        initRecentAdapter();
        initPopularAdapter();
        initMainSearchAdapter();

        if (mVoiceSearchData != null) {
            setTextAndSearch(mVoiceSearchData);
        } else {
            observeRecentAndPopularSearchData();
            CommonUtils.showKeyboard(getActivity());
            // The spinner stays until recentPopularSearchLiveData delivers, whose observer hides
            // it whether or not the response is null.
            mBinding.progressBarLoading.setVisibility(View.VISIBLE);
        }

        mainAdapterItemClick();
        adapterClickListener();
    }

    private void adapterClickListener() {
        mRecentAdapter.setItemClickListener(new ItemClickListener<FeedbackModel>() {
            @Override
            public void onItemClick(View v, FeedbackModel data) {
                setTextAndSearch(data.searchedTerm);
            }
        });

        mPopularAdapter.setItemClickListener(new ItemClickListener<FeedbackModel>() {
            @Override
            public void onItemClick(View v, FeedbackModel data) {
                setTextAndSearch(data.searchedTerm);
            }
        });

    }

    private void setTextAndSearch(String searchData) {
        mBinding.toolbar.editTextSearch.setText(searchData);
        // Puts the cursor after the last character, e.g. at index 4 for "rock", so further typing
        // appends.
        mBinding.toolbar.editTextSearch.setSelection(searchData.length());
        mBinding.progressBarLoading.setVisibility(View.VISIBLE);
        mViewModel.getSongsBySearch(userToken, searchData, "");
        observeSearchData();
        mBinding.constraintSavedSearch.setVisibility(View.GONE);
        // Unlike onEditorAction, this path also reports the term through getAddSearchTerm, so only
        // voice and chip searches are recorded this way.
        mViewModel.getAddSearchTerm(userToken, searchData);
    }

    private void mainAdapterItemClick(){
        mMainSearchAdapter.setItemClickListener(new ItemClickListener<MusicLibraryModel>() {
            @Override
            public void onItemClick(View v, MusicLibraryModel data, int position) {
                // Only taps on the row body start playback; other views of the row are ignored,
                // and the two-argument callback below does nothing.
                if (v.getId() == R.id.constraint_playlist_main){
                    if (mMusicLibraryModelList != null) {
                        setDataToListen(mMusicLibraryModelList);
                        // setDataToListen drops models with a null or empty music path, so the
                        // tapped song is found in jcAudios by its path, not by the row position.
                        for (JcAudio jcAudio : jcAudios) {
                            // If several results share the same path, startPlayListByJcPlayer is
                            // called once for each match.
                            if (jcAudio.getPath().equals(data.getMusicPath())) MainActivity.startPlayListByJcPlayer(data, jcAudio);
                        }
                    }
                }
            }

            @Override
            public void onItemClick(View v, MusicLibraryModel data) {

            }
        });
    }

    private void observeSearchData() {
        mViewModel.searchSongsLiveData.observe(this, new Observer<SingleCategoryResponse>() {
            @Override
            public void onChanged(SingleCategoryResponse singleCategoryResponse) {
                // A null response or a status other than SUCCESS leaves the list as it was, but
                // the keyboard and spinner are still hidden below.
                if (singleCategoryResponse != null ) {
                    if (singleCategoryResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        if (singleCategoryResponse.modelList != null && !singleCategoryResponse.modelList.isEmpty()){
                            if (mMainSearchAdapter != null) {
                                // Replaces rather than appends, so each response shows only its
                                // own results.
                                mMainSearchAdapter.clear();
                                mMainSearchAdapter.addItems(singleCategoryResponse.modelList);
                                mBinding.textEmptyText.setVisibility(View.GONE);
                                Log.d("NoData", "" + singleCategoryResponse.modelList.size());
                            } else {
                                mBinding.textEmptyText.setVisibility(View.VISIBLE);
                                mBinding.textEmptyText.setText(getActivity().getResources().getString(R.string.no_data_found));
                                Log.d("NoData", "No data found");
                            }

                            mMusicLibraryModelList = singleCategoryResponse.modelList;
                        }else {
                            if (mMainSearchAdapter != null){
                                mMainSearchAdapter.clear();
                            }
                            mBinding.textEmptyText.setVisibility(View.VISIBLE);
                            mBinding.textEmptyText.setText(getActivity().getResources().getString(R.string.no_data_found));
                            Log.d("NoData", "No data found");
                        }
                    }
                }
                CommonUtils.hideSoftInput(getActivity());
                mBinding.progressBarLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds one JcAudio per model that has a non-empty music path, skipping null models. For
     * example, five results of which two lack a path give three entries. The model's Gson JSON is
     * passed as the first argument of createFromURL and its path as the second, and the whole list
     * is then handed to jcplayer.
     */
    private void setDataToListen(List<MusicLibraryModel> musicLibraryModelList) {
        if (jcAudios != null) {
            jcAudios.clear();
        }

        for (MusicLibraryModel musicLibraryModuleModel : musicLibraryModelList) {

            Gson gson = new Gson();
            if (musicLibraryModuleModel != null && musicLibraryModuleModel.getMusicPath() != null && !musicLibraryModuleModel.getMusicPath().isEmpty()) {
                String songData = gson.toJson(musicLibraryModuleModel);
                jcAudios.add(JcAudio.createFromURL(songData, musicLibraryModuleModel.getMusicPath()));
            }
        }

        if (jcAudios != null) {
            try {
                mBinding.jcplayer.initPlaylist(jcAudios, null);
            } catch (Exception e) {
                // A failure in initPlaylist is printed and swallowed, so the tap handler still
                // goes on to look up the tapped song.
                e.printStackTrace();
            }
        }
    }

    private void initMainSearchAdapter() {
        mMainSearchAdapter = new MainSearchAdapter(getActivity());
        mBinding.recyclerViewManualSearchViewAll.setAdapter(mMainSearchAdapter);
        mBinding.recyclerViewManualSearchViewAll.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * A left-aligned flexbox row lays the term chips out in wrapping lines, and nested scrolling
     * is off so the list moves with its scrolling parent.
     */
    private void initRecentAdapter() {
        mRecentAdapter = new SearchDataSavedAdapter();
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.recyclerViewRecentSearch.setAdapter(mRecentAdapter);
        mBinding.recyclerViewRecentSearch.setLayoutManager(layoutManager);
        mBinding.recyclerViewRecentSearch.setNestedScrollingEnabled(false);
    }

    private void initPopularAdapter() {
        mPopularAdapter = new SearchDataSavedAdapter();
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mBinding.recyclerViewPopularSearch.setAdapter(mPopularAdapter);
        mBinding.recyclerViewPopularSearch.setLayoutManager(layoutManager);
        mBinding.recyclerViewPopularSearch.setNestedScrollingEnabled(false);
    }

    private void observeRecentAndPopularSearchData() {
        // The request is sent before observing; LiveData hands the latest value to an observer as
        // it attaches, so the response is not lost.
        mViewModel.getRecentPopularSearchTerm(userToken);
        mViewModel.recentPopularSearchLiveData.observe(this, new Observer<SearchTermResponse>() {
            @Override
            public void onChanged(SearchTermResponse searchTermResponse) {
                // A failed request posts null, which leaves both lists empty.
                if (searchTermResponse != null && searchTermResponse.mSearchTermModel != null) {

                    // Each list is replaced only when the response carries it, so a missing list
                    // keeps whatever the adapter already held.
                    if (searchTermResponse.mSearchTermModel.mRecentSearchModelList != null) {
                        if (mRecentAdapter != null) {
                            mRecentAdapter.clear();
                            mRecentAdapter.addItems(searchTermResponse.mSearchTermModel.mRecentSearchModelList);
                        }
                    }

                    if (searchTermResponse.mSearchTermModel.mPopularSearchModelList != null) {
                        if (mPopularAdapter != null) {
                            mPopularAdapter.clear();
                            mPopularAdapter.addItems(searchTermResponse.mSearchTermModel.mPopularSearchModelList);
                        }
                    }
                }
                mBinding.progressBarLoading.setVisibility(View.GONE);
                mBinding.constraintSavedSearch.setVisibility(View.VISIBLE);

            }
        });
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; only the two toolbar icons registered in startUI
        // are handled here.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.image_view_back: {
                getActivity().onBackPressed();
                break;
            }
            case R.id.image_view_option: {
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is handled and consumed; every other action returns false so the
        // view's default handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String search = mBinding.toolbar.editTextSearch.getText().toString().trim();
            // The query is trimmed first, so an input of only spaces counts as empty and just
            // shows the saved-terms panel without a request.
            if (search.length() > 0) {
                mBinding.progressBarLoading.setVisibility(View.VISIBLE);
                mBinding.constraintSavedSearch.setVisibility(View.GONE);
                mViewModel.getSongsBySearch(userToken, search, "");
                observeSearchData();
                CommonUtils.hideSoftInput(getActivity());
            } else {
                mBinding.constraintSavedSearch.setVisibility(View.VISIBLE);
            }

            return true;
        }

        return false;
    }
}
