/*
 * Connects the manual search layout to its views. mapBindings fills seventeen slots: the root, the
 * included layout_edit_text_search_manual binding, and fifteen id-only views such as three
 * recycler views, their empty-state texts, a progress bar and a JcPlayerView. The included binding
 * is stored in the field named toolbar, which is what gets registered, observed as local field 0,
 * and rebound. With no expressions, executeBindings only clears mDirtyFlags and rebinds that
 * include.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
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

public class ActivityManualSearchBindingImpl extends ActivityManualSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 root, 1 the included search-field binding, 2 to 16 the id-only views;
        // mapBindings is given the same 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits in the root at slot 0 and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_edit_text_search_manual"},
            new int[] {1},
            new int[] {R.layout.layout_edit_text_search_manual});
        // Each id gets its own slot; e.g. R.id.jcplayer maps to 16, cast to JcPlayerView, and
        // R.id.progress_bar_loading to 15, cast to ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_manual_search_view_all, 2);
        sViewsWithIds.put(R.id.text_empty_text, 3);
        sViewsWithIds.put(R.id.text_view_no_item, 4);
        sViewsWithIds.put(R.id.emptyLayoutId, 5);
        sViewsWithIds.put(R.id.constraint_saved_search, 6);
        sViewsWithIds.put(R.id.constraint_recent_search, 7);
        sViewsWithIds.put(R.id.text_recent_search, 8);
        sViewsWithIds.put(R.id.recycler_view_recent_search, 9);
        sViewsWithIds.put(R.id.emptyLayoutRecentSearchId, 10);
        sViewsWithIds.put(R.id.constraint_popular_search, 11);
        sViewsWithIds.put(R.id.text_popular_search, 12);
        sViewsWithIds.put(R.id.recycler_view_popular_search, 13);
        sViewsWithIds.put(R.id.emptyLayoutSearchId, 14);
        sViewsWithIds.put(R.id.progress_bar_loading, 15);
        sViewsWithIds.put(R.id.jcplayer, 16);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityManualSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityManualSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 11
        // (constraint_popular_search) comes first and slot 1 last. Slots 5, 10 and 14 are cast to
        // TextView, so the views with those empty-layout ids must be TextViews or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (JcPlayerView) bindings[16]
            , (ProgressBar) bindings[15]
            , (BaseRecyclerView) bindings[2]
            , (BaseRecyclerView) bindings[13]
            , (BaseRecyclerView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (LayoutEditTextSearchManualBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root layout's view tag once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // Here toolbar holds a LayoutEditTextSearchManualBinding; registering it as contained
        // routes its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets flags to 0x2 in place of the all-ones initial value and posts the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards any pending 0x1 from the include, since the full pass
                // rebinds it anyway.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Posts the rebind rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags can be 0 while the search-field include still has changes pending.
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
        // The include must share the owner, or it would observe under another lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is cast to LayoutEditTextSearchManualBinding, not
                // ToolbarSimpleBinding as on the toolbar screens.
                return onChangeToolbar((LayoutEditTextSearchManualBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutEditTextSearchManualBinding Toolbar, int fieldId) {
        // Only a BR._all change marks 0x1; e.g. flags 0x2 become 0x3, and a narrower field id
        // returns false.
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
        // Flags are zeroed under the lock before the include rebinds, so changes raised meanwhile
        // mark a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
