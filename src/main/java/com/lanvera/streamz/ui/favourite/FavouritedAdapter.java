/*
 * Shows favourite songs as rows of artist and song name. Each row is built from the
 * item_favourited layout through data binding.
 */
package com.lanvera.streamz.ui.favourite;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ItemFavouritedBinding;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;

public class FavouritedAdapter extends BaseAdapter<MusicLibraryModel> {
    @Override
    public boolean isEqual(MusicLibraryModel left, MusicLibraryModel right) {
        return false;
    }

    @Override
    public BaseAdapterViewHolder<MusicLibraryModel> newViewHolder(ViewGroup parent, int viewType) {
        // The inflated binding is cast back to ItemFavouritedBinding inside the holder.
        return new FavouritedViewHolder(inflate(parent, R.layout.item_favourited));
    }

    private class FavouritedViewHolder extends BaseAdapterViewHolder<MusicLibraryModel> {

        private ItemFavouritedBinding mBinding;
        public FavouritedViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            mBinding = (ItemFavouritedBinding) viewDataBinding;
            // Taps on the heart icon and taps on the whole row both go to the adapter's click
            // listener. The fragment tells them apart by view id.
            setClickListener(mBinding.imageFavourite, mBinding.constraintMainSmallPlayer);
        }

        @Override
        public void bind(MusicLibraryModel item) {
            // bind sets only these two text fields. A recycled row therefore always shows the
            // current item's artist and song name.
            mBinding.textArtistName.setText(item.getArtist());
            mBinding.textAudioSingleName.setText(item.getSongName());
        }
    }
}
