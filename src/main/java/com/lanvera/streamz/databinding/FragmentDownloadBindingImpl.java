/*
 * Fills FragmentDownloadBinding from a fragment_download view tree and keeps the included toolbar
 * binding in step with it. The public constructor maps the root into a six-slot array, and the
 * private one casts the slots to the superclass fields and then links and invalidates the toolbar.
 * The only rebinding state is mDirtyFlags: bit 0 is set when the toolbar changes as a whole, and
 * bit 1 is set by invalidateAll. executeBindings clears the bits under the lock on this object and
 * then runs the toolbar's own bindings.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.lanvera.streamz.BR;
import com.lanvera.streamz.R;

public class FragmentDownloadBindingImpl extends FragmentDownloadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the toolbar at 1, and four views at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares toolbar_simple as the one include under the root, with its binding at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple});
        // For example, recycler_view_download maps to slot 2, which becomes the BaseRecyclerView
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_download, 2);
        sViewsWithIds.put(R.id.text_extra_space, 3);
        sViewsWithIds.put(R.id.emptyLayoutId, 4);
        sViewsWithIds.put(R.id.jcplayer, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must agree with the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is kept for the toolbar. emptyLayoutId at slot 4 is passed first
        // because the superclass lists it first.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (JcPlayerView) bindings[5]
            , (BaseRecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (ToolbarSimpleBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root that the mapping step read.
        this.mboundView0.setTag(null);
        // Links the toolbar to this binding, so its rebind requests come here.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones value of mDirtyFlags, set once super returns, with bit 1, and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 alone also discards bit 0, since a full pass covers the toolbar.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules a pass instead of binding on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns early on its own bits and asks the toolbar only when those are clear.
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
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the included toolbar.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is observed. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarSimpleBinding Toolbar, int fieldId) {
        // Bit 0 is raised only for BR._all. Single-field changes return false without touching the
        // flags.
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
        // Reading and clearing together means a bit set during the pass survives to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in the pass is running the toolbar's pending bindings.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
