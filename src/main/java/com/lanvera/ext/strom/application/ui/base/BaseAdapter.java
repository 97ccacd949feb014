/*
 * The adapter keeps its items in one list, shared with its row holders. onBindViewHolder hands the
 * item at a position to the holder's bind. A click on a holder looks up the current item in the
 * same list by adapter position. Subclasses build holders through newViewHolder and can create row
 * bindings with inflate. addItems and clear redraw every row, while removeItem animates a single
 * removal.
 */
package com.lanvera.ext.strom.application.ui.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over data binding rows. A click on a row, or on a view its holder registers with
 * setClickListener, reaches the item click listener with the row's item and position.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter<T>.BaseAdapterViewHolder<T>> {

    /**
     * The only store of item data for both binding and clicks. In this class it changes only
     * through clear, addItems and removeItem.
     */
    private final List<T> mItems = new ArrayList<>();
    private ItemClickListener<T> mItemClickListener;

    public abstract boolean isEqual(T left, T right);

    public abstract BaseAdapterViewHolder<T> newViewHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public BaseAdapterViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapterViewHolder<T> holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    protected ViewDataBinding inflate(ViewGroup parent, int layoutRes) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is used
        // only to build layout params.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent, false);
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        // Appends to the end. After calls with 3 items and then 2 items, the list holds 5 items in
        // call order.
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        for (int i = 0; i < mItems.size(); i++) {
            // Matches by reference, not by equals, and removes only the first match. An item that
            // is not in the list changes nothing and sends no notification.
            if (mItems.get(i) == item) {
                mItems.remove(i);
                // Called with the index the item had before removal; the rows after it move up by
                // one.
                notifyItemRemoved(i);
                return;
            }
        }
    }

    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * A non-static inner class, so onClick can reach the adapter's list and listener.
     */
    public abstract class BaseAdapterViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BaseAdapterViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            // The whole row is clickable by default. Child views passed to setClickListener report
            // their own view to the listener.
            itemView.setOnClickListener(this);
        }

        public abstract void bind(T item);

        protected void setClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time rather than bind time, so it reflects any removal
            // since the row was bound. NO_POSITION drops the click instead of indexing the list.
            int position = getAdapterPosition();
            if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(view, mItems.get(position), position);
            }
        }
    }
}
