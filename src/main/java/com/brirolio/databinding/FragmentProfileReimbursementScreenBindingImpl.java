/*
 * Implements the reimbursement-screen binding on top of FragmentProfileReimbursementScreenBinding.
 * It finds the root, an included sub-header and 25 views by id, tracks pending work in the
 * mDirtyFlags bitmask and, on each rebind, passes the current ProfileViewModel to that sub-header.
 * Construction maps the tree into a 27-slot array, feeds the slots to the superclass constructor,
 * registers the sub-header as contained and invalidates everything so that the first pass runs.
 * Setting the model, or a full change reported by the sub-header, sets a bit, and executeBindings
 * snapshots and clears the bits under the object lock before acting on them.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentProfileReimbursementScreenBindingImpl extends FragmentProfileReimbursementScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven slots: slot 0 is the root LinearLayout, slot 1 the included sub-header, and
        // slots 2 to 26 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // States that the root in slot 0 includes dashboard_sub_header, whose binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_sub_header"},
            new int[] {1},
            new int[] {com.brirolio.R.layout.dashboard_sub_header});
        // Maps each view id to the slot the private constructor casts it from; the ids and slots
        // must stay paired.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aboutYouScreen, 2);
        sViewsWithIds.put(R.id.accountHolderName, 3);
        sViewsWithIds.put(R.id.accountHolderNameTextInputLayout, 4);
        sViewsWithIds.put(R.id.accountListType, 5);
        sViewsWithIds.put(R.id.accountNumber, 6);
        sViewsWithIds.put(R.id.accountNumberTextInputLayout, 7);
        sViewsWithIds.put(R.id.accountTypeText, 8);
        sViewsWithIds.put(R.id.backButton, 9);
        sViewsWithIds.put(R.id.backgroundImage, 10);
        sViewsWithIds.put(R.id.bankName, 11);
        sViewsWithIds.put(R.id.bankNameTextInputLayout, 12);
        sViewsWithIds.put(R.id.checkText, 13);
        sViewsWithIds.put(R.id.claimText, 14);
        sViewsWithIds.put(R.id.error_message_container, 15);
        sViewsWithIds.put(R.id.radioButtonCheck, 16);
        sViewsWithIds.put(R.id.radioButtonDirectDeposit, 17);
        sViewsWithIds.put(R.id.radioGroup, 18);
        sViewsWithIds.put(R.id.requiredValidationAccountNumber, 19);
        sViewsWithIds.put(R.id.requiredValidationRoutingNumber, 20);
        sViewsWithIds.put(R.id.requiredValidationaccountHolderName, 21);
        sViewsWithIds.put(R.id.requiredValidationbankName, 22);
        sViewsWithIds.put(R.id.routingNumber, 23);
        sViewsWithIds.put(R.id.routingNumberTextInputLayout, 24);
        sViewsWithIds.put(R.id.saveButtonNew, 25);
        sViewsWithIds.put(R.id.scrollView, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProfileReimbursementScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 27-entry array from root with the help of both static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentProfileReimbursementScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position and must line up with the superclass parameters; slot 1,
        // the sub-header, sits at the headerProfile position and not first. Four TextInputEditText
        // and four TextInputLayout slots share types, so a misordered slot would still compile.
        // The 1 is the single observed local field, the sub-header.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[1]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            );
        // Makes this binding the sub-header's container, so rebind requests raised by the
        // sub-header are routed through this binding.
        setContainedBinding(this.headerProfile);
        // The root comes from slot 0; its tag is cleared after mapping, and setRootTag then stores
        // this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits with 0x4 alone: flags of 0x3 become 0x4, and 0x4 & 0x6 = 0x4
                // is nonzero, so the next pass still forwards the model.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the sub-header as well, so it redraws all of its own values on the next
        // pass.
        headerProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any local bit, including a lone 0x1; only when no local bit is set
            // does it consult the sub-header, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 maps to a variable here; for any other id nothing is set and false is
        // returned.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            // Bit 0x2 tells the next executeBindings pass to hand this model to the sub-header.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under id 12, the same id that setVariable handles.
        notifyPropertyChanged(12);
        // Schedules a later executeBindings pass instead of touching views here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the sub-header on the same lifecycle owner as this binding.
        headerProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the sub-header, the only registered local field; unknown ids fall
                // through and return false.
                return onChangeHeaderProfile((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderProfile(com.brirolio.databinding.DashboardSubHeaderBinding HeaderProfile, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; for any single property id nothing is marked
        // and false is returned.
        if (fieldId == com.brirolio.BR._all) {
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
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a bit raised during the rest
            // of this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;

        // Forwarding happens when bit 0x2 or 0x4 is set. For example, right after construction the
        // flags are 0x4, and 0x4 & 0x6 = 0x4, so the still-null model is passed on. With only 0x1
        // set, 0x1 & 0x6 = 0 and nothing is passed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerProfile.setViewModelProfile(viewModelProfile);
        }
        // Always runs, letting the sub-header apply its pending bindings in this same pass,
        // including a model set just above.
        executeBindingsOn(headerProfile);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerProfile
        flag 1 (0x2L): viewModelProfile
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
