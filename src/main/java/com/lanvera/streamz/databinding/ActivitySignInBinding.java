/*
 * Abstract view holder for the sign-in screen layout. It exposes the email and password inputs,
 * the sign-in ConstraintLayout, several text views, the logo, the scroll container, a plain View
 * and the included toolbar's binding as final non-null fields. Instances come from inflating
 * R.layout.activity_sign_in through an inflate overload or from wrapping an existing root with
 * bind. Each overload lacking a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, so those twins hold the only calls into ViewDataBinding.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvera.streamz.R;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonSignIn;

  @NonNull
  public final ConstraintLayout constraintEmail;

  @NonNull
  public final ConstraintLayout constraintPassword;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textCheckPassword;

  @NonNull
  public final TextView textCreateUser;

  @NonNull
  public final TextView textForgotPassword;

  @NonNull
  public final TextInputEditText textInputEditTextEmail;

  @NonNull
  public final TextInputEditText textInputEditTextPassword;

  @NonNull
  public final TextView textNoAccount;

  @NonNull
  public final TextView textSignUp;

  @NonNull
  public final ToolbarSimpleBinding toolbar;

  @NonNull
  public final View viewSignUp;

  /**
   * Parameters come in alphabetical field order and are stored unchanged; a subclass passes them
   * already cast to these types, with _localFieldCount giving how many observable slots the base
   * class watches.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout buttonSignIn
      , ConstraintLayout constraintEmail
      , ConstraintLayout constraintPassword
      , ImageView imageLogo
      , ScrollView scrollView
      , TextView textCheckPassword
      , TextView textCreateUser
      , TextView textForgotPassword
      , TextInputEditText textInputEditTextEmail
      , TextInputEditText textInputEditTextPassword
      , TextView textNoAccount
      , TextView textSignUp
      , ToolbarSimpleBinding toolbar
      , View viewSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignIn = buttonSignIn;
    this.constraintEmail = constraintEmail;
    this.constraintPassword = constraintPassword;
    this.imageLogo = imageLogo;
    this.scrollView = scrollView;
    this.textCheckPassword = textCheckPassword;
    this.textCreateUser = textCreateUser;
    this.textForgotPassword = textForgotPassword;
    this.textInputEditTextEmail = textInputEditTextEmail;
    this.textInputEditTextPassword = textInputEditTextPassword;
    this.textNoAccount = textNoAccount;
    this.textSignUp = textSignUp;
    this.toolbar = toolbar;
    this.viewSignUp = viewSignUp;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; the new root
    // joins root only if attachToRoot is true.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument form with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the root, e.g. with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    // Forwards to the deprecated form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_sign_in layout, as the lookup goes by that id rather
    // than by the view's class.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
