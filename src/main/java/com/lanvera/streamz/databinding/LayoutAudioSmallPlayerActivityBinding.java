/*
 * Holds typed references to the nine views of R.layout.layout_audio_small_player_activity and
 * offers static factories that inflate that layout or wrap a view already inflated from it. Every
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * binding returned is built by a concrete constructor such as
 * LayoutAudioSmallPlayerActivityBindingImpl's, which fills these final fields once.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gauravk.audiovisualizer.visualizer.BarVisualizer;
import com.lanvera.streamz.R;

public abstract class LayoutAudioSmallPlayerActivityBinding extends ViewDataBinding {
  @NonNull
  public final BarVisualizer barVisualizer;

  @NonNull
  public final ConstraintLayout constraintLeft;

  @NonNull
  public final ConstraintLayout constraintMainSmallPlayer;

  @NonNull
  public final ImageView imageAudioSingle;

  @NonNull
  public final AppCompatImageButton imageButtonPlayPause;

  @NonNull
  public final ImageView imageViewCrossPlayer;

  @NonNull
  public final TextView textAudioSingleName;

  @NonNull
  public final TextView textCurrentPosition;

  @NonNull
  public final TextView textPlaylistName;

  /**
   * LayoutAudioSmallPlayerActivityBindingImpl passes the views in exactly this order by slot
   * index, so a new or reordered parameter has to change there as well. _localFieldCount is handed
   * to ViewDataBinding and is 0 from that subclass.
   */
  protected LayoutAudioSmallPlayerActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarVisualizer barVisualizer, ConstraintLayout constraintLeft,
      ConstraintLayout constraintMainSmallPlayer, ImageView imageAudioSingle,
      AppCompatImageButton imageButtonPlayPause, ImageView imageViewCrossPlayer,
      TextView textAudioSingleName, TextView textCurrentPosition, TextView textPlaylistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barVisualizer = barVisualizer;
    this.constraintLeft = constraintLeft;
    this.constraintMainSmallPlayer = constraintMainSmallPlayer;
    this.imageAudioSingle = imageAudioSingle;
    this.imageButtonPlayPause = imageButtonPlayPause;
    this.imageViewCrossPlayer = imageViewCrossPlayer;
    this.textAudioSingleName = textAudioSingleName;
    this.textCurrentPosition = textCurrentPosition;
    this.textPlaylistName = textPlaylistName;
  }

  /**
   * Delegates with DataBindingUtil's default component. root gives layout parameters, and the view
   * is added to it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutAudioSmallPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioSmallPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_audio_small_player_activity under root and returns the binding attached to
    // its root view.
    return ViewDataBinding.<LayoutAudioSmallPlayerActivityBinding>inflateInternal(inflater, R.layout.layout_audio_small_player_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioSmallPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioSmallPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioSmallPlayerActivityBinding>inflateInternal(inflater, R.layout.layout_audio_small_player_activity, null, false, component);
  }

  /**
   * The view must have been inflated from layout_audio_small_player_activity, because the result
   * is cast to this binding type.
   */
  public static LayoutAudioSmallPlayerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioSmallPlayerActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAudioSmallPlayerActivityBinding)bind(component, view, R.layout.layout_audio_small_player_activity);
  }
}
