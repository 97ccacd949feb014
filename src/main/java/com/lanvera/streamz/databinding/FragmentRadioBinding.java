/*
 * Gives typed access to the fragment_radio layout: one list and the included toolbar's binding.
 * The inflate overloads inflate R.layout.fragment_radio, and bind wraps a root that is already
 * inflated. The concrete subclass sets both final fields once, in its constructor.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.lanvera.streamz.R;

/**
 * Binding for fragment_radio: the included toolbar and the views the screen uses.
 */
public abstract class FragmentRadioBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView recyclerViewRecentlyPlayedRadio;

  /**
   * Exposed as a binding, not a View; the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarSimpleBinding toolbar;

  /**
   * Only the subclass calls this. The base class tracks _localFieldCount observed fields, and both
   * view arguments are stored unchanged.
   */
  protected FragmentRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView recyclerViewRecentlyPlayedRadio, ToolbarSimpleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewRecentlyPlayedRadio = recyclerViewRecentlyPlayedRadio;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to fragment_radio, so only placement depends on root and attachToRoot.
    return ViewDataBinding.<FragmentRadioBinding>inflateInternal(inflater, R.layout.fragment_radio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentRadioBinding>inflateInternal(inflater, R.layout.fragment_radio, null, false, component);
  }

  public static FragmentRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_radio, since the base bind resolves the
    // binding by that layout id.
    return (FragmentRadioBinding)bind(component, view, R.layout.fragment_radio);
  }
}
