/*
 * Maps the sign-up screen's views into the typed fields of ActivitySignUpBinding and keeps the
 * included toolbar in step with it. Construction runs mapBindings over the root, passes the views
 * to the superclass in field order, links the toolbar and marks everything stale. Since no
 * variable is stored, the only state is mDirtyFlags. Its bit 0 is raised when the toolbar reports
 * a whole-object change, and its bit 1 is raised by invalidateAll. executeBindings consumes both
 * bits and lets the toolbar bind itself, so invalidateAll, onFieldChange and executeBindings must
 * share the lock on this object.
 */
package com.lanvera.streamz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvera.streamz.BR;
import com.lanvera.streamz.R;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots: the root at 0, the toolbar include at 1, and fourteen views at 2 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits under the root, slot 0, and places the toolbar_simple binding at slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_simple"},
            new int[] {1},
            new int[] {R.layout.toolbar_simple});
        // Id-to-slot table read by mapBindings. For example, radio_male is placed at slot 11 and
        // later cast to RadioButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.constraint_username, 3);
        sViewsWithIds.put(R.id.text_input_edit_text_username, 4);
        sViewsWithIds.put(R.id.constraint_email, 5);
        sViewsWithIds.put(R.id.text_input_edit_text_email, 6);
        sViewsWithIds.put(R.id.constraint_mobile, 7);
        sViewsWithIds.put(R.id.text_input_edit_text_mobile, 8);
        sViewsWithIds.put(R.id.constraint_male_female, 9);
        sViewsWithIds.put(R.id.radio_group_gender, 10);
        sViewsWithIds.put(R.id.radio_male, 11);
        sViewsWithIds.put(R.id.radio_female, 12);
        sViewsWithIds.put(R.id.constraint_create_user, 13);
        sViewsWithIds.put(R.id.image_person, 14);
        sViewsWithIds.put(R.id.text_create_user, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must match the size given to IncludedLayouts, or slots 2 to 15 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved for the toolbar. The order follows the superclass
        // constructor, so constraint_create_user at slot 13 is passed first, and radio_female at
        // 12 comes before radio_group_gender at 10.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[14]
            , (RadioButton) bindings[12]
            , (RadioGroup) bindings[10]
            , (RadioButton) bindings[11]
            , (ScrollView) bindings[2]
            , (TextView) bindings[15]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[4]
            , (ToolbarSimpleBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root that mapBindings read while building the array.
        this.mboundView0.setTag(null);
        // After this, the toolbar's rebind requests are routed to this binding.
        setContainedBinding(this.toolbar);
        // Tags the root with this binding, so a lookup starting from that view can find it.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to bit
        // 1 before requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment wipes bit 0. A full invalidate already covers a toolbar change.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero own flag is enough, and the toolbar's flags are consulted only otherwise.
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
        // Every variableId is accepted without anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observers start and stop with this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot. Any other localFieldId returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarSimpleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarSimpleBinding Toolbar, int fieldId) {
        // Reacts only to BR._all, meaning the whole toolbar binding changed, by raising bit 0.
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
        // Taking and clearing the flags together keeps a bit set by another thread during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Has the toolbar execute its own pending bindings.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
