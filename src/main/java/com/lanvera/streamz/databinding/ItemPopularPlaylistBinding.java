/*
 * Holds the save button image, the rounded cover image and the name text of the
 * item_popular_playlist layout. The public inflate and bind overloads all pass through to the two
 * deprecated forms that take a component. Those forms call ViewDataBinding with the layout id, so
 * every path ends in one base-class call. Views are set once in the protected constructor and
 * never reassigned.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvera.streamz.R;

public abstract class ItemPopularPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageButtonPlaylistSave;

  @NonNull
  public final RoundedImageView imageOne;

  @NonNull
  public final TextView textPlaylistName;

  /**
   * The view arguments arrive in alphabetical order of field name, so a subclass must pass them in
   * that order.
   */
  protected ItemPopularPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageButtonPlaylistSave, RoundedImageView imageOne, TextView textPlaylistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonPlaylistSave = imageButtonPlaylistSave;
    this.imageOne = imageOne;
    this.textPlaylistName = textPlaylistName;
  }

  @NonNull
  public static ItemPopularPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopularPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result depends on attachToRoot: true adds the new view to root, false only borrows
    // root's layout params.
    return ViewDataBinding.<ItemPopularPlaylistBinding>inflateInternal(inflater, R.layout.item_popular_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated view has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopularPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the view is inflated standalone.
    return ViewDataBinding.<ItemPopularPlaylistBinding>inflateInternal(inflater, R.layout.item_popular_playlist, null, false, component);
  }

  public static ItemPopularPlaylistBinding bind(@NonNull View view) {
    // Binds to an existing inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned base binding is cast to this type; view must be the root of
    // item_popular_playlist for that to hold.
    return (ItemPopularPlaylistBinding)bind(component, view, R.layout.item_popular_playlist);
  }
}
