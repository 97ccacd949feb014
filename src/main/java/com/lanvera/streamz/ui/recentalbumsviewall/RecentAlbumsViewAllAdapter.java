/*
 * Shows paged CategoryModel albums as cells with a title and thumbnail, and reports taps through
 * an ItemClickListener. PagedListAdapter diffs each submitted PagedList against the previous one
 * using DIFF_CALLBACK, so only changed cells are rebound.
 */
package com.lanvera.streamz.ui.recentalbumsviewall;

import android.annotation.SuppressLint;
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
import com.lanvera.streamz.databinding.ItemRecentAlbumViewAllBinding;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.util.UIHelper;

public class RecentAlbumsViewAllAdapter extends PagedListAdapter<CategoryModel, RecentAlbumsViewAllAdapter.RecentAlbumsViewHolder> {

    private Context mContext;
    private ItemClickListener<CategoryModel> mItemClickListener;

    public static DiffUtil.ItemCallback<CategoryModel> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<CategoryModel>() {
                @Override
                public boolean areItemsTheSame(CategoryModel oldItem, CategoryModel newItem) {
                    // Row identity is the id field compared with ==. Two items with the same id
                    // are treated as the same row even if their other fields differ.
                    return oldItem.id == newItem.id;
                }

                @SuppressLint("DiffUtilEquals")
                @Override
                public boolean areContentsTheSame(CategoryModel oldItem, CategoryModel newItem) {
                    // Content equality relies on CategoryModel.equals. Without an override that is
                    // reference equality, so a reloaded object with equal data still counts as
                    // changed and rebinds.
                    return oldItem.equals(newItem);
                }
            };

    public RecentAlbumsViewAllAdapter(Context context) {
        super(DIFF_CALLBACK);
        mContext = context;
    }

    @NonNull
    @Override
    public RecentAlbumsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the item view itself.
        ItemRecentAlbumViewAllBinding itemRecentAlbumViewAllBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_recent_album_view_all, parent, false);

        return new RecentAlbumsViewHolder(itemRecentAlbumViewAllBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentAlbumsViewHolder holder, int position) {

        final CategoryModel item = getItem(position);

        // Paged items can be null while still loading
        if (item != null) {
            holder.mBinding.textAlbumName.setText(item.title);
            UIHelper.setThumbImageUriInView(holder.mBinding.imageAlbum, item.mThumb);

            holder.mBinding.constraintAlbums.setOnClickListener(v -> {
                // The listener is read when the cell is tapped, so setItemClickListener must be
                // called before the first tap. The fragment does this in startUI.
                mItemClickListener.onItemClick(v, item);
            });

        }
    }

    public void setItemClickListener(ItemClickListener<CategoryModel> mListener) {
        this.mItemClickListener = mListener;
    }

    public class RecentAlbumsViewHolder extends RecyclerView.ViewHolder {
        private ItemRecentAlbumViewAllBinding mBinding;

        public RecentAlbumsViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            // The cast matches item_recent_album_view_all from onCreateViewHolder. The binding is
            // kept so onBindViewHolder can reach its views.
            mBinding = (ItemRecentAlbumViewAllBinding) viewDataBinding;
        }
    }

}
