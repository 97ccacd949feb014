/*
 * Binds search results held as MusicLibraryModel items to item_playlist rows, showing song name,
 * artist, formatted duration and thumbnail. The option image and the main row container both go
 * through the base adapter's click listener.
 */
package com.lanvera.streamz.ui.manualsearch;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ItemPlaylistBinding;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.util.TimeUtil;
import com.lanvera.streamz.helper.util.UIHelper;

public class MainSearchAdapter extends BaseAdapter<MusicLibraryModel> {
    private Context mContext;

    public MainSearchAdapter(Context context) {
        mContext = context;
    }

    @Override
    public boolean isEqual(MusicLibraryModel left, MusicLibraryModel right) {
        // Returns false for every pair, so no two items are ever reported equal.
        return false;
    }

    @Override
    public BaseAdapterViewHolder<MusicLibraryModel> newViewHolder(ViewGroup parent, int itemType) {
        return new CategoryViewHolder(inflate(parent, R.layout.item_playlist));
    }


    private class CategoryViewHolder extends BaseAdapterViewHolder<MusicLibraryModel> {
        private ItemPlaylistBinding mBinding;

        public CategoryViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            mBinding = (ItemPlaylistBinding) viewDataBinding;
            // The option image and the main container are both registered, so a tap on either
            // reaches the base adapter's click handling.
            setClickListener(mBinding.imageMyPlaylistOption, mBinding.constraintPlaylistMain);
        }

        @Override
        public void bind(MusicLibraryModel musicLibraryModel) {
            mBinding.textNameSingleAudio.setText(musicLibraryModel.getSongName());
            mBinding.textArtistName.setText(musicLibraryModel.getArtist());

            // A null duration clears the previous text in a recycled row.
            if (musicLibraryModel.getDuration() != null) {
                // The duration text is parsed as a long and multiplied by 1000, so "215" becomes
                // 215000 before TimeUtil.getMinute formats it; text that is not a whole number
                // makes Long.parseLong throw NumberFormatException.
                long duration = Long.parseLong(musicLibraryModel.getDuration()) * 1000;
                mBinding.textSongTotalTime.setText(TimeUtil.getMinute(duration));
            } else {
                mBinding.textSongTotalTime.setText("");
            }
            // UIHelper loads the thumbnail from getThumb into the row image.
            UIHelper.setThumbImageUriInView(mBinding.imageMyPlaylist, musicLibraryModel.getThumb());


        }

    }
}
