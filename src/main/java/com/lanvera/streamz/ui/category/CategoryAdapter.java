/*
 * Shows a paged list of songs as playlist rows, binding each row's name, artist, duration and
 * thumbnail from the PagedList that the caller submits. The diff callback matches rows by album id
 * and then compares their contents with equals. getItemList copies the current items into a plain
 * list. Clicks on a row and on its option icon both go to one listener. That listener must be set
 * through setItemClickListener before any click, because the click lambdas call it directly.
 */
package com.lanvera.streamz.ui.category;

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
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.helper.util.TimeUtil;
import com.lanvera.streamz.helper.util.UIHelper;

import java.util.ArrayList;
import java.util.List;

/*
 * This is for playlist item*/
public class CategoryAdapter extends PagedListAdapter<MusicLibraryModel, CategoryAdapter.CategoryViewHolder> {

    Loader mloader;
    /**
     * Stored from the constructor; rows are inflated from the parent view's context instead.
     */
    private Context mContext;

    private ItemClickListener<MusicLibraryModel> mItemClickListener;

    public CategoryAdapter(Context mContext) {
        super(DIFF_CALLBACK);
        this.mContext = mContext;

    }


    /**
     * Shared static callback used by the PagedListAdapter to compute list changes when a new
     * PagedList is submitted.
     */
    public static DiffUtil.ItemCallback<MusicLibraryModel> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<MusicLibraryModel>() {
                @Override
                public boolean areItemsTheSame(MusicLibraryModel oldItem, MusicLibraryModel newItem) {
                    // Rows with the same mAlbumId count as one item, so a changed entry is updated
                    // in place rather than removed and re-inserted.
                    return oldItem.mAlbumId == newItem.mAlbumId;
                }

                @Override
                public boolean areContentsTheSame(@NonNull MusicLibraryModel oldItem, @NonNull MusicLibraryModel newItem) {
                    // A false result here makes the adapter rebind that row with the new data.
                    return oldItem.equals(newItem);
                }
            };

    //To get the current list that is assigned in pagedlist
    @Override
    public PagedList<MusicLibraryModel> getCurrentList() {
        return super.getCurrentList();
    }

    /*
     * To convert the pagedlist to a simple list*/
    public List<MusicLibraryModel> getItemList(){
        // Each getItem call goes through the paged list and can prompt loading near that index, so
        // copying may start page loads; entries can be null where an item is not loaded.
        int itemCount = getItemCount();
        List<MusicLibraryModel> itemList = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            itemList.add(getItem(i));
        }
        return itemList;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        ItemPlaylistBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_playlist, viewGroup, false);

        return new CategoryViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {

        // getItem can return null for a position that is not loaded yet; such a row is left with
        // whatever it showed before.
        MusicLibraryModel musicLibraryModel = getItem(i);

        if (musicLibraryModel != null){

            //for item click
            categoryViewHolder.mBinding.constraintPlaylistMain.setOnClickListener(
                    view -> mItemClickListener.onItemClick(view,musicLibraryModel,i));
            // Both targets report the same item and position, so the listener can tell a row tap
            // from an option tap only by the view it receives.
            categoryViewHolder.mBinding.imageMyPlaylistOption.setOnClickListener(
                    view -> mItemClickListener.onItemClick(view,musicLibraryModel,i));

            /*
             * This is binding data and show in ui*/
            categoryViewHolder.mBinding.textNameSingleAudio.setText(musicLibraryModel.getSongName());
            categoryViewHolder.mBinding.textArtistName.setText(musicLibraryModel.getArtist());
            if (musicLibraryModel.getDuration() != null){
                // Duration is a string of seconds, so "215" becomes 215000 ms before formatting; a
                // non-numeric value throws NumberFormatException here.
                long miliSecond = Long.parseLong(musicLibraryModel.getDuration()) * 1000;
                categoryViewHolder.mBinding.textSongTotalTime.setText(TimeUtil.getMinute(miliSecond));
            } else {
                // When duration is null the text is cleared, so a recycled row does not keep its
                // previous time.
                categoryViewHolder.mBinding.textSongTotalTime.setText("");
            }

            // The thumbnail string is loaded as given, with the default music icon on failure.
            UIHelper.setThumbImageUriInView(categoryViewHolder.mBinding.imageMyPlaylist, musicLibraryModel.getThumb());

        }

    }





    //====================== ViewHolder Item and bind data ==========================

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private ItemPlaylistBinding mBinding;

        public CategoryViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());

            // The cast relies on the binding coming from item_playlist, as onCreateViewHolder
            // creates it.
            this.mBinding = (ItemPlaylistBinding) viewDataBinding;
        }
    }


    /**
     * Replaces any earlier listener, so a single listener serves every row.
     */
    public void setItemClickListener(ItemClickListener<MusicLibraryModel> listener ) {
        this.mItemClickListener = listener;
    }





}
