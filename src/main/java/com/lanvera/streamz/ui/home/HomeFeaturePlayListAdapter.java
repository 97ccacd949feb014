/*
 * Shows a paged list of featured playlists, each row holding a thumbnail, a title and a save
 * toggle. The paging library feeds pages of CategoryModel in, DIFF_CALLBACK decides which rows
 * changed, and onBindViewHolder fills each row from its item. Clicks on the thumbnail and on the
 * save button both go to the single listener given by setItemClickListener, which tells them apart
 * by the view passed in. getFeaturedPlayListItemList copies the current items out into a plain
 * list.
 */
package com.lanvera.streamz.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ItemPopularPlaylistBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.util.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeFeaturePlayListAdapter extends PagedListAdapter<CategoryModel, HomeFeaturePlayListAdapter.HomeFeaturedPlayListViewHolder> {


    /**
     * Rows with the same id are treated as one item that moved or changed; equals then decides
     * whether that row must be redrawn.
     */
    public static DiffUtil.ItemCallback<CategoryModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<CategoryModel>() {
        @Override
        public boolean areItemsTheSame(final CategoryModel oldItem, final CategoryModel newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(final CategoryModel oldItem, final CategoryModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    private Context mContext;
    private ItemClickListener<CategoryModel> mItemClickListener;

    public HomeFeaturePlayListAdapter(Context context) {
        super(DIFF_CALLBACK);
        mContext = context;
    }

    /**
     * Walks every position below getItemCount; a position whose page is not yet loaded comes back
     * as null from getItem, so the returned list may hold nulls.
     */
    public List<CategoryModel> getFeaturedPlayListItemList() {
        int itemCount = getItemCount();

        List<CategoryModel> itemList = new ArrayList<>();

        for (int i = 0; i < itemCount; i++) {
            itemList.add(getItem(i));
        }

        return itemList;
    }

    @Override
    public HomeFeaturedPlayListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPopularPlaylistBinding itemPopularPlaylistBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_popular_playlist, parent, false);

        return new HomeFeaturedPlayListViewHolder(itemPopularPlaylistBinding);
    }

    @Override
    public void onBindViewHolder(HomeFeaturedPlayListViewHolder holder, int position) {

        // getItem can return null for a placeholder row, and such rows are left unbound.
        final CategoryModel item = getItem(position);

        if (item != null) {
            holder.mBinding.textPlaylistName.setText(item.title);

            if (item != null) {
                // The listener is read when the click happens, not at bind time, so
                // setItemClickListener must be called before the first click.
                holder.mBinding.imageOne.setOnClickListener(v -> {
                    mItemClickListener.onItemClick(v, item);
                });
            }

            holder.mBinding.imageButtonPlaylistSave.setOnClickListener(v -> {
                mItemClickListener.onItemClick(v, item);
            });

            UIHelper.setThumbImageUriInView(holder.mBinding.imageOne, item.mThumb);

            // Any save value other than SAVED shows the unsaved icon.
            if (item.save == AppConstants.DefaultValue.SAVED) {
                holder.mBinding.imageButtonPlaylistSave.setImageResource(R.drawable.ic_save_playlist);
            } else {
                holder.mBinding.imageButtonPlaylistSave.setImageResource(R.drawable.ic_unsave_playlist);
            }
        }
    }


    public class HomeFeaturedPlayListViewHolder extends RecyclerView.ViewHolder {
        private ItemPopularPlaylistBinding mBinding;

        /**
         * Takes the general binding type and casts it, so only bindings inflated from
         * item_popular_playlist may be passed in.
         */
        public HomeFeaturedPlayListViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.mBinding = (ItemPopularPlaylistBinding) viewDataBinding;
        }

    }

    public void setItemClickListener(final ItemClickListener<CategoryModel> mListener) {
        this.mItemClickListener = mListener;
    }
}
