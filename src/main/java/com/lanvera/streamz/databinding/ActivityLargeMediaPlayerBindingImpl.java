/*
 * Connects the views of the large media player layout to typed references and tracks whether a
 * rebind is pending. The static id table gives each view a slot. mapBindings fills a 22-entry
 * array from the root view. The private constructor then casts each slot and passes it to the
 * superclass. One long of dirty flags, guarded by the instance lock, links the methods:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * reads and clears it.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.R;

public class ActivityLargeMediaPlayerBindingImpl extends ActivityLargeMediaPlayerBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to the slot of the bindings array where mapBindings stores that view.
        // Slots run from 1 to 21, and slot 0 is left for the root, which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_top_main_media_controller, 1);
        sViewsWithIds.put(R.id.seekbar_sound_control, 2);
        sViewsWithIds.put(R.id.image_recent_song, 3);
        sViewsWithIds.put(R.id.image_sp_low, 4);
        sViewsWithIds.put(R.id.image_sp_up, 5);
        sViewsWithIds.put(R.id.image_button_play_pause, 6);
        sViewsWithIds.put(R.id.seek_bar_song_track, 7);
        sViewsWithIds.put(R.id.text_song_total_length, 8);
        sViewsWithIds.put(R.id.text_current_position, 9);
        sViewsWithIds.put(R.id.text_control_song, 10);
        sViewsWithIds.put(R.id.image_back, 11);
        sViewsWithIds.put(R.id.image_option, 12);
        sViewsWithIds.put(R.id.text_playlist_name, 13);
        sViewsWithIds.put(R.id.text_song_name, 14);
        sViewsWithIds.put(R.id.constraint_song_control, 15);
        sViewsWithIds.put(R.id.image_previous, 16);
        sViewsWithIds.put(R.id.image_repeat, 17);
        sViewsWithIds.put(R.id.image_shuffle, 18);
        sViewsWithIds.put(R.id.image_next, 19);
        sViewsWithIds.put(R.id.text_up_next, 20);
        sViewsWithIds.put(R.id.constraint_bottom_bar_next_play, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLargeMediaPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 22 is one more than the highest slot, so the root and every table entry
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLargeMediaPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so
        // reordering either side hands a view to the wrong field. For example, slot 6 (the
        // play/pause button) is cast to AppCompatImageButton and passed fifth. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.marcinmoskala.arcseekbar.ArcSeekBar) bindings[7]
            , (com.marcinmoskala.arcseekbar.ArcSeekBar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root container's tag now that mapping is done. setRootTag then ties this
        // binding to root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, and replaces the all-ones starting flags with
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. The lock matches the
                // one in executeBindings, so that method's read-and-clear cannot lose this write.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field id is matched and false means no rebind
        // is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so an invalidateAll after this point
        // leaves a fresh flag for the next pass. No view updates follow the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
