/*
 * Gives typed access to the toolbarSimple Toolbar of R.layout.toolbar_simple through static
 * inflate and bind factories that all pass this layout id to ViewDataBinding.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.R;

public abstract class ToolbarSimpleBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarSimple;

  /**
   * Stores the Toolbar handed over by the concrete binding. _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected ToolbarSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbarSimple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarSimple = toolbarSimple;
  }

  /**
   * Uses DataBindingUtil's default component. The view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates toolbar_simple under root and returns the binding for its root view.
    return ViewDataBinding.<ToolbarSimpleBinding>inflateInternal(inflater, R.layout.toolbar_simple, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must add the
    // toolbar to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSimpleBinding>inflateInternal(inflater, R.layout.toolbar_simple, null, false, component);
  }

  /**
   * Only a view inflated from toolbar_simple fits, because the result is cast to
   * ToolbarSimpleBinding.
   */
  public static ToolbarSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarSimpleBinding)bind(component, view, R.layout.toolbar_simple);
  }
}
