/*
 * Fills the transit station-to-station binding from a 40-slot view array and keeps four included
 * layout bindings in step with it. The static tables tell mapBindings where each id-tagged view
 * and each included layout lands in that array, and the private constructor hands those slots to
 * the parent fields and registers the included bindings. Changes are recorded as bits in
 * mDirtyFlags. setViewModelProfile and invalidateAll set bits and request a rebind, and
 * onFieldChange sets one bit per included binding. executeBindings then takes and clears the bits,
 * passes the profile view model to the sub header when needed, and runs each included binding's
 * own pass.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class TransitStationToStationBindingImpl extends TransitStationToStationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 40 matches the slot count given to mapBindings. Each setIncludes call names
        // the slot of the containing view, then the include's layout name, the slot its binding
        // fills, and its layout resource; for example, the LinearLayout in slot 1 holds
        // dashboard_sub_header, whose binding goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {5},
            new int[] {R.layout.dashboard_sub_header});
        sIncludes.setIncludes(2, 
            new String[] {"recurring_order_off_message"},
            new int[] {7},
            new int[] {R.layout.recurring_order_off_message});
        sIncludes.setIncludes(3, 
            new String[] {"opt_out_recyclerview"},
            new int[] {6},
            new int[] {R.layout.opt_out_recyclerview});
        sIncludes.setIncludes(4, 
            new String[] {"footer_layout"},
            new int[] {8},
            new int[] {R.layout.footer_layout});
        // Slots 9 to 39 are views found by id. Together with slots 0 to 4 for the containers and 5
        // to 8 for the include bindings, every index of the 40-slot array is used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollbar, 9);
        sViewsWithIds.put(R.id.messageContainer, 10);
        sViewsWithIds.put(R.id.selectedProductName, 11);
        sViewsWithIds.put(R.id.stationLineSpinnerLayout, 12);
        sViewsWithIds.put(R.id.stationLineSpinner, 13);
        sViewsWithIds.put(R.id.stationLineValidation, 14);
        sViewsWithIds.put(R.id.startStationSpinnerLayout, 15);
        sViewsWithIds.put(R.id.startStationSpinner, 16);
        sViewsWithIds.put(R.id.startStationValidation, 17);
        sViewsWithIds.put(R.id.endStationSpinnerLayout, 18);
        sViewsWithIds.put(R.id.endStationSpinner, 19);
        sViewsWithIds.put(R.id.endStationValidation, 20);
        sViewsWithIds.put(R.id.staticPriceLayout, 21);
        sViewsWithIds.put(R.id.priceStill, 22);
        sViewsWithIds.put(R.id.quantitySpinnerLayout, 23);
        sViewsWithIds.put(R.id.quantitySpinner, 24);
        sViewsWithIds.put(R.id.taServiceFeeLayout, 25);
        sViewsWithIds.put(R.id.orderLayout, 26);
        sViewsWithIds.put(R.id.repeatorder, 27);
        sViewsWithIds.put(R.id.optoutToggleButtonLay, 28);
        sViewsWithIds.put(R.id.optout, 29);
        sViewsWithIds.put(R.id.taMobileFulfilimentMethod, 30);
        sViewsWithIds.put(R.id.rbnFulfilment1, 31);
        sViewsWithIds.put(R.id.achDetails, 32);
        sViewsWithIds.put(R.id.mobileNumber, 33);
        sViewsWithIds.put(R.id.requiredValidationPhoneNumber, 34);
        sViewsWithIds.put(R.id.emailAddress, 35);
        sViewsWithIds.put(R.id.rbnFulfilment2, 36);
        sViewsWithIds.put(R.id.tips, 37);
        sViewsWithIds.put(R.id.cancelbtn, 38);
        sViewsWithIds.put(R.id.nextbtn, 39);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The containers in slots 1, 2 and 4 only host included layouts, while the slot 3 container is
     * kept in the public optoutlay field instead.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView4;

    public TransitStationToStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private TransitStationToStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the four included bindings that onFieldChange handles as ids
        // 0 to 3. The slot arguments follow the parent's parameter order; for example, achDetails
        // comes first, from slot 32.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.Switch) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (com.brirolio.databinding.OptOutRecyclerviewBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[36]
            , (com.brirolio.databinding.RecurringOrderOffMessageBinding) bindings[7]
            , (android.widget.Switch) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            );
        // Marks this binding as the container of the footer binding, and the other three included
        // bindings get the same call below.
        setContainedBinding(this.footerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.optoutcustlay);
        this.optoutlay.setTag(null);
        setContainedBinding(this.orderViewDerailsId);
        setContainedBinding(this.recurringOrderMessageLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than OR-ing it, which replaces any earlier bits. Because
                // 0x20 lies inside the 0x30 mask that executeBindings tests, the next pass still
                // hands the view model to the sub header.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps its own dirty state, so each one is invalidated separately
        // before the single rebind request.
        orderViewDerailsId.invalidateAll();
        optoutcustlay.invalidateAll();
        recurringOrderMessageLayout.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks the included bindings in
        // turn; any one with pending work makes the answer true.
        synchronized(this) {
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
        // 12 is the binding id of viewModelProfile
        if (12 == variableId) {
            // A value of any other type for id 12 throws ClassCastException, while null is passed
            // through and stored.
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // The value is stored before the bit is set, so a pass triggered by this call reads the
        // new value.
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Reports property 12 to registered observers, then schedules executeBindings instead of
        // binding at once.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings are given the same owner, so their observation follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        optoutcustlay.setLifecycleOwner(lifecycleOwner);
        recurringOrderMessageLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to flag bits 0x1, 0x4, 0x2 and 0x8 through the handlers
        // below, and any other id is ignored and returns false.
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
    // field id 0 means the whole included binding changed
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsId, int fieldId) {
        // A change to a single property of the included binding (any nonzero fieldId) returns
        // false and sets no bit here.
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
    private boolean onChangeOptoutcustlay(com.brirolio.databinding.OptOutRecyclerviewBinding Optoutcustlay, int fieldId) {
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
        // The bits are copied and cleared together under the lock, so a change that arrives while
        // the pass runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // The mask 0x30 covers flag 4 (view model set) and flag 5 (full invalidate). For example,
        // a footer change alone leaves 0x8, and 0x8 & 0x30 is 0, so the sub header keeps the view
        // model it already has.
        if ((dirtyFlags & 0x30L) != 0) {
            this.orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // These calls run on every pass regardless of the bits, letting each included binding
        // apply whatever it has pending.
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
