/*
 * Lists downloaded songs and starts playback when a row is tapped. startUI binds the layout, sets
 * up the toolbar, adapter and click handling, then loads all downloads from the database. The
 * loaded list is kept so that a tap can rebuild jcAudios from the whole list and pass the tapped
 * entry to MainActivity. The fragment also registers with MainActivity so that closing the mini
 * player rechecks the extra space below the list.
 */
package com.lanvera.streamz.ui.downloads;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.jean.jcplayer.model.JcAudio;
import com.google.gson.Gson;
import com.lanvera.ext.strom.application.ui.base.BaseFragment;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.FragmentDownloadBinding;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.data.database.DatabaseUtil;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.main.MediaCrossButtonClicked;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DownloadFragment extends BaseFragment implements MediaCrossButtonClicked {
    private FragmentDownloadBinding mBinding;
    List<MusicLibraryModel> mMusicLibraryModelList = new ArrayList<>();
    private DownloadAdapter mAdapter;
    ArrayList<JcAudio> jcAudios = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_download;
    }

    @Override
    protected void startUI() {
        mBinding = (FragmentDownloadBinding) getViewDataBinding();
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.downloads));
        showBackButton();
        // initAdapter must run before adapterItemClick and the data load, because both of them use
        // mAdapter.
        initAdapter();
        adapterItemClick();
        getDownloadedSongsData();

        ((MainActivity) getActivity()).setMediaCrossButtonClicked(this);
    }

    private void getDownloadedSongsData() {
        // The query runs on the io scheduler and its result arrives on the main thread, and the
        // subscription is held in the fragment's composite disposable.
        getCompositeDisposable().add(DatabaseUtil.on().getAllDonwloads()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(musicLibraryModels -> {
                            // Each emission replaces both the rows and the list the click handler
                            // plays from, so the two stay matched by index.
                            mAdapter.clear();
                            mMusicLibraryModelList = musicLibraryModels;
                            mAdapter.addItems(musicLibraryModels);
                        },
                        throwable -> Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show()));
    }

    private void showBackButton() {
        mBinding.toolbar.toolbarSimple.setNavigationIcon(R.drawable.ic_back_arrow);
        mBinding.toolbar.toolbarSimple.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new DownloadAdapter(getActivity());
        mBinding.recyclerViewDownload.setAdapter(mAdapter);
        mBinding.recyclerViewDownload.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void adapterItemClick() {
        mAdapter.setItemClickListener(new ItemClickListener<MusicLibraryModel>() {
            @Override
            public void onItemClick(View view, MusicLibraryModel item) {

            }

            @Override
            public void onItemClick(View view, MusicLibraryModel item, int position) {
                // Only taps on the row's player area start playback, and any other id falls
                // through the switch.
                switch (view.getId()) {
                    case R.id.constraint_main_small_player:
                        if (jcAudios != null) {
                            // Clearing first stops jcAudios from growing by the whole list on
                            // every tap, since setLocalSongsToPlaylist appends to it.
                            jcAudios.clear();
                        }

                        if (mMusicLibraryModelList.size() > 0) {
                            setLocalSongsToPlaylist(mMusicLibraryModelList, item, position);
                            checkSmallMediaPlayerVisibility();
                        }
                        break;
                }
            }
        });
    }

    private void setLocalSongsToPlaylist(List<MusicLibraryModel> list, MusicLibraryModel musicLibraryModel, int position) {
        // Builds one JcAudio per song in list order, passing the song's Gson JSON as the first
        // argument and its music path as the second, so index i in jcAudios matches row i.
        for (MusicLibraryModel song : list) {
            Gson gson = new Gson();
            String json = gson.toJson(song);
            jcAudios.add(JcAudio.createFromFilePath(json, song.getMusicPath()));
        }

        if (jcAudios != null) {
            try {
                mBinding.jcplayer.initPlaylist(jcAudios, null);
                // position is the tapped row index, and if it is out of range the exception is
                // caught, the trace is printed and playback does not start.
                JcAudio jcAudio = jcAudios.get(position);
                MainActivity.startPlayListByJcPlayer(musicLibraryModel, jcAudio);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        checkSmallMediaPlayerVisibility();
    }

    public void checkSmallMediaPlayerVisibility() {
        // Guards against calls that arrive before startUI has bound the layout.
        if (mBinding != null && mBinding.textExtraSpace != null) {
            UtilityClass.checkSmallMediaPlayerVisibility(mBinding.textExtraSpace);
        }
    }

    @Override
    public void mediaCrossButtonClicked(boolean isCrossButtonClicked) {
        if (isCrossButtonClicked) {
            checkSmallMediaPlayerVisibility();
        }
    }
}
