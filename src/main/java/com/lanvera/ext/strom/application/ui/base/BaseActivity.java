/*
 * Screen base class. onCreate binds the layout id given by the subclass, then calls startUI, so a
 * subclass can read getViewDataBinding() from inside startUI. Subclasses pass views to
 * setClickListener and override onClick to handle taps. The toolbar home button is handled as
 * Back.
 */
package com.lanvera.ext.strom.application.ui.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base screen: sets the layout of getLayoutId() as content (bound when the layout is a data
 * binding layout, else the binding stays null), then runs startUI().
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned once in onCreate and read only through getViewDataBinding().
     */
    private ViewDataBinding mViewDataBinding;

    protected abstract int getLayoutId();

    protected abstract void startUI();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before startUI, so that getViewDataBinding() is already set when startUI runs.
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        startUI();
    }

    protected ViewDataBinding getViewDataBinding() {
        return mViewDataBinding;
    }

    /**
     * Every view passed in reports to this activity's onClick, which does nothing until a subclass
     * overrides it.
     */
    protected void setClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow reports android.R.id.home. It is consumed here as Back, and any
        // other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
