/*
 * Gives typed access to the fragment_recent_albums_view_all layout: two text views, a list and the
 * included toolbar's binding. The inflate overloads inflate
 * R.layout.fragment_recent_albums_view_all, and bind wraps an already inflated root. The concrete
 * subclass sets each final field once, in its constructor.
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

import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.lanvera.streamz.R;

/**
 * Binding for fragment_recent_albums_view_all: the included toolbar and the views the screen uses.
 */
public abstract class FragmentRecentAlbumsViewAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyId;

  @NonNull
  public final BaseRecyclerView recyclerViewRecentAlbumViewAll;

  @NonNull
  public final TextView textExtraSpace;

  /**
   * Held as a binding, so the toolbar's own views are reached through this object rather than
   * looked up by id.
   */
  @NonNull
  public final ToolbarSimpleBinding toolbar;

  /**
   * Only the subclass calls this, passing views in this order; they are stored unchanged.
   * _localFieldCount is the number of observed fields the base class will track.
   */
  protected FragmentRecentAlbumsViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyId, BaseRecyclerView recyclerViewRecentAlbumViewAll, TextView textExtraSpace,
      ToolbarSimpleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyId = emptyId;
    this.recyclerViewRecentAlbumViewAll = recyclerViewRecentAlbumViewAll;
    this.textExtraSpace = textExtraSpace;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRecentAlbumsViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates, so both public inflate paths share
    // one route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentAlbumsViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result is always a fragment_recent_albums_view_all
    // binding whatever parent is given.
    return ViewDataBinding.<FragmentRecentAlbumsViewAllBinding>inflateInternal(inflater, R.layout.fragment_recent_albums_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentAlbumsViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecentAlbumsViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached and without parent layout
    // params; the caller must add it.
    return ViewDataBinding.<FragmentRecentAlbumsViewAllBinding>inflateInternal(inflater, R.layout.fragment_recent_albums_view_all, null, false, component);
  }

  public static FragmentRecentAlbumsViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecentAlbumsViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, so the cast holds only for a view inflated
    // from fragment_recent_albums_view_all.
    return (FragmentRecentAlbumsViewAllBinding)bind(component, view, R.layout.fragment_recent_albums_view_all);
  }
}
