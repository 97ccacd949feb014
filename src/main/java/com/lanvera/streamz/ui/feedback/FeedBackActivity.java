/*
 * Sends user feedback. The send button checks that email and message are both filled and that the
 * email is valid, then shows a loader and asks FeedBackViewModel to send them with the stored user
 * token. The observer reports the reply in a toast and always hides the loader. The view model
 * also receives the activity and the ad view at start-up.
 */
package com.lanvera.streamz.ui.feedback;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;
import com.lanvera.streamz.R;
import com.lanvera.streamz.databinding.ActivityFeedbackBinding;
import com.lanvera.streamz.helper.data.AppConstants;
import com.lanvera.streamz.helper.data.UtilityClass;
import com.lanvera.streamz.helper.data.response.FeedbackResponse;
import com.lanvera.streamz.helper.util.Loader;

public class FeedBackActivity extends BaseActivity {

    private ActivityFeedbackBinding mBinding;
    private FeedBackViewModel mViewModel;
    private Loader mLoader;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void startUI() {
        mBinding = (ActivityFeedbackBinding) getViewDataBinding();
        mViewModel = ViewModelProviders.of(this).get(FeedBackViewModel.class);
        mLoader = new Loader(this);
        showBackButton();
        setClickListener(mBinding.constraintSend);
        // The observer is attached before any send can happen, so every reply reaches it and stops
        // the loader.
        observeData();

        mViewModel.getDataFromSharePref(FeedBackActivity.this, mBinding.adView);
    }

    private void observeData() {

        mViewModel.feedBackLiveData.observe(this, new Observer<FeedbackResponse>() {
            @Override
            public void onChanged(FeedbackResponse feedbackResponse) {

                // A null reply shows no toast.
                if(feedbackResponse != null){
                    if(feedbackResponse.statusCode == AppConstants.StatusCode.SUCCESS){
                        Toaster.showLong(getResources().getString(R.string.feedbackAdded));
                    }else{
                        Toaster.showLong(feedbackResponse.message);
                    }
                }

                // The loader stops on every change, null included, so the loader shown in onClick
                // never stays up after a reply.
                mLoader.stopLoader();
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()){
            case R.id.constraint_send:

                String email = mBinding.editTextEmail.getText().toString().trim();
                String feedBackMessage = mBinding.editTextMessage.getText().toString().trim();

                // If either field is empty after trimming, the click does nothing and shows no
                // error.
                if(!TextUtils.isEmpty(email) && !TextUtils.isEmpty(feedBackMessage)){

                    // An invalid email marks the field with an error and sends nothing, and the
                    // loader is not shown.
                    if(!UtilityClass.isValidEmail(email)){
                        mBinding.editTextEmail.setError(getResources().getString(R.string.sign_up_invalid_email));
                    }else{

                        mLoader.show();
                        // The token is read at send time rather than cached in a field.
                        String userToken = SharedPref.getSharedPref(this).read("user_token");
                        mViewModel.giveFeedBack(userToken, feedBackMessage, email);
                    }
                }
                break;
        }
    }

    private void showBackButton() {
        mBinding.toolbar.toolbarSimple.setTitle(getResources().getString(R.string.feedback));
        mBinding.toolbar.toolbarSimple.setNavigationIcon(R.drawable.ic_back_arrow);
        setSupportActionBar(mBinding.toolbar.toolbarSimple);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
}
