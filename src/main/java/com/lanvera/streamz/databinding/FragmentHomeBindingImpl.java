/*
 * Binds the home screen layout, whose root holds an included toolbar and 27 id-tagged views such
 * as section containers, lists, headings, a slider and loaders. Two static tables tell mapBindings
 * which of the 29 array slots each view fills. The constructor then casts every slot into the
 * matching public field of FragmentHomeBinding. After construction, only the toolbar is observed:
 * a whole-object change to it sets flag 0x1, invalidateAll sets 0x2, and executeBindings clears
 * the flags and rebinds the toolbar.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.BR;
import com.lanvera.streamz.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots: 0 is the root ConstraintLayout, 1 the toolbar binding, 2 to 28 the views in
        // the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 0 includes toolbar_simple, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple"},
            new int[] {1},
            new int[] {com.lanvera.streamz.R.layout.toolbar_simple});
        // Slots follow this table, not field order; for example R.id.avi fills bindings[27] and
        // R.id.nested_scroll fills bindings[2]. Adding or moving an id means updating the slot
        // count of 29, this table and the constructor casts together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 2);
        sViewsWithIds.put(R.id.emptyLayoutId, 3);
        sViewsWithIds.put(R.id.constraint_popular_artist, 4);
        sViewsWithIds.put(R.id.text_popular_artists, 5);
        sViewsWithIds.put(R.id.text_popular_artist_view_all, 6);
        sViewsWithIds.put(R.id.recycler_view_popular_artist, 7);
        sViewsWithIds.put(R.id.constraint_tags, 8);
        sViewsWithIds.put(R.id.text_tags, 9);
        sViewsWithIds.put(R.id.recycler_view_tags, 10);
        sViewsWithIds.put(R.id.constraint_featured_playlist, 11);
        sViewsWithIds.put(R.id.text_featured_playlist, 12);
        sViewsWithIds.put(R.id.recycler_view_featured_playlist, 13);
        sViewsWithIds.put(R.id.constraint_popular_playlist, 14);
        sViewsWithIds.put(R.id.text_popular_playlist, 15);
        sViewsWithIds.put(R.id.recycler_view_popular_playlist, 16);
        sViewsWithIds.put(R.id.text_extra_space, 17);
        sViewsWithIds.put(R.id.constraint_recent_albums, 18);
        sViewsWithIds.put(R.id.text_recent_album, 19);
        sViewsWithIds.put(R.id.text_recent_album_view_all, 20);
        sViewsWithIds.put(R.id.recycler_view_recent_album, 21);
        sViewsWithIds.put(R.id.constraint_genre, 22);
        sViewsWithIds.put(R.id.text_genre, 23);
        sViewsWithIds.put(R.id.recycler_view_genre, 24);
        sViewsWithIds.put(R.id.view_pager_slider, 25);
        sViewsWithIds.put(R.id.bottom_loader, 26);
        sViewsWithIds.put(R.id.avi, 27);
        sViewsWithIds.put(R.id.progress_bar_loading, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 passed here must equal the size given to IncludedLayouts, or slots past the array
        // end cannot be filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of FragmentHomeBinding, not slot order: avi is
        // read from slot 27, bottomLoader from 26, then constraintFeaturedPlaylist from 11. The
        // leading 1 is the single observed field, the toolbar.
        super(bindingComponent, root, 1
            , (com.wang.avi.AVLoadingIndicatorView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ProgressBar) bindings[28]
            , (com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView) bindings[13]
            , (com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView) bindings[24]
            , (com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView) bindings[7]
            , (com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView) bindings[16]
            , (com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView) bindings[21]
            , (com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (com.lanvera.streamz.databinding.ToolbarSimpleBinding) bindings[1]
            , (com.tmall.ultraviewpager.UltraViewPager) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on root, so the root
        // carries no tag of its own.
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
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full refresh reaches the included layout.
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
        // Pending toolbar work counts even when this binding's own flags are zero.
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
        // The owner is forwarded so the included toolbar observes the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id reports no change.
                return onChangeToolbar((com.lanvera.streamz.databinding.ToolbarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lanvera.streamz.databinding.ToolbarSimpleBinding Toolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty with 0x1; a specific property id returns false and
        // requests no rebind.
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
        // Reading and clearing the flags under the lock means a change that arrives mid-rebind
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the toolbar's pending bindings right away.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
