/*
 * Shows the privacy policy page in a web view under a toolbar with a back arrow. The base activity
 * inflates the layout named by getLayoutId and then calls startUI.
 */
package com.lanvera.streamz.ui.privacypolicy;

import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends BaseActivity {

    private ActivityPrivacyPolicyBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected void startUI() {
        // The binding must be fetched first, because showBackButton and the web view call both
        // reach their views through it.
        mBinding = (ActivityPrivacyPolicyBinding) getViewDataBinding();
        showBackButton();
        mBinding.webView.loadUrl("https://theme1.vendor.example/app/privacy-policy.php");
    }

    private void showBackButton() {
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.privacy_policy));
        mBinding.toolbar.toolbarSimple.setNavigationIcon(R.drawable.ic_back_arrow);
        setSupportActionBar(mBinding.toolbar.toolbarSimple);
        // setSupportActionBar must run before these calls, because it installs the toolbar that
        // getSupportActionBar returns.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
