/*
 * Gathers 27 views with ids from an inflated tree (text input fields, TextViews, two spinners, a
 * FrameLayout and a scroll view) and passes them to the abstract parent constructor in slot order.
 * It also accepts one variable, a ProfileViewModel, through setVariable, which dispatches on the
 * variable id. Dirty state is a single long under the instance lock: invalidateAll sets bit 0 and
 * requests a rebind, hasPendingBindings checks for any set bit, and executeBindings clears it
 * without writing to a view.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentContactInfoBindingImpl extends FragmentContactInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot from 1 to 27, and the constructor reads the same slots in
        // order; for example, R.id.statelist is slot 25 and is cast to Spinner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressOne, 1);
        sViewsWithIds.put(R.id.addressTwo, 2);
        sViewsWithIds.put(R.id.city, 3);
        sViewsWithIds.put(R.id.claimsCancel, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.error_message_container, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.officeAddress1, 8);
        sViewsWithIds.put(R.id.officeAddress2, 9);
        sViewsWithIds.put(R.id.officeCity, 10);
        sViewsWithIds.put(R.id.officeZipCode, 11);
        sViewsWithIds.put(R.id.phone, 12);
        sViewsWithIds.put(R.id.requiredValidationAddressOne, 13);
        sViewsWithIds.put(R.id.requiredValidationAddressTwo, 14);
        sViewsWithIds.put(R.id.requiredValidationCity, 15);
        sViewsWithIds.put(R.id.requiredValidationEmail, 16);
        sViewsWithIds.put(R.id.requiredValidationOfficeAddressOne, 17);
        sViewsWithIds.put(R.id.requiredValidationOfficeAddressTwo, 18);
        sViewsWithIds.put(R.id.requiredValidationOfficeCity, 19);
        sViewsWithIds.put(R.id.requiredValidationOfficeZip, 20);
        sViewsWithIds.put(R.id.requiredValidationPhoneNumber, 21);
        sViewsWithIds.put(R.id.requiredValidationZipCode, 22);
        sViewsWithIds.put(R.id.saveButton, 23);
        sViewsWithIds.put(R.id.scrollView, 24);
        sViewsWithIds.put(R.id.statelist, 25);
        sViewsWithIds.put(R.id.statelistparkingpayment, 26);
        sViewsWithIds.put(R.id.zipCode, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots cover the 27 ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked (count 0). Slots 1 to 12 and slot 27 are
        // TextInputEditText, except slot 4, a TextView, and slot 6, a FrameLayout; slots 13 to 23
        // are TextViews. A cast that disagrees with the layout's view class fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.Spinner) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag once mapBindings has used it, then stores this binding on
        // the root via setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only defined flag, and requestRebind schedules executeBindings
                // instead of running it here.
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
        // Only variable id 12 is handled: its value is cast to ProfileViewModel and stored, so
        // passing another type under that id throws ClassCastException, while a null passes the
        // cast and is stored as null. Any other id returns false, telling the caller the variable
        // was not used.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // Only keeps the reference; it sets no dirty flag and requests no rebind, and
        // executeBindings does not read it.
        this.mViewModelProfile = ViewModelProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to report, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock; no view is written, because no expression is bound.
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
