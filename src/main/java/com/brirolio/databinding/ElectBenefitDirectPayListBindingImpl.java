/*
 * Implements the elect_benefit_direct_pay_list binding. It locates the views once, sets the
 * adapter on the RecyclerView, forwards the profile view model to the included sub header, and
 * keeps the two included bindings in step with itself. Setters and child-change callbacks only set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later snapshots the bits,
 * applies just the values whose bits are set, and then runs the included bindings. invalidateAll
 * forces every value to be applied on the next pass.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;
import com.brirolio.adapters.GenericAdapter;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public class ElectBenefitDirectPayListBindingImpl extends ElectBenefitDirectPayListBinding {

    /**
     * Included layouts sit at slots 4 and 5, inside the containers at slots 1 and 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: indices 0 to 8, matching the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {4},
            new int[] {com.brirolio.R.layout.dashboard_sub_header});
        sIncludes.setIncludes(3, 
            new String[] {"footer_layout"},
            new int[] {5},
            new int[] {com.brirolio.R.layout.footer_layout});
        // Only slots 6 to 8 are found by id; slots 0 to 3 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radiusValue, 6);
        sViewsWithIds.put(R.id.tvNoData, 7);
        sViewsWithIds.put(R.id.addyourproviderbtn, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Container of the included sub header, slot 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Container of the included footer, slot 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ElectBenefitDirectPayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from root for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ElectBenefitDirectPayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is one local field per included binding, matching cases 0 and 1 in onFieldChange.
        // The indices follow the two tables: the RecyclerView is slot 2 and tvNoData slot 7
        // because R.id.tvNoData maps to 7.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[5]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // directpaylist has no entry in sViewsWithIds, so, like the containers, it comes from the
        // array by slot and has its tag reset.
        this.directpaylist.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.orderViewDerailsId);
        setContainedBinding(this.footerLayout);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x10, so the first pass sets the adapter and
        // the view model even though both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits in favour of the full-refresh bit 0x10.
                mDirtyFlags = 0x10L;
        }
        // Each included binding keeps its own flags and must be invalidated itself.
        orderViewDerailsId.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Its own bits are checked under the lock first, then each included binding.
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
        // Id 12 routes to the view model and id 1 to the adapter, the same ids the setters notify
        // with; any other id returns false with no change.
        if (12 == variableId) {
            setViewModelProfile((ProfileViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((GenericAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            // Bit 0x4 is set on every call, including a repeated instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setAdapter(@Nullable GenericAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 marks the adapter as changed; it is also set when the adapter is set to
            // null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        // Defers the work to executeBindings, so setting both values in a row leads to one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this binding.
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
        // Only field id 0 sets bit 0x1 and returns true; other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        // Same rule for the footer, with bit 0x2.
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
            // Reading and clearing under one lock means a bit set during this pass survives for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        com.brirolio.adapters.GenericAdapter adapter = mAdapter;
        // 0x18 is 0x8 | 0x10. For example, after only setAdapter, dirtyFlags is 0x8; 0x8 & 0x18 =
        // 0x8 sets the adapter, while 0x8 & 0x14 = 0 leaves the sub header alone.
        if ((dirtyFlags & 0x18L) != 0) {

            this.directpaylist.setAdapter(adapter);
        }
        // 0x14 is 0x4 | 0x10: the view model goes to the sub header after setViewModelProfile or a
        // full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {

            this.orderViewDerailsId.setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) viewModelProfile);
        }
        // Runs after the new model is handed over, so the sub header's pass sees it.
        executeBindingsOn(orderViewDerailsId);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderViewDerailsId
        flag 1 (0x2L): footerLayout
        flag 2 (0x4L): viewModelProfile
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
