/*
 * Binds MyPlayListModel items to grid cells that show only the station name. It uses BaseAdapter's
 * inflate helper and its view-holder type, and the holder keeps the typed binding.
 */
package com.lanvera.streamz.ui.radio;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ItemRecentlyPlayedRadioBinding;
import com.lanvera.streamz.helper.data.model.MyPlayListModel;

public class RecentlyPlayedRadioAdapter extends BaseAdapter<MyPlayListModel> {

    @Override
    public boolean isEqual(MyPlayListModel old, MyPlayListModel aNew) {
        // Every pair of items is reported as different, so BaseAdapter never treats two entries as
        // equal through this method.
        return false;
    }

    @Override
    public BaseAdapterViewHolder<MyPlayListModel> newViewHolder(ViewGroup parent, int viewType) {
        return new RecentlyPlayedViewHolder(inflate(parent, R.layout.item_recently_played_radio));
    }

    private class RecentlyPlayedViewHolder extends BaseAdapterViewHolder<MyPlayListModel> {

        private ItemRecentlyPlayedRadioBinding mBinding;

        public RecentlyPlayedViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            // The cast matches the item_recently_played_radio layout inflated in newViewHolder.
            // The typed binding is kept so bind can reach textRadioName.
            mBinding = (ItemRecentlyPlayedRadioBinding) viewDataBinding;
        }

        @Override
        public void bind(MyPlayListModel myPlayListModel) {
            mBinding.textRadioName.setText(myPlayListModel.getRadioStationName());
        }
    }
}
