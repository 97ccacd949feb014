/*
 * Typed binding for the activity_edit_profile layout. It keeps final references to eight parts of
 * the layout, one of which is the included toolbar's binding rather than a view. The constructor
 * sets them once. inflate builds the layout from scratch, while bind attaches to a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones that take it.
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

import com.google.android.material.textfield.TextInputEditText;
import com.lanvera.streamz.R;

/**
 * Abstract; ActivityEditProfileBindingImpl provides each field from its numbered slot.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintCreateUser;

  @NonNull
  public final ConstraintLayout constraintEditProfile;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final TextView textChangePassword;

  @NonNull
  public final TextInputEditText textInputEditTextUsername;

  /**
   * This is the included toolbar layout's binding, not a view; its root lies inside this layout's
   * view tree.
   */
  @NonNull
  public final ToolbarSimpleBinding toolbar;

  /**
   * Parameters arrive in alphabetical field order, not layout order; the subclass chooses the
   * matching slot for each.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout constraintCreateUser
      , ConstraintLayout constraintEditProfile
      , ImageView imageProfile
      , RadioButton radioFemale
      , RadioButton radioMale
      , TextView textChangePassword
      , TextInputEditText textInputEditTextUsername
      , ToolbarSimpleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintCreateUser = constraintCreateUser;
    this.constraintEditProfile = constraintEditProfile;
    this.imageProfile = imageProfile;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.textChangePassword = textChangePassword;
    this.textInputEditTextUsername = textInputEditTextUsername;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; it ends up in the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied to the root view.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_edit_profile layout, or the cast and lookup do
    // not match.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
