/*
 * Implements the parking binding. At construction it walks the inflated tree once with
 * mapBindings, filling a 36-slot array from the include table and id table below, passes the slots
 * to the parent constructor and keeps the unnamed container views itself. One long, mDirtyFlags,
 * records what changed: bits 0x1 to 0x8 for the four observed included bindings, 0x10 for a new
 * profile view model and 0x40 for a full invalidation. Setters and child notifications set bits
 * and request a rebind. executeBindings later takes and clears the bits under a lock, pushes the
 * profile into the sub-header when needed and flushes every child binding.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class FragmentParkingWmata2BindingImpl extends FragmentParkingWmata2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 36 to match the slot count given to mapBindings. Each setIncludes call names the
        // slot of a container and the slot its included layout fills: container 3 includes
        // opt_out_recyclerview at slot 6, and containers 0 and 4 each include footer_layout, at
        // slots 9 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"footer_layout"},
            new int[] {9},
            new int[] {R.layout.footer_layout});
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
        // Maps view ids to slots 10 through 35, after slots 0 to 4 for containers and 5 to 9 for
        // includes, so the constructor's casts can index the array directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.messageContainer, 11);
        sViewsWithIds.put(R.id.monthlyDirectPayId, 12);
        sViewsWithIds.put(R.id.wamataParkingprovidermonthlyEditText, 13);
        sViewsWithIds.put(R.id.monthlyTransitExpenseMinMaxValidation, 14);
        sViewsWithIds.put(R.id.yourParkingAccountNumber, 15);
        sViewsWithIds.put(R.id.yourSmartCardAccountNumberEditText, 16);
        sViewsWithIds.put(R.id.yourSmartCardAccountNumberValidation, 17);
        sViewsWithIds.put(R.id.orderLayout, 18);
        sViewsWithIds.put(R.id.repeatorder, 19);
        sViewsWithIds.put(R.id.optoutToggleButtonLay, 20);
        sViewsWithIds.put(R.id.optout, 21);
        sViewsWithIds.put(R.id.parkingLotNameValue, 22);
        sViewsWithIds.put(R.id.garageInfromationAddress, 23);
        sViewsWithIds.put(R.id.garageInfromationCityStateZip_, 24);
        sViewsWithIds.put(R.id.garageInfromationPhone3, 25);
        sViewsWithIds.put(R.id.paymentInfromationName, 26);
        sViewsWithIds.put(R.id.paymentInfromationAddress, 27);
        sViewsWithIds.put(R.id.paymentInfromationCityStateZip, 28);
        sViewsWithIds.put(R.id.caltrainPrivateBillingId, 29);
        sViewsWithIds.put(R.id.caltrainPublicBillingId, 30);
        sViewsWithIds.put(R.id.checkbox, 31);
        sViewsWithIds.put(R.id.termsOfService, 32);
        sViewsWithIds.put(R.id.tips, 33);
        sViewsWithIds.put(R.id.cancelbtn, 34);
        sViewsWithIds.put(R.id.nextbtn, 35);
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
    @NonNull
    private final com.brirolio.databinding.FooterLayoutBinding mboundView41;

    public FragmentParkingWmata2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled slot array, which goes straight to the private
        // constructor because the parent's fields are final and must be set in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentParkingWmata2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching localFieldId cases 0 to 3 in
        // onFieldChange. Each argument is cast from its slot; for example slot 3 is the container
        // that becomes optoutlay and slot 9 is the first footer include.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.CheckBox) bindings[31]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Switch) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.brirolio.databinding.OptOutRecyclerviewBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (com.brirolio.databinding.RecurringOrderOffMessageBinding) bindings[7]
            , (android.widget.Switch) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Registers the footer include as a child of this binding; each included binding below
        // gets the same call.
        setContainedBinding(this.footerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets each container's tag once the view has been placed in its slot and field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 8 holds the second footer include inside container 4; it has no public field and no
        // onFieldChange case, but is invalidated, flushed and given the lifecycle owner like the
        // other children.
        this.mboundView41 = (com.brirolio.databinding.FooterLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView41);
        setContainedBinding(this.optoutcustlay);
        this.optoutlay.setTag(null);
        setContainedBinding(this.orderViewDerailsId);
        setContainedBinding(this.recurringOrderMessageLayout);
        // Attaches this binding to the root view. invalidateAll then replaces the all-ones
        // starting flags with 0x40, so the first pass binds every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x40, the full-invalidation bit. It then invalidates each child
        // so the next executeBindings, scheduled by requestRebind, redoes all of them.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        orderViewDerailsId.invalidateAll();
        optoutcustlay.invalidateAll();
        recurringOrderMessageLayout.invalidateAll();
        mboundView41.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each child in turn, and returns true at the
        // first one with pending work; it returns false only when all six are clean.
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
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two ids this layout handles: 12 goes to setViewModelProfile
        // and 6 to setParkingProviderDetails. Any other id is ignored and false tells the caller
        // the variable was not taken.
        boolean variableSet = true;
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

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // Stores the model, sets bit 0x10 under the lock, notifies listeners of property 12 and
        // asks for a rebind; the sub-header receives the model in the next executeBindings.
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setParkingProviderDetails(@Nullable com.brirolio.models.parking_order.ParkingProviderDetailsDto ParkingProviderDetails) {
        // Only stores the reference: executeBindings never reads mParkingProviderDetails, so no
        // bit is set and no rebind follows.
        this.mParkingProviderDetails = ParkingProviderDetails;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to all five child bindings so they observe with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        optoutcustlay.setLifecycleOwner(lifecycleOwner);
        recurringOrderMessageLayout.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered local field to its handler by id: 0 sub-header, 1
        // recurring-order message, 2 opt-out list, 3 first footer. Unknown ids return false, so
        // nothing is rebound.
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
        // Sets bit 0x1 only when fieldId is 0 and returns true so the base class schedules a
        // rebind; any other field id is ignored. The three handlers below follow the same rule
        // with bits 0x2, 0x4 and 0x8.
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
                        // Snapshots and zeroes the flags in one locked step, so a setter that runs
                        // during this pass sets fresh bits for the next pass instead of being
                        // wiped.
                        synchronized(this) {
                            dirtyFlags = mDirtyFlags;
                            mDirtyFlags = 0;
                        }
                        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
                        // 0x50 is the profile bit 0x10 plus the invalidate bit 0x40. After
                        // setViewModelProfile, 0x10 & 0x50 is nonzero and the model is pushed;
                        // after invalidateAll, 0x40 & 0x50 is nonzero too. A child change alone,
                        // such as 0x1, gives 0 and skips the push.
                        if ((dirtyFlags & 0x50L) != 0) {

                            this.orderViewDerailsId.setViewModelProfile(viewModelProfile);
                        }
                        // Runs each child's pending bindings in this same pass, after the push
                        // above, so the sub-header binds with the model just handed to it.
                        executeBindingsOn(orderViewDerailsId);
                        executeBindingsOn(optoutcustlay);
                        executeBindingsOn(recurringOrderMessageLayout);
                        executeBindingsOn(mboundView41);
                        executeBindingsOn(footerLayout);
                    }
                    // dirty flag
                    private  long mDirtyFlags = 0xffffffffffffffffL;
                }
