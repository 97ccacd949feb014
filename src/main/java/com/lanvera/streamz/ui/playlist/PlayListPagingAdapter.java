/*
 * A paged RecyclerView adapter that shows songs as item_playlist rows with name, artist, formatted
 * duration and thumbnail. DIFF_CALLBACK tells the paging differ which rows are the same song and
 * whether they changed. The row body and the option icon both report clicks, with the model and
 * position, to one listener set through setItemClickListener; the caller tells them apart by view
 * id. getItemList copies the adapter's current items into a plain list.
 */
package com.lanvera.streamz.ui.playlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ItemPlaylistBinding;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.util.TimeUtil;
import com.lanvera.streamz.helper.util.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class PlayListPagingAdapter extends PagedListAdapter<MusicLibraryModel, PlayListPagingAdapter.PlayListViewHolder> {
    public static DiffUtil.ItemCallback<MusicLibraryModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<MusicLibraryModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull MusicLibraryModel oldItem, @NonNull MusicLibraryModel newItem) {
            // Rows with equal mAlbumId count as the same item, and their contents are then
            // compared with equals to decide whether to rebind.
            return oldItem.mAlbumId == newItem.mAlbumId;
        }

        @Override
        public boolean areContentsTheSame(@NonNull MusicLibraryModel oldItem, @NonNull MusicLibraryModel newItem) {
            return oldItem.equals(newItem);
        }
    };
    private ItemClickListener<MusicLibraryModel> mItemClickListener;
    private Context mContext;

    public PlayListPagingAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.mContext = context;
    }

    @Override
    public PagedList<MusicLibraryModel> getCurrentList() {
        return super.getCurrentList();
    }

    /**
     * Walks every index up to getItemCount, so the copy has null entries wherever a placeholder is
     * not loaded yet, and each getItem call also asks the paged list to load around that index.
     */
    public List<MusicLibraryModel> getItemList(){


        int count = getItemCount();
        List<MusicLibraryModel> iterableList = new ArrayList<>();
        for (int index = 0; index < count; index++) {

            iterableList.add(getItem(index));
        }
        return iterableList;
    }

    @NonNull
    @Override
    public PlayListPagingAdapter.PlayListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPlaylistBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_playlist, parent, false);

        return new PlayListViewHolder(mBinding);

    }


    @Override
    public void onBindViewHolder(@NonNull PlayListViewHolder holder, int position) {
        MusicLibraryModel model = getItem(position);
        // Null placeholders are bound as an empty row without listeners, so a recycled holder does
        // not keep the previous row's views.
        if (model != null) {
            // The lambdas read mItemClickListener when tapped, so setItemClickListener must be
            // called before the first tap on a loaded row.
            holder.mBinding.constraintPlaylistMain.setOnClickListener(v -> mItemClickListener.onItemClick(v, model, position));
            holder.mBinding.imageMyPlaylistOption.setOnClickListener(v -> mItemClickListener.onItemClick(v, model, position));
            holder.mBinding.textNameSingleAudio.setText(model.getSongName());
            holder.mBinding.textArtistName.setText(model.getArtist());
            if (model.getDuration() != null) {
                // The duration string is taken as whole seconds and converted to milliseconds,
                // e.g. "215" becomes 215000; a non-numeric string makes parseLong throw.
                long miliSec = Long.parseLong(model.getDuration()) * 1000;
                holder.mBinding.textSongTotalTime.setText(TimeUtil.getMinute(miliSec));
            } else {
                holder.mBinding.textSongTotalTime.setText("");
            }
            UIHelper.setThumbImageUriInView(holder.mBinding.imageMyPlaylist, model.getThumb());
        } else {
            holder.mBinding.constraintPlaylistMain.setOnClickListener(null);
            holder.mBinding.imageMyPlaylistOption.setOnClickListener(null);
            holder.mBinding.textNameSingleAudio.setText("");
            holder.mBinding.textArtistName.setText("");
            holder.mBinding.textSongTotalTime.setText("");
            UIHelper.setThumbImageUriInView(holder.mBinding.imageMyPlaylist, null);
        }


    }


    public class PlayListViewHolder extends RecyclerView.ViewHolder {
        private ItemPlaylistBinding mBinding;

        /**
         * Only ItemPlaylistBinding instances are passed in by onCreateViewHolder, which keeps the
         * cast valid.
         */
        public PlayListViewHolder(@NonNull ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            this.mBinding = (ItemPlaylistBinding) dataBinding;
        }


    }

    /**
     * One listener serves both clickable views of every row; setting it again replaces the earlier
     * one.
     */
    public void setItemClickListener(ItemClickListener<MusicLibraryModel> mListener) {
        this.mItemClickListener = mListener;
    }


}
