/*
 * Concrete binding for activity_edit_profile. Static tables map each view of the layout to a slot
 * number. mapBindings fills a 9-entry array from root, and the private constructor casts the slots
 * into the fields of the parent class. The layout has no variables, so all change tracking
 * concerns the included toolbar binding. Its changes arrive through onFieldChange, mark
 * mDirtyFlags, and are carried out by executeBindings.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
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

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the root is 0, the toolbar include is 1, and the seven views with ids are 2 to
        // 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include named toolbar_simple sits inside the root (slot 0), and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple});
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot pairs. Each number must match the index read in the private constructor.
        sViewsWithIds.put(R.id.constraint_edit_profile, 2);
        sViewsWithIds.put(R.id.image_profile, 3);
        sViewsWithIds.put(R.id.text_input_edit_text_username, 4);
        sViewsWithIds.put(R.id.radio_male, 5);
        sViewsWithIds.put(R.id.radio_female, 6);
        sViewsWithIds.put(R.id.text_change_password, 7);
        sViewsWithIds.put(R.id.constraint_create_user, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and places each view or included binding at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the alphabetical field order, so the indices jump. For example,
        // constraintCreateUser is slot 8 and constraintEditProfile is slot 2, and radioFemale is 6
        // and radioMale is 5. Swapping two indices fails with a cast error only where the types
        // differ. Between the two radio buttons or the two constraint layouts, it would silently
        // bind the wrong view.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (TextView) bindings[7]
            , (TextInputEditText) bindings[4]
            , (ToolbarSimpleBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapping used on the root; setRootTag then ties root to this binding.
        this.mboundView0.setTag(null);
        // Makes the toolbar a contained binding, observed as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means a full rebind; the toolbar's own invalidation follows on the
                // next line.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending bindings makes this binding pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout.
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
        // Only a change to the whole toolbar binding (BR._all) sets flag 0 and returns true; other
        // field ids leave the flags unchanged.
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
        // Flags are taken and zeroed under the lock, so changes made during execution are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work here is executing the toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
