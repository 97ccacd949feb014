/*
 * Exposes four rounded images and a name text from the item_radio_popular_playlist layout as final
 * fields. A subclass builds it by passing those views to the protected constructor. Callers obtain
 * instances through the static inflate and bind methods, which name that layout to
 * ViewDataBinding. Each overload without a component uses DataBindingUtil's default, and each
 * overload without a parent inflates detached.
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

public abstract class ItemRadioPopularPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageFour;

  @NonNull
  public final RoundedImageView imageOne;

  @NonNull
  public final RoundedImageView imageThree;

  @NonNull
  public final RoundedImageView imageTwo;

  @NonNull
  public final TextView textPlaylistName;

  /**
   * Parameters follow field-name order (imageFour, imageOne, imageThree, imageTwo), not numeric
   * order, so swapping two images in a subclass call would bind the wrong view silently.
   */
  protected ItemRadioPopularPlaylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView imageFour, RoundedImageView imageOne,
      RoundedImageView imageThree, RoundedImageView imageTwo, TextView textPlaylistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.textPlaylistName = textPlaylistName;
  }

  @NonNull
  public static ItemRadioPopularPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioPopularPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; with attachToRoot false root is used only for
    // layout params.
    return ViewDataBinding.<ItemRadioPopularPlaylistBinding>inflateInternal(inflater, R.layout.item_radio_popular_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioPopularPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioPopularPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same base call as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<ItemRadioPopularPlaylistBinding>inflateInternal(inflater, R.layout.item_radio_popular_playlist, null, false, component);
  }

  public static ItemRadioPopularPlaylistBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere, such as a recycled item view, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioPopularPlaylistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result; this succeeds only for a view inflated from
    // item_radio_popular_playlist.
    return (ItemRadioPopularPlaylistBinding)bind(component, view, R.layout.item_radio_popular_playlist);
  }
}
