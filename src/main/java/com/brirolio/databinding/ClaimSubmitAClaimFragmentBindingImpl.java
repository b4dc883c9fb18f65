/*
 * Binds the claim submission layout: static tables give each id-bearing view and the two included
 * layouts a slot in a 67-entry array, and the constructor hands those slots to the parent class's
 * fields. The only data flow is the ProfileViewModel: setViewModelProfile stores it and sets a
 * dirty bit, requestRebind schedules executeBindings, and that pass pushes the model into the
 * included sub-header binding and then runs both included bindings. A 64-bit mDirtyFlags word,
 * read and written under this object's lock, records what changed; invalidateAll, the setter and
 * the include change callbacks feed it, and executeBindings consumes it.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.BR;

public class ClaimSubmitAClaimFragmentBindingImpl extends ClaimSubmitAClaimFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 67 matches the slot count passed to mapBindings, covering slots 0 to 66.
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        // The view at slot 1 contains the includes: dashboard_sub_header goes to slot 2 and
        // footer_layout to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header", "footer_layout"},
            new int[] {2, 3},
            new int[] {com.brirolio.R.layout.dashboard_sub_header,
                com.brirolio.R.layout.footer_layout});
        // Maps each view's resource id to its slot, 4 through 66; slots 0 to 3 have no entry here.
        // A new id-bearing view needs a fresh slot, a larger count in both places that say 67, and
        // a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirolio.R.id.scrollView, 4);
        sViewsWithIds.put(com.brirolio.R.id.error_message_container, 5);
        sViewsWithIds.put(com.brirolio.R.id.claimParkingLayout, 6);
        sViewsWithIds.put(com.brirolio.R.id.claimtype, 7);
        sViewsWithIds.put(com.brirolio.R.id.claimRules, 8);
        sViewsWithIds.put(com.brirolio.R.id.receiptToggle, 9);
        sViewsWithIds.put(com.brirolio.R.id.toggleButtonReceipt, 10);
        sViewsWithIds.put(com.brirolio.R.id.uploadReceiptLayout, 11);
        sViewsWithIds.put(com.brirolio.R.id.uploadReceipt, 12);
        sViewsWithIds.put(com.brirolio.R.id.receiptDetails, 13);
        sViewsWithIds.put(com.brirolio.R.id.deleteButton, 14);
        sViewsWithIds.put(com.brirolio.R.id.receiptFile, 15);
        sViewsWithIds.put(com.brirolio.R.id.receiptFileName, 16);
        sViewsWithIds.put(com.brirolio.R.id.receiptMerchantName, 17);
        sViewsWithIds.put(com.brirolio.R.id.receiptmerchantName, 18);
        sViewsWithIds.put(com.brirolio.R.id.receiptPurchaseName, 19);
        sViewsWithIds.put(com.brirolio.R.id.receiptPurchaseDate, 20);
        sViewsWithIds.put(com.brirolio.R.id.receiptAmount, 21);
        sViewsWithIds.put(com.brirolio.R.id.receiptclaimAmount, 22);
        sViewsWithIds.put(com.brirolio.R.id.restoreReceiptValues, 23);
        sViewsWithIds.put(com.brirolio.R.id.receiptrequiredValidation, 24);
        sViewsWithIds.put(com.brirolio.R.id.merchantName, 25);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationMerchantName, 26);
        sViewsWithIds.put(com.brirolio.R.id.dobLabel, 27);
        sViewsWithIds.put(com.brirolio.R.id.expenseDate, 28);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationExpenseDate, 29);
        sViewsWithIds.put(com.brirolio.R.id.claimAmountTextInputAmount, 30);
        sViewsWithIds.put(com.brirolio.R.id.claimAmount, 31);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationClaimAmount, 32);
        sViewsWithIds.put(com.brirolio.R.id.streetAddressOne, 33);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationStreetAddressOne, 34);
        sViewsWithIds.put(com.brirolio.R.id.streetAddressTwo, 35);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationStreetAddressTwo, 36);
        sViewsWithIds.put(com.brirolio.R.id.city, 37);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationCity, 38);
        sViewsWithIds.put(com.brirolio.R.id.stateList, 39);
        sViewsWithIds.put(com.brirolio.R.id.zipCode, 40);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationZipCode, 41);
        sViewsWithIds.put(com.brirolio.R.id.editTextNotes, 42);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationEditNotes, 43);
        sViewsWithIds.put(com.brirolio.R.id.reimbursementMethod, 44);
        sViewsWithIds.put(com.brirolio.R.id.radioGroup, 45);
        sViewsWithIds.put(com.brirolio.R.id.radioButtonDirectDeposit, 46);
        sViewsWithIds.put(com.brirolio.R.id.radioButtonCheck, 47);
        sViewsWithIds.put(com.brirolio.R.id.claimText, 48);
        sViewsWithIds.put(com.brirolio.R.id.checkText, 49);
        sViewsWithIds.put(com.brirolio.R.id.bankNameTextInputLayout, 50);
        sViewsWithIds.put(com.brirolio.R.id.bankName, 51);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationbankName, 52);
        sViewsWithIds.put(com.brirolio.R.id.accountHolderNameTextInputLayout, 53);
        sViewsWithIds.put(com.brirolio.R.id.accountHolderName, 54);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationaccountHolderName, 55);
        sViewsWithIds.put(com.brirolio.R.id.routingNumberTextInputLayout, 56);
        sViewsWithIds.put(com.brirolio.R.id.routingNumber, 57);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationRoutingNumber, 58);
        sViewsWithIds.put(com.brirolio.R.id.accountNumberTextInputLayout, 59);
        sViewsWithIds.put(com.brirolio.R.id.accountNumber, 60);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationAccountNumber, 61);
        sViewsWithIds.put(com.brirolio.R.id.accountTypeText, 62);
        sViewsWithIds.put(com.brirolio.R.id.accountListType, 63);
        sViewsWithIds.put(com.brirolio.R.id.gracePeriod, 64);
        sViewsWithIds.put(com.brirolio.R.id.cancelbtn, 65);
        sViewsWithIds.put(com.brirolio.R.id.submitButton, 66);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView0 and mboundView1 hold slots 0 and 1, the root and the include parent; the parent
     * class has no field for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once, filling a 67-slot array from the include and id
     * tables, then the private constructor reads that array.
     */
    public ClaimSubmitAClaimFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot into the parent's parameter order, e.g. bindings[54] becomes
     * accountHolderName because the id table puts accountHolderName at 54.
     */
    private ClaimSubmitAClaimFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is orderViewDerailsId and field 1
        // footerLayout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (android.widget.Spinner) bindings[63]
            , (com.google.android.material.textfield.TextInputEditText) bindings[60]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[62]
            , (com.google.android.material.textfield.TextInputEditText) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[48]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[64]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioGroup) bindings[45]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.Spinner) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ToggleButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            );
        setContainedBinding(this.footerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on this view by layout mapping, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.orderViewDerailsId);
        // Tags the root with this binding so a later lookup from the root view finds this same
        // instance.
        setRootTag(root);
        // Sets the first dirty state, so the first pass pushes the view model, even when null, to
        // the sub-header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; dropping pending 0x1, 0x2 or 0x4 bits changes nothing,
                // since 0x8 passes the same 0xc test in executeBindings and the includes are
                // invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        orderViewDerailsId.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is released before asking the includes, which keep their own dirty state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderViewDerailsId.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this binding maps to the view model, and setViewModelProfile notifies the
        // same id. Any other id returns false without touching state; a value of the wrong type
        // fails the cast with ClassCastException.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // Stored before the dirty bit is set, so a pass that sees bit 0x4 also reads the new
        // model.
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // With 0x4 set, 0x4 & 0xc is nonzero, so the requested pass will push the model to the
        // header.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both includes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsId, int fieldId) {
        // Only a whole-binding change marks bit 0x1; a single-property change of the include
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        // Same rule with bit 0x2. Since 0x1 & 0xc and 0x2 & 0xc are both 0, these bits only mark
        // the binding as pending and never trigger the header push.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared in one locked step, so a change arriving while bindings run sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // After invalidateAll the flags are 0x8 and 0x8 & 0xc = 0x8, so the header is set; after
        // only a footer change they are 0x2 and the header keeps its current model.
        if ((dirtyFlags & 0xcL) != 0) {

            this.orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // Both includes run on every pass, whatever bits were set, so their own pending changes
        // flush with this binding's.
        executeBindingsOn(orderViewDerailsId);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderViewDerailsId
        flag 1 (0x2L): footerLayout
        flag 2 (0x4L): viewModelProfile
        flag 3 (0x8L): null
    flag mapping end*/
}
