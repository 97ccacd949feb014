package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.lanvera.streamz.R;

/**
 * Binding for the fragment_favourited layout. Each final field points at a view that has an id in
 * that layout, and each is set once in the constructor.
 */
public abstract class FragmentFavouritedBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyLayoutId;

  @NonNull
  public final JcPlayerView jcplayer;

  @NonNull
  public final BaseRecyclerView recyclerViewFavourited;

  @NonNull
  public final TextView textExtraSpace;

  /**
   * The toolbar is an included layout, so it is exposed as its own binding object rather than as a
   * plain View.
   */
  @NonNull
  public final ToolbarSimpleBinding toolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * must come in exactly the field order below.
   */
  protected FragmentFavouritedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyLayoutId, JcPlayerView jcplayer, BaseRecyclerView recyclerViewFavourited,
      TextView textExtraSpace, ToolbarSimpleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayoutId = emptyLayoutId;
    this.jcplayer = jcplayer;
    this.recyclerViewFavourited = recyclerViewFavourited;
    this.textExtraSpace = textExtraSpace;
    this.toolbar = toolbar;
  }

  /**
   * Preferred entry point. It delegates to the deprecated overload with the process-wide default
   * component, so both paths inflate the same layout.
   */
  @NonNull
  public static FragmentFavouritedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent View.
   * @param attachToRoot true if {@code root} should be attached to the returned View; false
   * otherwise
   * @param component Unused, kept for compility with Android Data Binding library.
   * @return an inflated instance.
   * @deprecated Use {@link FragmentFavouritedBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentFavouritedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_favourited and returns the binding tied to it.
    // The result is of this type only while that layout resolves to this binding class.
    return ViewDataBinding.<FragmentFavouritedBinding>inflateInternal(inflater, R.layout.fragment_favourited, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentFavouritedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component Unused, kept for compility with Android Data Binding library.
   * @return an inflated instance.
   * @deprecated Use {@link FragmentFavouritedBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentFavouritedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout params of the layout's root element are
    // not applied against any parent.
    return ViewDataBinding.<FragmentFavouritedBinding>inflateInternal(inflater, R.layout.fragment_favourited, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from fragment_favourited, for example by a
   * fragment. A view from another layout will not map to this binding.
   */
  public static FragmentFavouritedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @param view The view to be bound.
   * @param component Unused, kept for compility with Android Data Binding library.
   * @return an inflated instance.
   * @deprecated Use {@link FragmentFavouritedBinding#bind(View)}
   */
  @Deprecated
  public static FragmentFavouritedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.fragment_favourited specifically. The layout id and the cast must
    // stay in step with the class name.
    return (FragmentFavouritedBinding)bind(component, view, R.layout.fragment_favourited);
  }
}
