/*
 * Binds paged artist entries into grid cells of item_popular_artist_view_all through data binding,
 * showing each artist's name and thumbnail. DIFF_CALLBACK lets the paging adapter work out row
 * moves and rebinds when a new list is submitted. A tap on a cell's root layout is forwarded with
 * its entry to the listener given through setItemClickListener.
 */
package com.lanvera.streamz.ui.popularartistviewall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ItemPopularArtistViewAllBinding;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.util.UIHelper;

public class PopularArtistViewAllAdapter extends PagedListAdapter<CategoryModel, PopularArtistViewAllAdapter.PopularArtistViewHolder> {

    private ItemClickListener<CategoryModel> mItemClickListener;
    private Context mContext;

    /**
     * Two entries are treated as the same row when their id fields match. The row is rebound only
     * when equals reports a change.
     */
    public static DiffUtil.ItemCallback<CategoryModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<CategoryModel>() {
        @Override
        public boolean areItemsTheSame(CategoryModel oldItem, CategoryModel newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(CategoryModel oldItem, CategoryModel newItem) {
            return oldItem.equals(newItem);
        }
    };

    public PopularArtistViewAllAdapter(Context context) {
        super(PopularArtistViewAllAdapter.DIFF_CALLBACK);
        this.mContext = context;
    }

    @NonNull
    @Override
    public PopularArtistViewAllAdapter.PopularArtistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPopularArtistViewAllBinding itemPopularArtistViewAllBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_popular_artist_view_all, parent, false);
        return new PopularArtistViewAllAdapter.PopularArtistViewHolder(itemPopularArtistViewAllBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PopularArtistViewAllAdapter.PopularArtistViewHolder holder, int position) {

        // getItem returns null for positions not yet loaded. The null check leaves such a cell
        // unbound instead of failing.
        CategoryModel artistModel = getItem(position);

        if (artistModel != null) {
            holder.mBinding.textArtistNames.setText(artistModel.getArtistName());
            UIHelper.setThumbImageUriInView(holder.mBinding.circularArtists, artistModel.mThumb);

            // The lambda is set again on every bind, so a recycled holder reports the entry now at
            // its position. mItemClickListener is read at click time with no null check, so
            // setItemClickListener must run before the user can tap.
            holder.mBinding.constraintArtist.setOnClickListener((View v) -> {
                mItemClickListener.onItemClick(v, artistModel);
            });
        }
    }


    public void setItemClickListener(ItemClickListener<CategoryModel> mListener) {
        this.mItemClickListener = mListener;
    }

    /**
     * The constructor casts the binding, so only an ItemPopularArtistViewAllBinding may be passed
     * in, as onCreateViewHolder does.
     */
    public class PopularArtistViewHolder extends RecyclerView.ViewHolder {
        private ItemPopularArtistViewAllBinding mBinding;

        public PopularArtistViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.mBinding = (ItemPopularArtistViewAllBinding) viewDataBinding;
        }
    }
}
