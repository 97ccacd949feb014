/*
 * Concrete binding for the social sign-in layout: mapBindings fills a 15-entry array, slot 0 with
 * the root and slots 1 to 14 from the id table, and the constructor passes those views to the
 * abstract parent. The layout includes nothing and observes nothing. Beyond its all-ones starting
 * value, the dirty mask is set only by invalidateAll and cleared by executeBindings, which does no
 * other work.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.R;

public class ActivitySocialSignInBindingImpl extends ActivitySocialSignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so every slot holds a plain view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back_button, 1);
        sViewsWithIds.put(R.id.image_logo, 2);
        sViewsWithIds.put(R.id.image_person, 3);
        sViewsWithIds.put(R.id.constraint_facebook, 4);
        sViewsWithIds.put(R.id.text_facebook, 5);
        sViewsWithIds.put(R.id.constraint_google, 6);
        sViewsWithIds.put(R.id.image_google, 7);
        sViewsWithIds.put(R.id.text_google, 8);
        sViewsWithIds.put(R.id.constraint_login, 9);
        sViewsWithIds.put(R.id.image_login, 10);
        sViewsWithIds.put(R.id.text_login, 11);
        sViewsWithIds.put(R.id.text_no_account, 12);
        sViewsWithIds.put(R.id.text_sign_up, 13);
        sViewsWithIds.put(R.id.view_sign_up, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySocialSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySocialSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields; arguments follow the parent's order, e.g. the first,
        // bindings[4], is constraint_facebook, and the back-button image comes fourth from
        // bindings[1].
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[14]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once mapping is done; setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since this binding has no variables or children.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs, since the constructor
            // ends with invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask is the whole rebind, which makes hasPendingBindings false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
