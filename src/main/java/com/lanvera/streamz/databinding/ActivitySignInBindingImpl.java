/*
 * Connects the sign-in screen's view tree to the typed fields of ActivitySignInBinding. The public
 * constructor walks the tree once through mapBindings, the private one unpacks the resulting array
 * into the superclass, and then it links the included toolbar binding. No variable is stored, so
 * the rebinding state is two bits in mDirtyFlags: bit 0 for a toolbar change and bit 1 for a full
 * invalidate. invalidateAll and onChangeToolbar set those bits, and executeBindings clears them
 * under a lock on this object before passing the work on to the toolbar.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvera.streamz.BR;
import com.lanvera.streamz.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the count given to mapBindings. Slot 0 is the root, slot 1 is the
        // included toolbar, and slots 2 to 14 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 0, the root, holds a single include, toolbar_simple, whose binding is stored at
        // index 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple});
        // Maps each view id to its slot in the bindings array. For example, text_forgot_password
        // goes to slot 3, which the private constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.text_forgot_password, 3);
        sViewsWithIds.put(R.id.button_sign_in, 4);
        sViewsWithIds.put(R.id.text_create_user, 5);
        sViewsWithIds.put(R.id.text_no_account, 6);
        sViewsWithIds.put(R.id.text_sign_up, 7);
        sViewsWithIds.put(R.id.view_sign_up, 8);
        sViewsWithIds.put(R.id.image_logo, 9);
        sViewsWithIds.put(R.id.text_check_password, 10);
        sViewsWithIds.put(R.id.constraint_password, 11);
        sViewsWithIds.put(R.id.text_input_edit_text_password, 12);
        sViewsWithIds.put(R.id.constraint_email, 13);
        sViewsWithIds.put(R.id.text_input_edit_text_email, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array of 15 entries, which the private constructor then
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, slot 0, which onFieldChange treats as the toolbar.
        // Arguments follow the superclass field order rather than the slot order, so
        // button_sign_in at slot 4 is passed first.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[9]
            , (ScrollView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ToolbarSimpleBinding) bindings[1]
            , (View) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag that the mapping step read from the root view.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one, so that its rebind requests run through this
        // binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later lookup from the view returns it.
        setRootTag(root);
        // Field initializers run after super returns, so this replaces the all-ones start value of
        // mDirtyFlags with bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR, so bit 1 alone marks everything stale
                // and any pending toolbar bit is dropped.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar as well, because executeBindings only forwards to it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock first, and asks the toolbar only when they are
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included toolbar observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarSimpleBinding Toolbar, int fieldId) {
        // Only an all-fields change sets bit 0 and returns true. Any single-field change returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a change that arrives during the pass
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings are the only work in this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
