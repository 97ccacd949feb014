/*
 * Lets the user change their name, gender, password and profile image, reading current values from
 * SharedPref and writing new ones only after the server confirms them. startUI binds the layout,
 * gets both view models, shows any stored image, wires the click targets and fills the form, then
 * subscribes to three LiveData outputs. Taps go through onClick to image selection, a password
 * dialog, or validation followed by updateProfile. Image picking needs storage and camera
 * permissions under request code 3, and picker results return through onActivityResult to
 * ProfileViewModel, whose profileLiveData then updates the stored URL and thumbnail.
 */
package com.lanvera.streamz.ui.editprofile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.PermissionUtil;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ActivityEditProfileBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.data.model.ProfileImageModel;
import com.lanvera.streamz.helper.data.model.UserDataModel;
import com.lanvera.streamz.helper.util.Loader;
import com.lanvera.streamz.helper.util.UIHelper;
import com.lanvera.streamz.ui.profile.ProfileViewModel;

public class EditProfileActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult compares to decide which ProfileViewModel handler
     * receives the returned Intent.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int SELECT_FILE = 2;

    private ActivityEditProfileBinding mBinding;

    private EditProfileViewModel mViewModel;
    private ProfileViewModel mProfileViewModel;
    private Loader mLoader;
    private String profileImageUri;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected void startUI() {
        mBinding = (ActivityEditProfileBinding) getViewDataBinding();
        // Both view models are scoped to this activity, so they survive configuration changes and
        // keep posting to the observers registered below.
        mViewModel = ViewModelProviders.of(this).get(EditProfileViewModel.class);
        mProfileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);

        mLoader = new Loader(this);
        profileImageUri = "";

        String profilePath = SharedPref.getSharedPref(EditProfileActivity.this).read("profile_image");
        // An image is loaded only when a path has been stored under profile_image, which
        // observeImageUpdateData writes after an upload.
        if (!profilePath.equals("")) {
            Glide.with(this)
                    .setDefaultRequestOptions(AppConstants.DefaultRequestOption())
                    .asDrawable()
                    .load(profilePath)
                    .into(mBinding.imageProfile);
        }

        showBackButton();

        setClickListener(mBinding.textChangePassword
                , mBinding.constraintCreateUser
                , mBinding.imageProfile
                , mBinding.constraintEditProfile);

        showProfileData();
        observeProfileUpdateData();
        observePasswordUpdate();
        observeImageUpdateData();

    }


    private void observeImageUpdateData() {
        mProfileViewModel.profileLiveData.observe(this, new Observer<ProfileImageModel>() {
            @Override
            public void onChanged(ProfileImageModel profileImageModel) {
                if (profileImageModel != null) {
                    // The full image URL is saved for the next time this screen opens, while the
                    // view shows the thumbnail link.
                    SharedPref.getSharedPref(EditProfileActivity.this).write("profile_image", profileImageModel.imageUrl);

                    UIHelper.setThumbImageUriInView(mBinding.imageProfile, profileImageModel.thumbLink);
                }
            }
        });
    }

    private void observePasswordUpdate() {
        mViewModel.updatePassword.observe(this, new Observer<UserDataModel>() {
            @Override
            public void onChanged(UserDataModel userDataModel) {
                // Any posted value shows this message, and the view model posts here only after a
                // successful response.
                Toaster.showLong(getResources().getString(R.string.updated_password));
            }
        });
    }

    private void observeProfileUpdateData() {
        mViewModel.editProfile.observe(this, new Observer<UserDataModel>() {
            @Override
            public void onChanged(UserDataModel userDataModel) {
                // A failed update posts null; only a successful one changes these keys, and the
                // screen then closes.
                mLoader.stopLoader();
                if (userDataModel == null) {
                    return;
                }
                // These are the keys showProfileData reads, so reopening the screen shows the
                // saved name and gender.
                SharedPref.getSharedPref(EditProfileActivity.this).write("name", userDataModel.getUsername());
                SharedPref.getSharedPref(EditProfileActivity.this).write("number", userDataModel.getNumber());
                SharedPref.getSharedPref(EditProfileActivity.this).write("gender", userDataModel.gender);

                Toaster.showShort(getResources().getString(R.string.update_profile));
                finish();
            }
        });
    }

    private void showProfileData() {
        String name = SharedPref.getSharedPref(this).read("name");
        String sex = SharedPref.getSharedPref(this).read("gender");
        mBinding.textInputEditTextUsername.setText(name);
        // Puts the cursor at the end of the stored name so that typing adds to it.
        mBinding.textInputEditTextUsername.setSelection(name.length());

        // Gender is stored as "1" for male and "2" for female, and any stored value other than "1"
        // checks the female button.
        if (sex.equals("1")) {
            mBinding.radioMale.setChecked(true);
            mBinding.radioFemale.setChecked(false);
        } else {
            mBinding.radioMale.setChecked(false);
            mBinding.radioFemale.setChecked(true);
        }
    }

    private void showBackButton() {
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.Edit_pro));
        mBinding.toolbar.toolbarSimple.setNavigationIcon(R.drawable.ic_back_arrow);
        setSupportActionBar(mBinding.toolbar.toolbarSimple);
        // Setting the toolbar as the support action bar first is what makes getSupportActionBar
        // return it for these two calls.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void onClick(View v) {
        // Runs the base handler before this screen's own cases.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.constraint_edit_profile:
            case R.id.image_profile:
                // When request returns true the picker opens at once; otherwise
                // onRequestPermissionsResult handles code 3 and opens the picker after a grant.
                if (PermissionUtil.on(this).
                        request(3
                                , Manifest.permission.READ_EXTERNAL_STORAGE
                                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.CAMERA)) {

                    mProfileViewModel.selectImage(this);
                }
                break;
            case R.id.text_change_password:
                changePasswordDialog();
                break;

            case R.id.constraint_create_user:
                checkValidation();
                break;
        }
    }

    private void checkValidation() {
        String username = mBinding.textInputEditTextUsername.getText().toString().trim();
        boolean isSelectedMale = mBinding.radioMale.isChecked();
        boolean isSelectedFemale = mBinding.radioFemale.isChecked();

        // The checks run in order and stop at the first that fails: an empty name with a gender
        // chosen asks for info, a name of only spaces marks the field, and no gender chosen asks
        // for one. For example, the name "Ana" with Male checked passes all three and sends sex
        // "1".
        if (TextUtils.isEmpty(username) && (isSelectedMale || isSelectedFemale)) {
            Toast.makeText(this, getResources().getString(R.string.enter_info), Toast.LENGTH_LONG).show();
        } else if (UtilityClass.checkAllCharactersAreSpace(username)) {
            mBinding.textInputEditTextUsername.setError(getResources().getString(R.string.white_space_not_allowed));
        } else if (!isSelectedMale && !isSelectedFemale) {
            Toast.makeText(this, getResources().getString(R.string.gender), Toast.LENGTH_LONG).show();
        } else {
            String sex = "";
            if (isSelectedMale) {
                sex = "1";
            } else {
                sex = "2";
            }
            // Only the editProfile observer stops the loader shown here.
            mLoader.show();
            mViewModel.updateProfile(this, username, sex);
        }
    }

    private void changePasswordDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(EditProfileActivity.this);
        View v = getLayoutInflater().inflate(R.layout.dialog_change_password, null);

        TextView textCancel = v.findViewById(R.id.text_cancel);
        TextView textSave = v.findViewById(R.id.text_save);

        TextInputEditText textInputEditTextOldPasssord = v.findViewById(R.id.text_input_edit_text_old_password);
        TextInputEditText textInputEditTextNewPassword = v.findViewById(R.id.text_input_edit_text_new_password);
        TextInputEditText textInputEditTextRePassword = v.findViewById(R.id.text_input_edit_text_re_password);

        alertDialogBuilder.setView(v);
        final AlertDialog alertDialog = alertDialogBuilder.create();
        // The dialog is shown before its listeners are set, which works because clicks can only
        // arrive after this method returns on the main thread.
        alertDialog.show();

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        textSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPassword = textInputEditTextOldPasssord.getText().toString().trim();
                String newPassword = textInputEditTextNewPassword.getText().toString().trim();
                String rePassword = textInputEditTextRePassword.getText().toString().trim();

                // The dialog stays open unless checkChangePasswordFields accepts the input.
                checkChangePasswordFields(alertDialog, oldPassword, newPassword, rePassword);
            }
        });

    }

    private void checkChangePasswordFields(AlertDialog alertDialog, String oldPassword, String newPassword, String rePassword) {


        // If any field is empty, nothing happens and the dialog stays open with no message. If the
        // new passwords differ, enter_info is shown and the dialog also stays open.
        if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(rePassword)) {
            if (newPassword.equals(rePassword)) {
                // The dialog closes as soon as the request is sent, and the outcome appears later
                // as a toast from the observer or the view model.
                mViewModel.updatePassword(EditProfileActivity.this, oldPassword, newPassword);
                alertDialog.dismiss();
            } else {
                Toast.makeText(EditProfileActivity.this, getResources().getString(R.string.enter_info), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 3) {
            // Matches the three permissions requested in onClick, in that order, and all of them
            // must be granted to open the picker.
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
                mProfileViewModel.selectImage(this);
            } else {
                Toaster.showShort(getString(R.string.permission_denied));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and only RESULT_OK results reach the view model.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                mProfileViewModel.onSelectFromGalleryResult(data, this);
            } else if (requestCode == REQUEST_CAMERA) {
                mProfileViewModel.onCaptureImageResult(data, this);
            }
        }
    }
}
