/*
 * Shows CategoryModel artists as rows inflated from item_popular_artists. newViewHolder wraps the
 * inflated binding in a holder, and its bind sets the artist name text and loads the thumbnail
 * into the circular image.
 */
package com.lanvera.streamz.ui.home;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ItemPopularArtistsBinding;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.util.UIHelper;

public class HomePopularArtistAdapter extends BaseAdapter<CategoryModel> {
    @Override
    public boolean isEqual(CategoryModel item1, CategoryModel item2) {

        return false;
    }

    @Override
    public BaseAdapterViewHolder<CategoryModel> newViewHolder(ViewGroup parent, int viewType) {

        return new HomePopularArtistViewHolder(inflate(parent, R.layout.item_popular_artists));
    }

    private class HomePopularArtistViewHolder extends BaseAdapter<CategoryModel>.BaseAdapterViewHolder<CategoryModel> {

        private ItemPopularArtistsBinding mBinding;

        public HomePopularArtistViewHolder(ViewDataBinding binding) {
            super(binding);

            // The cast relies on newViewHolder always inflating item_popular_artists.
            mBinding = (ItemPopularArtistsBinding) binding;
        }

        @Override
        public void bind(CategoryModel item) {

             // The text comes from getArtistName() on the model rather than from a field.
             mBinding.textArtistNames.setText(item.getArtistName());

            UIHelper.setThumbImageUriInView(mBinding.circularArtists, item.mThumb);

        }
    }
}
