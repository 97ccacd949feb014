/*
 * Sends profile and password changes to the server using the stored user_token and user_id, and
 * reports the outcome through two LiveData fields. Each call subscribes on the io scheduler,
 * observes on the main thread and is added to the composite disposable. editProfile is posted for
 * both success and failure, while updatePassword is posted only on success, and failures show up
 * as toasts.
 */
package com.lanvera.streamz.ui.editprofile;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.model.UserDataModel;
import com.lanvera.streamz.helper.util.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditProfileViewModel extends BaseRxViewModel {
    /**
     * Package-private so that EditProfileActivity, in the same package, can observe it.
     */
    MutableLiveData<UserDataModel> editProfile = new MutableLiveData<>();
    MutableLiveData<UserDataModel> updatePassword = new MutableLiveData<>();

    void updateProfile(Context context, String username, String sex) {
        String auth = SharedPref.getSharedPref(context).read("user_token");
        // user_id is stored as an int and sent as its decimal string, so 42 becomes "42".
        int userId = SharedPref.getSharedPref(context).readInt("user_id");


        getCompositeDisposable().add(NetworkUtil.getUpdateProfile(auth, String.valueOf(userId), username, sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateProfileResponse -> {

                    // A null response, a non-200 code or an error posts null, so the observer can
                    // stop its loader; a refusal or a thrown error also shows its message.
                    if (updateProfileResponse != null && updateProfileResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        editProfile.postValue(updateProfileResponse.userDataModel);
                    } else {
                        if (updateProfileResponse != null) {
                            Toaster.showLong(updateProfileResponse.message);
                        }
                        editProfile.postValue(null);
                    }

                }, throwable -> {
                    Toaster.showLong(throwable.getMessage());
                    editProfile.postValue(null);
                }));
    }

    void updatePassword(Context context, String currentPassword, String newPassword) {
        String auth = SharedPref.getSharedPref(context).read("user_token");
        int userId = SharedPref.getSharedPref(context).readInt("user_id");

        // newPassword fills two arguments, and the activity has already required the new and
        // repeated fields to match before calling.
        getCompositeDisposable().add(
                NetworkUtil.getUpdatePassword(auth, String.valueOf(userId), currentPassword, newPassword, newPassword)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(updateProfileResponse -> {
                            // Only a 200 response reaches the observer, which then shows the
                            // success message; a refusal shows the server's message.
                            if (updateProfileResponse != null && updateProfileResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                                updatePassword.postValue(updateProfileResponse.userDataModel);
                            } else if (updateProfileResponse != null) {
                                Toaster.showLong(updateProfileResponse.message);
                            }

                        }, throwable -> {
                            // No value is posted on error, so the activity's observer never runs
                            // for a failed change.
                            Toaster.showLong(throwable.getMessage());
                        }));
    }
}
