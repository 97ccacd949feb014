/*
 * Gives typed access to four views of the item_recyclerview_my_playlist layout: a clickable
 * ConstraintLayout, a library image, an option image and the playlist name text. A subclass passes
 * them to the protected constructor, which stores each in a final field. The static inflate
 * methods create the layout through ViewDataBinding, and the bind methods attach to one already
 * inflated. Overloads without a component use DataBindingUtil's default, so each public call
 * reaches one of the two base calls.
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

public abstract class ItemRecyclerviewMyPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintClickable;

  @NonNull
  public final ImageView imageMyPlaylistLibrary;

  @NonNull
  public final ImageView imageMyPlaylistOption;

  @NonNull
  public final TextView textNameMyPlaylist;

  /**
   * Parameter order is alphabetical by field name; two ImageView arguments sit next to each other,
   * so mixing them up compiles but binds the wrong views.
   */
  protected ItemRecyclerviewMyPlaylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintClickable, ImageView imageMyPlaylistLibrary,
      ImageView imageMyPlaylistOption, TextView textNameMyPlaylist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintClickable = constraintClickable;
    this.imageMyPlaylistLibrary = imageMyPlaylistLibrary;
    this.imageMyPlaylistOption = imageMyPlaylistOption;
    this.textNameMyPlaylist = textNameMyPlaylist;
  }

  @NonNull
  public static ItemRecyclerviewMyPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerviewMyPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the row is added to root at once; a list adapter that attaches rows
    // itself would pass false.
    return ViewDataBinding.<ItemRecyclerviewMyPlaylistBinding>inflateInternal(inflater, R.layout.item_recyclerview_my_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerviewMyPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecyclerviewMyPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false in the base call.
    return ViewDataBinding.<ItemRecyclerviewMyPlaylistBinding>inflateInternal(inflater, R.layout.item_recyclerview_my_playlist, null, false, component);
  }

  public static ItemRecyclerviewMyPlaylistBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerviewMyPlaylistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding, valid only when view came from item_recyclerview_my_playlist.
    return (ItemRecyclerviewMyPlaylistBinding)bind(component, view, R.layout.item_recyclerview_my_playlist);
  }
}
