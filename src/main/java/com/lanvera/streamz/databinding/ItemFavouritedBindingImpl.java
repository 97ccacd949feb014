/*
 * Fills the favourited item binding with its six views and binds no data to them. mapBindings
 * finds the root and the five id-tagged views from the table in the static block, the private
 * constructor passes them to the base class in its parameter order, and the lock-guarded dirty
 * bits only record whether the empty rebind pass has run.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.R;

public class ItemFavouritedBindingImpl extends ItemFavouritedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes.
        sIncludes = null;
        // Slot 0 is the root, so the five ids fill slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_audio_single, 1);
        sViewsWithIds.put(R.id.text_audio_single_name, 2);
        sViewsWithIds.put(R.id.text_artist_name, 3);
        sViewsWithIds.put(R.id.text_total_time_song, 4);
        sViewsWithIds.put(R.id.image_favourite, 5);
    }

    public ItemFavouritedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavouritedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; the casts follow the base constructor's parameter order, so slot 5
        // precedes slots 3, 2 and 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Removes the layout marker tag from the root once it has been found.
        this.constraintMainSmallPlayer.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x1 and schedules the pass on a later
                // frame instead of binding at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means the pass that clears the bits has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound; the pass only resets the bits under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
