/*
 * Gives typed access to the circular image and the text view of the item_popular_artists layout.
 * Each static inflate and bind method goes through ViewDataBinding with that layout id and returns
 * this type. The overloads without a component fill in the default one from DataBindingUtil. The
 * protected constructor, reached only from a subclass, stores each view once in a final field.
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

public abstract class ItemPopularArtistsBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView circularArtists;

  @NonNull
  public final TextView textArtistNames;

  /**
   * The local field count is passed unchanged to the base class; this class observes nothing
   * itself.
   */
  protected ItemPopularArtistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView circularArtists, TextView textArtistNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularArtists = circularArtists;
    this.textArtistNames = textArtistNames;
  }

  @NonNull
  public static ItemPopularArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopularArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout params, and the returned binding's root stays detached.
    return ViewDataBinding.<ItemPopularArtistsBinding>inflateInternal(inflater, R.layout.item_popular_artists, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularArtistsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no parent layout params and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopularArtistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes this the parentless case of the four-argument form.
    return ViewDataBinding.<ItemPopularArtistsBinding>inflateInternal(inflater, R.layout.item_popular_artists, null, false, component);
  }

  public static ItemPopularArtistsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularArtistsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout on view; the cast holds only when view is
    // the root of item_popular_artists.
    return (ItemPopularArtistsBinding)bind(component, view, R.layout.item_popular_artists);
  }
}
