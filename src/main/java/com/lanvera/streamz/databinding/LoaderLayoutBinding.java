/*
 * Gives typed access to the pbarContainer RelativeLayout of R.layout.loader_layout through static
 * inflate and bind factories that all hand this layout id to ViewDataBinding.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.R;

public abstract class LoaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout pbarContainer;

  /**
   * Stores the single view passed in by the concrete binding. _localFieldCount goes to
   * ViewDataBinding.
   */
  protected LoaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout pbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbarContainer = pbarContainer;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout parameters, and the view is
   * attached only when attachToRoot is true.
   */
  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates loader_layout and returns the binding for its root view.
    return ViewDataBinding.<LoaderLayoutBinding>inflateInternal(inflater, R.layout.loader_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoaderLayoutBinding>inflateInternal(inflater, R.layout.loader_layout, null, false, component);
  }

  /**
   * The view must be the root of a loader_layout inflation, because the result is cast to
   * LoaderLayoutBinding.
   */
  public static LoaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoaderLayoutBinding)bind(component, view, R.layout.loader_layout);
  }
}
