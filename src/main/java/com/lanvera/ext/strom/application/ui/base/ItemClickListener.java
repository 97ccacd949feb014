package com.lanvera.ext.strom.application.ui.base;

import android.view.View;

/**
 * Click on a list row or one of its views; the positional form falls back to the plain one.
 */
public interface ItemClickListener<T> {

    default void onItemClick(View view, T item) {
    }

    default void onItemClick(View view, T item, int position) {
        onItemClick(view, item);
    }
}
