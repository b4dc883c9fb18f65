/*
 * Implements the elect_benefit_direct_pay binding. It locates the layout's views once, forwards
 * the profile view model into the included sub header, and keeps both included bindings in step
 * with its own lifecycle owner and invalidation. Each change is recorded as a bit in mDirtyFlags
 * under a lock and applied later in executeBindings, which snapshots and clears the bits before
 * pushing values. setViewModelProfile and invalidateAll set bits and request a rebind. Every
 * executeBindings pass also runs the sub header and footer bindings, so they refresh together with
 * this one.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public class ElectBenefitDirectPayBindingImpl extends ElectBenefitDirectPayBinding {

    /**
     * Records which slots of the mapped array hold included layouts: slots 3 and 4, placed inside
     * the containers at slots 1 and 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the slot count: it matches the array size passed to mapBindings and the highest
        // index used, 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {3},
            new int[] {com.brirolio.R.layout.dashboard_sub_header});
        sIncludes.setIncludes(2, 
            new String[] {"footer_layout"},
            new int[] {4},
            new int[] {com.brirolio.R.layout.footer_layout});
        // Maps view ids to slots 5 to 13 so mapBindings can store each view that has an id. Slots
        // 0 to 2 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.providerName, 5);
        sViewsWithIds.put(R.id.vehicleTypeframe, 6);
        sViewsWithIds.put(R.id.statelist, 7);
        sViewsWithIds.put(R.id.zip_code, 8);
        sViewsWithIds.put(R.id.zipCodeValidator, 9);
        sViewsWithIds.put(R.id.within, 10);
        sViewsWithIds.put(R.id.withindp, 11);
        sViewsWithIds.put(R.id.cancelbtn, 12);
        sViewsWithIds.put(R.id.nextbtn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container of the included sub header, slot 1 in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Container of the included footer, slot 2 in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ElectBenefitDirectPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array from root, and the private constructor casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ElectBenefitDirectPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is one local field per included binding, matching cases 0 and 1 in onFieldChange.
        // Each index comes from sViewsWithIds or sIncludes; for example cancelbtn is bindings[12]
        // because R.id.cancelbtn maps to 12. Changing either table means changing these indices
        // too.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each container without an id is kept in a field and its tag reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included bindings as children of this one before the first invalidation
        // touches them.
        setContainedBinding(this.orderViewDerailsId);
        setContainedBinding(this.footerLayout);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x8. The first pass therefore forwards the view model even if none was set,
        // which passes null to the sub header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x8 alone, which
                // executeBindings treats as a full refresh.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own flags, so each must be invalidated separately.
        orderViewDerailsId.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the same lock the writers use, then asks each included
            // binding in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderViewDerailsId.hasPendingBindings()) {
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
        // Only id 12 is accepted, the same id setViewModelProfile notifies with; a value of
        // another type under that id fails the cast. Any other id returns false and changes
        // nothing.
        if (12 == variableId) {
            setViewModelProfile((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed; it is set even when the same instance is
            // passed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        // Schedules executeBindings instead of running it now, so several setter calls can be
        // applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included bindings use the same owner as this one.
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the sub header binding and 1 the footer; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsId, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; any other id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        // Same rule for the footer, using bit 0x2.
        if (fieldId == 0) {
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
            // Reads and clears the bits together under the lock, so a setter that races with this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // 0xc is 0x4 | 0x8: the model is forwarded after setViewModelProfile or a full invalidate.
        // For example, dirtyFlags 0x4 gives 0x4 & 0xc = 0x4, so it is forwarded, while 0x1 or 0x2
        // alone gives 0 and skips it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.orderViewDerailsId.setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) viewModelProfile);
        }
        // Runs after the model is handed to the sub header, so the sub header's own pass sees the
        // new value.
        executeBindingsOn(orderViewDerailsId);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderViewDerailsId
        flag 1 (0x2L): footerLayout
        flag 2 (0x4L): viewModelProfile
        flag 3 (0x8L): null
    flag mapping end*/
}
