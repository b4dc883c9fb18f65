/*
 * Binds a form layout to its views and passes a profile view model down to an included sub-header
 * binding. Construction walks the root view tree once into a 68-slot array. The static tables
 * place two included layouts and each view with an id at fixed slots, and the slots are handed to
 * the superclass in the order it expects. A long bit mask of dirty flags, read and written under
 * the instance lock, records what changed: a new view model, a change in either included binding,
 * or a full invalidation. executeBindings consumes those flags, forwards the view model to the
 * sub-header and then flushes both included bindings.
 */
package com.brirolio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentClaimBikingTypeBindingImpl extends FragmentClaimBikingTypeBinding {

    /**
     * Describes which slots hold included layouts. 68 is the total slot count and must match the
     * count passed to mapBindings in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array, slots 4 through 67. Slots
     * 0 and 1 are the root and inner layouts and 2 and 3 the includes, so every index here must be
     * unique and stay below 68.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(68);
        // View slot 1 contains both includes. The three parallel arrays give include names, target
        // slots and layout resources, and entry i of each describes the same include, so their
        // lengths and order must stay aligned: the sub-header binding lands in slot 2 and the
        // footer binding in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header", "footer_layout"},
            new int[] {2, 3},
            new int[] {com.brirolio.R.layout.dashboard_sub_header,
                com.brirolio.R.layout.footer_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirolio.R.id.scrollView, 4);
        sViewsWithIds.put(com.brirolio.R.id.error_message_container, 5);
        sViewsWithIds.put(com.brirolio.R.id.claimTypeframe, 6);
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
        sViewsWithIds.put(com.brirolio.R.id.claimYear, 25);
        sViewsWithIds.put(com.brirolio.R.id.claimAmountTextInputAmount, 26);
        sViewsWithIds.put(com.brirolio.R.id.claimAmount, 27);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationClaimAmount, 28);
        sViewsWithIds.put(com.brirolio.R.id.affilationListLayout, 29);
        sViewsWithIds.put(com.brirolio.R.id.affilationList, 30);
        sViewsWithIds.put(com.brirolio.R.id.expenseDate, 31);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationExpenseDate, 32);
        sViewsWithIds.put(com.brirolio.R.id.providerNameLayout, 33);
        sViewsWithIds.put(com.brirolio.R.id.providerName, 34);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationProviderName, 35);
        sViewsWithIds.put(com.brirolio.R.id.addressLayout, 36);
        sViewsWithIds.put(com.brirolio.R.id.address, 37);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationAddress, 38);
        sViewsWithIds.put(com.brirolio.R.id.signatureLayout, 39);
        sViewsWithIds.put(com.brirolio.R.id.signature, 40);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationSignature, 41);
        sViewsWithIds.put(com.brirolio.R.id.informationOne, 42);
        sViewsWithIds.put(com.brirolio.R.id.informationTwo, 43);
        sViewsWithIds.put(com.brirolio.R.id.informationThree, 44);
        sViewsWithIds.put(com.brirolio.R.id.informationFour, 45);
        sViewsWithIds.put(com.brirolio.R.id.reimbursementMethod, 46);
        sViewsWithIds.put(com.brirolio.R.id.radioGroup, 47);
        sViewsWithIds.put(com.brirolio.R.id.radioButtonDirectDeposit, 48);
        sViewsWithIds.put(com.brirolio.R.id.radioButtonCheck, 49);
        sViewsWithIds.put(com.brirolio.R.id.claimText, 50);
        sViewsWithIds.put(com.brirolio.R.id.checkText, 51);
        sViewsWithIds.put(com.brirolio.R.id.bankNameTextInputLayout, 52);
        sViewsWithIds.put(com.brirolio.R.id.bankName, 53);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationbankName, 54);
        sViewsWithIds.put(com.brirolio.R.id.accountHolderNameTextInputLayout, 55);
        sViewsWithIds.put(com.brirolio.R.id.accountHolderName, 56);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationaccountHolderName, 57);
        sViewsWithIds.put(com.brirolio.R.id.routingNumberTextInputLayout, 58);
        sViewsWithIds.put(com.brirolio.R.id.routingNumber, 59);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationRoutingNumber, 60);
        sViewsWithIds.put(com.brirolio.R.id.accountNumberTextInputLayout, 61);
        sViewsWithIds.put(com.brirolio.R.id.accountNumber, 62);
        sViewsWithIds.put(com.brirolio.R.id.requiredValidationAccountNumber, 63);
        sViewsWithIds.put(com.brirolio.R.id.accountTypeText, 64);
        sViewsWithIds.put(com.brirolio.R.id.accountListType, 65);
        sViewsWithIds.put(com.brirolio.R.id.cancelbtn, 66);
        sViewsWithIds.put(com.brirolio.R.id.submitButton, 67);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Inner layout in slot 1 that hosts both included layouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks root once through mapBindings to fill a 68-entry array of views and included bindings,
     * then delegates to the private constructor that distributes them.
     */
    public FragmentClaimBikingTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private FragmentClaimBikingTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, one per included binding, matching the ids 0
        // and 1 handled in onFieldChange. Each cast takes a fixed slot, so argument order must
        // follow the superclass constructor's parameters and the slot numbers from the static
        // tables; a mismatched type fails with ClassCastException at construction.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[55]
            , (android.widget.Spinner) bindings[65]
            , (com.google.android.material.textfield.TextInputEditText) bindings[62]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[64]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[52]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[51]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioGroup) bindings[47]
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
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[59]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (android.widget.TextView) bindings[67]
            , (android.widget.ToggleButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag unset
        // once binding has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding as a child of this one, so its changes reach
        // onFieldChange and it is rebound along with this binding.
        setContainedBinding(this.orderViewDerailsId);
        setContainedBinding(this.footerLayout);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so views are bound before
        // first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) stands for a full rebind; assigning it instead of or-ing drops
                // narrower bits, since a full rebind covers them.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately before
        // the rebind is requested.
        orderViewDerailsId.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own dirty bit is set or either included binding still has
        // pending bindings, checked in that order with early returns; only the read of the own
        // flags needs the lock.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 12 returns false, so a caller setting variables by id can tell this
        // layout does not declare it; a value that is not a ProfileViewModel makes the cast throw
        // ClassCastException.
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
     * Stores the view model, sets flag 2 (0x4) so the next pass pushes it to the sub-header,
     * notifies property listeners for id 12 and schedules a rebind. Only replacing the reference
     * marks it dirty, because the view model is not registered as an observed field here. Null is
     * accepted and is forwarded as null.
     */
    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner on, so both included bindings observe their lifecycle-aware values
        // under it too.
        super.setLifecycleOwner(lifecycleOwner);
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 is the sub-header binding and 1 the footer binding,
        // matching the flag mapping below; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsId, int fieldId) {
        // Only field id 0, the id data binding uses for a change of the whole object, sets flag 0
        // (0x1) and returns true; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        // Same rule as for the sub-header, but sets flag 1 (0x2).
        if (fieldId == 0) {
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
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // Mask 0xc combines flag 2 (new view model) and flag 3 (full rebind). After
        // setViewModelProfile the flags are 0x4, and 0x4 & 0xc = 0x4, so the sub-header gets the
        // model. After only a footer change the flags are 0x2, and 0x2 & 0xc = 0, so this step is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // Both included bindings are flushed on every pass, whatever flags were set, so their own
        // pending changes apply in this same pass.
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
