/*
 * Shows the Radio tab. It has a toolbar installed as the host activity's action bar, a
 * three-column grid of recently played stations, and an options menu leading to search and
 * settings. The grid is filled with fixed demo entries at start rather than loaded data. The menu
 * is inflated in onPrepareOptionsMenu and handled in onOptionsItemSelected. Both callbacks fire
 * only because startUI calls setHasOptionsMenu(true).
 */
package com.lanvera.streamz.ui.radio;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvera.ext.strom.application.ui.base.BaseFragment;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.FragmentRadioBinding;
import com.lanvera.streamz.helper.data.model.MyPlayListModel;
import com.lanvera.streamz.ui.main.MainActivity;
import com.lanvera.streamz.ui.setting.SettingActivity;

import java.util.ArrayList;
import java.util.List;

public class RadioFragment extends BaseFragment {

    private FragmentRadioBinding mBinding;
    private RecentlyPlayedRadioAdapter mRadioRecentlyPlayedAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_radio;
    }

    @Override
    protected void startUI() {
        mBinding = (FragmentRadioBinding) getViewDataBinding();
        mBinding.toolbar.toolbarSimple.setTitle(getActivity().getString(R.string.title_radio));
        ((AppCompatActivity) getActivity()).setSupportActionBar(mBinding.toolbar.toolbarSimple);
        setHasOptionsMenu(true);
        initRecentlyPlayedRadioAdapter();
        MainActivity.showBottomBar();
    }

    private void initRecentlyPlayedRadioAdapter() {
        mRadioRecentlyPlayedAdapter = new RecentlyPlayedRadioAdapter();
        mBinding.recyclerViewRecentlyPlayedRadio.setAdapter(mRadioRecentlyPlayedAdapter);
        // With three columns, the thirteen demo entries fill four full rows plus a fifth row
        // holding one cell.
        mBinding.recyclerViewRecentlyPlayedRadio.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        setDemoDataForRecentlyPlayedAudio();
    }


    private void setDemoDataForRecentlyPlayedAudio() {

        List<MyPlayListModel> myPlayList = new ArrayList<>();
        // One model instance is added thirteen times, so every cell shows the same "Radio name"
        // text. Changing that object would change every cell.
        MyPlayListModel mPlayListModel = new MyPlayListModel();
        mPlayListModel.setRadioStationName("Radio name");
        myPlayList.add(mPlayListModel);
        myPlayList.add(mPlayListModel);
        myPlayList.add(mPlayListModel);
        myPlayList.add(mPlayListModel);
        myPlayList.add(mPlayListModel);
        myPlayList.add(mPlayListModel);
        myPlayList.add(mPlayListModel);
        myPlayList.add(mPlayListModel);
        myPlayList.add(mPlayListModel);
        myPlayList.add(mPlayListModel);
        myPlayList.add(mPlayListModel);
        myPlayList.add(mPlayListModel);
        myPlayList.add(mPlayListModel);

        mRadioRecentlyPlayedAdapter.addItems(myPlayList);
    }

    /*
     * To use appbar in fragment need to call setHasOptionsMenu(true) in startUI(), so that the options menu callbacks get called
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The activity's inflater fills the menu passed in, cleared first, using the menu_songs
        // resource whose ids onOptionsItemSelected matches.
        menu.clear();
        MenuInflater menuInflater = getActivity().getMenuInflater();
        menuInflater.inflate(R.menu.menu_songs, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returning true marks the item as handled. Any other id goes to the base class.
        switch (item.getItemId()) {
            case R.id.item_search: {
                Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment)
                        .navigate(R.id.main_search_action);
                return true;
            }
            case R.id.item_setting: {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }
}
