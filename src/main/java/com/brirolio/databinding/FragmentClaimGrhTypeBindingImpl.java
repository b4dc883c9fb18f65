/*
 * Binds the claim-type form layout to a ProfileViewModel. It resolves 81 view slots once at
 * construction and keeps them in fields passed to the parent class. Two included layouts, a
 * dashboard sub-header and a footer, are tracked as local fields 0 and 1, so their changes arrive
 * through onFieldChange. Setters and change callbacks only OR bits into mDirtyFlags under the
 * object lock and then ask for a rebind. executeBindings later takes and clears those bits, hands
 * the view model to the sub-header when bit 0x4 or 0x8 is set, and then lets both includes run
 * their own bindings.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class FragmentClaimGrhTypeBindingImpl extends FragmentClaimGrhTypeBinding  {

    /**
     * Records which slots hold included layouts: the view at slot 1 contains the sub-header and
     * footer includes, whose bindings land in slots 2 and 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 4 through 80 are ids here, slots
     * 0 and 1 are the two unnamed LinearLayouts, and slots 2 and 3 are the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 81 must equal the slot count passed to mapBindings, covering indices 0 to 80,
        // so adding a view means raising both numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(81);
        // Layout names, slot numbers and layout resources line up by position, so the first entry
        // of each array describes the sub-header at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header", "footer_layout"},
            new int[] {2, 3},
            new int[] {R.layout.dashboard_sub_header,
                R.layout.footer_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.error_message_container, 5);
        sViewsWithIds.put(R.id.claimTypeframe, 6);
        sViewsWithIds.put(R.id.claimtype, 7);
        sViewsWithIds.put(R.id.claimRules, 8);
        sViewsWithIds.put(R.id.receiptToggle, 9);
        sViewsWithIds.put(R.id.toggleButtonReceipt, 10);
        sViewsWithIds.put(R.id.uploadReceiptLayout, 11);
        sViewsWithIds.put(R.id.uploadReceipt, 12);
        sViewsWithIds.put(R.id.receiptDetails, 13);
        sViewsWithIds.put(R.id.deleteButton, 14);
        sViewsWithIds.put(R.id.receiptFile, 15);
        sViewsWithIds.put(R.id.receiptFileName, 16);
        sViewsWithIds.put(R.id.receiptMerchantName, 17);
        sViewsWithIds.put(R.id.receiptmerchantName, 18);
        sViewsWithIds.put(R.id.receiptPurchaseName, 19);
        sViewsWithIds.put(R.id.receiptPurchaseDate, 20);
        sViewsWithIds.put(R.id.receiptAmount, 21);
        sViewsWithIds.put(R.id.receiptclaimAmount, 22);
        sViewsWithIds.put(R.id.restoreReceiptValues, 23);
        sViewsWithIds.put(R.id.receiptrequiredValidation, 24);
        sViewsWithIds.put(R.id.claimAmountTextInputAmount, 25);
        sViewsWithIds.put(R.id.claimAmount, 26);
        sViewsWithIds.put(R.id.requiredValidationClaimAmount, 27);
        sViewsWithIds.put(R.id.pickUpDate, 28);
        sViewsWithIds.put(R.id.requiredValidationPickupDate, 29);
        sViewsWithIds.put(R.id.dropDate, 30);
        sViewsWithIds.put(R.id.requiredValidationDropDate, 31);
        sViewsWithIds.put(R.id.pickUpTime, 32);
        sViewsWithIds.put(R.id.requiredValidationPickUpTime, 33);
        sViewsWithIds.put(R.id.dropOffTime, 34);
        sViewsWithIds.put(R.id.requiredValidationDropOffTime, 35);
        sViewsWithIds.put(R.id.taxiServiceProvider, 36);
        sViewsWithIds.put(R.id.requiredValidationTaxiCarName, 37);
        sViewsWithIds.put(R.id.tripReasonsList, 38);
        sViewsWithIds.put(R.id.streetAddressOne, 39);
        sViewsWithIds.put(R.id.requiredValidationStreetAddressOne, 40);
        sViewsWithIds.put(R.id.streetAddressTwo, 41);
        sViewsWithIds.put(R.id.requiredValidationStreetAddressTwo, 42);
        sViewsWithIds.put(R.id.city, 43);
        sViewsWithIds.put(R.id.requiredValidationCity, 44);
        sViewsWithIds.put(R.id.stateList, 45);
        sViewsWithIds.put(R.id.zipCode, 46);
        sViewsWithIds.put(R.id.requiredValidationZipCode, 47);
        sViewsWithIds.put(R.id.streetAddressDestination, 48);
        sViewsWithIds.put(R.id.requiredValidationStreetAddressDestination, 49);
        sViewsWithIds.put(R.id.streetAddressOneDestination, 50);
        sViewsWithIds.put(R.id.requiredValidationStreetTwoDestination, 51);
        sViewsWithIds.put(R.id.cityDestination, 52);
        sViewsWithIds.put(R.id.requiredValidationCityDestination, 53);
        sViewsWithIds.put(R.id.stateListDestination, 54);
        sViewsWithIds.put(R.id.zipCodeDestination, 55);
        sViewsWithIds.put(R.id.requiredValidationZipCodeDestinaiton, 56);
        sViewsWithIds.put(R.id.editTextNotes, 57);
        sViewsWithIds.put(R.id.requiredValidationEditNotes, 58);
        sViewsWithIds.put(R.id.reimbursementMethod, 59);
        sViewsWithIds.put(R.id.radioGroup, 60);
        sViewsWithIds.put(R.id.radioButtonDirectDeposit, 61);
        sViewsWithIds.put(R.id.radioButtonCheck, 62);
        sViewsWithIds.put(R.id.claimText, 63);
        sViewsWithIds.put(R.id.checkText, 64);
        sViewsWithIds.put(R.id.bankNameTextInputLayout, 65);
        sViewsWithIds.put(R.id.bankName, 66);
        sViewsWithIds.put(R.id.requiredValidationbankName, 67);
        sViewsWithIds.put(R.id.accountHolderNameTextInputLayout, 68);
        sViewsWithIds.put(R.id.accountHolderName, 69);
        sViewsWithIds.put(R.id.requiredValidationaccountHolderName, 70);
        sViewsWithIds.put(R.id.routingNumberTextInputLayout, 71);
        sViewsWithIds.put(R.id.routingNumber, 72);
        sViewsWithIds.put(R.id.requiredValidationRoutingNumber, 73);
        sViewsWithIds.put(R.id.accountNumberTextInputLayout, 74);
        sViewsWithIds.put(R.id.accountNumber, 75);
        sViewsWithIds.put(R.id.requiredValidationAccountNumber, 76);
        sViewsWithIds.put(R.id.accountTypeText, 77);
        sViewsWithIds.put(R.id.accountListType, 78);
        sViewsWithIds.put(R.id.cancelbtn, 79);
        sViewsWithIds.put(R.id.submitButton, 80);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the container whose children are the two includes declared in sIncludes, and slot
     * 0 is the root; neither has an id, so they are held only here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated root once and fills an 81-element array with views and
     * include bindings, which the private constructor then distributes.
     */
    public FragmentClaimGrhTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 81, sIncludes, sViewsWithIds));
    }
    private FragmentClaimGrhTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per include. The casts follow the
        // parent constructor's parameter order, and each index is the slot from the static tables,
        // so bindings[69] is the accountHolderName view and bindings[2] is the sub-header binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[69]
            , (com.google.android.material.textfield.TextInputLayout) bindings[68]
            , (android.widget.Spinner) bindings[78]
            , (com.google.android.material.textfield.TextInputEditText) bindings[75]
            , (com.google.android.material.textfield.TextInputLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[77]
            , (com.google.android.material.textfield.TextInputEditText) bindings[66]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[64]
            , (com.google.android.material.textfield.TextInputEditText) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[52]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[63]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[57]
            , (android.widget.FrameLayout) bindings[5]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[3]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (android.widget.RadioButton) bindings[62]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.RadioGroup) bindings[60]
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
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[72]
            , (com.google.android.material.textfield.TextInputLayout) bindings[71]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.Spinner) bindings[45]
            , (android.widget.Spinner) bindings[54]
            , (com.google.android.material.textfield.TextInputEditText) bindings[48]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputEditText) bindings[50]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (android.widget.TextView) bindings[80]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.Spinner) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[55]
            );
        // Links the footer binding to this one as its container; this must come after super()
        // because footerLayout is only assigned there.
        setContainedBinding(this.footerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.orderViewDerailsId);
        // Stores this binding in the root view's tag, so the binding can later be found from the
        // view.
        setRootTag(root);
        // Runs last, so every field, include and tag is in place before the first rebind is
        // requested; it replaces the all-ones initial value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    /**
     * Marks the whole tree stale: this binding keeps only flag 0x8, which executeBindings treats
     * like a new view model, while each include resets its own state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x8 alone already passes the 0xc test in
                // executeBindings and bits 0x1, 0x2 and 0x4 add nothing.
                mDirtyFlags = 0x8L;
        }
        orderViewDerailsId.invalidateAll();
        footerLayout.invalidateAll();
        // Asks for a later executeBindings pass instead of binding inline.
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or either include has pending
     * work; the lock is held only while reading the flags, not while querying the includes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Only variable id 12 is accepted and routed to setViewModelProfile; any other id returns
     * false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x4, notifies observers of id 12 (the same id setVariable
     * matches) and requests a rebind. Null is accepted and is forwarded to the sub-header on the
     * next pass.
     */
    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both includes, so their observed values follow the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches change callbacks by local field id: 0 is the sub-header and 1 is the footer,
     * matching the count of 2 given to the parent constructor. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. That bit alone does not trigger the
     * view-model push in executeBindings, since 0x1 & 0xc is 0.
     */
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the footer with bit 0x2; 0x2 & 0xc is 0, so a footer change only leads to
     * the footer running its own bindings.
     */
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags inside the lock, so a setter firing during the pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the sub-header gets a single value for the whole pass.
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;

        // Mask 0xc covers bit 0x4 (new view model) and bit 0x8 (invalidateAll). After construction
        // the flags are 0x8, and 0x8 & 0xc is 0x8, so the sub-header receives the current view
        // model, possibly null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // Both includes run their pass after the view model has been handed to the sub-header, so
        // the sub-header binds the new value in this same pass.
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
