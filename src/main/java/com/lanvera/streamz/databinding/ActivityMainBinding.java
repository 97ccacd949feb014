/*
 * Declares typed, public final references to the views of the activity_main layout, plus a nested
 * binding for the included small player layout. The protected constructor only stores what a
 * concrete subclass passes in; ActivityMainBindingImpl passes views it has mapped from the
 * inflated tree. The static inflate and bind overloads give callers a binding either by inflating
 * the layout or by wrapping an existing view. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by R.layout.activity_main.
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
import androidx.fragment.app.FragmentContainerView;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.marcinmoskala.arcseekbar.ArcSeekBar;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.warkiz.tickseekbar.TickSeekBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout constraintBottomBarNextPlay;

  @NonNull
  public final ConstraintLayout constraintSmallMedia;

  @NonNull
  public final ConstraintLayout constraintSongControl;

  @NonNull
  public final ConstraintLayout constraintTopMainMediaController;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AppCompatImageButton imageButtonPlayPauseBig;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final ImageView imageOption;

  @NonNull
  public final ImageView imagePrevious;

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
   * This is a nested binding object, not a view; the small player's own views are reached through
   * it.
   */
  @NonNull
  public final LayoutAudioPlayerSmallBinding includeSmallPlayer;

  @NonNull
  public final JcPlayerView jcplayer;

  @NonNull
  public final FragmentContainerView myNavHostFragment;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ProgressBar progressBarBigMediaPlayer;

  @NonNull
  public final ArcSeekBar seekBarSongTrack;

  @NonNull
  public final TickSeekBar seekbarSmallPlayer;

  @NonNull
  public final ArcSeekBar seekbarSoundControl;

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
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and
   * ActivityMainBindingImpl passes 1. Every argument is stored as given, so a subclass must supply
   * views in exactly this parameter order or fields receive the wrong widgets.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, ConstraintLayout constraintBottomBarNextPlay,
      ConstraintLayout constraintSmallMedia, ConstraintLayout constraintSongControl,
      ConstraintLayout constraintTopMainMediaController, ConstraintLayout container,
      ImageView imageBack, AppCompatImageButton imageButtonPlayPauseBig, ImageView imageNext,
      ImageView imageOption, ImageView imagePrevious, CircularImageView imageRecentSong,
      ImageView imageRepeat, ImageView imageShuffle, ImageView imageSpLow, ImageView imageSpUp,
      LayoutAudioPlayerSmallBinding includeSmallPlayer, JcPlayerView jcplayer,
      FragmentContainerView myNavHostFragment, BottomNavigationView navView,
      ProgressBar progressBarBigMediaPlayer, ArcSeekBar seekBarSongTrack,
      TickSeekBar seekbarSmallPlayer, ArcSeekBar seekbarSoundControl, TextView textControlSong,
      TextView textCurrentPosition, TextView textPlaylistName, TextView textSongName,
      TextView textSongTotalLength, TextView textUpNext) {
    // The base class records the root and field count before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.constraintBottomBarNextPlay = constraintBottomBarNextPlay;
    this.constraintSmallMedia = constraintSmallMedia;
    this.constraintSongControl = constraintSongControl;
    this.constraintTopMainMediaController = constraintTopMainMediaController;
    this.container = container;
    this.imageBack = imageBack;
    this.imageButtonPlayPauseBig = imageButtonPlayPauseBig;
    this.imageNext = imageNext;
    this.imageOption = imageOption;
    this.imagePrevious = imagePrevious;
    this.imageRecentSong = imageRecentSong;
    this.imageRepeat = imageRepeat;
    this.imageShuffle = imageShuffle;
    this.imageSpLow = imageSpLow;
    this.imageSpUp = imageSpUp;
    this.includeSmallPlayer = includeSmallPlayer;
    this.jcplayer = jcplayer;
    this.myNavHostFragment = myNavHostFragment;
    this.navView = navView;
    this.progressBarBigMediaPlayer = progressBarBigMediaPlayer;
    this.seekBarSongTrack = seekBarSongTrack;
    this.seekbarSmallPlayer = seekbarSmallPlayer;
    this.seekbarSoundControl = seekbarSoundControl;
    this.textControlSong = textControlSong;
    this.textCurrentPosition = textCurrentPosition;
    this.textPlaylistName = textPlaylistName;
    this.textSongName = textSongName;
    this.textSongTotalLength = textSongTotalLength;
    this.textUpNext = textUpNext;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent; that may be null when
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main under root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout. When not attaching, root can still
    // supply layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.lanvera.streamz.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so no parent layout parameters are applied to the
    // new root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Matches the three-argument overload called with a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.lanvera.streamz.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of creating new views, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id over view. The cast holds
    // only when that id maps to an ActivityMainBinding.
    return (ActivityMainBinding)bind(component, view, com.lanvera.streamz.R.layout.activity_main);
  }
}
