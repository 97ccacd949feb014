/*
 * Gives typed access to the three views of the item_popular_artist_view_all layout: a
 * CircularImageView from the mikhaellopez library, a ConstraintLayout and a TextView. The static
 * inflate and bind factories get the instance from ViewDataBinding for that layout resource, and
 * the protected constructor only keeps the views. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one.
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

import com.mikhaellopez.circularimageview.CircularImageView;
import com.lanvera.streamz.R;

public abstract class ItemPopularArtistViewAllBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView circularArtists;

  @NonNull
  public final ConstraintLayout constraintArtist;

  @NonNull
  public final TextView textArtistNames;

  /**
   * Assigns the three views unchanged; their lookup and casting happen in the subclass beforehand.
   */
  protected ItemPopularArtistViewAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularImageView circularArtists, ConstraintLayout constraintArtist,
      TextView textArtistNames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularArtists = circularArtists;
    this.constraintArtist = constraintArtist;
    this.textArtistNames = textArtistNames;
  }

  @NonNull
  public static ItemPopularArtistViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularArtistViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_popular_artist_view_all against root; with attachToRoot false, the
    // caller must add the returned view.
    return ViewDataBinding.<ItemPopularArtistViewAllBinding>inflateInternal(inflater, R.layout.item_popular_artist_view_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopularArtistViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularArtistViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemPopularArtistViewAllBinding>inflateInternal(inflater, R.layout.item_popular_artist_view_all, null, false, component);
  }

  public static ItemPopularArtistViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularArtistViewAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating again, and casts the
    // base result.
    return (ItemPopularArtistViewAllBinding)bind(component, view, R.layout.item_popular_artist_view_all);
  }
}
