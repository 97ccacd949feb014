/*
 * Binds the favourites screen layout by filling one array of view slots from two static tables,
 * then casting those slots into the public fields of FragmentFavouritedBinding. The included
 * toolbar is the only observed local field, so all later work is dirty-flag bookkeeping that ends
 * with rebinding the toolbar. Flag 0x1 marks a toolbar change and 0x2 marks a full invalidation;
 * executeBindings clears both.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.BR;
import com.lanvera.streamz.R;

public class FragmentFavouritedBindingImpl extends FragmentFavouritedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root ConstraintLayout, 1 the included toolbar binding, 2 to 5 the
        // id-tagged views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root in slot 0 includes toolbar_simple, and its binding is stored in slot 1, which
        // the constructor reads back as the toolbar field.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple"},
            new int[] {1},
            new int[] {com.lanvera.streamz.R.layout.toolbar_simple});
        // Each view id maps to a slot, so R.id.emptyLayoutId lands in bindings[4] and becomes
        // emptyLayoutId; moving a slot here requires changing the matching cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_favourited, 2);
        sViewsWithIds.put(R.id.text_extra_space, 3);
        sViewsWithIds.put(R.id.emptyLayoutId, 4);
        sViewsWithIds.put(R.id.jcplayer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFavouritedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, using the tables above to fill a 6-element array before the
        // private constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFavouritedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single toolbar case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.example.jean.jcplayer.view.JcPlayerView) bindings[5]
            , (com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lanvera.streamz.databinding.ToolbarSimpleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the toolbar counts even when this binding's own flags are clear.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lanvera.streamz.databinding.ToolbarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lanvera.streamz.databinding.ToolbarSimpleBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the toolbar dirty; a specific property id
        // returns false and requests no rebind.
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
        // Flags are read and reset under the lock, so a change arriving during the rebind sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
