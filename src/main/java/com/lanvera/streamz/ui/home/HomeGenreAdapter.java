/*
 * Adapter for the home genre list. It binds each CategoryModel into the item_tags layout that the
 * tags section also uses.
 */
package com.lanvera.streamz.ui.home;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ItemTagsBinding;
import com.lanvera.streamz.helper.data.model.CategoryModel;

public class HomeGenreAdapter extends BaseAdapter<CategoryModel> {

    @Override
    public boolean isEqual(CategoryModel left, CategoryModel right) {
        // Always returns false, so the base adapter never treats two items as equal.
        return false;
    }

    @Override
    public BaseAdapterViewHolder<CategoryModel> newViewHolder(ViewGroup parent, int viewType) {
        return new HomeGenreViewHolder(inflate(parent, R.layout.item_tags));
    }
    private class HomeGenreViewHolder extends BaseAdapterViewHolder<CategoryModel>{
        private ItemTagsBinding mBinding;
        public HomeGenreViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            mBinding = (ItemTagsBinding) viewDataBinding;
        }

        @Override
        public void bind(CategoryModel item) {
            // Both text views in the layout receive the same title.
            mBinding.textTagsPartOne.setText(item.title);
            mBinding.textTagsPartTwo.setText(item.title);
        }
    }
}
