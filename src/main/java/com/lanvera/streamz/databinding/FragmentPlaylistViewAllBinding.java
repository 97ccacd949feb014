/*
 * Gives typed access to the fragment_playlist_view_all layout: a text view, a list and the
 * included toolbar's binding. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_playlist_view_all, or from bind on a root that is already inflated. The
 * concrete subclass sets the three final fields once, in its constructor.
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
 * Binding for fragment_playlist_view_all: the included toolbar and the views the screen uses.
 */
public abstract class FragmentPlaylistViewAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyId;

  @NonNull
  public final BaseRecyclerView recyclerViewPopularPlaylistViewAll;

  /**
   * Held as a binding, not a View, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarSimpleBinding toolbar;

  /**
   * Only the subclass calls this. The three view arguments are stored unchanged, and
   * _localFieldCount goes to the base class, which tracks that many observed fields.
   */
  protected FragmentPlaylistViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyId, BaseRecyclerView recyclerViewPopularPlaylistViewAll,
      ToolbarSimpleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyId = emptyId;
    this.recyclerViewPopularPlaylistViewAll = recyclerViewPopularPlaylistViewAll;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPlaylistViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so any parent or attach choice still yields a
    // fragment_playlist_view_all binding.
    return ViewDataBinding.<FragmentPlaylistViewAllBinding>inflateInternal(inflater, R.layout.fragment_playlist_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives an unattached root without parent layout params;
    // the caller must place it.
    return ViewDataBinding.<FragmentPlaylistViewAllBinding>inflateInternal(inflater, R.layout.fragment_playlist_view_all, null, false, component);
  }

  public static FragmentPlaylistViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaylistViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_playlist_view_all, since the base
    // bind looks the binding up by that layout id.
    return (FragmentPlaylistViewAllBinding)bind(component, view, R.layout.fragment_playlist_view_all);
  }
}
