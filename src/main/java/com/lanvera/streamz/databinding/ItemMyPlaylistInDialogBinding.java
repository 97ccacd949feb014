/*
 * Wraps the item_my_playlist_in_dialog layout, whose only exposed view is a single TextView. The
 * static inflate and bind factories obtain the instance through ViewDataBinding for that layout
 * resource, and the overloads without a component pass DataBindingUtil's default component along.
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

import com.lanvera.streamz.R;

public abstract class ItemMyPlaylistInDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewMyPlaylistName;

  /**
   * Keeps the one TextView it receives; the base constructor takes the root and the local field
   * count.
   */
  protected ItemMyPlaylistInDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewMyPlaylistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewMyPlaylistName = textViewMyPlaylistName;
  }

  @NonNull
  public static ItemMyPlaylistInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPlaylistInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_my_playlist_in_dialog against root; with attachToRoot false, the
    // returned view is not added to root.
    return ViewDataBinding.<ItemMyPlaylistInDialogBinding>inflateInternal(inflater, R.layout.item_my_playlist_in_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPlaylistInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPlaylistInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemMyPlaylistInDialogBinding>inflateInternal(inflater, R.layout.item_my_playlist_in_dialog, null, false, component);
  }

  public static ItemMyPlaylistInDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPlaylistInDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view of this layout rather than inflating a new one, and casts the base
    // result.
    return (ItemMyPlaylistInDialogBinding)bind(component, view, R.layout.item_my_playlist_in_dialog);
  }
}
