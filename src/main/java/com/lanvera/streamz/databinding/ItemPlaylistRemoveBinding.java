/*
 * Gives typed access to the views of the item_playlist_remove layout: a ConstraintLayout, two
 * ImageViews and three TextViews. These field names and types are the same as
 * ItemPlaylistBinding's, but the layout resource is different, so the two classes cannot stand in
 * for each other. The static inflate and bind factories create instances through ViewDataBinding,
 * and the overloads without a component supply DataBindingUtil's default component.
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

public abstract class ItemPlaylistRemoveBinding extends ViewDataBinding {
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
   * Stores the six views as given; the subclass has already resolved and cast them from the
   * inflated tree.
   */
  protected ItemPlaylistRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemPlaylistRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_playlist_remove against root; with attachToRoot false, root only
    // informs layout parameters.
    return ViewDataBinding.<ItemPlaylistRemoveBinding>inflateInternal(inflater, R.layout.item_playlist_remove, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaylistRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the view is detached and gets no parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemPlaylistRemoveBinding>inflateInternal(inflater, R.layout.item_playlist_remove, null, false, component);
  }

  public static ItemPlaylistRemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistRemoveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_playlist_remove view without inflating a new one, casting the base
    // result to this type.
    return (ItemPlaylistRemoveBinding)bind(component, view, R.layout.item_playlist_remove);
  }
}
