package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tmall.ultraviewpager.UltraViewPager;
import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.lanvera.streamz.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for the fragment_home layout. It exposes every id'd section container, list, header text
 * and loader view as a non-null final field.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final LinearLayout bottomLoader;

  @NonNull
  public final ConstraintLayout constraintFeaturedPlaylist;

  @NonNull
  public final ConstraintLayout constraintGenre;

  @NonNull
  public final ConstraintLayout constraintPopularArtist;

  @NonNull
  public final ConstraintLayout constraintPopularPlaylist;

  @NonNull
  public final ConstraintLayout constraintRecentAlbums;

  @NonNull
  public final ConstraintLayout constraintTags;

  @NonNull
  public final TextView emptyLayoutId;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final BaseRecyclerView recyclerViewFeaturedPlaylist;

  @NonNull
  public final BaseRecyclerView recyclerViewGenre;

  @NonNull
  public final BaseRecyclerView recyclerViewPopularArtist;

  @NonNull
  public final BaseRecyclerView recyclerViewPopularPlaylist;

  @NonNull
  public final BaseRecyclerView recyclerViewRecentAlbum;

  @NonNull
  public final BaseRecyclerView recyclerViewTags;

  @NonNull
  public final TextView textExtraSpace;

  @NonNull
  public final TextView textFeaturedPlaylist;

  @NonNull
  public final TextView textGenre;

  @NonNull
  public final TextView textPopularArtistViewAll;

  @NonNull
  public final TextView textPopularArtists;

  @NonNull
  public final TextView textPopularPlaylist;

  @NonNull
  public final TextView textRecentAlbum;

  @NonNull
  public final TextView textRecentAlbumViewAll;

  @NonNull
  public final TextView textTags;

  /**
   * The included toolbar_simple layout, exposed as its own binding.
   */
  @NonNull
  public final ToolbarSimpleBinding toolbar;

  @NonNull
  public final UltraViewPager viewPagerSlider;

  /**
   * The view arguments must follow the same order as the field list. The concrete subclass passes
   * them in this order, casting from its bindings array.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AVLoadingIndicatorView avi, LinearLayout bottomLoader,
      ConstraintLayout constraintFeaturedPlaylist, ConstraintLayout constraintGenre,
      ConstraintLayout constraintPopularArtist, ConstraintLayout constraintPopularPlaylist,
      ConstraintLayout constraintRecentAlbums, ConstraintLayout constraintTags,
      TextView emptyLayoutId, NestedScrollView nestedScroll, ProgressBar progressBarLoading,
      BaseRecyclerView recyclerViewFeaturedPlaylist, BaseRecyclerView recyclerViewGenre,
      BaseRecyclerView recyclerViewPopularArtist, BaseRecyclerView recyclerViewPopularPlaylist,
      BaseRecyclerView recyclerViewRecentAlbum, BaseRecyclerView recyclerViewTags,
      TextView textExtraSpace, TextView textFeaturedPlaylist, TextView textGenre,
      TextView textPopularArtistViewAll, TextView textPopularArtists, TextView textPopularPlaylist,
      TextView textRecentAlbum, TextView textRecentAlbumViewAll, TextView textTags,
      ToolbarSimpleBinding toolbar, UltraViewPager viewPagerSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.bottomLoader = bottomLoader;
    this.constraintFeaturedPlaylist = constraintFeaturedPlaylist;
    this.constraintGenre = constraintGenre;
    this.constraintPopularArtist = constraintPopularArtist;
    this.constraintPopularPlaylist = constraintPopularPlaylist;
    this.constraintRecentAlbums = constraintRecentAlbums;
    this.constraintTags = constraintTags;
    this.emptyLayoutId = emptyLayoutId;
    this.nestedScroll = nestedScroll;
    this.progressBarLoading = progressBarLoading;
    this.recyclerViewFeaturedPlaylist = recyclerViewFeaturedPlaylist;
    this.recyclerViewGenre = recyclerViewGenre;
    this.recyclerViewPopularArtist = recyclerViewPopularArtist;
    this.recyclerViewPopularPlaylist = recyclerViewPopularPlaylist;
    this.recyclerViewRecentAlbum = recyclerViewRecentAlbum;
    this.recyclerViewTags = recyclerViewTags;
    this.textExtraSpace = textExtraSpace;
    this.textFeaturedPlaylist = textFeaturedPlaylist;
    this.textGenre = textGenre;
    this.textPopularArtistViewAll = textPopularArtistViewAll;
    this.textPopularArtists = textPopularArtists;
    this.textPopularPlaylist = textPopularPlaylist;
    this.textRecentAlbum = textRecentAlbum;
    this.textRecentAlbumViewAll = textRecentAlbumViewAll;
    this.textTags = textTags;
    this.toolbar = toolbar;
    this.viewPagerSlider = viewPagerSlider;
  }

  /**
   * Preferred entry point. It delegates with the default component to the overload that inflates
   * fragment_home.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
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
   * @deprecated Use {@link FragmentHomeBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_home. The result is this type only while this class binds it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to attach the returned root
   * view.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component Unused, kept for compility with Android Data Binding library.
   * @return an inflated instance.
   * @deprecated Use {@link FragmentHomeBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * For a view already inflated from fragment_home. A view from another layout does not map to
   * this type.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @param view The view to be bound.
   * @param component Unused, kept for compility with Android Data Binding library.
   * @return an inflated instance.
   * @deprecated Use {@link FragmentHomeBinding#bind(View)}
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Tied to R.layout.fragment_home. Keep the layout id and the cast consistent.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
