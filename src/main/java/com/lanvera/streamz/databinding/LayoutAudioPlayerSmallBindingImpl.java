/*
 * Concrete binding for layout_audio_player_small that finds its eleven views once at construction
 * and tracks whether a rebind is pending. The static table sViewsWithIds maps each view id to a
 * slot in the array that mapBindings returns, with slot 0 as the root. The private constructor
 * casts each slot to the field type the parent class expects. No variables or observed fields
 * exist, so the dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.R;

public class LayoutAudioPlayerSmallBindingImpl extends LayoutAudioPlayerSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[] indices read in the private constructor. For
        // example, R.id.bar_visualizer goes to 3, and bindings[3] is cast to BarVisualizer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_left, 1);
        sViewsWithIds.put(R.id.image_audio_single, 2);
        sViewsWithIds.put(R.id.bar_visualizer, 3);
        sViewsWithIds.put(R.id.text_playlist_name, 4);
        sViewsWithIds.put(R.id.text_audio_single_name, 5);
        sViewsWithIds.put(R.id.text_current_position, 6);
        sViewsWithIds.put(R.id.constraint_media_progress_cross, 7);
        sViewsWithIds.put(R.id.image_button_play_pause, 8);
        sViewsWithIds.put(R.id.progress_small_media, 9);
        sViewsWithIds.put(R.id.image_view_cross_player, 10);
    }

    public LayoutAudioPlayerSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at 0 plus the ten ids above at slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutAudioPlayerSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gauravk.audiovisualizer.visualizer.BarVisualizer) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag the root carried from inflation before setRootTag stores this binding on
        // it, so the root view can later be traced back to this binding.
        constraintMainSmallPlayer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. The field already starts
                // as all ones, so a binding is pending even before this first call.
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
            // Reading and clearing under the same lock as invalidateAll means a concurrent
            // invalidation is either consumed here or left pending, never lost halfway.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
