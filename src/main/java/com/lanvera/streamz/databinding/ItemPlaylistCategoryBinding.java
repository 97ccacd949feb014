/*
 * Gives typed access to the views of the item_playlist_category layout: two ConstraintLayouts, a
 * RoundedImageView from the makeramen library, a plain ImageView and three TextViews. Instances
 * come from the static inflate and bind factories, which pass R.layout.item_playlist_category to
 * ViewDataBinding. The protected constructor keeps only the resolved views. The overloads without
 * a component substitute DataBindingUtil's default component and forward to the overloads that
 * take one.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvera.streamz.R;

public abstract class ItemPlaylistCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLeft;

  @NonNull
  public final ConstraintLayout constraintRight;

  /**
   * Typed as RoundedImageView, so callers can use that library's corner-rounding API without
   * casting.
   */
  @NonNull
  public final RoundedImageView imageMyPlaylist;

  @NonNull
  public final ImageView imageMyPlaylistOption;

  @NonNull
  public final TextView textArtistName;

  @NonNull
  public final TextView textNameSingleAudio;

  @NonNull
  public final TextView textSongTotalTime;

  /**
   * Assigns the seven views unchanged; each must already have been cast to the declared type by
   * the subclass.
   */
  protected ItemPlaylistCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLeft, ConstraintLayout constraintRight,
      RoundedImageView imageMyPlaylist, ImageView imageMyPlaylistOption, TextView textArtistName,
      TextView textNameSingleAudio, TextView textSongTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLeft = constraintLeft;
    this.constraintRight = constraintRight;
    this.imageMyPlaylist = imageMyPlaylist;
    this.imageMyPlaylistOption = imageMyPlaylistOption;
    this.textArtistName = textArtistName;
    this.textNameSingleAudio = textNameSingleAudio;
    this.textSongTotalTime = textSongTotalTime;
  }

  @NonNull
  public static ItemPlaylistCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, giving the same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_playlist_category against root; with attachToRoot false, the caller
    // is responsible for adding the view to a parent.
    return ViewDataBinding.<ItemPlaylistCategoryBinding>inflateInternal(inflater, R.layout.item_playlist_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaylistCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemPlaylistCategoryBinding>inflateInternal(inflater, R.layout.item_playlist_category, null, false, component);
  }

  public static ItemPlaylistCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_playlist_category view instead of inflating again, casting
    // the base result.
    return (ItemPlaylistCategoryBinding)bind(component, view, R.layout.item_playlist_category);
  }
}
