/*
 * Implements the speech-search binding by walking the inflated tree once and filling a nine-slot
 * array with the root, the included toolbar binding and seven id-tagged views, then passing them
 * to the abstract parent. The layout declares no variables, so the only observed state is the
 * included toolbar, tracked as local field 0. A long of dirty bits, guarded by synchronizing on
 * the binding, records what needs rebinding. invalidateAll and toolbar changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them before passing the work on to the
 * toolbar.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvera.streamz.BR;
import com.lanvera.streamz.R;

public class FragmentSpeechSearchBindingImpl extends FragmentSpeechSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the count passed to mapBindings: slot 0 is the root, slot 1 the
        // included layout, and slots 2 to 8 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Declares that the view in slot 0 contains one include of layout_edit_text_search_speech,
        // whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_edit_text_search_speech"},
            new int[] {1},
            new int[] { R.layout.layout_edit_text_search_speech});
        // Maps each view id to its slot in the bindings array, for example text_tap_to_say to slot
        // 2 and image_micro_phone to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_tap_to_say, 2);
        sViewsWithIds.put(R.id.text_saying_song, 3);
        sViewsWithIds.put(R.id.text_song_name, 4);
        sViewsWithIds.put(R.id.text_or, 5);
        sViewsWithIds.put(R.id.text_theme_song, 6);
        sViewsWithIds.put(R.id.constraint_voice_search, 7);
        sViewsWithIds.put(R.id.image_micro_phone, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSpeechSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches root once and returns the filled array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSpeechSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar, watched as local field 0. Each cast must match
        // the view found in that slot; for example, slot 7 is the voice-search ConstraintLayout
        // and slot 1 the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.lanvera.streamz.databinding.LayoutEditTextSearchSpeechBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar so its changes come back through onFieldChange and its pending
        // work runs inside this binding's passes.
        setContainedBinding(this.toolbar);
        // Links this binding to root so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass; it runs after the field initializer, so it replaces
        // the all-ones starting value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 is the full-invalidation flag, and any toolbar
                // bit can be dropped because the toolbar is invalidated on the next line.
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
        // Counts the included toolbar as well, so a change pending only there still reports true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar observes on the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lanvera.streamz.databinding.LayoutEditTextSearchSpeechBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lanvera.streamz.databinding.LayoutEditTextSearchSpeechBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. For example, flags 0 become 0x1,
        // hasPendingBindings then returns true, and the next executeBindings resets them to 0;
        // other field ids return false.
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
        // Reads and clears the flags under the same lock the setters use, so a bit set after this
        // point is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly, so the pass only runs the toolbar's pending
        // bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
