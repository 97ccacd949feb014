/*
 * Binds MusicLibraryModel items to item_playlist_remove rows in two modes, chosen on every bind by
 * the static flag PlayListFragment.isLocalSong. For device tracks, bind reads the embedded cover
 * from the audio file with MediaMetadataRetriever, hands the bytes to Glide, and hides the option
 * button and duration. For remote tracks, UIHelper loads the item's thumb and the duration is
 * shown, treated as seconds. The view holder's constructor registers clicks on the option image
 * and the whole row with the base adapter.
 */
package com.lanvera.streamz.ui.playlist;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ItemPlaylistRemoveBinding;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;
import com.lanvera.streamz.helper.util.TimeUtil;
import com.lanvera.streamz.helper.util.UIHelper;

public class SongListAdapter extends BaseAdapter<MusicLibraryModel> {

    private Context mContext;

    public SongListAdapter(Context context) {

        // Kept for Glide.with calls in the view holder.
        mContext = context;
    }

    @Override
    public boolean isEqual(MusicLibraryModel left, MusicLibraryModel right) {
        return false;
    }

    @Override
    public BaseAdapterViewHolder<MusicLibraryModel> newViewHolder(ViewGroup parent, int viewType) {
        return new PlayListViewHolder(inflate(parent, R.layout.item_playlist_remove));
    }

    private class PlayListViewHolder extends BaseAdapterViewHolder<MusicLibraryModel> {

        private ItemPlaylistRemoveBinding mBinding;

        public PlayListViewHolder(ViewDataBinding viewDataBinding) {

            super(viewDataBinding);
            // The cast holds because newViewHolder inflates item_playlist_remove, whose generated
            // binding is ItemPlaylistRemoveBinding.
            mBinding = (ItemPlaylistRemoveBinding) viewDataBinding;

            setClickListener(mBinding.imageMyPlaylistOption, mBinding.constraintPlaylistMain);
        }

        @Override
        public void bind(MusicLibraryModel item) {
            if (PlayListFragment.isLocalSong) {
                // A recycled row still holds the previous song's art, so the default comes first.
                Glide.with(mContext).clear(mBinding.imageMyPlaylist);
                mBinding.imageMyPlaylist.setImageResource(R.drawable.ic_default_music);
                // Art is looked up only when the item has an album id; otherwise the default image
                // set above stays.
                if (item.getAlbumId() != null){
                    // Opens and reads the audio file synchronously inside bind, once for every row
                    // shown.
                    byte[] bitmap = getSongImage(item.getMusicPath());
                if (bitmap != null) {
                    // Once embedded art is found, the track's file path is stored as its thumb.
                    item.setThumb(item.getMusicPath());
                    Glide.with(mContext).load(bitmap).into(mBinding.imageMyPlaylist);
                }
                }
            } else {
                UIHelper.setThumbImageUriInView(mBinding.imageMyPlaylist,item.getThumb());
            }
            mBinding.textNameSingleAudio.setText(item.getSongName());
            mBinding.textArtistName.setText(item.getArtist());

            if (PlayListFragment.isLocalSong) {
                mBinding.imageMyPlaylistOption.setVisibility(View.GONE);
                mBinding.textSongTotalTime.setVisibility(View.GONE);
            } else {
                if (item.getDuration() != null) {
                    // Duration must be a whole-number string or parseLong throws
                    // NumberFormatException. It is treated as seconds: "215" becomes 215000 ms
                    // before TimeUtil.getMinute formats it.
                    long timeLong = Long.parseLong(item.getDuration());
                    long time = timeLong * 1000;
                    mBinding.textSongTotalTime.setText(TimeUtil.getMinute(time));
                }
            }


        }
        /**
         * Returns the embedded picture bytes, or null when the file has none or cannot be read;
         * the retriever is released before returning.
         */
        public byte[] getSongImage(String path) {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            byte[] imageByte = null;
            try {
                // A missing or unreadable path makes setDataSource throw a RuntimeException; the
                // catch leaves imageByte null.
                mediaMetadataRetriever.setDataSource(path);
                imageByte = mediaMetadataRetriever.getEmbeddedPicture();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // Release sits in its own try after the first one, so it runs even when reading
            // failed. The IOException it can declare is caught here.
            try {
                mediaMetadataRetriever.release();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
            return imageByte;
        }
    }
}
