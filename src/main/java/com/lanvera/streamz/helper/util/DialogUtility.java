/*
 * Builds custom AlertDialogs from inflated layouts for four actions: a sign-in prompt, a logout
 * confirmation, a chooser that adds a song to one of the user's playlists, and a private dialog
 * that creates a new playlist. The create dialog is reached from the chooser. Each dialog is
 * created and shown first. Click listeners are then attached to its views; they dismiss the dialog
 * and pass the action to a view model or start an activity. The chooser receives the user id and
 * token as arguments, while the create dialog reads them from SharedPref when Save is tapped.
 */
package com.lanvera.streamz.helper.util;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.helper.data.model.CategoryModel;
import com.lanvera.streamz.ui.category.CategoryViewModel;
import com.lanvera.streamz.ui.category.MyPlaylistAdapter;
import com.lanvera.streamz.ui.setting.SettingViewModel;
import com.lanvera.streamz.ui.socialsignin.SocialSignInActivity;

import java.util.List;

public class DialogUtility {

    /**
     * Shows the caller's message; OK dismisses and opens SocialSignInActivity, while Cancel, Back
     * or a tap outside only closes the dialog.
     */
    public static void showSignInAlertDialog(AppCompatActivity act, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(act);
        // A null root is passed because the AlertDialog provides the parent once the view is set
        // on the builder.
        View dialogView = act.getLayoutInflater().inflate(R.layout.dialog_sign_in, null);

        TextView textViewCancel = dialogView.findViewById(R.id.text_view_cancel);
        TextView textViewSignIn = dialogView.findViewById(R.id.text_view_ok);
        TextView textViewSignInMessage = dialogView.findViewById(R.id.text_delete_message);
        textViewSignInMessage.setText(message);

        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(true);

        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();


        textViewCancel.setOnClickListener(v -> dialog.dismiss());
        textViewSignIn.setOnClickListener(v -> {
            dialog.dismiss();
            act.startActivity(new Intent(act, SocialSignInActivity.class));
        });
    }

    /**
     * Asks for logout confirmation; on OK the "user_type" value is read from shared preferences at
     * click time and passed, with the activity, to the view model's logOut.
     */
    public static void showLogoutAlertDialog(final AppCompatActivity act,
                                             SettingViewModel mViewModel) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(act);
        View view = act.getLayoutInflater().inflate(R.layout.dialog_logout, null);

        TextView textViewCancel = view.findViewById(R.id.text_view_cancel);
        TextView textViewSignIn = view.findViewById(R.id.text_view_ok);

        alertDialogBuilder.setView(view);
        alertDialogBuilder.setCancelable(true);

        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();

        textViewCancel.setOnClickListener(v -> dialog.dismiss());

        textViewSignIn.setOnClickListener(v -> {
            dialog.dismiss();
            String regType = SharedPref.getSharedPref(act).read("user_type");

            mViewModel.logOut(act, regType);
        });
    }

    /**
     * Lists the given playlists; tapping one asks the view model to add the song with musicId to
     * it, and the create-new link switches to the create-playlist dialog.
     */
    public static void showMyPlayListAlertDialog(AppCompatActivity act,
                                                 List<CategoryModel> playListNameList,
                                                 CategoryViewModel mViewModel, String musicId, int userId, String authorization) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(act);
        View dialogView = act.getLayoutInflater().inflate(R.layout.dialog_my_playlist, null);

        TextView textViewCancel = dialogView.findViewById(R.id.text_cancel);
        BaseRecyclerView myCreatedPlaylist = dialogView.findViewById(R.id.recycler_my_playlist);
        TextView createNewPlaylist = dialogView.findViewById(R.id.text_create_new_playlist);

        MyPlaylistAdapter mAdapter = new MyPlaylistAdapter();

        myCreatedPlaylist.setAdapter(mAdapter);
        myCreatedPlaylist.setLayoutManager(new LinearLayoutManager(act));
        mAdapter.clear();

        // A null list leaves the chooser empty, but the create-new option still works.
        if (playListNameList != null) {
            mAdapter.addItems(playListNameList);
        }

        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(true);

        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();

        // A one-element array lets the anonymous listener store the chosen id, because captured
        // locals must be effectively final.
        final String[] playListId = new String[1];

        mAdapter.setItemClickListener(new ItemClickListener<CategoryModel>() {
            @Override
            public void onItemClick(View childView, CategoryModel item) {
                playListId[0] = item.id;

                // The user id is turned into text by concatenation, so 7 becomes "7".
                mViewModel.getSingleSongAddToPlayList(authorization, musicId, playListId[0], userId + "");

                // Dismissed after the request is handed off, so each tap sends exactly one add
                // call.
                dialog.dismiss();
            }
        });

        textViewCancel.setOnClickListener(v -> dialog.dismiss());
        createNewPlaylist.setOnClickListener(v -> {
            dialog.dismiss();
            // An empty id is passed, so addNewPlayList is called with "" for the id.
            showCreateNewDialogBox(act,mViewModel,"");
        });
    }

    /**
     * Lets the user name a new playlist; on Save a non-blank name is sent to the view model with
     * the stored user id and token and the given id.
     */
    private static void showCreateNewDialogBox(AppCompatActivity act,
                                               CategoryViewModel viewModel, String id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        View view = act.getLayoutInflater().inflate(R.layout.dialog_create_playlist, null);
        TextInputEditText textInputEditText = view.findViewById(R.id.text_input_edit_text_playlist_name);
        TextView textViewCancel = view.findViewById(R.id.text_cancel);
        TextView textViewSaved = view.findViewById(R.id.text_save);

        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.show();

        textViewCancel.setOnClickListener(v -> dialog.dismiss());
        textViewSaved.setOnClickListener(v -> {
            // The dialog closes before validation, so a blank name simply closes it and creates
            // nothing.
            dialog.dismiss();

            // Trimming turns "  Road Trip " into "Road Trip" and turns an all-space entry into "",
            // which the check below skips.
            String name = textInputEditText.getText().toString().trim();

            if (!name.isEmpty()) {
                // The "user_id" and "user_token" values are read at save time, so a sign-in that
                // happens while the dialog is open is picked up.
                int userId = SharedPref.getSharedPref(act).readInt("user_id");
                String authorToken = SharedPref.getSharedPref(act).read("user_token");

                viewModel.addNewPlayList(authorToken, name,id, userId + "");
            }
        });
    }
}
