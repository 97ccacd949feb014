/*
 * Shows CategoryModel albums as rows inflated from item_recent_album. newViewHolder wraps the
 * inflated binding in a holder, and its bind fills the artist names, the album title and the album
 * thumbnail.
 */
package com.lanvera.streamz.ui.home;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ItemRecentAlbumBinding;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.helper.util.UIHelper;

public class HomeRecentAlbumsAdapter extends BaseAdapter<CategoryModel> {
   @Override
   public boolean isEqual(CategoryModel item1, CategoryModel item2) {


      return false;
   }

   @Override
   public BaseAdapterViewHolder<CategoryModel> newViewHolder(ViewGroup parent, int viewType) {

      return new HomeRecentAlbumsViewHolder(inflate(parent, R.layout.item_recent_album));
   }

   private class HomeRecentAlbumsViewHolder extends BaseAdapter<CategoryModel>.BaseAdapterViewHolder<CategoryModel> {
      private ItemRecentAlbumBinding mBinding;

      public HomeRecentAlbumsViewHolder(ViewDataBinding binding) {
         super(binding);

         // The cast relies on newViewHolder always inflating item_recent_album.
         mBinding = (ItemRecentAlbumBinding) binding;
      }

      @Override
      public void bind(CategoryModel item) {
         mBinding.textArtistNames.setText(item.artistNames);
         mBinding.textAlbumName.setText(item.title);
         // The thumbnail is loaded through UIHelper from the model's mThumb, just as the other
         // home adapters do.
         UIHelper.setThumbImageUriInView(mBinding.imageAlbum, item.mThumb);
      }
   }
}
