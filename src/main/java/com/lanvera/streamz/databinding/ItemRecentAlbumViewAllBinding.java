/*
 * Exposes the view-all variant of the recent-album row, the item_recent_album_view_all layout.
 * Beyond the album image and the album and artist texts, it also holds a ConstraintLayout. The
 * protected constructor assigns the four views to final fields once. The static inflate and bind
 * methods pass the layout id to ViewDataBinding and return this type. The overloads without a
 * component fall back to DataBindingUtil's default, so all public paths end in the same base
 * calls.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvera.streamz.R;

public abstract class ItemRecentAlbumViewAllBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintAlbums;

  @NonNull
  public final RoundedImageView imageAlbum;

  @NonNull
  public final TextView textAlbumName;

  @NonNull
  public final TextView textArtistNames;

  /**
   * Arguments are taken in field-name order: the layout first, then image, album name, artist
   * names.
   */
  protected ItemRecentAlbumViewAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintAlbums, RoundedImageView imageAlbum,
      TextView textAlbumName, TextView textArtistNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintAlbums = constraintAlbums;
    this.imageAlbum = imageAlbum;
    this.textAlbumName = textAlbumName;
    this.textArtistNames = textArtistNames;
  }

  @NonNull
  public static ItemRecentAlbumViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentAlbumViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot follow LayoutInflater rules: attach adds the view to root, no attach
    // only uses root for layout params.
    return ViewDataBinding.<ItemRecentAlbumViewAllBinding>inflateInternal(inflater, R.layout.item_recent_album_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentAlbumViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentAlbumViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless case of the base inflate: root null, attachToRoot false.
    return ViewDataBinding.<ItemRecentAlbumViewAllBinding>inflateInternal(inflater, R.layout.item_recent_album_view_all, null, false, component);
  }

  public static ItemRecentAlbumViewAllBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentAlbumViewAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast here, so view must come from item_recent_album_view_all.
    return (ItemRecentAlbumViewAllBinding)bind(component, view, R.layout.item_recent_album_view_all);
  }
}
