package com.lanvera.ext.strom.util.helper;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: request() answers true when all are held, else asks for the missing ones
 * (the answer arrives in the activity's onRequestPermissionsResult) and answers false.
 */
public class PermissionUtil {

    private final Activity mActivity;

    private PermissionUtil(Activity activity) {
        mActivity = activity;
    }

    public static PermissionUtil on(Activity activity) {
        return new PermissionUtil(activity);
    }

    public boolean request(int requestCode, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), requestCode);
        return false;
    }
}
