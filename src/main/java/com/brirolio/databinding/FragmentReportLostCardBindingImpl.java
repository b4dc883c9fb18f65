/*
 * Concrete binding for the lost-card report screen: it maps the inflated tree into a 15-slot array
 * and passes thirteen views to the parent. It keeps the included sub-header binding in its own
 * private field and forwards the profile view model into that header. Work is tracked in
 * mDirtyFlags under synchronized(this): setViewModelProfile and header callbacks set bits, and
 * executeBindings snapshots and clears them before pushing the model. The constructor assigns the
 * header before calling invalidateAll, which depends on it.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentReportLostCardBindingImpl extends FragmentReportLostCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: root 0, the included dashboard_sub_header 1, and id-mapped views 2 to 14;
        // the include is recorded as a child of slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_sub_header"},
            new int[] {1},
            new int[] {com.brirolio.R.layout.dashboard_sub_header});
        // Each id maps to the slot the private constructor casts from; error_message_container
        // feeds the parent's errorMessageContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressOne, 2);
        sViewsWithIds.put(R.id.addressTwo, 3);
        sViewsWithIds.put(R.id.city, 4);
        sViewsWithIds.put(R.id.closebtn, 5);
        sViewsWithIds.put(R.id.error_message_container, 6);
        sViewsWithIds.put(R.id.reportbtn, 7);
        sViewsWithIds.put(R.id.requiredValidationAddressOne, 8);
        sViewsWithIds.put(R.id.requiredValidationCity, 9);
        sViewsWithIds.put(R.id.requiredValidationZipCode, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.statelist, 12);
        sViewsWithIds.put(R.id.txtReportMessage, 13);
        sViewsWithIds.put(R.id.zipCode, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Filled from slot 1 in the constructor before invalidateAll, which calls into it. It is held
     * here because the parent declares no header field.
     */
    @Nullable
    private final com.brirolio.databinding.DashboardSubHeaderBinding mboundView01;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentReportLostCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 15-element array using sIncludes and sViewsWithIds; the count matches the 15
        // slots given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentReportLostCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header, as field 0. The thirteen casts follow the parent
        // constructor's parameter order from slot 2 to 14.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            );
        this.mboundView01 = (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[1];
        // Registration routes the header's notifications to onFieldChange as field 0; it must
        // happen before invalidateAll below touches mboundView01.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's mapping tag; setRootTag then tags the root with this binding for later
        // lookup by bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and sits inside the 0x6 mask of executeBindings, so
                // the next pass pushes the view model even if it is null.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any own bit is set or the private header still has changes to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 matches the id notifyPropertyChanged receives in setViewModelProfile. Other ids
        // return false, and a value of another type throws ClassCastException.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            // Only records the change; mboundView01 receives the value in the next executeBindings
            // pass scheduled by requestRebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner so its lifecycle-aware expressions observe it.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is mboundView01; no other field is registered, so any other id
                // returns false and requests no rebind.
                return onChangeMboundView01((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(com.brirolio.databinding.DashboardSubHeaderBinding MboundView01, int fieldId) {
        // Only the all-properties notification sets bit 0x1; a specific property id returns false.
        if (fieldId == com.brirolio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so changes arriving during the pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;

        // Example: flags 0x2 after setViewModelProfile give 0x2 & 0x6 = 2, and the model is
        // pushed; flags 0x1 after a header change give 0, and only the header's own bindings run.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setViewModelProfile(viewModelProfile);
        }
        // Runs on every pass so the header's pending bindings are applied in the same frame.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView01
        flag 1 (0x2L): viewModelProfile
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
