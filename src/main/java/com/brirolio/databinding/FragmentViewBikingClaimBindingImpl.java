/*
 * Fills FragmentViewBikingClaimBinding from an inflated tree and keeps two included layouts in
 * step with it. mapBindings walks the root into a 34-slot array using sIncludes and sViewsWithIds.
 * The constructor casts the slots into the parent's fields, links the two nested bindings and
 * marks everything dirty. setViewModelProfile, whole-child changes of the nested bindings and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags under the lock, passes the view model to the sub-header binding when its bits
 * demand it, and runs the nested bindings' own pending work.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentViewBikingClaimBindingImpl extends FragmentViewBikingClaimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 34 slots break down as follows: 0 is the root LinearLayout, 1 and 2 hold the
        // bindings of the layouts included directly under the root, and 3 to 33 are the views with
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The first argument 0 is the parent slot. The included dashboard_sub_header lands in slot
        // 1 and footer_layout in slot 2, which is where the constructor reads claimViewId and
        // footerLayout.
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_sub_header", "footer_layout"},
            new int[] {1, 2},
            new int[] {com.brirolio.R.layout.dashboard_sub_header,
                com.brirolio.R.layout.footer_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountHolderName, 3);
        sViewsWithIds.put(R.id.accountHolderNameTextInputLayout, 4);
        sViewsWithIds.put(R.id.accountListType, 5);
        sViewsWithIds.put(R.id.accountNumber, 6);
        sViewsWithIds.put(R.id.accountNumberTextInputLayout, 7);
        sViewsWithIds.put(R.id.accountTypeText, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.addressLayout, 10);
        sViewsWithIds.put(R.id.affilation, 11);
        sViewsWithIds.put(R.id.affilationLayout, 12);
        sViewsWithIds.put(R.id.bankName, 13);
        sViewsWithIds.put(R.id.bankNameTextInputLayout, 14);
        sViewsWithIds.put(R.id.checkText, 15);
        sViewsWithIds.put(R.id.claimAmountText, 16);
        sViewsWithIds.put(R.id.claimText, 17);
        sViewsWithIds.put(R.id.claimTypeframe, 18);
        sViewsWithIds.put(R.id.claimYearText, 19);
        sViewsWithIds.put(R.id.claimYearlayout, 20);
        sViewsWithIds.put(R.id.claimtype, 21);
        sViewsWithIds.put(R.id.expenseDate, 22);
        sViewsWithIds.put(R.id.providerName, 23);
        sViewsWithIds.put(R.id.radioButtonCheck, 24);
        sViewsWithIds.put(R.id.radioButtonDirectDeposit, 25);
        sViewsWithIds.put(R.id.radioGroup, 26);
        sViewsWithIds.put(R.id.reimbursementMethod, 27);
        sViewsWithIds.put(R.id.requiredValidationAccountNumber, 28);
        sViewsWithIds.put(R.id.requiredValidationRoutingNumber, 29);
        sViewsWithIds.put(R.id.requiredValidationaccountHolderName, 30);
        sViewsWithIds.put(R.id.routingNumber, 31);
        sViewsWithIds.put(R.id.routingNumberTextInputLayout, 32);
        sViewsWithIds.put(R.id.viewReceipt, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentViewBikingClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentViewBikingClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 stands for claimViewId and field 1 for
        // footerLayout, matching the cases in onFieldChange. Slot numbers are not passed in
        // ascending order because the parent's parameters follow their own order, so bindings[1]
        // sits between bindings[18] and bindings[19].
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            );
        // Makes this binding the container of each nested binding. Both fields are already set by
        // the super call at this point.
        setContainedBinding(this.claimViewId);
        setContainedBinding(this.footerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x8 alone stands for everything and replaces the
                // all-ones start value when the constructor calls this. The nested bindings are
                // invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        claimViewId.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here too, since executeBindings
        // runs theirs.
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
        // 12 is the same id that notifyPropertyChanged uses for this property. Any other id
        // returns false and leaves the binding unchanged.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // The reference is stored before bit 0x4 is set, so the next executeBindings reads the new
        // value. notifyPropertyChanged then informs listeners, and requestRebind schedules the
        // pass.
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Nested bindings get the same owner, so anything they observe follows the same lifecycle
        // as this binding.
        claimViewId.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClaimViewId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClaimViewId(com.brirolio.databinding.DashboardSubHeaderBinding ClaimViewId, int fieldId) {
        // Only a change of the whole child (BR._all) sets bit 0x1. Any other field id returns
        // false and is ignored.
        if (fieldId == com.brirolio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        if (fieldId == com.brirolio.BR._all) {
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;

        // The mask 0xc is 0x4 | 0x8, so the view model is pushed when it was set or when
        // everything was invalidated. After invalidateAll the flags are 0x8, and 0x8 & 0xc = 8, so
        // the header gets the current value even if it is null. A child-only change of 0x1 gives
        // 0x1 & 0xc = 0 and skips the push.
        if ((dirtyFlags & 0xcL) != 0) {

            this.claimViewId.setViewModelProfile(viewModelProfile);
        }
        // These calls run regardless of the flags; each nested binding decides from its own flags
        // whether anything changes.
        executeBindingsOn(claimViewId);
        executeBindingsOn(footerLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): claimViewId
        flag 1 (0x2L): footerLayout
        flag 2 (0x4L): viewModelProfile
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
