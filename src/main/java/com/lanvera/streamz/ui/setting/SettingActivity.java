/*
 * Settings screen that lets a user open the feedback, privacy policy and about screens, and sign
 * in or sign out depending on a "registered" flag in shared preferences. startUI binds the layout,
 * gets the view model, sets up the toolbar and click handling, and passes the banner view to the
 * view model. onResume then re-reads the flag to relabel the sign-in row, and shows or hides the
 * banner from "banner_status". Both onClick and the profile menu item branch on the cached
 * isRegistered field, so that field is only current after onResume has run.
 */
package com.lanvera.streamz.ui.setting;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ActivitySettingBinding;
import com.lanvera.streamz.helper.util.DialogUtility;
import com.lanvera.streamz.ui.aboutus.AboutUsActivity;
import com.lanvera.streamz.ui.feedback.FeedBackActivity;
import com.lanvera.streamz.ui.privacypolicy.PrivacyPolicyActivity;
import com.lanvera.streamz.ui.profile.ProfileActivity;
import com.lanvera.streamz.ui.socialsignin.SocialSignInActivity;

public class SettingActivity extends BaseActivity {

    private SettingViewModel mViewModel;
    private ActivitySettingBinding mBinding;
    /**
     * Cached copy of the "registered" preference, refreshed by setLoginOrLogout on every resume
     * and false until the first resume.
     */
    boolean isRegistered;
    private String registrationType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void startUI() {
        mBinding = (ActivitySettingBinding) getViewDataBinding();
        mViewModel = ViewModelProviders.of(this).get(SettingViewModel.class);

        initToolbar();

        setClickListener(mBinding.constraintSignIn, mBinding.constraintFeedback, mBinding.constraintPrivacyPolicy,
                mBinding.constraintAbout);
        // The activity and its banner view are handed to the view model along with the stored data
        // it reads.
        mViewModel.getDataFromSharePref(this, mBinding.adView);

    }

    /*
        Action according to registered user or normal user
     */
    private void setLoginOrLogout() {

        // Reading the flag on each resume, not once in startUI, means returning from sign-in or a
        // logout updates both the label and the branch onClick takes.
        isRegistered = SharedPref.getSharedPref(this).readBoolean("registered");

        if (isRegistered) {
            mBinding.textSignIn.setText(getResources().getString(R.string.sign_out));
        } else {
            mBinding.textSignIn.setText(getResources().getString(R.string.sign_in));
        }

    }

    private void initToolbar() {
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.setting));
        mBinding.toolbar.toolbarSimple.setNavigationIcon(R.drawable.ic_back_arrow);
        setSupportActionBar(mBinding.toolbar.toolbarSimple);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.constraint_sign_in:
                // Users who are not registered go to social sign-in, while registered users must
                // confirm in a dialog before logging out.
                if (!isRegistered) {
                    startActivity(new Intent(this, SocialSignInActivity.class));
                } else {
                    showLogoutAlertDialog();
                }
                break;
            case R.id.constraint_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.constraint_privacy_policy:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            case R.id.constraint_about:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
        }
    }

    /*
        Show alertDialog when user try to logout
     */
    public void showLogoutAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The custom layout supplies its own cancel and ok text views, and it is inflated without
        // a parent because setView attaches it to the dialog.
        View view = getLayoutInflater().inflate(R.layout.dialog_logout, null);

        TextView textViewCancel = view.findViewById(R.id.text_view_cancel);
        TextView textViewSignIn = view.findViewById(R.id.text_view_ok);

        builder.setView(view);

        builder.setCancelable(true);

        // The dialog is kept in a final local so that both button listeners, attached after show,
        // can dismiss it.
        final AlertDialog dialog = builder.create();
        dialog.show();

        textViewCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        textViewSignIn.setOnClickListener(v -> {
            dialog.dismiss();
            // The registration type is read when the user confirms, not when the dialog opens, so
            // it is whatever "user_type" the last sign-in stored.
            String regType = SharedPref.getSharedPref(SettingActivity.this).read("user_type");
            mViewModel.logOut(this, regType);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Any item other than the profile item goes to the default handling and keeps its result.
        if (id != R.id.item_profile) {
            return super.onOptionsItemSelected(item);
        }

        // Registered users open their profile, and everyone else gets a dialog prompting them to
        // sign in.
        if (isRegistered) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else {
            DialogUtility.showSignInAlertDialog(this, getResources().getString(R.string.login_promt_dialog) + "");
        }

        return true;
    }

    /*
        Refresh the sign in label and the banner visibility
     */

    @Override
    protected void onResume() {
        super.onResume();

        setLoginOrLogout();
        // The banner shows only when the stored "banner_status" equals exactly "1", and any other
        // value hides it.
        if (SharedPref.getSharedPref(this).read("banner_status").equals("1")) {
            mBinding.adView.setVisibility(View.VISIBLE);
        } else {
            mBinding.adView.setVisibility(View.GONE);
        }
    }
}
