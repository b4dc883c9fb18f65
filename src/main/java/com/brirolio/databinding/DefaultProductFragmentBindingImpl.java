/*
 * Binds the default product screen layout to a profile view model and four included sub-layouts. A
 * static table tells the view-tree walk where the four includes and 23 id-bearing views sit among
 * 32 binding slots, and the constructor casts those slots into the parent binding's typed fields.
 * Setting the profile marks a dirty bit and requests a rebind, and executeBindings later hands the
 * profile to the included sub header. The four included bindings are registered as contained
 * bindings, so invalidation, pending checks, lifecycle owner and execution all reach them in the
 * same fixed order.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class DefaultProductFragmentBindingImpl extends DefaultProductFragmentBinding {

    /**
     * Describes which slot each included layout occupies, keyed by the index of the parent view
     * that contains it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 slots: indices 0 to 4 are tagged containers, 5 to 8 are the included bindings and 9
        // to 31 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The container in slot 1 holds the sub header include, which lands in slot 5 and is
        // handed to the parent as the DashboardSubHeaderBinding field.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {5},
            new int[] {com.brirolio.R.layout.dashboard_sub_header});
        sIncludes.setIncludes(2, 
            new String[] {"recurring_order_off_message"},
            new int[] {7},
            new int[] {com.brirolio.R.layout.recurring_order_off_message});
        sIncludes.setIncludes(3, 
            new String[] {"opt_out_recyclerview"},
            new int[] {6},
            new int[] {com.brirolio.R.layout.opt_out_recyclerview});
        sIncludes.setIncludes(4, 
            new String[] {"footer_layout"},
            new int[] {8},
            new int[] {com.brirolio.R.layout.footer_layout});
        // Views that carry an id but no binding expression are located by id and given slots 9 to
        // 31, so each index here must match the cast position in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.messageContainer, 10);
        sViewsWithIds.put(R.id.selectedProduct, 11);
        sViewsWithIds.put(R.id.sameCodeProductLayout, 12);
        sViewsWithIds.put(R.id.similarproductsSpinner, 13);
        sViewsWithIds.put(R.id.staticPriceLayout, 14);
        sViewsWithIds.put(R.id.priceStill, 15);
        sViewsWithIds.put(R.id.dynamicPriceLayout, 16);
        sViewsWithIds.put(R.id.pricelay, 17);
        sViewsWithIds.put(R.id.transitAmountValidation, 18);
        sViewsWithIds.put(R.id.staticQtyLayout, 19);
        sViewsWithIds.put(R.id.qtyStill, 20);
        sViewsWithIds.put(R.id.qtylay, 21);
        sViewsWithIds.put(R.id.qty, 22);
        sViewsWithIds.put(R.id.dynamicQuantityValidation, 23);
        sViewsWithIds.put(R.id.taServiceFeeLayout, 24);
        sViewsWithIds.put(R.id.orderLayout, 25);
        sViewsWithIds.put(R.id.repeatorder, 26);
        sViewsWithIds.put(R.id.optoutToggleButtonLay, 27);
        sViewsWithIds.put(R.id.optout, 28);
        sViewsWithIds.put(R.id.tips, 29);
        sViewsWithIds.put(R.id.cancelbtn, 30);
        sViewsWithIds.put(R.id.nextbtn, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public DefaultProductFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an array of 32 entries, using the two
        // static tables to place each include and id view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DefaultProductFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, matching the four cases in
        // onFieldChange; the cast order below must follow the parent constructor's parameter order
        // exactly.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Switch) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (com.brirolio.databinding.OptOutRecyclerviewBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.brirolio.databinding.RecurringOrderOffMessageBinding) bindings[7]
            , (android.widget.Switch) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[18]
            );
        // Registering the include lets this binding observe it and cascade work to it.
        setContainedBinding(this.footerLayout);
        // Clearing the tags on the bound containers removes the layout tags used during the tree
        // walk, so they are not mistaken for binding markers later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.optoutcustlay);
        // Slot 3 is the container holding the opt-out include, so it is also a tagged view rather
        // than one found by id.
        this.optoutlay.setTag(null);
        setContainedBinding(this.orderViewDerailsId);
        setContainedBinding(this.recurringOrderMessageLayout);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings pushes the current profile, even
        // if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; it replaces the all-ones starting value, so later
                // checks against 0x30 fire on the first pass.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated as well, otherwise its own views would keep stale values
        // after a full refresh.
        orderViewDerailsId.invalidateAll();
        optoutcustlay.invalidateAll();
        recurringOrderMessageLayout.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only this binding's flags; the includes are asked afterwards, and
            // the first one with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderViewDerailsId.hasPendingBindings()) {
            return true;
        }
        if (optoutcustlay.hasPendingBindings()) {
            return true;
        }
        if (recurringOrderMessageLayout.hasPendingBindings()) {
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
        // Variable id 12 is the only one accepted here; any other id returns false so the caller
        // knows this layout has no such variable.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            // Bit 0x10 marks the profile as changed; executeBindings tests it through the 0x30
            // mask.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding learn that variable 12 changed before the rebind runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any lifecycle-aware data inside them follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        optoutcustlay.setLifecycleOwner(lifecycleOwner);
        recurringOrderMessageLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to the sub header, recurring message, opt-out list and footer
        // includes, in that order.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 1 :
                return onChangeRecurringOrderMessageLayout((com.brirolio.databinding.RecurringOrderOffMessageBinding) object, fieldId);
            case 2 :
                return onChangeOptoutcustlay((com.brirolio.databinding.OptOutRecyclerviewBinding) object, fieldId);
            case 3 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsId, int fieldId) {
        // Only field id 0 on the include sets a dirty bit; any other field id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecurringOrderMessageLayout(com.brirolio.databinding.RecurringOrderOffMessageBinding RecurringOrderMessageLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptoutcustlay(com.brirolio.databinding.OptOutRecyclerviewBinding OptoutCustLay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during the bind set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // 0x30 covers the profile bit and the full-refresh bit: setting the profile gives 0x10 &
        // 0x30 = 0x10, so it is pushed, while a footer change alone gives 0x8 & 0x30 = 0, so it is
        // not.
        if ((dirtyFlags & 0x30L) != 0) {
                this.orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // The includes run their own bindings after the profile is handed down, so the sub header
        // sees the new profile in the same pass.
        executeBindingsOn(orderViewDerailsId);
        executeBindingsOn(optoutcustlay);
        executeBindingsOn(recurringOrderMessageLayout);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderViewDerailsId
        flag 1 (0x2L): recurringOrderMessageLayout
        flag 2 (0x4L): optoutcustlay
        flag 3 (0x8L): footerLayout
        flag 4 (0x10L): viewModelProfile
        flag 5 (0x20L): null
    flag mapping end*/
}
