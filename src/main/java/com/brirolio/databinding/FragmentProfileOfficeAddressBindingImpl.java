/*
 * Implements the office-address binding: it finds every view of the layout, keeps one bitmask of
 * pending work and, on each rebind, hands the current ProfileViewModel to the included sub-header.
 * The public constructor maps the view tree into a 17-slot array. The private constructor passes
 * those slots to the superclass, registers the sub-header as a contained binding and calls
 * invalidateAll so that the first pass runs. setViewModelProfile and full changes reported by the
 * sub-header set bits in mDirtyFlags, and executeBindings takes and clears those bits before
 * updating the sub-header.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentProfileOfficeAddressBindingImpl extends FragmentProfileOfficeAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: slot 0 is the root LinearLayout, slot 1 the included sub-header, and
        // slots 2 to 16 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the view in slot 0 includes dashboard_sub_header and that its binding goes
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_sub_header"},
            new int[] {1},
            new int[] {com.brirolio.R.layout.dashboard_sub_header});
        // Maps each view id to the array slot that the private constructor reads it from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.editOfficeAddressHeading, 4);
        sViewsWithIds.put(R.id.error_message_container, 5);
        sViewsWithIds.put(R.id.officeAddress1, 6);
        sViewsWithIds.put(R.id.officeAddress2, 7);
        sViewsWithIds.put(R.id.officeCity, 8);
        sViewsWithIds.put(R.id.officeZipCode, 9);
        sViewsWithIds.put(R.id.requiredValidationOfficeAddressOne, 10);
        sViewsWithIds.put(R.id.requiredValidationOfficeAddressTwo, 11);
        sViewsWithIds.put(R.id.requiredValidationOfficeCity, 12);
        sViewsWithIds.put(R.id.requiredValidationOfficeZip, 13);
        sViewsWithIds.put(R.id.saveButton, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.statelistparkingpayment, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProfileOfficeAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-entry array using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentProfileOfficeAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the sub-header is that field, with id 0
        // in onFieldChange. Each cast reads a fixed slot, so these slot numbers must agree with
        // the static tables.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.Spinner) bindings[16]
            );
        // Makes this binding the container of the sub-header, so rebind requests from the
        // sub-header go through this binding.
        setContainedBinding(this.headerProfile);
        // Slot 0 is the root; its tag is cleared once mapping no longer needs it, and setRootTag
        // then records this binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone already passes the 0x6 test in
                // executeBindings, so overwriting 0x1 or 0x2 loses nothing.
                mDirtyFlags = 0x4L;
        }
        // The sub-header is invalidated as well, so the next pass refreshes all of it and not only
        // the model it receives.
        headerProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any local bit counts here, even 0x1 alone; the sub-header's own state is checked
            // afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id accepted here; any other id returns false, which tells the
        // caller the variable is not part of this layout.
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
            // Bit 0x2 makes the next executeBindings pass push this model to the sub-header.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 12, the same id that setVariable accepts,
        // has changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the sub-header observes with the same lifecycle owner as this binding.
        headerProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the sub-header, the only observed field; any other id returns false
            // and is ignored.
            case 0 :
                return onChangeHeaderProfile((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderProfile(com.brirolio.databinding.DashboardSubHeaderBinding HeaderProfile, int fieldId) {
        // Only a change of all properties (BR._all) sets bit 0x1 and returns true; a change to a
        // single property marks nothing.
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
            // Copies and clears the flags in one locked step, so a bit set while this pass runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;

        // 0x6 covers the model bit and the invalidate-all bit. After setViewModelProfile the flags
        // are 0x2, and 0x2 & 0x6 is nonzero, so the model is forwarded. A lone 0x1 from the
        // sub-header gives 0x1 & 0x6 = 0 and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerProfile.setViewModelProfile(viewModelProfile);
        }
        // Runs on every pass, so the sub-header applies whatever it has pending, including a model
        // it has just received.
        executeBindingsOn(headerProfile);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerProfile
        flag 1 (0x2L): viewModelProfile
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
