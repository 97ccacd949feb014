/*
 * Declares typed, public final references to the views of the activity_manual_search layout, plus
 * a nested binding named toolbar for an included layout. A concrete subclass passes the mapped
 * views through the protected constructor, which stores each as given. Static inflate overloads
 * create the layout and its binding through ViewDataBinding.inflateInternal. Static bind overloads
 * wrap an existing view through ViewDataBinding.bind. All of them are keyed by
 * R.layout.activity_manual_search.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;

public abstract class ActivityManualSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintPopularSearch;

  @NonNull
  public final ConstraintLayout constraintRecentSearch;

  @NonNull
  public final ConstraintLayout constraintSavedSearch;

  @NonNull
  public final TextView emptyLayoutId;

  @NonNull
  public final TextView emptyLayoutRecentSearchId;

  @NonNull
  public final TextView emptyLayoutSearchId;

  @NonNull
  public final JcPlayerView jcplayer;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final BaseRecyclerView recyclerViewManualSearchViewAll;

  @NonNull
  public final BaseRecyclerView recyclerViewPopularSearch;

  @NonNull
  public final BaseRecyclerView recyclerViewRecentSearch;

  @NonNull
  public final TextView textEmptyText;

  @NonNull
  public final TextView textPopularSearch;

  @NonNull
  public final TextView textRecentSearch;

  @NonNull
  public final TextView textViewNoItem;

  /**
   * This is a nested binding object, not a view; the included layout's widgets are reached through
   * it.
   */
  @NonNull
  public final LayoutEditTextSearchManualBinding toolbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   * Arguments are stored unchanged, so a subclass must pass views in this exact parameter order.
   */
  protected ActivityManualSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintPopularSearch, ConstraintLayout constraintRecentSearch,
      ConstraintLayout constraintSavedSearch, TextView emptyLayoutId,
      TextView emptyLayoutRecentSearchId, TextView emptyLayoutSearchId, JcPlayerView jcplayer,
      ProgressBar progressBarLoading, BaseRecyclerView recyclerViewManualSearchViewAll,
      BaseRecyclerView recyclerViewPopularSearch, BaseRecyclerView recyclerViewRecentSearch,
      TextView textEmptyText, TextView textPopularSearch, TextView textRecentSearch,
      TextView textViewNoItem, LayoutEditTextSearchManualBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintPopularSearch = constraintPopularSearch;
    this.constraintRecentSearch = constraintRecentSearch;
    this.constraintSavedSearch = constraintSavedSearch;
    this.emptyLayoutId = emptyLayoutId;
    this.emptyLayoutRecentSearchId = emptyLayoutRecentSearchId;
    this.emptyLayoutSearchId = emptyLayoutSearchId;
    this.jcplayer = jcplayer;
    this.progressBarLoading = progressBarLoading;
    this.recyclerViewManualSearchViewAll = recyclerViewManualSearchViewAll;
    this.recyclerViewPopularSearch = recyclerViewPopularSearch;
    this.recyclerViewRecentSearch = recyclerViewRecentSearch;
    this.textEmptyText = textEmptyText;
    this.textPopularSearch = textPopularSearch;
    this.textRecentSearch = textRecentSearch;
    this.textViewNoItem = textViewNoItem;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityManualSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityManualSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_manual_search under root, attaching it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<ActivityManualSearchBinding>inflateInternal(inflater, com.lanvera.streamz.R.layout.activity_manual_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManualSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the new root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityManualSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the three-argument overload called with a null root and attachToRoot set to false.
    return ViewDataBinding.<ActivityManualSearchBinding>inflateInternal(inflater, com.lanvera.streamz.R.layout.activity_manual_search, null, false, component);
  }

  public static ActivityManualSearchBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component; no new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityManualSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id over view. The cast holds only
    // when that id maps to an ActivityManualSearchBinding.
    return (ActivityManualSearchBinding)bind(component, view, com.lanvera.streamz.R.layout.activity_manual_search);
  }
}
