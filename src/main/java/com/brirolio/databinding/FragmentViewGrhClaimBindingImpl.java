/*
 * Concrete claim-screen binding. Static tables fix a slot index for every view: slots 0-2 are
 * id-less container layouts, 3-4 are the included layouts, and 5-45 are views with ids.
 * mapBindings fills a 46-slot array from the inflated tree, and the constructor hands its entries
 * to the parent. Pending work is a four-bit mask guarded by synchronized(this). The view model
 * setter and child-change callbacks set bits, and executeBindings snapshots the mask, clears it,
 * pushes the profile view model to the sub-header binding and then runs both children's bindings.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.BR;
import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public class FragmentViewGrhClaimBindingImpl extends FragmentViewGrhClaimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 46 is the size of the binding array, indexes 0-45. The first call records that the
        // container at index 1 includes dashboard_sub_header, and that its binding goes to index
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {3},
            new int[] {R.layout.dashboard_sub_header});
        // The container at index 2 includes footer_layout, and its binding is stored at index 4.
        sIncludes.setIncludes(2, 
            new String[] {"footer_layout"},
            new int[] {4},
            new int[] {R.layout.footer_layout});
        // Maps view resource ids to slots 5-45. The constructor reads the same indexes, for
        // example accountHolderName at bindings[36] and accountListType at bindings[45].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.claimTypeframe, 5);
        sViewsWithIds.put(R.id.claimtype, 6);
        sViewsWithIds.put(R.id.claimAmountText, 7);
        sViewsWithIds.put(R.id.serviceProviderText, 8);
        sViewsWithIds.put(R.id.pickUpDate, 9);
        sViewsWithIds.put(R.id.dropDate, 10);
        sViewsWithIds.put(R.id.pickUpTime, 11);
        sViewsWithIds.put(R.id.dropOffTimeText, 12);
        sViewsWithIds.put(R.id.viewReceipt, 13);
        sViewsWithIds.put(R.id.streetAddress1Text, 14);
        sViewsWithIds.put(R.id.streetAddress2Text, 15);
        sViewsWithIds.put(R.id.cityText, 16);
        sViewsWithIds.put(R.id.stateText, 17);
        sViewsWithIds.put(R.id.zipCodeText, 18);
        sViewsWithIds.put(R.id.streetAddress1TextDestination, 19);
        sViewsWithIds.put(R.id.streetAddress2TextDestination, 20);
        sViewsWithIds.put(R.id.cityTextDestination, 21);
        sViewsWithIds.put(R.id.stateTextDestination, 22);
        sViewsWithIds.put(R.id.zipCodeTextDestination, 23);
        sViewsWithIds.put(R.id.notes, 24);
        sViewsWithIds.put(R.id.tripReasonsType, 25);
        sViewsWithIds.put(R.id.reimbursementMethod, 26);
        sViewsWithIds.put(R.id.radioGroup, 27);
        sViewsWithIds.put(R.id.radioButtonDirectDeposit, 28);
        sViewsWithIds.put(R.id.radioButtonCheck, 29);
        sViewsWithIds.put(R.id.claimText, 30);
        sViewsWithIds.put(R.id.checkText, 31);
        sViewsWithIds.put(R.id.bankNameTextInputLayout, 32);
        sViewsWithIds.put(R.id.bankName, 33);
        sViewsWithIds.put(R.id.requiredValidationbankName, 34);
        sViewsWithIds.put(R.id.accountHolderNameTextInputLayout, 35);
        sViewsWithIds.put(R.id.accountHolderName, 36);
        sViewsWithIds.put(R.id.requiredValidationaccountHolderName, 37);
        sViewsWithIds.put(R.id.routingNumberTextInputLayout, 38);
        sViewsWithIds.put(R.id.routingNumber, 39);
        sViewsWithIds.put(R.id.requiredValidationRoutingNumber, 40);
        sViewsWithIds.put(R.id.accountNumberTextInputLayout, 41);
        sViewsWithIds.put(R.id.accountNumber, 42);
        sViewsWithIds.put(R.id.requiredValidationAccountNumber, 43);
        sViewsWithIds.put(R.id.accountTypeText, 44);
        sViewsWithIds.put(R.id.accountListType, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentViewGrhClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 46-entry array using sIncludes and
        // sViewsWithIds. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentViewGrhClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is claimViewId and id 1 is
        // footerLayout, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (android.widget.Spinner) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[3]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioGroup) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that let mapBindings locate this id-less container. The same
        // applies to mboundView1 and mboundView2 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view finds this
        // instance instead of mapping again.
        setRootTag(root);
        // Forces a complete first pass: executeBindings runs with the initial flag set and pushes
        // the current view model, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones initial value and any
                // earlier bits with only flag 3, which the 0xc mask in executeBindings still
                // catches.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own dirty state, so each is invalidated as well. Both are then
        // executed from executeBindings.
        claimViewId.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this mask is nonzero or either child has work pending. The lock covers
        // only the read of this binding's own mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (claimViewId.hasPendingBindings()) {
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
        // 12 is the same variable id that setViewModelProfile passes to notifyPropertyChanged.
        if (12 == variableId) {
            setViewModelProfile((ProfileViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout does not use that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable ProfileViewModel ViewModelProfile) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new value.
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            // ORs in flag 2 so that bits already pending are kept.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own bindable property. This is separate from the
        // rebind that pushes the value into the views.
        notifyPropertyChanged(12);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next pass end up in a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so they observe lifecycle-aware data
        // under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        claimViewId.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the order of the observed fields: 0 is the sub-header and 1 is the
        // footer. Unknown ids return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeClaimViewId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClaimViewId(com.brirolio.databinding.DashboardSubHeaderBinding ClaimViewId, int fieldId) {
        // Only a change reported as BR._all, meaning the whole child was invalidated, sets a bit.
        // Returning true asks for a rebind, and any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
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
            // Takes a snapshot of the mask and clears it under the lock. A change that arrives
            // while the views are being bound then sets fresh bits and causes another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModelProfile = mViewModelProfile;
        // 0xc is flag 2 (view model set) plus flag 3 (full invalidate). After the constructor the
        // mask is 0x8, so the model is pushed. After setViewModelProfile it contains 0x4, so the
        // model is pushed. With only 0x1 or 0x2 set, the push is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.claimViewId.setViewModelProfile(viewModelProfile);
        }
        // Runs the children's pending bindings right away, after the view model push, so the
        // sub-header shows the new model in the same pass.
        executeBindingsOn(claimViewId);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): claimViewId
        flag 1 (0x2L): footerLayout
        flag 2 (0x4L): viewModelProfile
        flag 3 (0x8L): null
    flag mapping end*/
}
