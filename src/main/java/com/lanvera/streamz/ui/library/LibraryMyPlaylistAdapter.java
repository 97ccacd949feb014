/*
 * Shows the user's playlists as rows, each with the playlist title and a thumbnail from its mThumb
 * value. Both the row's clickable area and its option image go through the base adapter's click
 * listener.
 */
package com.lanvera.streamz.ui.library;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ItemRecyclerviewMyPlaylistBinding;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.util.UIHelper;

public class LibraryMyPlaylistAdapter extends BaseAdapter<CategoryModel> {
    @Override
    public boolean isEqual(CategoryModel left, CategoryModel right) {
        // Returns false for every pair, so no two playlists are ever reported equal.
        return false;
    }

    @Override
    public BaseAdapterViewHolder<CategoryModel> newViewHolder(ViewGroup parent, int itemType) {
        return new MyPlaylistViewHolder(inflate(parent, R.layout.item_recyclerview_my_playlist));
    }

    private class MyPlaylistViewHolder extends BaseAdapterViewHolder<CategoryModel> {
        ItemRecyclerviewMyPlaylistBinding mBinding;


        public MyPlaylistViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            mBinding = (ItemRecyclerviewMyPlaylistBinding) viewDataBinding;
            // Both the whole row and the option image are registered, so either one triggers the
            // base adapter's click handling.
            setClickListener(mBinding.constraintClickable, mBinding.imageMyPlaylistOption);
        }

        @Override
        public void bind(CategoryModel myPlayListModel) {
            mBinding.textNameMyPlaylist.setText(myPlayListModel.title);
            // UIHelper loads the thumbnail from mThumb into the row image.
            UIHelper.setThumbImageUriInView(mBinding.imageMyPlaylistLibrary, myPlayListModel.mThumb);

        }
    }
}
