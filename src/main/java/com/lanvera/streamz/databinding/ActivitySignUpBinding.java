/*
 * Abstract view holder for the sign-up screen. It exposes the username, email and mobile inputs,
 * the gender RadioGroup and two RadioButtons, the create-user container and text, an image, the
 * scroll container and the included toolbar's binding. inflate overloads build the view tree from
 * R.layout.activity_sign_up, and bind overloads wrap a root that already exists. In both families
 * the short form supplies DataBindingUtil's default component and defers to the deprecated long
 * form. Every field is final, so a binding always refers to the same views it was built with.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvera.streamz.R;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintCreateUser;

  @NonNull
  public final ConstraintLayout constraintEmail;

  @NonNull
  public final ConstraintLayout constraintMaleFemale;

  @NonNull
  public final ConstraintLayout constraintMobile;

  @NonNull
  public final ConstraintLayout constraintUsername;

  @NonNull
  public final ImageView imagePerson;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textCreateUser;

  @NonNull
  public final TextInputEditText textInputEditTextEmail;

  @NonNull
  public final TextInputEditText textInputEditTextMobile;

  @NonNull
  public final TextInputEditText textInputEditTextUsername;

  @NonNull
  public final ToolbarSimpleBinding toolbar;

  /**
   * Takes fifteen view arguments in alphabetical field order after the base arguments; a subclass
   * must cast each mapped view to exactly these types before calling.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout constraintCreateUser
      , ConstraintLayout constraintEmail
      , ConstraintLayout constraintMaleFemale
      , ConstraintLayout constraintMobile
      , ConstraintLayout constraintUsername
      , ImageView imagePerson
      , RadioButton radioFemale
      , RadioGroup radioGroupGender
      , RadioButton radioMale
      , ScrollView scrollView
      , TextView textCreateUser
      , TextInputEditText textInputEditTextEmail
      , TextInputEditText textInputEditTextMobile
      , TextInputEditText textInputEditTextUsername
      , ToolbarSimpleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintCreateUser = constraintCreateUser;
    this.constraintEmail = constraintEmail;
    this.constraintMaleFemale = constraintMaleFemale;
    this.constraintMobile = constraintMobile;
    this.constraintUsername = constraintUsername;
    this.imagePerson = imagePerson;
    this.radioFemale = radioFemale;
    this.radioGroupGender = radioGroupGender;
    this.radioMale = radioMale;
    this.scrollView = scrollView;
    this.textCreateUser = textCreateUser;
    this.textInputEditTextEmail = textInputEditTextEmail;
    this.textInputEditTextMobile = textInputEditTextMobile;
    this.textInputEditTextUsername = textInputEditTextUsername;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; how root and attachToRoot combine follows
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class registered for activity_sign_up, so the result is
    // that layout's concrete subclass.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that attach the root themselves; adds the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned detached, and the caller must attach it.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  public static ActivitySignUpBinding bind(@NonNull View view) {
    // Wraps an existing root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_sign_up layout; the lookup goes by that id.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
