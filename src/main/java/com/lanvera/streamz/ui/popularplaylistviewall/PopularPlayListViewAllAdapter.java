/*
 * Binds paged playlist entries into cells of item_popular_playlist, showing the title, a thumbnail
 * and a save toggle icon. The cover image and the save button both report to the same listener,
 * passing the tapped View. The caller tells the two actions apart by that view's id. DIFF_CALLBACK
 * matches rows by id and rebinds them when equals reports a change.
 */
package com.lanvera.streamz.ui.popularplaylistviewall;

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
import com.lanvera.streamz.databinding.ItemPopularPlaylistBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.util.UIHelper;

public class PopularPlayListViewAllAdapter extends PagedListAdapter<CategoryModel, PopularPlayListViewAllAdapter.PlayListViewHolder> {

    private ItemClickListener<CategoryModel> mItemClickListener;
    private Context mContext;

    /**
     * Rows count as the same item when ids match. A row is redrawn only when equals differs, so an
     * entry changed in place still needs an explicit notify to be redrawn.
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

    public PopularPlayListViewAllAdapter(Context context) {
        super(PopularPlayListViewAllAdapter.DIFF_CALLBACK);
        this.mContext = context;
    }

    @NonNull
    @Override
    public PopularPlayListViewAllAdapter.PlayListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPopularPlaylistBinding itemPopularPlaylistBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_popular_playlist, parent, false);
        return new PopularPlayListViewAllAdapter.PlayListViewHolder(itemPopularPlaylistBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayListViewHolder holder, int position) {

        // getItem returns null for positions not yet loaded, and such cells are left unbound.
        CategoryModel model = getItem(position);

        if (model != null) {
            holder.mBinding.textPlaylistName.setText(model.title);
            UIHelper.setThumbImageUriInView(holder.mBinding.imageOne, model.mThumb);

            // Both click targets call the same listener with the clicked View. The receiving code
            // must branch on view.getId() to decide between opening and saving.
            holder.mBinding.imageOne.setOnClickListener((View v) -> {
                mItemClickListener.onItemClick(v, model);
            });

            holder.mBinding.imageButtonPlaylistSave.setOnClickListener((View v) -> {
                mItemClickListener.onItemClick(v, model);
            });

            // The icon follows model.save on every bind. Any value other than SAVED shows the
            // unsave icon. When the fragment flips save and notifies, the rebind picks up the new
            // icon.
            if (model.save == AppConstants.DefaultValue.SAVED) {
                holder.mBinding.imageButtonPlaylistSave.setImageResource(R.drawable.ic_save_playlist);
            } else {
                holder.mBinding.imageButtonPlaylistSave.setImageResource(R.drawable.ic_unsave_playlist);
            }
        }
    }

    public void setItemClickListener(ItemClickListener<CategoryModel> mListener) {
        this.mItemClickListener = mListener;
    }

    /**
     * The constructor casts, so only an ItemPopularPlaylistBinding may be passed.
     */
    public class PlayListViewHolder extends RecyclerView.ViewHolder {
        private ItemPopularPlaylistBinding mBinding;

        public PlayListViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.mBinding = (ItemPopularPlaylistBinding) viewDataBinding;
        }
    }
}
