/*
 * Holds the album image and the album and artist text views of the item_recent_album layout. The
 * constructor, called by a subclass, stores them in final fields. The static factories either
 * inflate that layout or bind a view already built from it, through ViewDataBinding. The short
 * overloads add DataBindingUtil's default component, and the parentless ones add a null root with
 * no attach.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvera.streamz.R;

public abstract class ItemRecentAlbumBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageAlbum;

  @NonNull
  public final TextView textAlbumName;

  @NonNull
  public final TextView textArtistNames;

  /**
   * Views are stored exactly as passed; no null check is made here.
   */
  protected ItemRecentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageAlbum, TextView textAlbumName, TextView textArtistNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAlbum = imageAlbum;
    this.textAlbumName = textAlbumName;
    this.textArtistNames = textArtistNames;
  }

  @NonNull
  public static ItemRecentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, leaving root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the item is not added to root, which suits list rows that their
    // container attaches later.
    return ViewDataBinding.<ItemRecentAlbumBinding>inflateInternal(inflater, R.layout.item_recent_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls the base inflater with root null and attachToRoot false.
    return ViewDataBinding.<ItemRecentAlbumBinding>inflateInternal(inflater, R.layout.item_recent_album, null, false, component);
  }

  public static ItemRecentAlbumBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view's layout is item_recent_album.
    return (ItemRecentAlbumBinding)bind(component, view, R.layout.item_recent_album);
  }
}
