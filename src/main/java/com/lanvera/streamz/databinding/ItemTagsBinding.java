/*
 * Exposes the two halves of the item_tags layout, each a ConstraintLayout with its own text view,
 * as four final fields set by the protected constructor. The static inflate methods build that
 * layout through ViewDataBinding, and the bind methods wrap a view already built from it. Each
 * overload without a component fills in DataBindingUtil's default. Each overload without a parent
 * inflates detached.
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

import com.lanvera.streamz.R;

public abstract class ItemTagsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintPartOne;

  @NonNull
  public final ConstraintLayout constraintPartTwo;

  @NonNull
  public final TextView textTagsPartOne;

  @NonNull
  public final TextView textTagsPartTwo;

  /**
   * Arguments come in field-name order: both layouts first, then both texts, so the part-one and
   * part-two pairs are not adjacent.
   */
  protected ItemTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintPartOne, ConstraintLayout constraintPartTwo,
      TextView textTagsPartOne, TextView textTagsPartTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintPartOne = constraintPartOne;
    this.constraintPartTwo = constraintPartTwo;
    this.textTagsPartOne = textTagsPartOne;
    this.textTagsPartTwo = textTagsPartTwo;
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, keeping root and attach as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only takes root's layout params.
    return ViewDataBinding.<ItemTagsBinding>inflateInternal(inflater, R.layout.item_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Base inflate with root null and attachToRoot false.
    return ViewDataBinding.<ItemTagsBinding>inflateInternal(inflater, R.layout.item_tags, null, false, component);
  }

  public static ItemTagsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast, so view must be the root of item_tags.
    return (ItemTagsBinding)bind(component, view, R.layout.item_tags);
  }
}
