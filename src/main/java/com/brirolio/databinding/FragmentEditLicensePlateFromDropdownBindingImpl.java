/*
 * Concrete subclass of FragmentEditLicensePlateFromDropdownBinding. It collects twenty-two views
 * of its layout into an array through a fixed table that maps each id to a slot. Slots 1 to 21 go
 * to the parent constructor in index order, and slot 0, the root LinearLayout, is kept here. The
 * class holds no variables and observes no fields, so after construction its dirty flags only move
 * between bit 0 and zero: invalidateAll sets the bit and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentEditLicensePlateFromDropdownBindingImpl extends FragmentEditLicensePlateFromDropdownBinding  {

    /**
     * Left null because the layout has no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is absent because it holds
        // the root. For example, R.id.statelist maps to 20, so bindings[20] is cast to Spinner and
        // passed as the twentieth view argument to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addNewLicensePlate, 1);
        sViewsWithIds.put(R.id.buttonContainer, 2);
        sViewsWithIds.put(R.id.canelBtn, 3);
        sViewsWithIds.put(R.id.chooseFromSavedLicensePlate, 4);
        sViewsWithIds.put(R.id.error_message_container, 5);
        sViewsWithIds.put(R.id.gobackbutton, 6);
        sViewsWithIds.put(R.id.headerlayout, 7);
        sViewsWithIds.put(R.id.licenseNumber, 8);
        sViewsWithIds.put(R.id.licenseNumberText, 9);
        sViewsWithIds.put(R.id.licenseVehicleName, 10);
        sViewsWithIds.put(R.id.licenseVehicleNickName, 11);
        sViewsWithIds.put(R.id.orText, 12);
        sViewsWithIds.put(R.id.orTextchooseFromSavedLicensePlate, 13);
        sViewsWithIds.put(R.id.requiredValidationState, 14);
        sViewsWithIds.put(R.id.requiredValidationlicenseNumber, 15);
        sViewsWithIds.put(R.id.saveBtn, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.stateLicensePlateListLayout, 18);
        sViewsWithIds.put(R.id.statelicensePlateList, 19);
        sViewsWithIds.put(R.id.statelist, 20);
        sViewsWithIds.put(R.id.statelistLayout, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentEditLicensePlateFromDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 22 is one root slot plus twenty-one id slots, so it must stay one more
        // than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the parent's parameter type in order; if a view in the layout has a
     * different type, the cast throws ClassCastException here.
     */
    private FragmentEditLicensePlateFromDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Slot 0 is the root LinearLayout; it has no id entry, so it is only reachable through
        // this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the root carried while the views were being mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup from that view finds this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the object lock so that a concurrent executeBindings cannot
        // clear them halfway through an update.
        synchronized(this) {
                // Replaces any earlier value with only bit 0, the single flag this class defines.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later; it does not bind immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value the field starts with, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class has no variables, so nothing is stored; every id is reported as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to the parent is 0),
        // so a change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work here is clearing the flags; there are no expressions to evaluate, so after
        // a rebind hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
