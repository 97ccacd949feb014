/*
 * Static toast helpers that use the context stored by App. App.onCreate must run first; before
 * that the context is null.
 */
package com.lanvera.ext.strom.util.helper;

import android.widget.Toast;

import com.lanvera.ext.strom.App;

/**
 * Toasts on the application context.
 */
public class Toaster {

    public static void showShort(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
