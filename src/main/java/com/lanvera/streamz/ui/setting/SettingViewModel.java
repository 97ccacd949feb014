package com.lanvera.streamz.ui.setting;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.login.LoginManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.util.GoogleServiceUtil;

/**
 * Loads the banner from the stored ad settings, and signs the user out.
 */
public class SettingViewModel extends BaseRxViewModel {

    /**
     * Loads the banner only when the stored banner status is on.
     */
    public void getDataFromSharePref(Activity activity, AdView adView) {
        SharedPref sharedPref = SharedPref.getSharedPref(activity);
        if (AppConstants.AdMobCredential.STATUS_ON.equals(sharedPref.read(AppConstants.AdMobCredential.BANNER_STATUS))) {
            MobileAds.initialize(activity, sharedPref.read(AppConstants.AdMobCredential.BANNER_APP_ID));
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Signs out of Facebook or Google for those registration types, clears the stored user and
     * the registered flag, and rebuilds the screen so it shows the signed-out state.
     */
    public void logOut(AppCompatActivity activity, String regType) {
        if (String.valueOf(AppConstants.RegistrationType.FACEBOOK_SIGN_UP).equals(regType)) {
            LoginManager.getInstance().logOut();
        } else if (String.valueOf(AppConstants.RegistrationType.GOOGLE_SIGN_UP).equals(regType)) {
            GoogleServiceUtil.getInstance().logout();
        }
        SharedPref sharedPref = SharedPref.getSharedPref(activity);
        for (String key : new String[]{"name", "email", "user_type", "profile_image", "gender", "number"}) {
            sharedPref.write(key, "");
        }
        sharedPref.write("user_id", 0);
        sharedPref.write("registered", false);
        activity.recreate();
    }
}
