/*
 * Offers typed access to the fragment_download views, namely an empty-state text, a JcPlayerView,
 * a BaseRecyclerView and a spacer text, together with the binding of the included toolbar. Static
 * inflate and bind overloads tie a new or existing view tree to this type through ViewDataBinding.
 * The constructor is protected, so a concrete subclass must map the tree and pass each view in
 * parameter order.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.lanvera.streamz.R;

public abstract class FragmentDownloadBinding extends ViewDataBinding {
    /**
     * The four view fields are non-null and final, set once from the mapped views.
     */
    @NonNull
    public final TextView emptyLayoutId;
    @NonNull
    public final JcPlayerView jcplayer;
    @NonNull
    public final BaseRecyclerView recyclerViewDownload;
    @NonNull
    public final TextView textExtraSpace;
    @Nullable
    public final ToolbarSimpleBinding toolbar;

    /**
     * The subclass passes the included toolbar's binding last, after the plain views.
     */
    protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyLayoutId
        , JcPlayerView jcplayer
        , BaseRecyclerView recyclerViewDownload
        , TextView textExtraSpace
        , ToolbarSimpleBinding toolbar
    ) {
        // The superclass is set up before the fields, with the observed slot count supplied by the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayoutId = emptyLayoutId;
        this.jcplayer = jcplayer;
        this.recyclerViewDownload = recyclerViewDownload;
        this.textExtraSpace = textExtraSpace;
        this.toolbar = toolbar;
    }


    /**
     * attachToRoot decides whether the new tree joins root. Otherwise root only provides layout
     * parameters.
     */
    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_download and returns the binding typed by the generic inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the result is a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download
            , null, false, bindingComponent);
    }
    /**
     * Reuses a view already inflated from fragment_download.
     */
    public static FragmentDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts because the base bind returns ViewDataBinding.
        return (FragmentDownloadBinding)bind(bindingComponent, view, R.layout.fragment_download);
    }
}
