/*
 * Gives typed access to twenty-one views of the large player layout through public final fields.
 * Static factories inflate or bind R.layout.activity_large_media_player. The protected constructor
 * only stores the views a subclass passes. The factories go through
 * ViewDataBinding.inflateInternal or bind, and use DataBindingUtil.getDefaultComponent() when no
 * component is given. No included layout binding is held, only views.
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

import com.lanvera.streamz.R;
import com.marcinmoskala.arcseekbar.ArcSeekBar;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binding for activity_large_media_player: the big player's controls, seek bars and texts.
 */
public abstract class ActivityLargeMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintBottomBarNextPlay;

  @NonNull
  public final ConstraintLayout constraintSongControl;

  @NonNull
  public final ConstraintLayout constraintTopMainMediaController;

  @NonNull
  public final ImageView imageBack;

  /**
   * Typed as AppCompatImageButton, while the other image controls here are ImageView or
   * CircularImageView.
   */
  @NonNull
  public final AppCompatImageButton imageButtonPlayPause;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imageOption;

  @NonNull
  public final ImageView imagePrevious;

  /**
   * Typed as the library CircularImageView rather than ImageView, so its extra API is reachable
   * without a cast.
   */
  @NonNull
  public final CircularImageView imageRecentSong;

  @NonNull
  public final ImageView imageRepeat;

  @NonNull
  public final ImageView imageShuffle;

  @NonNull
  public final ImageView imageSpLow;

  @NonNull
  public final ImageView imageSpUp;

  /**
   * Both seek bars are ArcSeekBar rather than the platform SeekBar, so their listeners and
   * progress calls follow that library's API.
   */
  @NonNull
  public final ArcSeekBar seekBarSongTrack;

  @NonNull
  public final ArcSeekBar seekbarSoundControl;

  /**
   * Six TextView fields in a row: a subclass that swaps two of them still compiles but writes text
   * into the wrong view.
   */
  @NonNull
  public final TextView textControlSong;

  @NonNull
  public final TextView textCurrentPosition;

  @NonNull
  public final TextView textPlaylistName;

  @NonNull
  public final TextView textSongName;

  @NonNull
  public final TextView textSongTotalLength;

  @NonNull
  public final TextView textUpNext;

  /**
   * Parameters are in case-sensitive alphabetical order, e.g. seekBarSongTrack before
   * seekbarSoundControl because 'B' sorts before 'b'. A subclass must pass each view at exactly
   * its position, since eight ImageView and six TextView slots accept a swapped pair silently.
   */
  protected ActivityLargeMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintBottomBarNextPlay, ConstraintLayout constraintSongControl,
      ConstraintLayout constraintTopMainMediaController, ImageView imageBack,
      AppCompatImageButton imageButtonPlayPause, ImageView imageNext, ImageView imageOption,
      ImageView imagePrevious, CircularImageView imageRecentSong, ImageView imageRepeat,
      ImageView imageShuffle, ImageView imageSpLow, ImageView imageSpUp,
      ArcSeekBar seekBarSongTrack, ArcSeekBar seekbarSoundControl, TextView textControlSong,
      TextView textCurrentPosition, TextView textPlaylistName, TextView textSongName,
      TextView textSongTotalLength, TextView textUpNext) {
    // The local field count is handed to ViewDataBinding unchanged; this class observes nothing
    // itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBottomBarNextPlay = constraintBottomBarNextPlay;
    this.constraintSongControl = constraintSongControl;
    this.constraintTopMainMediaController = constraintTopMainMediaController;
    this.imageBack = imageBack;
    this.imageButtonPlayPause = imageButtonPlayPause;
    this.imageNext = imageNext;
    this.imageOption = imageOption;
    this.imagePrevious = imagePrevious;
    this.imageRecentSong = imageRecentSong;
    this.imageRepeat = imageRepeat;
    this.imageShuffle = imageShuffle;
    this.imageSpLow = imageSpLow;
    this.imageSpUp = imageSpUp;
    this.seekBarSongTrack = seekBarSongTrack;
    this.seekbarSoundControl = seekbarSoundControl;
    this.textControlSong = textControlSong;
    this.textCurrentPosition = textCurrentPosition;
    this.textPlaylistName = textPlaylistName;
    this.textSongName = textSongName;
    this.textSongTotalLength = textSongTotalLength;
    this.textUpNext = textUpNext;
  }

  @NonNull
  public static ActivityLargeMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the inflated tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLargeMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_large_media_player and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<ActivityLargeMediaPlayerBinding>inflateInternal(inflater, R.layout.activity_large_media_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLargeMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLargeMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ActivityLargeMediaPlayerBinding>inflateInternal(inflater, R.layout.activity_large_media_player, null, false, component);
  }

  public static ActivityLargeMediaPlayerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLargeMediaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (ActivityLargeMediaPlayerBinding)bind(component, view, R.layout.activity_large_media_player);
  }
}
