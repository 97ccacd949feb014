/*
 * Binds a paged list of CategoryModel playlists into RecyclerView rows, each inflated from
 * item_popular_playlist through data binding. When a new PagedList arrives, PagedListAdapter uses
 * DIFF_CALLBACK to match items by id and then compare their contents, so only changed rows are
 * bound again. Clicks on a row's image and on its save button both go to the one listener set
 * through setItemClickListener, together with the row's model. That listener must be set before
 * any row is clicked.
 */
package com.lanvera.streamz.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class HomePlayListAdapter extends PagedListAdapter<CategoryModel, HomePlayListAdapter.HomePlayListViewHolder> {

    /**
     * Shared by every row. The click lambdas read this field when a click happens, not when the
     * row is bound, so a listener set after binding still takes effect.
     */
    private ItemClickListener<CategoryModel> mItemClickListener;

    private Context mContext;

    public HomePlayListAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.mContext = context;

    }

    @NonNull
    @Override
    public HomePlayListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPopularPlaylistBinding itemPopularPlaylistBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_popular_playlist, parent, false);
        return new HomePlayListViewHolder(itemPopularPlaylistBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomePlayListViewHolder holder, final int position) {
        // getItem can return null for a position whose data has not loaded yet. In that case
        // nothing is bound, and a recycled row keeps whatever it showed before.
        final CategoryModel categoryModel = getItem(position);

        if (categoryModel != null) {

            holder.mBinding.textPlaylistName.setText(categoryModel.title);

            // Both views report to the same listener with the same model, so the receiver tells
            // them apart by the View it is given.
            holder.mBinding.imageOne.setOnClickListener(v -> mItemClickListener.onItemClick(v, categoryModel));
            holder.mBinding.imageButtonPlaylistSave.setOnClickListener(v -> mItemClickListener.onItemClick(v, categoryModel));

            UIHelper.setThumbImageUriInView(holder.mBinding.imageOne, categoryModel.mThumb);

            // The icon is set in both branches on every bind, so a recycled row never keeps the
            // previous item's save state.
            if(categoryModel.save==AppConstants.DefaultValue.SAVED){
                holder.mBinding.imageButtonPlaylistSave.setImageResource(R.drawable.ic_save_playlist);
            }else {
                holder.mBinding.imageButtonPlaylistSave.setImageResource(R.drawable.ic_unsave_playlist);
            }



        }
    }

    public void setItemClickListener(ItemClickListener<CategoryModel> mListener) {
        this.mItemClickListener = mListener;
    }

    /**
     * areItemsTheSame decides identity by id, so a row whose item moved keeps its holder.
     * areContentsTheSame then uses CategoryModel.equals to decide whether that row must be bound
     * again.
     */
    public static DiffUtil.ItemCallback<CategoryModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<CategoryModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull CategoryModel oldItem, @NonNull CategoryModel newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull CategoryModel oldItem, @NonNull CategoryModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    public class HomePlayListViewHolder extends RecyclerView.ViewHolder {
        private ItemPopularPlaylistBinding mBinding;

        public HomePlayListViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            // The cast holds only because onCreateViewHolder always passes a binding inflated from
            // item_popular_playlist.
            this.mBinding = (ItemPopularPlaylistBinding) binding;
        }
    }

}
