/*
 * Gives typed access to the views of the fragment_playlist_songs layout: two text views, a player
 * view, a progress bar, a list and the included toolbar's own binding. Callers get an instance in
 * one of two ways. They can inflate the layout through an inflate overload, or wrap a root that is
 * already inflated with bind. Both paths reach ViewDataBinding with
 * R.layout.fragment_playlist_songs, and the concrete subclass fills every final field once, in its
 * constructor.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.lanvera.streamz.R;

/**
 * Binding for fragment_playlist_songs: the included toolbar and the views the screen uses.
 */
public abstract class FragmentPlaylistSongsBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyId;

  @NonNull
  public final JcPlayerView jcplayer;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final BaseRecyclerView recyclerViewPlaylist;

  @NonNull
  public final TextView textExtraSpace;

  /**
   * The included toolbar is held as its own binding rather than as a View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarSimpleBinding toolbar;

  /**
   * Only the concrete subclass calls this. _localFieldCount tells the base class how many observed
   * fields it must track, and each view argument is stored unchanged.
   */
  protected FragmentPlaylistSongsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyId, JcPlayerView jcplayer, ProgressBar progressBarLoading,
      BaseRecyclerView recyclerViewPlaylist, TextView textExtraSpace, ToolbarSimpleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyId = emptyId;
    this.jcplayer = jcplayer;
    this.progressBarLoading = progressBarLoading;
    this.recyclerViewPlaylist = recyclerViewPlaylist;
    this.textExtraSpace = textExtraSpace;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPlaylistSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default DataBindingComponent and delegates, so both public inflate paths share
    // the single four-argument inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned object is always a binding for
    // fragment_playlist_songs, whatever parent is passed.
    return ViewDataBinding.<FragmentPlaylistSongsBinding>inflateInternal(inflater, R.layout.fragment_playlist_songs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaylistSongsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaylistSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The root gets no layout params from a
    // parent, and the caller must add it to a container.
    return ViewDataBinding.<FragmentPlaylistSongsBinding>inflateInternal(inflater, R.layout.fragment_playlist_songs, null, false, component);
  }

  public static FragmentPlaylistSongsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaylistSongsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_playlist_songs, because the
    // base bind resolves the binding by that layout id.
    return (FragmentPlaylistSongsBinding)bind(component, view, R.layout.fragment_playlist_songs);
  }
}
