/*
 * Connects the edit-license-plate layout's views to the typed fields of its base binding; the
 * layout has no includes and observes no fields. A static id table gives 21 views slots 1–21 in a
 * 22-slot array, and the constructor unpacks that array. The only dirty state is the
 * invalidate-all bit, which executeBindings clears.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEditLicensePlateBindingImpl extends FragmentEditLicensePlateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Slot 0 is left for the root RelativeLayout, and each id below gets its own slot, which
        // the constructor casts to the matching widget type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirolio.R.id.error_message_container, 1);
        sViewsWithIds.put(com.brirolio.R.id.headerlayout, 2);
        sViewsWithIds.put(com.brirolio.R.id.gobackbutton, 3);
        sViewsWithIds.put(com.brirolio.R.id.scrollView, 4);
        sViewsWithIds.put(com.brirolio.R.id.licenseNumber, 5);
        sViewsWithIds.put(com.brirolio.R.id.licenseNumberText, 6);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationlicenseNumber, 7);
        sViewsWithIds.put(com.brirolio.R.id.statelistLayout, 8);
        sViewsWithIds.put(com.brirolio.R.id.statelist, 9);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationState, 10);
        sViewsWithIds.put(com.brirolio.R.id.licenseVehicleNickName, 11);
        sViewsWithIds.put(com.brirolio.R.id.licenseVehicleName, 12);
        sViewsWithIds.put(com.brirolio.R.id.stateLicensePlateListLayout, 13);
        sViewsWithIds.put(com.brirolio.R.id.licensePlateList, 14);
        sViewsWithIds.put(com.brirolio.R.id.orText, 15);
        sViewsWithIds.put(com.brirolio.R.id.editYourLicensePlate, 16);
        sViewsWithIds.put(com.brirolio.R.id.orTextchooseFromSavedLicensePlate, 17);
        sViewsWithIds.put(com.brirolio.R.id.chooseFromSavedLicensePlate, 18);
        sViewsWithIds.put(com.brirolio.R.id.button_container, 19);
        sViewsWithIds.put(com.brirolio.R.id.canelBtn, 20);
        sViewsWithIds.put(com.brirolio.R.id.saveBtn, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEditLicensePlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 id slots and must be one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentEditLicensePlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which matches onFieldChange returning false
        // for every call. The views that follow are passed in the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.Spinner) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag attaches this binding to root so a later
        // bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit exists; setting it keeps hasPendingBindings true
                // until the next executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no variables or expressions to apply, so a pass only clears the flags under
        // the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
