/*
 * Shows saved search terms from FeedbackModel items as rows of text, with the text view itself as
 * the clickable element.
 */
package com.lanvera.streamz.ui.manualsearch;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ItemSavedSearchBinding;
import com.lanvera.streamz.helper.data.model.FeedbackModel;

public class SearchDataSavedAdapter extends BaseAdapter<FeedbackModel> {
    @Override
    public boolean isEqual(FeedbackModel left, FeedbackModel right) {
        // Returns false for every pair, so no two saved terms are ever reported equal.
        return false;
    }

    @Override
    public BaseAdapterViewHolder<FeedbackModel> newViewHolder(ViewGroup parent, int itemType) {
        return new SavedSearchViewHolder(inflate(parent, R.layout.item_saved_search));
    }


    private class SavedSearchViewHolder extends BaseAdapterViewHolder<FeedbackModel> {
        private ItemSavedSearchBinding mBinding;

        public SavedSearchViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding);
            mBinding = (ItemSavedSearchBinding) viewDataBinding;
            // Only the term's text view is registered, so taps on the rest of the row do not reach
            // the click handling.
            setClickListener(mBinding.textSearched);


        }

        @Override
        public void bind(FeedbackModel feedbackModel) {
            // A null item leaves the text unchanged, so a recycled row keeps the term it showed
            // before.
            if (feedbackModel != null) {
                mBinding.textSearched.setText(feedbackModel.searchedTerm);
            }
        }

    }
}
