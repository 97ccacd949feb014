package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.lanvera.streamz.R;

/**
 * Binding for the fragment_library layout, covering the library sections (download, favourite,
 * local songs, recently played, playlists), their empty-state texts and the lists.
 */
public abstract class FragmentLibraryBinding extends ViewDataBinding {
  /**
   * The field keeps the capitalised name LayoutContainer exactly as written.
   */
  @NonNull
  public final FrameLayout LayoutContainer;

  @NonNull
  public final Button buttonMyPlaylistSection;

  @NonNull
  public final ConstraintLayout constraintDownload;

  @NonNull
  public final ConstraintLayout constraintFavourite;

  @NonNull
  public final ConstraintLayout constraintLocalSong;

  @NonNull
  public final ConstraintLayout constraintMyPlaylistSection;

  @NonNull
  public final ConstraintLayout constraintPlaylistAndSaveSection;

  @NonNull
  public final ConstraintLayout constraintRecentlyPlayed;

  @NonNull
  public final ConstraintLayout constraintSavePlaylistSection;

  @NonNull
  public final TextView emptyLayoutId;

  @NonNull
  public final TextView emptyLayoutIdMyPlaylist;

  @NonNull
  public final TextView emptyLayoutIdSavedPlaylist;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ImageView imageFav;

  @NonNull
  public final ImageView imageLocalSong;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final BaseRecyclerView recyclerMyPlaylist;

  @NonNull
  public final BaseRecyclerView recyclerSavedPlaylist;

  @NonNull
  public final TextView textMyPlaylist;

  @NonNull
  public final TextView textSavedPlaylist;

  /**
   * The included toolbar layout, exposed as its own binding object.
   */
  @NonNull
  public final ToolbarSimpleBinding toolbar;

  /**
   * The view arguments must match the field order exactly. The concrete subclass relies on this
   * order when it casts its bindings array.
   */
  protected FragmentLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout LayoutContainer, Button buttonMyPlaylistSection,
      ConstraintLayout constraintDownload, ConstraintLayout constraintFavourite,
      ConstraintLayout constraintLocalSong, ConstraintLayout constraintMyPlaylistSection,
      ConstraintLayout constraintPlaylistAndSaveSection,
      ConstraintLayout constraintRecentlyPlayed, ConstraintLayout constraintSavePlaylistSection,
      TextView emptyLayoutId, TextView emptyLayoutIdMyPlaylist,
      TextView emptyLayoutIdSavedPlaylist, ImageView imageDownload, ImageView imageFav,
      ImageView imageLocalSong, ImageView imagePlay, NestedScrollView nestedScroll,
      BaseRecyclerView recyclerMyPlaylist, BaseRecyclerView recyclerSavedPlaylist,
      TextView textMyPlaylist, TextView textSavedPlaylist, ToolbarSimpleBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LayoutContainer = LayoutContainer;
    this.buttonMyPlaylistSection = buttonMyPlaylistSection;
    this.constraintDownload = constraintDownload;
    this.constraintFavourite = constraintFavourite;
    this.constraintLocalSong = constraintLocalSong;
    this.constraintMyPlaylistSection = constraintMyPlaylistSection;
    this.constraintPlaylistAndSaveSection = constraintPlaylistAndSaveSection;
    this.constraintRecentlyPlayed = constraintRecentlyPlayed;
    this.constraintSavePlaylistSection = constraintSavePlaylistSection;
    this.emptyLayoutId = emptyLayoutId;
    this.emptyLayoutIdMyPlaylist = emptyLayoutIdMyPlaylist;
    this.emptyLayoutIdSavedPlaylist = emptyLayoutIdSavedPlaylist;
    this.imageDownload = imageDownload;
    this.imageFav = imageFav;
    this.imageLocalSong = imageLocalSong;
    this.imagePlay = imagePlay;
    this.nestedScroll = nestedScroll;
    this.recyclerMyPlaylist = recyclerMyPlaylist;
    this.recyclerSavedPlaylist = recyclerSavedPlaylist;
    this.textMyPlaylist = textMyPlaylist;
    this.textSavedPlaylist = textSavedPlaylist;
    this.toolbar = toolbar;
  }

  /**
   * Preferred entry point. It inflates fragment_library through the overload below, using the
   * default component.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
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
   * @deprecated Use {@link FragmentLibraryBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_library. The result is this type only while this class binds it.
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root view.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component Unused, kept for compility with Android Data Binding library.
   * @return an inflated instance.
   * @deprecated Use {@link FragmentLibraryBinding#inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the top element's layout params are not resolved against a parent.
    return ViewDataBinding.<FragmentLibraryBinding>inflateInternal(inflater, R.layout.fragment_library, null, false, component);
  }

  /**
   * For a view already inflated from fragment_library, such as a fragment's root view.
   */
  public static FragmentLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @param view The view to be bound.
   * @param component Unused, kept for compility with Android Data Binding library.
   * @return an inflated instance.
   * @deprecated Use {@link FragmentLibraryBinding#bind(View)}
   */
  @Deprecated
  public static FragmentLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // Bound against R.layout.fragment_library. Keep the layout id and the cast in agreement.
    return (FragmentLibraryBinding)bind(component, view, R.layout.fragment_library);
  }
}
