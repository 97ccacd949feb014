/*
 * Displays the signed-in user's profile: name, email, gender and picture, plus an edit icon for
 * users whose stored user type is "1". Data arrives through ProfileViewModel LiveData.
 * userDataModel is refetched on every onResume through getUserData. profileLiveData carries a new
 * image, and its URL is written back to shared preferences. The picture is first drawn from the
 * cached "profile_image" preference in startUI, then redrawn once user data loads. Permission and
 * activity results go to the view model, which picks or captures a new image.
 */
package com.lanvera.streamz.ui.profile;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ActivityProfileBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.model.ProfileImageModel;
import com.lanvera.streamz.helper.data.model.UserDataModel;
import com.lanvera.streamz.helper.util.UIHelper;
import com.lanvera.streamz.ui.editprofile.EditProfileActivity;

public class ProfileActivity extends BaseActivity {

    private ActivityProfileBinding mBinding;
    private ProfileViewModel mViewModel;
    /**
     * REQUEST_CAMERA and SELECT_FILE are the request codes onActivityResult matches to tell a
     * camera capture from a gallery pick.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int SELECT_FILE = 2;
    private String profileImageUri;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void startUI() {
        mBinding = (ActivityProfileBinding) getViewDataBinding();
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        profileImageUri = "";

        // The cached URL lets a picture show before the server data observed in userDataObserver
        // arrives. A null or empty value skips loading and leaves the layout's default image.
        String imageUrl = SharedPref.getSharedPref(this).read("profile_image");

        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this)
                    .setDefaultRequestOptions(AppConstants.DefaultRequestOption())
                    .asDrawable()
                    .load(imageUrl)
                    .into(mBinding.imageProfile);
        }

        // Only users of registration type 1 may edit their profile
        String reg_type = SharedPref.getSharedPref(this).read("user_type");
        // The constant is on the left of equals, so a missing user_type falls to the else branch
        // and hides the edit icon rather than throwing.
        if (String.valueOf(AppConstants.RegistrationType.MANUAL_SIGN_UP).equals(reg_type)) {
            mBinding.imageEdit.setVisibility(View.VISIBLE);
        } else {
            mBinding.imageEdit.setVisibility(View.GONE);
        }

        // Observers are attached once here, while the fetch itself runs in onResume, so later
        // fetches reach the same observers.
        initToolbar();
        setClickListener(mBinding.imageEdit, mBinding.constraintEditProfile);
        userDataObserver();
        observeData();

    }


    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, including the first one after startUI. The profile is
        // therefore reread after returning from EditProfileActivity and delivered to the observer
        // set up in userDataObserver.
        mViewModel.getUserData(this);
    }

    public void userDataObserver() {
        mViewModel.userDataModel.observe(this, userDataModel -> {

            // The data is shown only when the id converts to non-empty text. For example, an id of
            // "" skips showProfileData entirely.
            if (!String.valueOf(userDataModel.getId()).isEmpty()) {
                Log.d("checkusersignin", "userDataObserver: sign in success");
                showProfileData(userDataModel);
            }

        });
    }

    private void observeData() {

        mViewModel.profileLiveData.observe(this, new Observer<ProfileImageModel>() {
            @Override
            public void onChanged(ProfileImageModel profileImageModel) {

                if(profileImageModel != null){
                    // Storing the new URL means the next startUI draws the updated picture from
                    // the cache. The view itself is given the thumbnail link now.
                    SharedPref.getSharedPref(ProfileActivity.this).write("profile_image", profileImageModel.imageUrl);
                    UIHelper.setThumbImageUriInView(mBinding.imageProfile, profileImageModel.thumbLink);
                }
            }
        });
    }

    private void showProfileData(UserDataModel userDataModel){
        mBinding.textUserNameMain.setText(userDataModel.getUsername());
        mBinding.textEmailMain.setText(userDataModel.getEmail());

            // For gender code "1", only the male button stays visible and checked. For "2", only
            // the female button does. Any other value hides the whole gender group, which is
            // shown again first, as a later reload may bring a gender.
            mBinding.constraintMaleFemale.setVisibility(View.VISIBLE);
            if (userDataModel.getGender().equals("1")) {
                mBinding.radioMale.setChecked(true);
                mBinding.radioMale.setVisibility(View.VISIBLE);
                mBinding.radioFemale.setVisibility(View.GONE);
            } else if (userDataModel.getGender().equals("2")) {
                mBinding.radioMale.setVisibility(View.GONE);
                mBinding.radioFemale.setVisibility(View.VISIBLE);
                mBinding.radioFemale.setChecked(true);
            } else {
                mBinding.constraintMaleFemale.setVisibility(View.GONE);
            }
            String imageUrl = userDataModel.getUserImageUrl();
            // An empty URL keeps whatever image was drawn earlier, such as the cached one from
            // startUI.
            if (!imageUrl.isEmpty()) {
                Glide.with(this)
                        .setDefaultRequestOptions(AppConstants.DefaultRequestOption())
                        .load(imageUrl)
                        .into(mBinding.imageProfile);
            }

    }

    private void initToolbar() {
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.profile));
        mBinding.toolbar.toolbarSimple.setNavigationIcon(R.drawable.ic_back_arrow);
        setSupportActionBar(mBinding.toolbar.toolbarSimple);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void onClick(View view) {
        // setClickListener in startUI routes both imageEdit and constraintEditProfile here, but
        // only image_edit opens the edit screen.
        super.onClick(view);

        if (view.getId() == R.id.image_edit) {
            startActivity(new Intent(ProfileActivity.this, EditProfileActivity.class));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Request code 3 needs three results, all granted, before image selection opens. Any
        // denial, or an empty result array, shows the permission-denied toast instead.
        if (requestCode == 3) {
            boolean shouldCall = false;
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    shouldCall = true;
                }
            }

            if (shouldCall) {
                mViewModel.selectImage(ProfileActivity.this);
            } else {
                Toaster.showShort(getString(R.string.permission_denied));
            }


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as a cancelled pick or capture, is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                mViewModel.onSelectFromGalleryResult(data, ProfileActivity.this);
            } else if (requestCode == REQUEST_CAMERA) {
                mViewModel.onCaptureImageResult(data, ProfileActivity.this);
            }
        }
    }
}
