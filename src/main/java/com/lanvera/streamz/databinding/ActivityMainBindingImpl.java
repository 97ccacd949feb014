/*
 * Binds the activity_main layout, including a nested binding for the small player layout it
 * includes. The static tables tell mapBindings to fill 31 slots: the root, the include's parent
 * view, the nested binding and each view with an id. The constructor then passes these to
 * ActivityMainBinding in its parameter order. Dirty flags record this binding's own invalidation
 * and changes reported by the included binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the included binding, so parent and child
 * stay in step.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 31 slots. setIncludes(1, ...) declares that the view in
        // slot 1 holds the include named layout_audio_player_small. Its binding, inflated from
        // R.layout.layout_audio_player_small, goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(1, 
            new String[] {"layout_audio_player_small"},
            new int[] {2},
            new int[] {com.lanvera.streamz.R.layout.layout_audio_player_small});
        // Slots 3 to 30 come from view ids. Slots 0 to 2 have no entry because mapBindings fills
        // them from the root, the include's parent and the include itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanvera.streamz.R.id.container, 3);
        sViewsWithIds.put(com.lanvera.streamz.R.id.jcplayer, 4);
        sViewsWithIds.put(com.lanvera.streamz.R.id.my_nav_host_fragment, 5);
        sViewsWithIds.put(com.lanvera.streamz.R.id.seekbar_small_player, 6);
        sViewsWithIds.put(com.lanvera.streamz.R.id.nav_view, 7);
        sViewsWithIds.put(com.lanvera.streamz.R.id.bottom_sheet, 8);
        sViewsWithIds.put(com.lanvera.streamz.R.id.image_back, 9);
        sViewsWithIds.put(com.lanvera.streamz.R.id.image_option, 10);
        sViewsWithIds.put(com.lanvera.streamz.R.id.text_playlist_name, 11);
        sViewsWithIds.put(com.lanvera.streamz.R.id.text_song_name, 12);
        sViewsWithIds.put(com.lanvera.streamz.R.id.text_up_next, 13);
        sViewsWithIds.put(com.lanvera.streamz.R.id.constraint_song_control, 14);
        sViewsWithIds.put(com.lanvera.streamz.R.id.image_previous, 15);
        sViewsWithIds.put(com.lanvera.streamz.R.id.image_repeat, 16);
        sViewsWithIds.put(com.lanvera.streamz.R.id.image_shuffle, 17);
        sViewsWithIds.put(com.lanvera.streamz.R.id.image_next, 18);
        sViewsWithIds.put(com.lanvera.streamz.R.id.constraint_top_main_media_controller, 19);
        sViewsWithIds.put(com.lanvera.streamz.R.id.image_sp_low, 20);
        sViewsWithIds.put(com.lanvera.streamz.R.id.image_sp_up, 21);
        sViewsWithIds.put(com.lanvera.streamz.R.id.text_song_total_length, 22);
        sViewsWithIds.put(com.lanvera.streamz.R.id.text_current_position, 23);
        sViewsWithIds.put(com.lanvera.streamz.R.id.text_control_song, 24);
        sViewsWithIds.put(com.lanvera.streamz.R.id.seekbar_sound_control, 25);
        sViewsWithIds.put(com.lanvera.streamz.R.id.seek_bar_song_track, 26);
        sViewsWithIds.put(com.lanvera.streamz.R.id.image_recent_song, 27);
        sViewsWithIds.put(com.lanvera.streamz.R.id.image_button_play_pause_big, 28);
        sViewsWithIds.put(com.lanvera.streamz.R.id.progress_bar_big_media_player, 29);
        sViewsWithIds.put(com.lanvera.streamz.R.id.constraint_bottom_bar_next_play, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 31 covers slots 0 through 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable field, the included binding. The cast order must match
        // ActivityMainBinding's constructor. For example, bindings[28] becomes
        // imageButtonPlayPauseBig, the eighth view argument, and bindings[2] becomes
        // includeSmallPlayer.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.lanvera.streamz.databinding.LayoutAudioPlayerSmallBinding) bindings[2]
            , (com.example.jean.jcplayer.view.JcPlayerView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (android.widget.ProgressBar) bindings[29]
            , (com.marcinmoskala.arcseekbar.ArcSeekBar) bindings[26]
            , (com.warkiz.tickseekbar.TickSeekBar) bindings[6]
            , (com.marcinmoskala.arcseekbar.ArcSeekBar) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 1 is the include's parent, constraintSmallMedia; its tag is cleared here just as
        // the root's is.
        this.constraintSmallMedia.setTag(null);
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.includeSmallPlayer);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own flag. Bit 0x1 is left clear because the included
                // binding marks itself on the next line.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well so that both bind on the same pass.
        includeSmallPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work in the included binding counts as pending even when this binding's own flags are
        // clear.
        if (includeSmallPlayer.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as its
        // parent.
        includeSmallPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only id handled, and its object is the included small player
            // binding.
            case 0 :
                return onChangeIncludeSmallPlayer(((com.lanvera.streamz.databinding.LayoutAudioPlayerSmallBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSmallPlayer(com.lanvera.streamz.databinding.LayoutAudioPlayerSmallBinding IncludeSmallPlayer, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole included binding changed. Bit 0x1 is set and true is
            // returned so the caller requests a rebind; any other field id returns false.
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
            // Reads and clears the flags in one locked step. executeBindingsOn then runs the
            // included binding's pending work within this same pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSmallPlayer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeSmallPlayer
        flag 1 (0x2L): null
    flag mapping end*/
}
