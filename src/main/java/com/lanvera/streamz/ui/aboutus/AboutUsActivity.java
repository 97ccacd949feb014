/*
 * Shows a fixed about page in a WebView under a toolbar with a back arrow; startUI fetches the
 * binding first because initToolbar reads the toolbar from it.
 */
package com.lanvera.streamz.ui.aboutus;

import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity{

    private ActivityAboutUsBinding mBinding;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void startUI() {

        mBinding = (ActivityAboutUsBinding) getViewDataBinding();
        initToolbar();

        mBinding.webView.loadUrl("https://theme1.app-host.example/streamz/about-us.php");
    }

    private void initToolbar(){

        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.about_us));
        mBinding.toolbar.toolbarSimple.setNavigationIcon(R.drawable.ic_back_arrow);

        // The toolbar must be installed as the action bar before getSupportActionBar is called, or
        // the up-button calls below have no bar to act on.
        setSupportActionBar(mBinding.toolbar.toolbarSimple);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

    }
}
