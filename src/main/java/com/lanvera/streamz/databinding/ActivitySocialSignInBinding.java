/*
 * Exposes the views of the activity_social_sign_in layout as final fields and offers static
 * factories that create or attach the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload wraps a view that
 * already exists. A concrete subclass must map the view tree and pass each view to the protected
 * constructor in the order of its parameters.
 */
package com.lanvera.streamz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.R;

public abstract class ActivitySocialSignInBinding extends ViewDataBinding {
    /**
     * Each field holds one view of the layout, is set once in the constructor, and is marked
     * non-null.
     */
    @NonNull
    public final ConstraintLayout constraintFacebook;
    @NonNull
    public final ConstraintLayout constraintGoogle;
    @NonNull
    public final ConstraintLayout constraintLogin;
    @NonNull
    public final ImageView imageBackButton;
    @NonNull
    public final ImageView imageGoogle;
    @NonNull
    public final ImageView imageLogin;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final ImageView imagePerson;
    @NonNull
    public final TextView textFacebook;
    @NonNull
    public final TextView textGoogle;
    @NonNull
    public final TextView textLogin;
    @NonNull
    public final TextView textNoAccount;
    @NonNull
    public final TextView textSignUp;
    @NonNull
    public final View viewSignUp;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots the subclass uses. The views
     * arrive already mapped from the subclass.
     */
    protected ActivitySocialSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintFacebook
        , ConstraintLayout constraintGoogle
        , ConstraintLayout constraintLogin
        , ImageView imageBackButton
        , ImageView imageGoogle
        , ImageView imageLogin
        , ImageView imageLogo
        , ImageView imagePerson
        , TextView textFacebook
        , TextView textGoogle
        , TextView textLogin
        , TextView textNoAccount
        , TextView textSignUp
        , View viewSignUp
    ) {
        // The superclass is set up first, so the final view fields below are assigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintFacebook = constraintFacebook;
        this.constraintGoogle = constraintGoogle;
        this.constraintLogin = constraintLogin;
        this.imageBackButton = imageBackButton;
        this.imageGoogle = imageGoogle;
        this.imageLogin = imageLogin;
        this.imageLogo = imageLogo;
        this.imagePerson = imagePerson;
        this.textFacebook = textFacebook;
        this.textGoogle = textGoogle;
        this.textLogin = textLogin;
        this.textNoAccount = textNoAccount;
        this.textSignUp = textSignUp;
        this.viewSignUp = viewSignUp;
    }


    /**
     * The parent, when present, provides layout parameters. With attachToRoot true, the inflated
     * tree is also added to that parent.
     */
    @NonNull
    public static ActivitySocialSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide DataBindingComponent from DataBindingUtil, which is null if none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySocialSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a generic type, so no cast is needed here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_sign_in, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySocialSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The root's layout_ attributes are then
        // not resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySocialSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_sign_in
            , null, false, bindingComponent);
    }
    /**
     * For a view already inflated from activity_social_sign_in, which returns its binding instead
     * of inflating again.
     */
    public static ActivitySocialSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySocialSignInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (ActivitySocialSignInBinding)bind(bindingComponent, view, R.layout.activity_social_sign_in);
    }
}
