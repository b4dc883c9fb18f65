/*
 * Binds a form layout to its views and hands a profile view model to a single included sub-header
 * binding. Construction walks the root once into a 26-slot array, placing the include and each
 * view with an id by the static tables, and passes the slots to the superclass in its parameter
 * order. A dirty-flag mask, guarded by the instance lock, tracks a sub-header change, a new view
 * model or a full invalidation. executeBindings consumes the mask, forwards the view model when
 * needed and flushes the sub-header binding.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentClaimEditReimburesementBindingImpl extends FragmentClaimEditReimburesementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the total slot count and must equal the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // View slot 1 holds the one include, whose binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {2},
            new int[] {com.brirolio.R.layout.dashboard_sub_header});
        // Maps view ids to slots 3 through 25, after the root, inner layout and include slots;
        // indexes must be unique and stay below 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirolio.R.id.scrollView, 3);
        sViewsWithIds.put(com.brirolio.R.id.error_message_container, 4);
        sViewsWithIds.put(com.brirolio.R.id.radioGroup, 5);
        sViewsWithIds.put(com.brirolio.R.id.radioButtonDirectDeposit, 6);
        sViewsWithIds.put(com.brirolio.R.id.radioButtonCheck, 7);
        sViewsWithIds.put(com.brirolio.R.id.claimText, 8);
        sViewsWithIds.put(com.brirolio.R.id.checkText, 9);
        sViewsWithIds.put(com.brirolio.R.id.bankNameTextInputLayout, 10);
        sViewsWithIds.put(com.brirolio.R.id.bankName, 11);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationbankName, 12);
        sViewsWithIds.put(com.brirolio.R.id.accountHolderNameTextInputLayout, 13);
        sViewsWithIds.put(com.brirolio.R.id.accountHolderName, 14);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationaccountHolderName, 15);
        sViewsWithIds.put(com.brirolio.R.id.routingNumberTextInputLayout, 16);
        sViewsWithIds.put(com.brirolio.R.id.routingNumber, 17);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationRoutingNumber, 18);
        sViewsWithIds.put(com.brirolio.R.id.accountNumberTextInputLayout, 19);
        sViewsWithIds.put(com.brirolio.R.id.accountNumber, 20);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationAccountNumber, 21);
        sViewsWithIds.put(com.brirolio.R.id.accountTypeText, 22);
        sViewsWithIds.put(com.brirolio.R.id.accountListType, 23);
        sViewsWithIds.put(com.brirolio.R.id.cancel, 24);
        sViewsWithIds.put(com.brirolio.R.id.saveButtonNew, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks root once through mapBindings into a 26-entry array, then delegates to the private
     * constructor that distributes it.
     */
    public FragmentClaimEditReimburesementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentClaimEditReimburesementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the header binding at local id 0. Each cast
        // picks a fixed slot and must follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.Spinner) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Slot 0 is the root, a RelativeLayout here; the cast fails if the layout's root type
        // differs.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the header binding routes its changes into onFieldChange and ties its
        // rebinding to this one.
        setContainedBinding(this.headerProfile);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) stands for a full rebind; assignment replaces narrower bits that it
                // covers.
                mDirtyFlags = 0x4L;
        }
        headerProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding counts as pending here too.
        if (headerProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 12 returns false so the caller can tell the variable is not declared
        // by this layout.
        boolean variableSet = true;
        // 12 is the generated id of the viewModelProfile variable
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets flag 1 (0x2), notifies listeners for id 12 and schedules a rebind. A
     * new reference is what marks it dirty, not changes inside the view model.
     */
    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header binding; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderProfile((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderProfile(com.brirolio.databinding.DashboardSubHeaderBinding HeaderProfile, int fieldId) {
        // Only a whole-object change (field id 0) sets flag 0 (0x1) and returns true.
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock so bits set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // Mask 0x6 covers flag 1 (new view model) and flag 2 (full rebind). Flags 0x2 give 0x2 &
        // 0x6 = 0x2 and forward the model; flags 0x1 from a header change give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {

            headerProfile.setViewModelProfile(viewModelProfile);
        }
        // The header binding is flushed on every pass, so its own pending changes apply now.
        executeBindingsOn(headerProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerProfile
        flag 1 (0x2L): viewModelProfile
        flag 2 (0x4L): null
    flag mapping end*/
}
