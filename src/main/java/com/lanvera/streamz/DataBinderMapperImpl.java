/*
 * Maps this app's layout resources to their binding classes, so a data-binding framework can build
 * the binding object for an inflated root view. A layout resource id is first turned into a dense
 * local id from 1 to 49 through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that local id then checks
 * the root view's tag against the one string expected for that layout and either builds the
 * matching BindingImpl or throws. getLayoutId runs the same link in reverse, from tag string to
 * layout resource id, through a map built on first use, and convertBrIdToString names the two
 * bindable-property ids known here. Unknown layouts or tags give null or 0, and
 * collectDependencies hands back one further mapper for the caller to consult.
 */
package com.lanvera.streamz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.databinding.ActivityAboutUsBindingImpl;
import com.lanvera.streamz.databinding.ActivityEditProfileBindingImpl;
import com.lanvera.streamz.databinding.ActivityEnterCodeBindingImpl;
import com.lanvera.streamz.databinding.ActivityFeedbackBindingImpl;
import com.lanvera.streamz.databinding.ActivityForgotPasswordBindingImpl;
import com.lanvera.streamz.databinding.ActivityLargeMediaPlayerBindingImpl;
import com.lanvera.streamz.databinding.ActivityMainBindingImpl;
import com.lanvera.streamz.databinding.ActivityManualSearchBindingImpl;
import com.lanvera.streamz.databinding.ActivityPrivacyPolicyBindingImpl;
import com.lanvera.streamz.databinding.ActivityProfileBindingImpl;
import com.lanvera.streamz.databinding.ActivitySettingBindingImpl;
import com.lanvera.streamz.databinding.ActivitySignInBindingImpl;
import com.lanvera.streamz.databinding.ActivitySignUpBindingImpl;
import com.lanvera.streamz.databinding.ActivitySocialSignInBindingImpl;
import com.lanvera.streamz.databinding.FragmentAllSongsBindingImpl;
import com.lanvera.streamz.databinding.FragmentCategoryBindingImpl;
import com.lanvera.streamz.databinding.FragmentDownloadBindingImpl;
import com.lanvera.streamz.databinding.FragmentFavouritedBindingImpl;
import com.lanvera.streamz.databinding.FragmentHomeBindingImpl;
import com.lanvera.streamz.databinding.FragmentLibraryBindingImpl;
import com.lanvera.streamz.databinding.FragmentPlaylistSongsBindingImpl;
import com.lanvera.streamz.databinding.FragmentPlaylistViewAllBindingImpl;
import com.lanvera.streamz.databinding.FragmentPopularArtistViewAllBindingImpl;
import com.lanvera.streamz.databinding.FragmentRadioBindingImpl;
import com.lanvera.streamz.databinding.FragmentRecentAlbumsViewAllBindingImpl;
import com.lanvera.streamz.databinding.FragmentSongsBindingImpl;
import com.lanvera.streamz.databinding.FragmentSpeechSearchBindingImpl;
import com.lanvera.streamz.databinding.ItemDownloadBindingImpl;
import com.lanvera.streamz.databinding.ItemFavouritedBindingImpl;
import com.lanvera.streamz.databinding.ItemMyPlaylistInDialogBindingImpl;
import com.lanvera.streamz.databinding.ItemPlaylistBindingImpl;
import com.lanvera.streamz.databinding.ItemPlaylistCategoryBindingImpl;
import com.lanvera.streamz.databinding.ItemPlaylistRemoveBindingImpl;
import com.lanvera.streamz.databinding.ItemPopularArtistViewAllBindingImpl;
import com.lanvera.streamz.databinding.ItemPopularArtistsBindingImpl;
import com.lanvera.streamz.databinding.ItemPopularPlaylistBindingImpl;
import com.lanvera.streamz.databinding.ItemRadioPopularPlaylistBindingImpl;
import com.lanvera.streamz.databinding.ItemRecentAlbumBindingImpl;
import com.lanvera.streamz.databinding.ItemRecentAlbumViewAllBindingImpl;
import com.lanvera.streamz.databinding.ItemRecentlyPlayedRadioBindingImpl;
import com.lanvera.streamz.databinding.ItemRecyclerviewMyPlaylistBindingImpl;
import com.lanvera.streamz.databinding.ItemSavedSearchBindingImpl;
import com.lanvera.streamz.databinding.ItemTagsBindingImpl;
import com.lanvera.streamz.databinding.LayoutAudioPlayerSmallBindingImpl;
import com.lanvera.streamz.databinding.LayoutAudioSmallPlayerActivityBindingImpl;
import com.lanvera.streamz.databinding.LayoutEditTextSearchManualBindingImpl;
import com.lanvera.streamz.databinding.LayoutEditTextSearchSpeechBindingImpl;
import com.lanvera.streamz.databinding.LoaderLayoutBindingImpl;
import com.lanvera.streamz.databinding.ToolbarSimpleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * any number of instances share the same lookups. Adding a layout means touching four places that
 * must agree: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in
 * getDataBinder, and a tag entry in InnerLayoutIdLookup. If any one of them is left out, that
 * layout either falls through to null or fails the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 49 with no gaps and no repeats, and 0 is left unused on
   * purpose. SparseIntArray.get returns 0 for a key it does not hold, so 0 must keep meaning "not
   * one of this app's layouts". Each value also has to be unique, because the switch in
   * getDataBinder cannot hold two case labels with the same constant.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 2;

  private static final int LAYOUT_ACTIVITYENTERCODE = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYLARGEMEDIAPLAYER = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMANUALSEARCH = 8;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 9;

  private static final int LAYOUT_ACTIVITYPROFILE = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_ACTIVITYSIGNIN = 12;

  private static final int LAYOUT_ACTIVITYSIGNUP = 13;

  private static final int LAYOUT_ACTIVITYSOCIALSIGNIN = 14;

  private static final int LAYOUT_FRAGMENTALLSONGS = 15;

  private static final int LAYOUT_FRAGMENTCATEGORY = 16;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 17;

  private static final int LAYOUT_FRAGMENTFAVOURITED = 18;

  private static final int LAYOUT_FRAGMENTHOME = 19;

  private static final int LAYOUT_FRAGMENTLIBRARY = 20;

  private static final int LAYOUT_FRAGMENTPLAYLISTSONGS = 21;

  private static final int LAYOUT_FRAGMENTPLAYLISTVIEWALL = 22;

  private static final int LAYOUT_FRAGMENTPOPULARARTISTVIEWALL = 23;

  private static final int LAYOUT_FRAGMENTRADIO = 24;

  private static final int LAYOUT_FRAGMENTRECENTALBUMSVIEWALL = 25;

  private static final int LAYOUT_FRAGMENTSONGS = 26;

  private static final int LAYOUT_FRAGMENTSPEECHSEARCH = 27;

  private static final int LAYOUT_ITEMDOWNLOAD = 28;

  private static final int LAYOUT_ITEMFAVOURITED = 29;

  private static final int LAYOUT_ITEMMYPLAYLISTINDIALOG = 30;

  private static final int LAYOUT_ITEMPLAYLIST = 31;

  private static final int LAYOUT_ITEMPLAYLISTCATEGORY = 32;

  private static final int LAYOUT_ITEMPLAYLISTREMOVE = 33;

  /**
   * This value is 35 and the next constant's is 34, so the numbering follows the sorted order of
   * the layout names rather than the order of the lines. "item_popular_artist_view_all" sorts
   * before "item_popular_artists" because '_' (0x5F) comes before 's' (0x73). Only uniqueness
   * matters to the lookup and the switch, not the order of these declarations.
   */
  private static final int LAYOUT_ITEMPOPULARARTISTS = 35;

  private static final int LAYOUT_ITEMPOPULARARTISTVIEWALL = 34;

  private static final int LAYOUT_ITEMPOPULARPLAYLIST = 36;

  private static final int LAYOUT_ITEMRADIOPOPULARPLAYLIST = 37;

  private static final int LAYOUT_ITEMRECENTALBUM = 38;

  private static final int LAYOUT_ITEMRECENTALBUMVIEWALL = 39;

  private static final int LAYOUT_ITEMRECENTLYPLAYEDRADIO = 40;

  private static final int LAYOUT_ITEMRECYCLERVIEWMYPLAYLIST = 41;

  private static final int LAYOUT_ITEMSAVEDSEARCH = 42;

  private static final int LAYOUT_ITEMTAGS = 43;

  private static final int LAYOUT_LAYOUTAUDIOPLAYERSMALL = 44;

  private static final int LAYOUT_LAYOUTAUDIOSMALLPLAYERACTIVITY = 45;

  private static final int LAYOUT_LAYOUTEDITTEXTSEARCHMANUAL = 46;

  private static final int LAYOUT_LAYOUTEDITTEXTSEARCHSPEECH = 47;

  private static final int LAYOUT_LOADERLAYOUT = 48;

  /**
   * The highest local id, 49, equals the number of layouts and the initial capacity of both lookup
   * tables. A new layout would take 50, and the capacities could be raised to match.
   */
  private static final int LAYOUT_TOOLBARSIMPLE = 49;

  /**
   * Keys are the platform layout resource ids from R.layout and values are the local ids above.
   * Sizing it to 49 lets every put in the static block fit without the array growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Runs once, when DataBinderMapperImpl is first initialized, so the table is full before any
    // getDataBinder call can read it. If one R.layout id were put twice, the second put would
    // overwrite the first, leaving one layout without a local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_code, LAYOUT_ACTIVITYENTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_large_media_player, LAYOUT_ACTIVITYLARGEMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_search, LAYOUT_ACTIVITYMANUALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_sign_in, LAYOUT_ACTIVITYSOCIALSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_songs, LAYOUT_FRAGMENTALLSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourited, LAYOUT_FRAGMENTFAVOURITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, LAYOUT_FRAGMENTLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_songs, LAYOUT_FRAGMENTPLAYLISTSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_view_all, LAYOUT_FRAGMENTPLAYLISTVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular_artist_view_all, LAYOUT_FRAGMENTPOPULARARTISTVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radio, LAYOUT_FRAGMENTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_albums_view_all, LAYOUT_FRAGMENTRECENTALBUMSVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_songs, LAYOUT_FRAGMENTSONGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speech_search, LAYOUT_FRAGMENTSPEECHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourited, LAYOUT_ITEMFAVOURITED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_playlist_in_dialog, LAYOUT_ITEMMYPLAYLISTINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist, LAYOUT_ITEMPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_category, LAYOUT_ITEMPLAYLISTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_remove, LAYOUT_ITEMPLAYLISTREMOVE);
    // This entry and the next one are crossed compared with the constants' declaration order, yet
    // each still pairs the right resource with its own constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_artist_view_all, LAYOUT_ITEMPOPULARARTISTVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_artists, LAYOUT_ITEMPOPULARARTISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_playlist, LAYOUT_ITEMPOPULARPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_popular_playlist, LAYOUT_ITEMRADIOPOPULARPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_album, LAYOUT_ITEMRECENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_album_view_all, LAYOUT_ITEMRECENTALBUMVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_played_radio, LAYOUT_ITEMRECENTLYPLAYEDRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview_my_playlist, LAYOUT_ITEMRECYCLERVIEWMYPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_search, LAYOUT_ITEMSAVEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tags, LAYOUT_ITEMTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_player_small, LAYOUT_LAYOUTAUDIOPLAYERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_small_player_activity, LAYOUT_LAYOUTAUDIOSMALLPLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_text_search_manual, LAYOUT_LAYOUTEDITTEXTSEARCHMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_text_search_speech, LAYOUT_LAYOUTEDITTEXTSEARCHSPEECH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_layout, LAYOUT_LOADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_simple, LAYOUT_TOOLBARSIMPLE);
  }

  /**
   * Chooses and builds the binding for a single root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it either returns a new binding or throws,
   * because every local id from 1 to 49 has its own case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown key. For example, a layout resource from a library
    // module comes back as 0 here and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0 rather than != 0 so that only the positive ids 1 to 49 enter the switch. Any
    // other value stands for "not handled by this mapper".
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of this app's. A view from an
      // unrelated layout is therefore never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error and raises a
      // RuntimeException, instead of returning null as an unknown layout would.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: it matches the tag exactly against one expected
      // string, builds that layout's binding from the component and view, and otherwise throws
      // IllegalArgumentException with the tag it received. No case falls through, because each one
      // ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply compares false and reaches the throw below. No ClassCastException is
          // raised. The comparison is exact and case-sensitive.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message joins the tag using its toString. For a tag "layout/activity_main_0" on an
          // activity_about_us view it reads "The tag for activity_about_us is invalid. Received:
          // layout/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERCODE: {
          if ("layout/activity_enter_code_0".equals(tag)) {
            return new ActivityEnterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLARGEMEDIAPLAYER: {
          if ("layout/activity_large_media_player_0".equals(tag)) {
            return new ActivityLargeMediaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_large_media_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALSEARCH: {
          if ("layout/activity_manual_search_0".equals(tag)) {
            return new ActivityManualSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALSIGNIN: {
          if ("layout/activity_social_sign_in_0".equals(tag)) {
            return new ActivitySocialSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLSONGS: {
          if ("layout/fragment_all_songs_0".equals(tag)) {
            return new FragmentAllSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if ("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITED: {
          if ("layout/fragment_favourited_0".equals(tag)) {
            return new FragmentFavouritedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourited is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIBRARY: {
          if ("layout/fragment_library_0".equals(tag)) {
            return new FragmentLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTSONGS: {
          if ("layout/fragment_playlist_songs_0".equals(tag)) {
            return new FragmentPlaylistSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTVIEWALL: {
          if ("layout/fragment_playlist_view_all_0".equals(tag)) {
            return new FragmentPlaylistViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlist_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPULARARTISTVIEWALL: {
          if ("layout/fragment_popular_artist_view_all_0".equals(tag)) {
            return new FragmentPopularArtistViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popular_artist_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADIO: {
          if ("layout/fragment_radio_0".equals(tag)) {
            return new FragmentRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECENTALBUMSVIEWALL: {
          if ("layout/fragment_recent_albums_view_all_0".equals(tag)) {
            return new FragmentRecentAlbumsViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recent_albums_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSONGS: {
          if ("layout/fragment_songs_0".equals(tag)) {
            return new FragmentSongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_songs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEECHSEARCH: {
          if ("layout/fragment_speech_search_0".equals(tag)) {
            return new FragmentSpeechSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speech_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOAD: {
          if ("layout/item_download_0".equals(tag)) {
            return new ItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVOURITED: {
          if ("layout/item_favourited_0".equals(tag)) {
            return new ItemFavouritedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_favourited is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPLAYLISTINDIALOG: {
          if ("layout/item_my_playlist_in_dialog_0".equals(tag)) {
            return new ItemMyPlaylistInDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_playlist_in_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLIST: {
          if ("layout/item_playlist_0".equals(tag)) {
            return new ItemPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTCATEGORY: {
          if ("layout/item_playlist_category_0".equals(tag)) {
            return new ItemPlaylistCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLISTREMOVE: {
          if ("layout/item_playlist_remove_0".equals(tag)) {
            return new ItemPlaylistRemoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlist_remove is invalid. Received: " + tag);
        }
        // A case's position does not need to follow its numeric value. This case matches 34 and
        // the next one matches 35; Java dispatches on the value, not on the source order.
        case  LAYOUT_ITEMPOPULARARTISTVIEWALL: {
          if ("layout/item_popular_artist_view_all_0".equals(tag)) {
            return new ItemPopularArtistViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popular_artist_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPULARARTISTS: {
          if ("layout/item_popular_artists_0".equals(tag)) {
            return new ItemPopularArtistsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popular_artists is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPULARPLAYLIST: {
          if ("layout/item_popular_playlist_0".equals(tag)) {
            return new ItemPopularPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popular_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOPOPULARPLAYLIST: {
          if ("layout/item_radio_popular_playlist_0".equals(tag)) {
            return new ItemRadioPopularPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radio_popular_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTALBUM: {
          if ("layout/item_recent_album_0".equals(tag)) {
            return new ItemRecentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTALBUMVIEWALL: {
          if ("layout/item_recent_album_view_all_0".equals(tag)) {
            return new ItemRecentAlbumViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_album_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTLYPLAYEDRADIO: {
          if ("layout/item_recently_played_radio_0".equals(tag)) {
            return new ItemRecentlyPlayedRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recently_played_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWMYPLAYLIST: {
          if ("layout/item_recyclerview_my_playlist_0".equals(tag)) {
            return new ItemRecyclerviewMyPlaylistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recyclerview_my_playlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDSEARCH: {
          if ("layout/item_saved_search_0".equals(tag)) {
            return new ItemSavedSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGS: {
          if ("layout/item_tags_0".equals(tag)) {
            return new ItemTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIOPLAYERSMALL: {
          if ("layout/layout_audio_player_small_0".equals(tag)) {
            return new LayoutAudioPlayerSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_player_small is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIOSMALLPLAYERACTIVITY: {
          if ("layout/layout_audio_small_player_activity_0".equals(tag)) {
            return new LayoutAudioSmallPlayerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_small_player_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITTEXTSEARCHMANUAL: {
          if ("layout/layout_edit_text_search_manual_0".equals(tag)) {
            return new LayoutEditTextSearchManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_text_search_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDITTEXTSEARCHSPEECH: {
          if ("layout/layout_edit_text_search_speech_0".equals(tag)) {
            return new LayoutEditTextSearchSpeechBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_edit_text_search_speech is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERLAYOUT: {
          if ("layout/loader_layout_0".equals(tag)) {
            return new LoaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_layout is invalid. Received: " + tag);
        }
        // This is the last case, for local id 49. A new layout needs a matching case added
        // alongside it, or a view of that layout with a valid tag would leave the switch without
        // returning and end at the null below.
        case  LAYOUT_TOOLBARSIMPLE: {
          if ("layout/toolbar_simple_0".equals(tag)) {
            return new ToolbarSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_simple is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no local id, because every case that is entered either
    // returns or throws. A null here tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * This overload takes a layout bound from several root views. It returns null for a null or
   * empty array, and for a layoutId not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read below, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id-to-local-id lookup used by the single-view overload, so the
    // same 0 result marks a layout this class does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag is checked; no layout here is bound from several root views.
      final Object tag = views[0].getTag();
      // Only views[0] is checked. For a known layout whose first view has no tag this throws, and
      // otherwise the method goes on to return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets here returns null, whether or not the layout was known.
    return null;
  }

  /**
   * Maps a root view's tag back to its layout resource id; it is the reverse of the tag check in
   * getDataBinder. For example, "layout/fragment_home_0" gives R.layout.fragment_home, which
   * INTERNAL_LAYOUT_ID_LOOKUP then turns into local id 19.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also keeps InnerLayoutIdLookup from being initialized on a call that
    // could never match anything.
    if (tag == null) {
      return 0;
    }
    // This is the first read of InnerLayoutIdLookup.sKeys. Java initializes that nested class at
    // this point, so the 49-entry map is built on the first lookup with a non-null tag and not
    // when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before auto-unboxing, because unboxing a null Integer would throw
    // NullPointerException. An unknown tag such as "layout/other_0" gives 0, the same "not found"
    // value that SparseIntArray uses in the other direction.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property id into its name using the two-entry table in InnerBrLookup. Any id
   * other than 0 or 1 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like InnerLayoutIdLookup, InnerBrLookup is initialized on the first call to this method and
    // not before.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding a single mapper from the androidx data-binding base
   * adapters package. The caller can consult that mapper for layouts and ids that this class
   * answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created each time, so no mapper object is shared between calls to
    // collectDependencies.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so that its static table is built only when convertBrIdToString
   * first needs it.
   */
  private static class InnerBrLookup {
    /**
     * Keys are small bindable-property ids and values are their names. The capacity of 2 matches
     * the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all", the name for the entry that is not tied to one single property.
      sKeys.put(0, "_all");
      // Id 1 is the only named property in this table. A new bindable property would need the next
      // free id and its own entry here.
      sKeys.put(1, "imageUri");
    }
  }

  /**
   * Holds the reverse map from tag to layout resource id, in its own nested class so that it is
   * built only on the first non-null getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It holds 49 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. Each key must equal,
     * character for character, the string that the matching switch case in getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key has the form "layout/" plus the layout file name plus "_0", and each value is the
      // resource id for that layout. A typo in either place would make getLayoutId return 0 for a
      // view that getDataBinder would still accept.
      sKeys.put("layout/activity_about_us_0", com.lanvera.streamz.R.layout.activity_about_us);
      sKeys.put("layout/activity_edit_profile_0", com.lanvera.streamz.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_enter_code_0", com.lanvera.streamz.R.layout.activity_enter_code);
      sKeys.put("layout/activity_feedback_0", com.lanvera.streamz.R.layout.activity_feedback);
      sKeys.put("layout/activity_forgot_password_0", com.lanvera.streamz.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_large_media_player_0", com.lanvera.streamz.R.layout.activity_large_media_player);
      sKeys.put("layout/activity_main_0", com.lanvera.streamz.R.layout.activity_main);
      sKeys.put("layout/activity_manual_search_0", com.lanvera.streamz.R.layout.activity_manual_search);
      sKeys.put("layout/activity_privacy_policy_0", com.lanvera.streamz.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_profile_0", com.lanvera.streamz.R.layout.activity_profile);
      sKeys.put("layout/activity_setting_0", com.lanvera.streamz.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_in_0", com.lanvera.streamz.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", com.lanvera.streamz.R.layout.activity_sign_up);
      sKeys.put("layout/activity_social_sign_in_0", com.lanvera.streamz.R.layout.activity_social_sign_in);
      sKeys.put("layout/fragment_all_songs_0", com.lanvera.streamz.R.layout.fragment_all_songs);
      sKeys.put("layout/fragment_category_0", com.lanvera.streamz.R.layout.fragment_category);
      sKeys.put("layout/fragment_download_0", com.lanvera.streamz.R.layout.fragment_download);
      sKeys.put("layout/fragment_favourited_0", com.lanvera.streamz.R.layout.fragment_favourited);
      sKeys.put("layout/fragment_home_0", com.lanvera.streamz.R.layout.fragment_home);
      sKeys.put("layout/fragment_library_0", com.lanvera.streamz.R.layout.fragment_library);
      sKeys.put("layout/fragment_playlist_songs_0", com.lanvera.streamz.R.layout.fragment_playlist_songs);
      sKeys.put("layout/fragment_playlist_view_all_0", com.lanvera.streamz.R.layout.fragment_playlist_view_all);
      sKeys.put("layout/fragment_popular_artist_view_all_0", com.lanvera.streamz.R.layout.fragment_popular_artist_view_all);
      sKeys.put("layout/fragment_radio_0", com.lanvera.streamz.R.layout.fragment_radio);
      sKeys.put("layout/fragment_recent_albums_view_all_0", com.lanvera.streamz.R.layout.fragment_recent_albums_view_all);
      sKeys.put("layout/fragment_songs_0", com.lanvera.streamz.R.layout.fragment_songs);
      sKeys.put("layout/fragment_speech_search_0", com.lanvera.streamz.R.layout.fragment_speech_search);
      sKeys.put("layout/item_download_0", com.lanvera.streamz.R.layout.item_download);
      sKeys.put("layout/item_favourited_0", com.lanvera.streamz.R.layout.item_favourited);
      sKeys.put("layout/item_my_playlist_in_dialog_0", com.lanvera.streamz.R.layout.item_my_playlist_in_dialog);
      sKeys.put("layout/item_playlist_0", com.lanvera.streamz.R.layout.item_playlist);
      sKeys.put("layout/item_playlist_category_0", com.lanvera.streamz.R.layout.item_playlist_category);
      sKeys.put("layout/item_playlist_remove_0", com.lanvera.streamz.R.layout.item_playlist_remove);
      // As in INTERNAL_LAYOUT_ID_LOOKUP, this entry and the next are listed in sorted name order.
      // Since the map is keyed by string, the order of the puts has no effect.
      sKeys.put("layout/item_popular_artist_view_all_0", com.lanvera.streamz.R.layout.item_popular_artist_view_all);
      sKeys.put("layout/item_popular_artists_0", com.lanvera.streamz.R.layout.item_popular_artists);
      sKeys.put("layout/item_popular_playlist_0", com.lanvera.streamz.R.layout.item_popular_playlist);
      sKeys.put("layout/item_radio_popular_playlist_0", com.lanvera.streamz.R.layout.item_radio_popular_playlist);
      sKeys.put("layout/item_recent_album_0", com.lanvera.streamz.R.layout.item_recent_album);
      sKeys.put("layout/item_recent_album_view_all_0", com.lanvera.streamz.R.layout.item_recent_album_view_all);
      sKeys.put("layout/item_recently_played_radio_0", com.lanvera.streamz.R.layout.item_recently_played_radio);
      sKeys.put("layout/item_recyclerview_my_playlist_0", com.lanvera.streamz.R.layout.item_recyclerview_my_playlist);
      sKeys.put("layout/item_saved_search_0", com.lanvera.streamz.R.layout.item_saved_search);
      sKeys.put("layout/item_tags_0", com.lanvera.streamz.R.layout.item_tags);
      sKeys.put("layout/layout_audio_player_small_0", com.lanvera.streamz.R.layout.layout_audio_player_small);
      sKeys.put("layout/layout_audio_small_player_activity_0", com.lanvera.streamz.R.layout.layout_audio_small_player_activity);
      sKeys.put("layout/layout_edit_text_search_manual_0", com.lanvera.streamz.R.layout.layout_edit_text_search_manual);
      sKeys.put("layout/layout_edit_text_search_speech_0", com.lanvera.streamz.R.layout.layout_edit_text_search_speech);
      sKeys.put("layout/loader_layout_0", com.lanvera.streamz.R.layout.loader_layout);
      // This is the last of the 49 tag entries. A layout added elsewhere in this class needs its
      // tag added here as well, or getLayoutId returns 0 for it.
      sKeys.put("layout/toolbar_simple_0", com.lanvera.streamz.R.layout.toolbar_simple);
    }
  }
}
