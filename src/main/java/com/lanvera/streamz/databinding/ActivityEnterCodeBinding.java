/*
 * Typed binding for the activity_enter_code layout. Its only field is the included toolbar's
 * binding. inflate creates the layout and bind attaches to one that already exists. Each factory
 * without a component argument passes DataBindingUtil's default component to the deprecated form
 * that takes one.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.R;

/**
 * Abstract; ActivityEnterCodeBindingImpl supplies the toolbar binding from its mapped slot.
 */
public abstract class ActivityEnterCodeBinding extends ViewDataBinding {
  /**
   * This is the included toolbar layout's binding, not a view; its root lies inside this layout's
   * view tree.
   */
  @NonNull
  public final ToolbarSimpleBinding toolbar;

  protected ActivityEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ToolbarSimpleBinding toolbar) {
    // _localFieldCount is the number of observed fields the subclass tracks; for this layout it
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityEnterCodeBinding>inflateInternal(inflater, R.layout.activity_enter_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params reach the root view.
    return ViewDataBinding.<ActivityEnterCodeBinding>inflateInternal(inflater, R.layout.activity_enter_code, null, false, component);
  }

  public static ActivityEnterCodeBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_enter_code layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view as the activity_enter_code layout and casts it to this type.
    return (ActivityEnterCodeBinding)bind(component, view, R.layout.activity_enter_code);
  }
}
