/*
 * A RecyclerView that can drop its item animator. With no animator, inserts, removals and changes
 * appear without animation.
 */
package com.lanvera.ext.strom.application.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose item animations can be switched on or off.
 */
public class BaseRecyclerView extends RecyclerView {

    /**
     * The two-argument constructor is the one used when the view is inflated from an XML layout.
     */
    public BaseRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultAnimationEnable(boolean enable) {
        // A null animator turns item animations off. Passing true installs a new
        // DefaultItemAnimator on every call.
        setItemAnimator(enable ? new DefaultItemAnimator() : null);
    }
}
