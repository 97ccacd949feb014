/*
 * Abstract view holder for the settings screen: it exposes the ad banner, four row containers, the
 * sign-in text and the included toolbar's binding as final, non-null fields. Callers get one by
 * inflating R.layout.activity_setting through an inflate overload or by wrapping an already
 * inflated root with bind. Every path ends in ViewDataBinding, which builds the concrete subclass
 * registered for that layout id. Overloads without a component argument pass DataBindingUtil's
 * default component, so the deprecated ones are needed only to supply a custom component.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.lanvera.streamz.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ConstraintLayout constraintAbout;

  @NonNull
  public final ConstraintLayout constraintFeedback;

  @NonNull
  public final ConstraintLayout constraintPrivacyPolicy;

  @NonNull
  public final ConstraintLayout constraintSignIn;

  @NonNull
  public final TextView textSignIn;

  @NonNull
  public final ToolbarSimpleBinding toolbar;

  /**
   * Subclasses call this with views already located in the inflated tree; _localFieldCount is the
   * number of observable slots the base class will watch.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AdView adView
      , ConstraintLayout constraintAbout
      , ConstraintLayout constraintFeedback
      , ConstraintLayout constraintPrivacyPolicy
      , ConstraintLayout constraintSignIn
      , TextView textSignIn
      , ToolbarSimpleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.constraintAbout = constraintAbout;
    this.constraintFeedback = constraintFeedback;
    this.constraintPrivacyPolicy = constraintPrivacyPolicy;
    this.constraintSignIn = constraintSignIn;
    this.textSignIn = textSignIn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout is added to root; when false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is unattached and carries no parent
    // layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_setting layout, since the lookup goes by that
    // layout id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
