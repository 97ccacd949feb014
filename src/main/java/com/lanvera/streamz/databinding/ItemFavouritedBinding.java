/*
 * Gives typed access to the views of the item_favourited layout: a ConstraintLayout container, two
 * ImageViews and three TextViews. The static inflate and bind factories get an instance from
 * ViewDataBinding for that layout resource, and the protected constructor only keeps the views it
 * is passed. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the overloads that accept one, so every path ends in inflateInternal or the base
 * bind.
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

public abstract class ItemFavouritedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintMainSmallPlayer;

  @NonNull
  public final ImageView imageAudioSingle;

  @NonNull
  public final ImageView imageFavourite;

  @NonNull
  public final TextView textArtistName;

  @NonNull
  public final TextView textAudioSingleName;

  @NonNull
  public final TextView textTotalTimeSong;

  /**
   * Assigns the six views unchanged; resolving them from the inflated tree and casting them is the
   * subclass's job, done before this runs.
   */
  protected ItemFavouritedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintMainSmallPlayer, ImageView imageAudioSingle,
      ImageView imageFavourite, TextView textArtistName, TextView textAudioSingleName,
      TextView textTotalTimeSong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintMainSmallPlayer = constraintMainSmallPlayer;
    this.imageAudioSingle = imageAudioSingle;
    this.imageFavourite = imageFavourite;
    this.textArtistName = textArtistName;
    this.textAudioSingleName = textAudioSingleName;
    this.textTotalTimeSong = textTotalTimeSong;
  }

  @NonNull
  public static ItemFavouritedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavouritedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_favourited against root; when attachToRoot is false, root only
    // provides layout parameters and the caller adds the row view itself.
    return ViewDataBinding.<ItemFavouritedBinding>inflateInternal(inflater, R.layout.item_favourited, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavouritedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavouritedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached view with no parent-derived layout parameters.
    return ViewDataBinding.<ItemFavouritedBinding>inflateInternal(inflater, R.layout.item_favourited, null, false, component);
  }

  public static ItemFavouritedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavouritedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_favourited view without inflating again, casting the base
    // result to this type.
    return (ItemFavouritedBinding)bind(component, view, R.layout.item_favourited);
  }
}
