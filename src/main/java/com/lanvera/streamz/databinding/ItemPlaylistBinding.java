/*
 * Gives typed access to the views of the item_playlist layout: a ConstraintLayout, two ImageViews
 * and three TextViews. The static inflate and bind factories build the instance through
 * ViewDataBinding using R.layout.item_playlist, while the protected constructor only stores the
 * views the subclass resolves. The overloads without a component fill in DataBindingUtil's default
 * component and delegate.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.R;

public abstract class ItemPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintPlaylistMain;

  @NonNull
  public final ImageView imageMyPlaylist;

  @NonNull
  public final ImageView imageMyPlaylistOption;

  @NonNull
  public final TextView textArtistName;

  @NonNull
  public final TextView textNameSingleAudio;

  @NonNull
  public final TextView textSongTotalTime;

  /**
   * Stores the six views unchanged; their lookup and casting happen in the subclass before this is
   * called.
   */
  protected ItemPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintPlaylistMain, ImageView imageMyPlaylist,
      ImageView imageMyPlaylistOption, TextView textArtistName, TextView textNameSingleAudio,
      TextView textSongTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintPlaylistMain = constraintPlaylistMain;
    this.imageMyPlaylist = imageMyPlaylist;
    this.imageMyPlaylistOption = imageMyPlaylistOption;
    this.textArtistName = textArtistName;
    this.textNameSingleAudio = textNameSingleAudio;
    this.textSongTotalTime = textSongTotalTime;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_playlist against root; if attachToRoot is false, root lends only
    // layout parameters and the caller attaches the view.
    return ViewDataBinding.<ItemPlaylistBinding>inflateInternal(inflater, R.layout.item_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned view is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemPlaylistBinding>inflateInternal(inflater, R.layout.item_playlist, null, false, component);
  }

  public static ItemPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_playlist view without re-inflating, casting the base result to this
    // type.
    return (ItemPlaylistBinding)bind(component, view, R.layout.item_playlist);
  }
}
