/*
 * Holds the circular image and the radio-name text of the item_recently_played_radio layout. The
 * protected constructor, used by a subclass, fixes both in final fields. Inflating goes through
 * ViewDataBinding with that layout id, and binding an existing view does the same lookup.
 * Overloads that omit the component use DataBindingUtil's default.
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

import com.mikhaellopez.circularimageview.CircularImageView;
import com.lanvera.streamz.R;

public abstract class ItemRecentlyPlayedRadioBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView circularArtists;

  @NonNull
  public final TextView textRadioName;

  /**
   * The circular image field keeps the name circularArtists even in this radio row, so code
   * elsewhere must use that name.
   */
  protected ItemRecentlyPlayedRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularImageView circularArtists, TextView textRadioName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularArtists = circularArtists;
    this.textRadioName = textRadioName;
  }

  @NonNull
  public static ItemRecentlyPlayedRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentlyPlayedRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemRecentlyPlayedRadioBinding>inflateInternal(inflater, R.layout.item_recently_played_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentlyPlayedRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentlyPlayedRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Base inflate with root null and attachToRoot false.
    return ViewDataBinding.<ItemRecentlyPlayedRadioBinding>inflateInternal(inflater, R.layout.item_recently_played_radio, null, false, component);
  }

  public static ItemRecentlyPlayedRadioBinding bind(@NonNull View view) {
    // Binds a view that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentlyPlayedRadioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_recently_played_radio.
    return (ItemRecentlyPlayedRadioBinding)bind(component, view, R.layout.item_recently_played_radio);
  }
}
