/*
 * Binds the second parking-reservation page, where a RecyclerView receives a GenericAdapter and a
 * nested sub-header receives a ProfileViewModel, with a footer as a second nested binding. Each
 * setter records its own dirty bit and requests a rebind. executeBindings takes the bits under the
 * lock on this and applies only the values whose bit, or the full-refresh bit 0x10, is set, then
 * runs both nested bindings. invalidateAll, setLifecycleOwner and hasPendingBindings each also act
 * on both nested bindings.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class ElectBenefitReserveParkingPage2BindingImpl extends ElectBenefitReserveParkingPage2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root NestedScrollView (0), the containers (1, 3), the list (2), the
        // included header and footer (4, 5) and the button (6).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The header include inside container slot 1 is bound into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {4},
            new int[] {com.brirolio.R.layout.dashboard_sub_header});
        // The footer include inside container slot 3 is bound into slot 5.
        sIncludes.setIncludes(3, 
            new String[] {"footer_layout"},
            new int[] {5},
            new int[] {com.brirolio.R.layout.footer_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button is id-mapped; the list in slot 2 has no entry here and is reached
        // through its layout tag, which the constructor clears.
        sViewsWithIds.put(R.id.addyourparkingbtn, 6);
    }
    // views
    private final androidx.core.widget.NestedScrollView boundView0;
    private final android.widget.LinearLayout boundView1;
    private final android.widget.LinearLayout boundView3;

    public ElectBenefitReserveParkingPage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ElectBenefitReserveParkingPage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (button, footer, header, list); the 2
        // counts the nested bindings as local fields 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[5]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.orderViewDerailsId);
        setContainedBinding(this.footerLayout);
        this.boundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView3 = (android.widget.LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        // The list's tag is cleared like the containers' tags once the view has been captured.
        this.reservparkinglist.setTag(null);
        setRootTag(root);
        // A full refresh, so the first pass sets both the list adapter and the header model, even
        // when they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) alone marks a full refresh; it is in both masks 0x18 and 0x14, so
                // both values are applied.
                mDirtyFlags = 0x10L;
        }
        orderViewDerailsId.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 12 is the profile view model and id 1 the adapter; any other id returns false and
        // changes nothing.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.brirolio.adapters.GenericAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModelProfile(com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            // Bit 2 is in mask 0x14 only, so a new profile rebinds the header but leaves the list
            // adapter as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdapter(com.brirolio.adapters.GenericAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: with only 0x8 set, 0x8 & 0x18 = 0x8 sets the list adapter, and 0x8 & 0x14 =
            // 0 skips the header.
            mDirtyFlags |= 0x8L;
        }
        // The notification uses id 1, the same id setVariable maps to the adapter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both nested bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding object, int fieldId) {
        // Only whole-binding changes (fieldId 0) set 0x1. That bit is in neither mask, so it only
        // keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding object, int fieldId) {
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
        // Takes and clears the bits under the lock, so setters that run during this pass set new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        com.brirolio.adapters.GenericAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x18L) != 0) {
            // A null adapter is passed as it is, and RecyclerView then has no adapter.
            this.reservparkinglist.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // The nested bindings run on every pass, after the header has its model.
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
