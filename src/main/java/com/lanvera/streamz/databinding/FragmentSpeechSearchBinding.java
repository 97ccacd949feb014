/*
 * Gives typed access to the views of the fragment_speech_search layout: a voice-search container,
 * a microphone image, five text views and the binding of an included toolbar layout. Instances
 * come from the static inflate and bind factories, which hand the layout resource to
 * ViewDataBinding and return the concrete subclass it builds. The protected constructor just
 * stores the views it is given. The inflate and bind overloads that take no component supply
 * DataBindingUtil's default component and forward to the overloads that take one.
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

public abstract class FragmentSpeechSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintVoiceSearch;

  @NonNull
  public final ImageView imageMicroPhone;

  @NonNull
  public final TextView textOr;

  @NonNull
  public final TextView textSayingSong;

  @NonNull
  public final TextView textSongName;

  @NonNull
  public final TextView textTapToSay;

  @NonNull
  public final TextView textThemeSong;

  /**
   * Holds a whole child binding rather than a view, so the toolbar's own views are reached through
   * this object's fields.
   */
  @Nullable
  public final LayoutEditTextSearchSpeechBinding toolbar;

  /**
   * Only stores references; the subclass resolves and casts each view, and _localFieldCount tells
   * the base class how many observable local fields it must track.
   */
  protected FragmentSpeechSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintVoiceSearch, ImageView imageMicroPhone, TextView textOr,
      TextView textSayingSong, TextView textSongName, TextView textTapToSay,
      TextView textThemeSong, LayoutEditTextSearchSpeechBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintVoiceSearch = constraintVoiceSearch;
    this.imageMicroPhone = imageMicroPhone;
    this.textOr = textOr;
    this.textSayingSong = textSayingSong;
    this.textSongName = textSongName;
    this.textTapToSay = textTapToSay;
    this.textThemeSong = textThemeSong;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSpeechSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the result is the same as
    // calling the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeechSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_speech_search against root; with attachToRoot false, root only
    // supplies layout parameters and the caller must add the returned view itself.
    return ViewDataBinding.<FragmentSpeechSearchBinding>inflateInternal(inflater, R.layout.fragment_speech_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeechSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeechSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentSpeechSearchBinding>inflateInternal(inflater, R.layout.fragment_speech_search, null, false, component);
  }

  public static FragmentSpeechSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeechSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_speech_search instead of inflating again, and
    // casts the base result to this type.
    return (FragmentSpeechSearchBinding)bind(component, view, R.layout.fragment_speech_search);
  }
}
