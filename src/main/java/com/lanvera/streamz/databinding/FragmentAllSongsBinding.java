/*
 * Gives typed, non-null access to the views of fragment_all_songs: two empty-state texts, a
 * background image, a JcPlayerView, a BaseRecyclerView and a spacer text. Static inflate and bind
 * overloads create the binding or attach it to an existing view, and the overloads without a
 * component use DataBindingUtil's default. A concrete subclass supplies the views through the
 * protected constructor after it maps the tree.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.lanvera.streamz.R;

public abstract class FragmentAllSongsBinding extends ViewDataBinding {
    /**
     * Fields are final and assigned only in the constructor, so they keep pointing at the views of
     * the tree that was bound.
     */
    @NonNull
    public final TextView emptyId;
    @NonNull
    public final TextView emptyLayoutCatId;
    @NonNull
    public final ImageView imageBg;
    @NonNull
    public final JcPlayerView jcplayer;
    @NonNull
    public final BaseRecyclerView recyclerViewCategory;
    @NonNull
    public final TextView textExtraSpace;

    /**
     * Parameters must follow this order. A subclass that swaps two views of the same type, such as
     * the TextViews, would compile and then wire the wrong view.
     */
    protected FragmentAllSongsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyId
        , TextView emptyLayoutCatId
        , ImageView imageBg
        , JcPlayerView jcplayer
        , BaseRecyclerView recyclerViewCategory
        , TextView textExtraSpace
    ) {
        // The superclass receives the component, the root and the observed slot count before any
        // view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyId = emptyId;
        this.emptyLayoutCatId = emptyLayoutCatId;
        this.imageBg = imageBg;
        this.jcplayer = jcplayer;
        this.recyclerViewCategory = recyclerViewCategory;
        this.textExtraSpace = textExtraSpace;
    }


    /**
     * The inflated tree is added to root only when attachToRoot is true. Otherwise root is used
     * only for layout parameters.
     */
    @NonNull
    public static FragmentAllSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAllSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The binding's class comes from the fragment_all_songs layout id, and the result is
        // returned without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_songs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAllSongsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the tree is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAllSongsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_songs
            , null, false, bindingComponent);
    }
    /**
     * Wraps an existing fragment_all_songs view through DataBindingUtil's default component.
     */
    public static FragmentAllSongsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAllSongsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding that the base bind returns to this type.
        return (FragmentAllSongsBinding)bind(bindingComponent, view, R.layout.fragment_all_songs);
    }
}
