/*
 * Holds typed, non-null references to the fragment_category views, which are two empty-state
 * texts, an image, a JcPlayerView, the BaseRecyclerView recyclerViewSingleCategory and a spacer
 * text. Callers either inflate fragment_category through the static overloads or bind a view
 * already inflated from it. Every path resolves the layout by R.layout.fragment_category, and a
 * concrete subclass fills the fields through the constructor.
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

public abstract class FragmentCategoryBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once, from the array of views mapped by the subclass.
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
    public final BaseRecyclerView recyclerViewSingleCategory;
    @NonNull
    public final TextView textExtraSpace;

    /**
     * The order here decides which view each field gets. The three TextViews share a type, so a
     * wrong order would still compile.
     */
    protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyId
        , TextView emptyLayoutCatId
        , ImageView imageBg
        , JcPlayerView jcplayer
        , BaseRecyclerView recyclerViewSingleCategory
        , TextView textExtraSpace
    ) {
        // ViewDataBinding is set up first with the slot count the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyId = emptyId;
        this.emptyLayoutCatId = emptyLayoutCatId;
        this.imageBg = imageBg;
        this.jcplayer = jcplayer;
        this.recyclerViewSingleCategory = recyclerViewSingleCategory;
        this.textExtraSpace = textExtraSpace;
    }


    /**
     * With attachToRoot true, the new tree is added to root. Otherwise root only shapes its layout
     * parameters.
     */
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component registered with DataBindingUtil, or null if there is none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal is generic over the binding type, so the result needs no cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category
            , null, false, bindingComponent);
    }
    /**
     * Binds a view that already exists instead of inflating a new one.
     */
    public static FragmentCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns ViewDataBinding, hence the cast.
        return (FragmentCategoryBinding)bind(bindingComponent, view, R.layout.fragment_category);
    }
}
