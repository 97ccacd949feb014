/*
 * Concrete binding for layout_audio_small_player_activity that finds its nine views once at
 * construction and keeps a single dirty flag. sViewsWithIds maps view ids to slots 1 to 8 of the
 * array from mapBindings, with slot 0 as the root ConstraintLayout. The private constructor casts
 * each slot into the parent constructor's parameter order. No variables or observed fields exist,
 * so a rebind only clears the flag.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.R;

public class LayoutAudioSmallPlayerActivityBindingImpl extends LayoutAudioSmallPlayerActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must match the bindings[] index read in the private constructor. For
        // example, image_button_play_pause is 7 and becomes the AppCompatImageButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_left, 1);
        sViewsWithIds.put(R.id.image_audio_single, 2);
        sViewsWithIds.put(R.id.bar_visualizer, 3);
        sViewsWithIds.put(R.id.text_playlist_name, 4);
        sViewsWithIds.put(R.id.text_audio_single_name, 5);
        sViewsWithIds.put(R.id.text_current_position, 6);
        sViewsWithIds.put(R.id.image_button_play_pause, 7);
        sViewsWithIds.put(R.id.image_view_cross_player, 8);
    }

    public LayoutAudioSmallPlayerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: root at 0 and eight mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutAudioSmallPlayerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gauravk.audiovisualizer.visualizer.BarVisualizer) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The old root tag is cleared so setRootTag can store this binding on the root view.
        constraintMainSmallPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending. The initial all-ones value already counts as pending, and
                // this sets 1 before scheduling the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock lets hasPendingBindings return false afterwards
            // without racing invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
