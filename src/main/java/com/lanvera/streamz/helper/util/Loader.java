/*
 * Modal dialog showing loader_layout, dismissed by the caller through stopLoader.
 */
package com.lanvera.streamz.helper.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.lanvera.streamz.R;

/**
 * A modal progress dialog showing loader_layout while a request runs.
 */
public class Loader extends Dialog {

    public Loader(Context context) {
        super(context);
        setContentView(R.layout.loader_layout);
        // Not cancelable, so back presses and outside touches leave it up until stopLoader runs.
        setCancelable(false);
        if (getWindow() != null) {
            // A transparent window background means only the layout's own drawing shows; getWindow
            // can return null, hence the check.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void stopLoader() {
        if (isShowing()) {
            dismiss();
        }
    }
}
