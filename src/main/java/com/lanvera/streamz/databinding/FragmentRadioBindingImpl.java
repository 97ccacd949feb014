/*
 * Binds the fragment_radio view tree and keeps its included toolbar binding in step. In the
 * constructor, mapBindings fills a three-slot array. Slot 0 is the root ConstraintLayout, slot 1
 * the toolbar binding and slot 2 the list, and these go to the parent constructor. A dirty-flag
 * long under synchronized(this) links the remaining members: invalidateAll and toolbar changes set
 * bits, hasPendingBindings tests them, and executeBindings clears them before running the
 * toolbar's pending work.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.BR;
import com.lanvera.streamz.R;

/**
 * Binding for fragment_radio: no variables; it holds the views and the included toolbar.
 */
public class FragmentRadioBindingImpl extends FragmentRadioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots; the toolbar_simple include sits inside the view in slot 0 and its binding
        // goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple});
        // A single id maps to slot 2, which the private constructor casts to BaseRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_recently_played_radio, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 here must match the slot count in sIncludes so index 2 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the toolbar binding, local id 0.
        super(bindingComponent, root, 1
            , (com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView) bindings[2]
            , (com.lanvera.streamz.databinding.ToolbarSimpleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to find the root, before setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding that rebinds with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Placed after all fields are set, so the first pass sees them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the invalidate-all bit 0x2 and invalidates the toolbar
                // alongside.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules a rebind, so repeated calls before it run one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; the toolbar is asked only when they are
            // clear.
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
        boolean variableSet = true;
            // The layout has no variables; every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lanvera.streamz.databinding.ToolbarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lanvera.streamz.databinding.ToolbarSimpleBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0x1 and asks for a rebind; other ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass only runs the toolbar binding's pending work.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
