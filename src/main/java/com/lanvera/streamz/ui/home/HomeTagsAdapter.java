/*
 * Shows each CategoryModel tag as a row inflated from item_tags. The holder writes the item's
 * title into the row's two text views.
 */
package com.lanvera.streamz.ui.home;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ItemTagsBinding;
import com.lanvera.streamz.helper.data.model.CategoryModel;

public class HomeTagsAdapter extends BaseAdapter<CategoryModel> {
    @Override
    public boolean isEqual(CategoryModel item1, CategoryModel item2) {


        return false;
    }

    @Override
    public BaseAdapterViewHolder<CategoryModel> newViewHolder(ViewGroup parent, int viewType) {

        return new HomeTagsViewHolder(inflate(parent, R.layout.item_tags));
    }

    private class HomeTagsViewHolder extends BaseAdapter<CategoryModel>.BaseAdapterViewHolder<CategoryModel> {
        private ItemTagsBinding mBinding;
        public HomeTagsViewHolder(ViewDataBinding binding) {
            super(binding);

            // The cast relies on newViewHolder always inflating item_tags.
            mBinding = (ItemTagsBinding) binding;
        }

        @Override
        public void bind(CategoryModel item) {

            // Both text views receive the same title.
            mBinding.textTagsPartOne.setText(item.title);
            mBinding.textTagsPartTwo.setText(item.title);

        }
    }
}
