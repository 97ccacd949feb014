/*
 * Declares the profile layout's fields (two containers, two images, two radio buttons, two texts
 * and an included toolbar binding) plus factories that inflate or bind R.layout.activity_profile.
 * The overloads without a component add DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal or bind. The protected constructor only stores what a subclass
 * passes.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.R;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintEditProfile;

  @NonNull
  public final ConstraintLayout constraintMaleFemale;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageProfile;

  /**
   * radioFemale is declared, and passed, before radioMale.
   */
  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final TextView textEmailMain;

  @NonNull
  public final TextView textUserNameMain;

  /**
   * Holds the included toolbar's binding rather than a View.
   */
  @NonNull
  public final ToolbarSimpleBinding toolbar;

  /**
   * Parameters are in alphabetical order. Each type appears twice, e.g. two RadioButtons and two
   * TextViews, so a swapped pair compiles and silently misassigns views.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout constraintEditProfile
      , ConstraintLayout constraintMaleFemale
      , ImageView imageEdit
      , ImageView imageProfile
      , RadioButton radioFemale
      , RadioButton radioMale
      , TextView textEmailMain
      , TextView textUserNameMain
      , ToolbarSimpleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintEditProfile = constraintEditProfile;
    this.constraintMaleFemale = constraintMaleFemale;
    this.imageEdit = imageEdit;
    this.imageProfile = imageProfile;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.textEmailMain = textEmailMain;
    this.textUserNameMain = textUserNameMain;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the inflated view detached; root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_profile and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    // Wraps an already inflated profile view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
