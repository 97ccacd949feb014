/*
 * Concrete binding for activity_enter_code. The root and the included toolbar are its only mapped
 * parts: slot 0 is the root and slot 1 is the toolbar binding. The layout has no variables, so
 * invalidation, lifecycle owner and binding execution are simply forwarded to the toolbar binding.
 * mDirtyFlags records pending work under the instance lock.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanvera.streamz.BR;
import com.lanvera.streamz.R;

public class ActivityEnterCodeBindingImpl extends ActivityEnterCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 2 slots: the root and the toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include named toolbar_simple sits inside the root (slot 0), and its binding goes
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple});
        // No views with ids are referenced apart from the include, so there is no id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityEnterCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-entry array from root using the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityEnterCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the toolbar binding, observed as field 0.
        super(bindingComponent, root, 1
            , (ToolbarSimpleBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root tag that mapping used; setRootTag then ties root to this binding.
        this.mboundView0.setTag(null);
        // Makes the toolbar a contained binding, so its changes reach onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means a full rebind; the toolbar invalidates itself on the next
                // line.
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
        // Pending work in the toolbar also counts here.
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
        // Gives the included layout the same lifecycle owner.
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
        // field ids are ignored.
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
        // Flags are read and reset under the lock, so changes made during execution wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is executing the toolbar's own pending bindings.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
