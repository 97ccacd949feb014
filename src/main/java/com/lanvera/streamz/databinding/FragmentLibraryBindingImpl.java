/*
 * Concrete binding for the library fragment: mapBindings fills a 23-entry array where slot 0 is
 * the root, slot 1 the included toolbar's binding and slots 2 to 22 the views from the id table,
 * and the constructor forwards them all to the abstract parent. The toolbar is the one observed
 * field and a child binding, so invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also reach it. A two-bit dirty mask tracks work: 0x2 from invalidateAll and
 * 0x1 when the toolbar reports a change to all its fields. A pass clears the mask and runs only
 * the toolbar's bindings.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.lanvera.streamz.BR;
import com.lanvera.streamz.R;

public class FragmentLibraryBindingImpl extends FragmentLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The toolbar_simple include is a child of the root (index 0) and is bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple});
        // The 23 given to mapBindings must exceed the largest slot in this table, 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LayoutContainer, 2);
        sViewsWithIds.put(R.id.nested_scroll, 3);
        sViewsWithIds.put(R.id.constraint_recently_played, 4);
        sViewsWithIds.put(R.id.image_play, 5);
        sViewsWithIds.put(R.id.constraint_download, 6);
        sViewsWithIds.put(R.id.image_download, 7);
        sViewsWithIds.put(R.id.constraint_favourite, 8);
        sViewsWithIds.put(R.id.image_fav, 9);
        sViewsWithIds.put(R.id.constraint_local_song, 10);
        sViewsWithIds.put(R.id.image_local_song, 11);
        sViewsWithIds.put(R.id.button_my_playlist_section, 12);
        sViewsWithIds.put(R.id.constraint_playlist_and_save_section, 13);
        sViewsWithIds.put(R.id.constraint_my_playlist_section, 14);
        sViewsWithIds.put(R.id.text_my_playlist, 15);
        sViewsWithIds.put(R.id.recycler_my_playlist, 16);
        sViewsWithIds.put(R.id.emptyLayoutIdMyPlaylist, 17);
        sViewsWithIds.put(R.id.constraint_save_playlist_section, 18);
        sViewsWithIds.put(R.id.text_saved_playlist, 19);
        sViewsWithIds.put(R.id.recycler_saved_playlist, 20);
        sViewsWithIds.put(R.id.emptyLayoutIdSavedPlaylist, 21);
        sViewsWithIds.put(R.id.emptyLayoutId, 22);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root, the toolbar binding and 21 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field for the toolbar; arguments follow the parent's order,
        // e.g. the FrameLayout from slot 2 comes first, then the Button from slot 12, and the
        // three empty-state TextViews take slots 22, 17 and 21.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (Button) bindings[12]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (NestedScrollView) bindings[3]
            , (BaseRecyclerView) bindings[16]
            , (BaseRecyclerView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (ToolbarSimpleBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar to this binding so its rebind requests go through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, because the full pass that follows also runs the
                // toolbar.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its own expressions are re-evaluated, not just this mask.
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
        // Even with a zero mask, pending work in the toolbar counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 of the observed fields is the toolbar, matching the count of 1.
                return onChangeToolbar((ToolbarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarSimpleBinding Toolbar, int fieldId) {
        // Only BR._all marks 0x1: from 0 the mask becomes 0x1, from 0x2 it becomes 0x3; other
        // field ids return false and schedule nothing.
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
        synchronized(this) {
            // Taken and zeroed under the lock the setters share, so a change that lands later sets
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the toolbar's pending bindings during this pass instead of waiting for its own.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
