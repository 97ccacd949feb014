/*
 * Screen for entering a verification code: it binds the activity_enter_code layout and sets up its
 * toolbar with a title and a back arrow.
 */
package com.lanvera.streamz.ui.verificationcode;

import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ActivityEnterCodeBinding;

public class VerificationCodeActivity extends BaseActivity {
    private ActivityEnterCodeBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_code;
    }

    @Override
    protected void startUI() {
        // The cast depends on the base class having inflated activity_enter_code through data
        // binding, the layout that getLayoutId returns.
        mBinding = (ActivityEnterCodeBinding) getViewDataBinding();
        initToolbar();
    }

    private void initToolbar()
    {
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.code_verify));
        mBinding.toolbar.toolbarSimple.setNavigationIcon(R.drawable.ic_back_arrow);
        setSupportActionBar(mBinding.toolbar.toolbarSimple);
        // getSupportActionBar returns the toolbar here only because setSupportActionBar was called
        // with it just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
