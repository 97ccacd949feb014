/*
 * Shows downloaded songs as list rows, binding each MusicLibraryModel's artist and song name into
 * the row's two text views. The adapter builds every row as a DownloadViewHolder from the
 * item_download layout, and each holder registers its constraintMainSmallPlayer view as a click
 * target.
 */
package com.lanvera.streamz.ui.downloads;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ItemDownloadBinding;
import com.lanvera.streamz.helper.data.model.MusicLibraryModel;

public class DownloadAdapter extends BaseAdapter<MusicLibraryModel> {
    private Context mContext;

    public DownloadAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean isEqual(MusicLibraryModel leftModel, MusicLibraryModel rightModel) {
        return false;
    }

    @Override
    public BaseAdapterViewHolder<MusicLibraryModel> newViewHolder(ViewGroup parent, int viewType) {
        return new DownloadViewHolder(inflate(parent, R.layout.item_download));
    }

    private class DownloadViewHolder extends BaseAdapterViewHolder<MusicLibraryModel> {

        private ItemDownloadBinding mBinding;

        public DownloadViewHolder(ViewDataBinding binding) {
            super(binding);
            // The cast relies on the binding having been inflated from item_download, which is
            // what newViewHolder passes in.
            mBinding = (ItemDownloadBinding) binding;
            setClickListener(mBinding.constraintMainSmallPlayer);
        }

        @Override
        public void bind(MusicLibraryModel item) {
            mBinding.textArtistName.setText(item.getArtist());
            mBinding.textAudioSingleName.setText(item.getSongName());
        }
    }
}
