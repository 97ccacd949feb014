/*
 * Holds typed references to the views of R.layout.layout_audio_player_small and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which
 * return a concrete binding whose constructor, as in LayoutAudioPlayerSmallBindingImpl, fills the
 * view fields. The fields are final and set once, so a caller can read them as soon as inflate or
 * bind returns.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gauravk.audiovisualizer.visualizer.BarVisualizer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvera.streamz.R;

public abstract class LayoutAudioPlayerSmallBinding extends ViewDataBinding {
  @NonNull
  public final BarVisualizer barVisualizer;

  @NonNull
  public final ConstraintLayout constraintLeft;

  @NonNull
  public final ConstraintLayout constraintMainSmallPlayer;

  @NonNull
  public final ConstraintLayout constraintMediaProgressCross;

  @NonNull
  public final RoundedImageView imageAudioSingle;

  @NonNull
  public final AppCompatImageButton imageButtonPlayPause;

  @NonNull
  public final ImageView imageViewCrossPlayer;

  @NonNull
  public final ProgressBar progressSmallMedia;

  @NonNull
  public final TextView textAudioSingleName;

  @NonNull
  public final TextView textCurrentPosition;

  @NonNull
  public final TextView textPlaylistName;

  /**
   * LayoutAudioPlayerSmallBindingImpl relies on this parameter order when it passes views by slot
   * index, so adding or reordering a view means changing both classes. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields, and that subclass passes 0.
   */
  protected LayoutAudioPlayerSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarVisualizer barVisualizer, ConstraintLayout constraintLeft,
      ConstraintLayout constraintMainSmallPlayer, ConstraintLayout constraintMediaProgressCross,
      RoundedImageView imageAudioSingle, AppCompatImageButton imageButtonPlayPause,
      ImageView imageViewCrossPlayer, ProgressBar progressSmallMedia, TextView textAudioSingleName,
      TextView textCurrentPosition, TextView textPlaylistName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barVisualizer = barVisualizer;
    this.constraintLeft = constraintLeft;
    this.constraintMainSmallPlayer = constraintMainSmallPlayer;
    this.constraintMediaProgressCross = constraintMediaProgressCross;
    this.imageAudioSingle = imageAudioSingle;
    this.imageButtonPlayPause = imageButtonPlayPause;
    this.imageViewCrossPlayer = imageViewCrossPlayer;
    this.progressSmallMedia = progressSmallMedia;
    this.textAudioSingleName = textAudioSingleName;
    this.textCurrentPosition = textCurrentPosition;
    this.textPlaylistName = textPlaylistName;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, so any component the app has set
   * globally applies. root only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static LayoutAudioPlayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioPlayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id under root and returns the binding for its root view.
    return ViewDataBinding.<LayoutAudioPlayerSmallBinding>inflateInternal(inflater, R.layout.layout_audio_player_small, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioPlayerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached (null root, attachToRoot false), so layout
    // parameters that need a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioPlayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioPlayerSmallBinding>inflateInternal(inflater, R.layout.layout_audio_player_small, null, false, component);
  }

  /**
   * The view must come from layout_audio_player_small, because the result is cast to this binding
   * type.
   */
  public static LayoutAudioPlayerSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioPlayerSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAudioPlayerSmallBinding)bind(component, view, R.layout.layout_audio_player_small);
  }
}
