package com.lanvera.streamz.ui.category;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ItemMyPlaylistInDialogBinding;
import com.lanvera.streamz.helper.data.model.CategoryModel;

/*
* This is my playlist item for my created playlist in the dialog box that we
* are using for adding a new single music or a whole playlist
* to a old or new playlist*/
public class MyPlaylistAdapter extends BaseAdapter<CategoryModel> {

    /**
     * Each row uses the item_my_playlist_in_dialog layout.
     */
    @Override
    public BaseAdapterViewHolder<CategoryModel> newViewHolder(ViewGroup parent, int viewType) {
        return new MyPlaylistViewHolder(inflate(parent, R.layout.item_my_playlist_in_dialog));
    }

    /**
     * Always false, so no two items ever compare as equal.
     */
    @Override
    public boolean isEqual(CategoryModel left, CategoryModel right) {
        return false;
    }

    /*
    * This is view holder and bind the data to cell*/
    private class MyPlaylistViewHolder extends BaseAdapterViewHolder<CategoryModel>{
        ItemMyPlaylistInDialogBinding mBinding;


        public MyPlaylistViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);

            mBinding = (ItemMyPlaylistInDialogBinding) viewDataBinding;

            // Only the name text view is clickable, so taps elsewhere in the row do nothing.
            setClickListener(mBinding.textViewMyPlaylistName);
        }

        @Override
        public void bind(CategoryModel item) {
            // Shows only the playlist title.
            mBinding.textViewMyPlaylistName.setText(item.title);
        }
    }
}
