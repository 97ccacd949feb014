/*
 * Supplies the profile screen with the stored user and uploads a new profile picture. getUserData
 * rebuilds the user from shared preferences. selectImage starts the camera or the gallery for a
 * result, and the activity must hand that result to onCaptureImageResult or
 * onSelectFromGalleryResult, which turn it into bytes for uploadImage. A successful upload posts
 * the server's image model to profileLiveData, and failures are shown as toasts.
 */
package com.lanvera.streamz.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.model.ProfileImageModel;
import com.lanvera.streamz.helper.data.model.UserDataModel;
import com.lanvera.streamz.helper.util.NetworkUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The stored user for the profile screen, and the profile picture: picked from the gallery or
 * taken with the camera, then uploaded.
 */
public class ProfileViewModel extends BaseRxViewModel {

    /**
     * Request codes for startActivityForResult; the activity gets the same code back, 1 for a
     * camera shot and 2 for a gallery pick.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int SELECT_FILE = 2;

    MutableLiveData<UserDataModel> userDataModel = new MutableLiveData<>();
    public MutableLiveData<ProfileImageModel> profileLiveData = new MutableLiveData<>();

    /**
     * Copies the stored user, preference key by key, into a fresh model and posts it; nothing is
     * fetched from the server.
     */
    void getUserData(Activity activity) {
        SharedPref sharedPref = SharedPref.getSharedPref(activity);
        UserDataModel user = new UserDataModel();
        user.id = sharedPref.readInt("user_id");
        user.username = sharedPref.read("name");
        user.email = sharedPref.read("email");
        user.type = sharedPref.read("user_type");
        user.gender = sharedPref.read("gender");
        user.number = sharedPref.read("number");
        user.userImageUrl = sharedPref.read("profile_image");
        userDataModel.postValue(user);
    }

    public void selectImage(Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{activity.getString(R.string.take_photo), activity.getString(R.string.choose_from_gallery)},
                        (dialog, which) -> {
                            // Item 0 is take_photo and item 1 is choose_from_gallery, matching the
                            // order of the array above.
                            if (which == 0) {
                                activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                            } else {
                                activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), SELECT_FILE);
                            }
                        })
                .show();
    }

    public void onSelectFromGalleryResult(Intent data, Activity activity) {
        // Any failure here, including a null Uri or a null stream, lands in the catch and is shown
        // as a toast, and nothing is uploaded.
        try (InputStream inputStream = activity.getContentResolver().openInputStream(data.getData())) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1 at the end of the stream; for
            // example, a 20000-byte file takes three reads of 8192, 8192 and 3616 bytes.
            for (int read; (read = inputStream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, read);
            }
            uploadImage(bytes.toByteArray(), activity);
        } catch (Exception e) {
            Toaster.showShort(e.getMessage());
        }
    }

    public void onCaptureImageResult(Intent data, Activity activity) {
        // The camera intent had no output Uri, so the result carries only a small bitmap in the
        // "data" extra.
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Re-encoded as JPEG at quality 90 to match the image/jpeg part the upload sends.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        uploadImage(bytes.toByteArray(), activity);
    }

    private void uploadImage(byte[] image, Activity activity) {
        MediaType text = MediaType.parse("text/plain");
        SharedPref sharedPref = SharedPref.getSharedPref(activity);
        // Sends four multipart parts: a fixed text value, the stored user_token and user_id as
        // text, and the image bytes as profile.jpg.
        getCompositeDisposable().add(NetworkUtil.getUploadImageResponse(
                RequestBody.create(text, "ADMIN_TOKEN_PLACEHOLDER"),
                RequestBody.create(text, sharedPref.read("user_token")),
                RequestBody.create(text, String.valueOf(sharedPref.readInt("user_id"))),
                MultipartBody.Part.createFormData("image", "profile.jpg", RequestBody.create(MediaType.parse("image/jpeg"), image)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadImageResponse -> {
                    // Only the SUCCESS status posts the new image model; any other status shows
                    // the server's message as a toast and leaves profileLiveData unchanged.
                    if (uploadImageResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        profileLiveData.postValue(uploadImageResponse.profileImageModel);
                    } else {
                        Toaster.showShort(uploadImageResponse.message);
                    }
                }, throwable -> Toaster.showShort(throwable.getMessage())));
    }
}
