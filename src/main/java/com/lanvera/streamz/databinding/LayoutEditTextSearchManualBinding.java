/*
 * Exposes the search edit text, back and option images, and toolbar container of
 * R.layout.layout_edit_text_search_manual. Its static inflate and bind factories all reach
 * ViewDataBinding with that layout id. The concrete binding that comes back passes these four
 * views to the protected constructor, which stores each in a final field once.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvera.streamz.R;

public abstract class LayoutEditTextSearchManualBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editTextSearch;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewOption;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Callers pass the views in this parameter order. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected LayoutEditTextSearchManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editTextSearch, ImageView imageViewBack,
      ImageView imageViewOption, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.imageViewBack = imageViewBack;
    this.imageViewOption = imageViewOption;
    this.toolbar = toolbar;
  }

  /**
   * Uses DataBindingUtil's default component. The view joins root only when attachToRoot is true,
   * and otherwise root just supplies layout parameters.
   */
  @NonNull
  public static LayoutEditTextSearchManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditTextSearchManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_edit_text_search_manual and returns the binding for its
    // root.
    return ViewDataBinding.<LayoutEditTextSearchManualBinding>inflateInternal(inflater, R.layout.layout_edit_text_search_manual, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditTextSearchManualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditTextSearchManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditTextSearchManualBinding>inflateInternal(inflater, R.layout.layout_edit_text_search_manual, null, false, component);
  }

  /**
   * The view must come from layout_edit_text_search_manual, because the result is cast to this
   * binding type.
   */
  public static LayoutEditTextSearchManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditTextSearchManualBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutEditTextSearchManualBinding)bind(component, view, R.layout.layout_edit_text_search_manual);
  }
}
