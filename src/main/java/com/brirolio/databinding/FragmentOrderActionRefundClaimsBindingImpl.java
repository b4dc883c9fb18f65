/*
 * Concrete binding for the refund-claim layout: it resolves 41 view slots from the inflated tree,
 * feeds them into the base constructor and links four included child bindings. Two included footer
 * layouts exist, one exposed as footerLayout (slot 6) and one kept privately as mboundView01 (slot
 * 7). Changes are tracked in mDirtyFlags: setViewModelProfile, invalidateAll and the child-change
 * callbacks set bits, and requestRebind schedules executeBindings. executeBindings snapshots and
 * clears the bits under a lock, pushes the view model into the sub-header binding when bit 3 or 4
 * is set, and then runs every child's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach all four children.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

@SuppressWarnings("unchecked")
public class FragmentOrderActionRefundClaimsBindingImpl extends FragmentOrderActionRefundClaimsBinding {

    /**
     * Records which container slots hold included layouts and which slot each included binding
     * takes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 is the total slot count (indices 0..40), and it must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The container in slot 0 includes footer_layout into slot 7, which becomes mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"footer_layout"},
            new int[] {7},
            new int[] {R.layout.footer_layout});
        // The container in slot 1 includes dashboard_sub_header into slot 4, which becomes
        // orderActionRefundClaims.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {4},
            new int[] {R.layout.dashboard_sub_header});
        // The container in slot 2 includes order_details into slot 5, which becomes
        // orderDetailsCard.
        sIncludes.setIncludes(2, 
            new String[] {"order_details"},
            new int[] {5},
            new int[] {R.layout.order_details});
        // The container in slot 3 includes a second footer_layout into slot 6, which becomes the
        // public footerLayout field.
        sIncludes.setIncludes(3, 
            new String[] {"footer_layout"},
            new int[] {6},
            new int[] {R.layout.footer_layout});
        // Maps a view resource id to its slot (8..40) so that mapBindings can place views found by
        // id; slots 0..3 are the root and the include containers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.error_message_container, 9);
        sViewsWithIds.put(R.id.textViewFullList, 10);
        sViewsWithIds.put(R.id.uploadReceiptButton, 11);
        sViewsWithIds.put(R.id.receiptFile, 12);
        sViewsWithIds.put(R.id.receiptFileName, 13);
        sViewsWithIds.put(R.id.receiptSize, 14);
        sViewsWithIds.put(R.id.receiptSizeText, 15);
        sViewsWithIds.put(R.id.receiptAction, 16);
        sViewsWithIds.put(R.id.deleteButton, 17);
        sViewsWithIds.put(R.id.longDescription, 18);
        sViewsWithIds.put(R.id.requiredValidationlongDescription, 19);
        sViewsWithIds.put(R.id.radioGroup, 20);
        sViewsWithIds.put(R.id.radioButtonDirectDeposit, 21);
        sViewsWithIds.put(R.id.radioButtonCheck, 22);
        sViewsWithIds.put(R.id.claimText, 23);
        sViewsWithIds.put(R.id.checkText, 24);
        sViewsWithIds.put(R.id.bankNameTextInputLayout, 25);
        sViewsWithIds.put(R.id.bankName, 26);
        sViewsWithIds.put(R.id.requiredValidationbankName, 27);
        sViewsWithIds.put(R.id.accountHolderNameTextInputLayout, 28);
        sViewsWithIds.put(R.id.accountHolderName, 29);
        sViewsWithIds.put(R.id.requiredValidationaccountHolderName, 30);
        sViewsWithIds.put(R.id.routingNumberTextInputLayout, 31);
        sViewsWithIds.put(R.id.routingNumber, 32);
        sViewsWithIds.put(R.id.requiredValidationRoutingNumber, 33);
        sViewsWithIds.put(R.id.accountNumberTextInputLayout, 34);
        sViewsWithIds.put(R.id.accountNumber, 35);
        sViewsWithIds.put(R.id.requiredValidationAccountNumber, 36);
        sViewsWithIds.put(R.id.accountTypeText, 37);
        sViewsWithIds.put(R.id.accountListType, 38);
        sViewsWithIds.put(R.id.submitClaimButton, 39);
        sViewsWithIds.put(R.id.downloadFormButton, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Second footer binding, kept private; it is invalidated, rebound and given the lifecycle
     * owner alongside the public children.
     */
    @Nullable
    private final com.brirolio.databinding.FooterLayoutBinding mboundView01;
    /**
     * mboundView1..3 are the containers that host the sub-header, order details and second footer
     * includes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the root's tree and fills a 41-element array indexed by the slot numbers
     * declared above.
     */
    public FragmentOrderActionRefundClaimsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentOrderActionRefundClaimsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, and it matches cases 0..2 in onFieldChange. Each argument is
        // a slot chosen for the base parameter in that position, e.g. slot 29 goes to
        // accountHolderName and slot 6 goes to footerLayout.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.Spinner) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.FrameLayout) bindings[9]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[4]
            , (com.brirolio.databinding.OrderDetailsBinding) bindings[5]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Links the child to this binding so that the child's rebind requests are routed through
        // this one.
        setContainedBinding(this.footerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this container.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.brirolio.databinding.FooterLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.orderActionRefundClaims);
        setContainedBinding(this.orderDetailsCard);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last, after every field and child is assigned, because invalidateAll
        // dereferences all four children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed: 0x10 is flag 4, and it falls inside the
                // 0x18 mask that executeBindings tests, so a full invalidation re-pushes the view
                // model.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated before requestRebind, so the scheduled pass rebinds the whole
        // tree.
        orderActionRefundClaims.invalidateAll();
        orderDetailsCard.invalidateAll();
        footerLayout.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's own flags; the children are queried outside it, and
        // the first one that is dirty ends the check early.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderActionRefundClaims.hasPendingBindings()) {
            return true;
        }
        if (orderDetailsCard.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the property id of viewModelProfile, the same id this class passes to
        // notifyPropertyChanged; any other id returns false to signal an unknown variable.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // The field is written before the flag is set, so the pass scheduled below reads the new
        // value.
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            // Bit 0x8 is flag 3, which is covered by the 0x18 mask in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        // Schedules executeBindings, or forwards the request to a containing binding if there is
        // one.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData observed in the included layouts follows
        // this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        orderActionRefundClaims.setLifecycleOwner(lifecycleOwner);
        orderDetailsCard.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot order set up by the base constructor: 0 is order details,
        // 1 is the sub-header, 2 is the footer; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailsCard((com.brirolio.databinding.OrderDetailsBinding) object, fieldId);
            case 1 :
                return onChangeOrderActionRefundClaims((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 2 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderDetailsCard(com.brirolio.databinding.OrderDetailsBinding OrderDetailsCard, int fieldId) {
        // Only fieldId 0, the catch-all property id, counts as a change; returning true tells the
        // caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderActionRefundClaims(com.brirolio.databinding.DashboardSubHeaderBinding OrderActionRefundClaims, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and zeroed under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // 0x18 is flag 3 plus flag 4. After setViewModelProfile the flags are 0x8, and 0x8 & 0x18
        // = 0x8, so the view model is pushed; after only a child change the flags are 0x1, and 0x1
        // & 0x18 = 0, so this step is skipped.
        if ((dirtyFlags & 0x18L) != 0) {

            // A null view model is forwarded as well, which clears it on the sub-header.
            this.orderActionRefundClaims.setViewModelProfile(viewModelProfile);
        }
        // Children are always executed, whatever the dirty bits; each call runs that child's own
        // pending bindings.
        executeBindingsOn(orderActionRefundClaims);
        executeBindingsOn(orderDetailsCard);
        executeBindingsOn(footerLayout);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailsCard
        flag 1 (0x2L): orderActionRefundClaims
        flag 2 (0x4L): footerLayout
        flag 3 (0x8L): viewModelProfile
        flag 4 (0x10L): null
    flag mapping end*/
}
