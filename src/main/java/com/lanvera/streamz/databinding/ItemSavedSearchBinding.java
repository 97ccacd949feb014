/*
 * Holds the single text view of the item_saved_search layout in a final field, which the protected
 * constructor sets from a subclass. The static inflate and bind methods give the layout id to
 * ViewDataBinding and return this type. Overloads without a component use DataBindingUtil's
 * default.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.R;

public abstract class ItemSavedSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView textSearched;

  /**
   * The text view is stored as passed; the base class gets the root and the local field count.
   */
  protected ItemSavedSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textSearched) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSearched = textSearched;
  }

  @NonNull
  public static ItemSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the three-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<ItemSavedSearchBinding>inflateInternal(inflater, R.layout.item_saved_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Base call with root null and attachToRoot false.
    return ViewDataBinding.<ItemSavedSearchBinding>inflateInternal(inflater, R.layout.item_saved_search, null, false, component);
  }

  public static ItemSavedSearchBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSavedSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_saved_search.
    return (ItemSavedSearchBinding)bind(component, view, R.layout.item_saved_search);
  }
}
