/*
 * Shows a splash screen while a user token is requested for the device's IP address, saves the
 * token on success, and then opens MainActivity after a minimum display time. startUI records the
 * start time and calls observeData, which starts the view model request and observes its LiveData.
 * Each response, including the null posted on failure, goes to checkTimeToFinish, which opens the
 * main screen at once or schedules it with a Handler.
 */
package com.lanvera.streamz.ui.splashscreen;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.data.response.UserTokenResponse;
import com.lanvera.streamz.ui.main.MainActivity;

public class SplashScreenActivity extends BaseActivity {

    private LottieAnimationView mLottieAnimationView;

    // vars
    private SplashScreenViewModel mViewModel;
    private Intent mainIntent;
    /**
     * Wall-clock milliseconds: startTime is set in startUI before the request starts, and endTime
     * is set when a response arrives.
     */
    private long startTime, endTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    protected void startUI() {
        mViewModel = ViewModelProviders.of(this).get(SplashScreenViewModel.class);
        mainIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
        mLottieAnimationView = findViewById(R.id.view_loading_star);
        // This must be set before observeData runs, because checkTimeToFinish measures the elapsed
        // time from it.
        startTime = System.currentTimeMillis();
        observeData();
    }

    private void observeData() {
        String ipAddress = UtilityClass.getIPAddress(true);
        // Starting the request before observing works because the result arrives asynchronously
        // through LiveData, and LiveData also hands its latest value to a newly registered
        // observer.
        mViewModel.getUserToken(ipAddress);
        mViewModel.tokenMutable.observe(this, new Observer<UserTokenResponse>() {
            @Override
            public void onChanged(UserTokenResponse userTokenResponse) {
                endTime = System.currentTimeMillis();

                // A null response means the request failed, so no token is saved, but navigation
                // below still goes ahead.
                if (userTokenResponse != null) {
                    if (userTokenResponse.statusCode == AppConstants.StatusCode.SUCCESS) {
                        SharedPref.getSharedPref(SplashScreenActivity.this).write("user_token", userTokenResponse.data);
                        Log.d("userToken", "user token saved");

                    }
                }


                checkTimeToFinish(endTime);
            }
        });
    }

    private void delay() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 1000);
    }

    // Keeps the splash screen visible for a minimum time before opening the main screen
    private void checkTimeToFinish(long endTime) {
        double difference = (endTime - startTime);
        double differenceInSec = difference / 1000;

        // Example: a response after 1.2 s waits 2000 ms more (about 3.2 s in total), one after 2.3
        // s waits 1000 ms (about 3.3 s), and from 2.5 s on the main screen opens at once.
        if (differenceInSec >= 2.5) {
            startActivity(mainIntent);
            finish();

        } else if (differenceInSec >= 2 && differenceInSec < 2.5) {
            new Handler().postDelayed(() -> {
                startActivity(mainIntent);
                finish();
            }, 1000);

        } else if (differenceInSec >= 0 && differenceInSec < 2) {
            new Handler().postDelayed(() -> {
                startActivity(mainIntent);
                finish();
            }, 2000);
        }
    }
}
