/*
 * Maps the inflated report_last_card_activity tree into seventeen slots, hands each view to the
 * base constructor and keeps the included header binding in step with the profile view model.
 * mDirtyFlags records what changed. The setter and header change notifications set bits, and
 * executeBindings consumes those bits under the lock, pushes the profile model into headerProfile
 * when needed and then lets the header run its own bindings. Lifecycle owner and invalidation are
 * forwarded to the header so that both bindings refresh together.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class ReportLastCardActivityBindingImpl extends ReportLastCardActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root LinearLayout, 1 the included header, and 2 through 16 the
        // views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_sub_header"},
            new int[] {1},
            new int[] {R.layout.dashboard_sub_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_message_container, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.txtReportMessage, 4);
        sViewsWithIds.put(R.id.sameAsBillingLayout, 5);
        sViewsWithIds.put(R.id.addressOne, 6);
        sViewsWithIds.put(R.id.requiredValidationAddressOne, 7);
        sViewsWithIds.put(R.id.addressTwo, 8);
        sViewsWithIds.put(R.id.requiredValidationAddressTwo, 9);
        sViewsWithIds.put(R.id.city, 10);
        sViewsWithIds.put(R.id.requiredValidationCity, 11);
        sViewsWithIds.put(R.id.statelist, 12);
        sViewsWithIds.put(R.id.zipCode, 13);
        sViewsWithIds.put(R.id.requiredValidationZipCode, 14);
        sViewsWithIds.put(R.id.closebtn, 15);
        sViewsWithIds.put(R.id.reportbtn, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportLastCardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReportLastCardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0 for the header binding, which onFieldChange
        // routes to onChangeHeaderProfile; each argument is cast from its slot, so the order must
        // follow the base constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            );
        // Registers the header as a contained binding of this one.
        setContainedBinding(this.headerProfile);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full pass; since the 0x6 mask includes it, the next executeBindings
                // pushes the current profile model, possibly null, into the header.
                mDirtyFlags = 0x4L;
        }
        headerProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the header both count; the all-ones initial value of
            // mDirtyFlags also reads as pending.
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
        // Only id 12, the profile model, is accepted; any other id returns false so the caller can
        // tell that the variable is not part of this layout.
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
            // Bit 0x2 marks the profile model as changed; the 0x6 mask in executeBindings picks it
            // up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderProfile((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderProfile(com.brirolio.databinding.DashboardSubHeaderBinding HeaderProfile, int fieldId) {
        // Only a whole-binding change sets bit 0x1; a notification for a single field of the
        // header returns false and marks nothing.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // 0x6 is bit 0x2 (profile set) plus 0x4 (full invalidate); a header-only change leaves the
        // flags at 0x1, and 0x1 & 0x6 is 0, so only executeBindingsOn below does work.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerProfile.setViewModelProfile(viewModelProfile);
        }
        // Runs on every pass, so the header applies whatever it has pending, including a model
        // just set above.
        executeBindingsOn(headerProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
