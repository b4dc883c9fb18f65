/*
 * Connects the direct-pay parking provider screen's inflated view tree to typed fields and keeps
 * four nested layout bindings in step with it. Two static tables map included layouts and
 * id-bearing views to slots in a 35-element array that mapBindings fills from the root view. The
 * private constructor hands those slots to the superclass and registers the nested bindings.
 * Setters and nested-binding change callbacks set bits in a shared mDirtyFlags word under a lock.
 * executeBindings takes and clears that word, pushes the profile view model into the sub-header
 * binding when its bit or the invalidate-all bit is set, and then runs each nested binding's own
 * pass.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDirectPayParkingProviderAffliatedBindingImpl extends FragmentDirectPayParkingProviderAffliatedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the total slot count: index 0 is the root, 1–4 are the containers that host
        // includes, 5–8 are the included bindings and 9–34 are the views found by id. It must
        // equal the size passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // Each setIncludes call says that the container at the given slot (here 1) holds one
        // include, here the dashboard_sub_header layout, whose binding is stored in slot 5. The
        // next three calls follow the same pattern for slots 2→6, 3→7 and 4→8.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {5},
            new int[] {com.brirolio.R.layout.dashboard_sub_header});
        sIncludes.setIncludes(2, 
            new String[] {"recurring_order_off_message"},
            new int[] {6},
            new int[] {com.brirolio.R.layout.recurring_order_off_message});
        sIncludes.setIncludes(3, 
            new String[] {"opt_out_recyclerview"},
            new int[] {7},
            new int[] {com.brirolio.R.layout.opt_out_recyclerview});
        sIncludes.setIncludes(4, 
            new String[] {"footer_layout"},
            new int[] {8},
            new int[] {com.brirolio.R.layout.footer_layout});
        // Maps each resource id to the array slot where mapBindings stores that view, so the
        // constructor can cast bindings[n] to its widget type. Slot numbers here and the indexes
        // used in the constructor must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brirolio.R.id.nestedScrollbar, 9);
        sViewsWithIds.put(com.brirolio.R.id.messageContainer, 10);
        sViewsWithIds.put(com.brirolio.R.id.monthlyDirectPayId, 11);
        sViewsWithIds.put(com.brirolio.R.id.directpayparkingprovidermonthlyEditText, 12);
        sViewsWithIds.put(com.brirolio.R.id.monthlyTransitExpenseMinMaxValidation, 13);
        sViewsWithIds.put(com.brirolio.R.id.yourParkingAccountNumber, 14);
        sViewsWithIds.put(com.brirolio.R.id.yourParkingAccountNumberEditText, 15);
        sViewsWithIds.put(com.brirolio.R.id.yourParkingAccountNumberValidation, 16);
        sViewsWithIds.put(com.brirolio.R.id.orderLayout, 17);
        sViewsWithIds.put(com.brirolio.R.id.repeatorder, 18);
        sViewsWithIds.put(com.brirolio.R.id.optoutToggleButtonLay, 19);
        sViewsWithIds.put(com.brirolio.R.id.optout, 20);
        sViewsWithIds.put(com.brirolio.R.id.parkingLotName, 21);
        sViewsWithIds.put(com.brirolio.R.id.garbageInfromationAddress, 22);
        sViewsWithIds.put(com.brirolio.R.id.garbageInfromationCityStateZip_, 23);
        sViewsWithIds.put(com.brirolio.R.id.garbageInfromationPhone3, 24);
        sViewsWithIds.put(com.brirolio.R.id.paymentInfromationName, 25);
        sViewsWithIds.put(com.brirolio.R.id.paymentInfromationAddress, 26);
        sViewsWithIds.put(com.brirolio.R.id.paymentInfromationCityStateZip, 27);
        sViewsWithIds.put(com.brirolio.R.id.caltrainPrivateBillingId, 28);
        sViewsWithIds.put(com.brirolio.R.id.caltrainPublicBillingId, 29);
        sViewsWithIds.put(com.brirolio.R.id.checkbox, 30);
        sViewsWithIds.put(com.brirolio.R.id.termsOfService, 31);
        sViewsWithIds.put(com.brirolio.R.id.tips, 32);
        sViewsWithIds.put(com.brirolio.R.id.cancelbtn, 33);
        sViewsWithIds.put(com.brirolio.R.id.nextbtn, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These container views have no id of their own and are reached only by slot; mboundView1,
     * mboundView2 and mboundView4 are the containers that sIncludes fills with included layouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FragmentDirectPayParkingProviderAffliatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 35-slot array according to sIncludes and
        // sViewsWithIds; the private constructor below unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentDirectPayParkingProviderAffliatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of locally observed fields, one for each nested binding handled by
        // onFieldChange cases 0–3. The arguments that follow must stay in the superclass
        // constructor's parameter order, since each slot is cast to the type that position
        // expects.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.CheckBox) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.Switch) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (com.brirolio.databinding.OptOutRecyclerviewBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (com.brirolio.databinding.RecurringOrderOffMessageBinding) bindings[6]
            , (android.widget.Switch) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Each nested binding is registered as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.footerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the mapped containers are cleared once mapBindings has located them.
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
        // setRootTag attaches this binding to the root view so a later bind on the same view can
        // find it, and invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the invalidate-all
                // bit 0x40. Because executeBindings tests the mask 0x50, which contains 0x40, the
                // profile view model is still pushed on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The nested bindings keep their own dirty flags, so each is invalidated separately before
        // the rebind is requested.
        orderViewDerailsId.invalidateAll();
        recurringOrderMessageLayout.invalidateAll();
        optoutcustlay.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or any nested binding reports
            // pending work; the checks stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderViewDerailsId.hasPendingBindings()) {
            return true;
        }
        if (recurringOrderMessageLayout.hasPendingBindings()) {
            return true;
        }
        if (optoutcustlay.hasPendingBindings()) {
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
        // Id 12 selects the profile view model and id 6 the parking provider details, each cast
        // from Object, so a value of the wrong type for a matching id throws ClassCastException.
        // Any other id returns false.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else if (6 == variableId) {
            setParkingProviderDetails((com.brirolio.models.parking_order.ParkingProviderDetailsDto) variable);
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
            // Bit 0x10 marks the profile as changed. notifyPropertyChanged(12) uses the same id
            // that setVariable maps to this property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setParkingProviderDetails(@Nullable com.brirolio.models.parking_order.ParkingProviderDetailsDto ParkingProviderDetails) {
        this.mParkingProviderDetails = ParkingProviderDetails;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each nested binding so all four use the same lifecycle owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        recurringOrderMessageLayout.setLifecycleOwner(lifecycleOwner);
        optoutcustlay.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0–3 are the four observed nested bindings. The boolean result tells the
        // framework whether the change needs a rebind, so unknown ids return false.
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
        // fieldId 0 is treated as a change to the nested binding itself. The recorded bit keeps
        // hasPendingBindings true until executeBindings clears the word.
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
    private boolean onChangeOptoutcustlay(com.brirolio.databinding.OptOutRecyclerviewBinding optoutcustlay, int fieldId) {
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
            // The flags are copied and reset inside the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // 0x50 is 0x10 (profile set) combined with 0x40 (invalidate all). For example, after
        // setViewModelProfile dirtyFlags is 0x10, and 0x10 & 0x50 = 0x10, so the view model is
        // passed to the sub-header binding.
        if ((dirtyFlags & 0x50L) != 0) {
                orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // Each nested binding runs its own pending bindings on every pass, whether or not any of
        // this binding's bits were set.
        executeBindingsOn(orderViewDerailsId);
        executeBindingsOn(recurringOrderMessageLayout);
        executeBindingsOn(optoutcustlay);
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
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
