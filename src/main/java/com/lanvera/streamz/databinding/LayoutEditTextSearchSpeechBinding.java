/*
 * Exposes the search edit text, option image and toolbar container of
 * R.layout.layout_edit_text_search_speech. Its inflate and bind factories all pass that layout id
 * to ViewDataBinding. The concrete binding returned supplies the three views to the protected
 * constructor, which keeps them in final fields.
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

public abstract class LayoutEditTextSearchSpeechBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editTextSearch;

  @NonNull
  public final ImageView imageViewOption;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * The argument order must match what the concrete subclass passes. _localFieldCount is forwarded
   * to ViewDataBinding unchanged.
   */
  protected LayoutEditTextSearchSpeechBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText editTextSearch, ImageView imageViewOption,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.imageViewOption = imageViewOption;
    this.toolbar = toolbar;
  }

  /**
   * Delegates with DataBindingUtil's default component. The view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutEditTextSearchSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditTextSearchSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_edit_text_search_speech and returns the binding tied to its root view.
    return ViewDataBinding.<LayoutEditTextSearchSpeechBinding>inflateInternal(inflater, R.layout.layout_edit_text_search_speech, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditTextSearchSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false, so the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEditTextSearchSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditTextSearchSpeechBinding>inflateInternal(inflater, R.layout.layout_edit_text_search_speech, null, false, component);
  }

  /**
   * Only a view inflated from layout_edit_text_search_speech works here, because the result is
   * cast to this type.
   */
  public static LayoutEditTextSearchSpeechBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditTextSearchSpeechBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutEditTextSearchSpeechBinding)bind(component, view, R.layout.layout_edit_text_search_speech);
  }
}
