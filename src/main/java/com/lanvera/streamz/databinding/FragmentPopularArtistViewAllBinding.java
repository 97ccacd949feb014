/*
 * Gives typed access to the fragment_popular_artist_view_all layout: two text views, a list and
 * the included toolbar's binding. The inflate overloads inflate
 * R.layout.fragment_popular_artist_view_all, and bind wraps a root that is already inflated.
 * Either way, the concrete subclass assigns the final fields once, in its constructor.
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
 * Binding for fragment_popular_artist_view_all: the included toolbar and the views the screen uses.
 */
public abstract class FragmentPopularArtistViewAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyId;

  @NonNull
  public final BaseRecyclerView recyclerViewPopularArtistViewAll;

  @NonNull
  public final TextView textExtraSpace;

  /**
   * A nested binding rather than a View; the toolbar's inner views are reached through it.
   */
  @NonNull
  public final ToolbarSimpleBinding toolbar;

  /**
   * Called only from the subclass, which supplies the views in this order; each is stored
   * unchanged. _localFieldCount tells the base class how many observed fields to track.
   */
  protected FragmentPopularArtistViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyId, BaseRecyclerView recyclerViewPopularArtistViewAll, TextView textExtraSpace,
      ToolbarSimpleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyId = emptyId;
    this.recyclerViewPopularArtistViewAll = recyclerViewPopularArtistViewAll;
    this.textExtraSpace = textExtraSpace;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPopularArtistViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopularArtistViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to fragment_popular_artist_view_all; the parent and attach flag only decide
    // where the root goes.
    return ViewDataBinding.<FragmentPopularArtistViewAllBinding>inflateInternal(inflater, R.layout.fragment_popular_artist_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopularArtistViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopularArtistViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a free-standing root without parent layout
    // params.
    return ViewDataBinding.<FragmentPopularArtistViewAllBinding>inflateInternal(inflater, R.layout.fragment_popular_artist_view_all, null, false, component);
  }

  public static FragmentPopularArtistViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopularArtistViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding by layout id, so the cast holds only for a view inflated
    // from fragment_popular_artist_view_all.
    return (FragmentPopularArtistViewAllBinding)bind(component, view, R.layout.fragment_popular_artist_view_all);
  }
}
