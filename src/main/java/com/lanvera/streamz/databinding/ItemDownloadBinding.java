/*
 * Declares the binding type for the download list item, exposing its root constraint layout and
 * the artist and title text views as final fields set once by the subclass constructor. Callers
 * get an instance through the static inflate or bind methods; the overloads without a component
 * fetch DataBindingUtil's default component and pass it to their deprecated twins, which inflate
 * or bind R.layout.item_download.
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

import com.lanvera.streamz.R;

public abstract class ItemDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintMainSmallPlayer;

  @NonNull
  public final TextView textArtistName;

  @NonNull
  public final TextView textAudioSingleName;

  /**
   * Receives the views already looked up by the subclass; _localFieldCount sizes the base class's
   * table of observed child fields.
   */
  protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout constraintMainSmallPlayer
      , TextView textArtistName
      , TextView textAudioSingleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintMainSmallPlayer = constraintMainSmallPlayer;
    this.textArtistName = textArtistName;
    this.textAudioSingleName = textAudioSingleName;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, as a list adapter needs for
    // item views.
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout parameters from one.
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, null, false, component);
  }

  public static ItemDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item view that was already inflated from item_download.
    return (ItemDownloadBinding)bind(component, view, R.layout.item_download);
  }
}
