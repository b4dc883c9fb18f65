/*
 * Binds the order detail layout. It finds the root LinearLayout, one included sub-header binding
 * and nineteen views with ids, then pushes two variables into them: a GenericAdapter goes to the
 * RecyclerView orderdetailLs and a ProfileViewModel goes to the sub-header. Each setter records
 * its change as a bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits, applies only what changed, then runs the sub-header's own
 * pending bindings. The constructor ends with invalidateAll, so the first pass applies both
 * variables even while they are still null.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class OrderDetailActivityBindingImpl extends OrderDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 21 matches the bindings array: index 0 is the root, 1 is the included sub-header,
        // and 2 to 20 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Declares that the view at index 0 contains an include of dashboard_sub_header whose
        // binding is stored at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_sub_header"},
            new int[] {1},
            new int[] {com.brirolio.R.layout.dashboard_sub_header});
        // Maps each view id to its slot in the bindings array; the private constructor casts each
        // slot to a fixed view type, so changing an index here means changing the cast at that
        // index too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bankStatementLayout, 2);
        sViewsWithIds.put(R.id.closebtn, 3);
        sViewsWithIds.put(R.id.deliveryaddress, 4);
        sViewsWithIds.put(R.id.editAddressImg, 5);
        sViewsWithIds.put(R.id.employeerContributionText, 6);
        sViewsWithIds.put(R.id.informationLayoutForDeliveryAddress, 7);
        sViewsWithIds.put(R.id.noProductLayout, 8);
        sViewsWithIds.put(R.id.orderFinalizeText, 9);
        sViewsWithIds.put(R.id.orderSummaryDataLayout, 10);
        sViewsWithIds.put(R.id.orderTotalText, 11);
        sViewsWithIds.put(R.id.orderdetailLs, 12);
        sViewsWithIds.put(R.id.postTaxCostText, 13);
        sViewsWithIds.put(R.id.preTaxCostText, 14);
        sViewsWithIds.put(R.id.processingFeeText, 15);
        sViewsWithIds.put(R.id.productAmountText, 16);
        sViewsWithIds.put(R.id.totalAdjusmentText, 17);
        sViewsWithIds.put(R.id.totalCompanyECPFeeText, 18);
        sViewsWithIds.put(R.id.totalParticipantServiceFeeText, 19);
        sViewsWithIds.put(R.id.totalTransitServiceFeeText, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.brirolio.databinding.DashboardSubHeaderBinding mboundView01;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public OrderDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 21-slot array using sIncludes and
        // sViewsWithIds, and the private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private OrderDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; the included sub-header is that field
        // and arrives in onFieldChange as local id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView01 = (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[1];
        // Links the sub-header binding to this one as its container, so the two are rebound
        // together.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of both masks in executeBindings (0xa
                // and 0xc), so one pass reapplies both the adapter and the view model. Assigning
                // instead of OR-ing drops any other bits, which the full refresh already covers.
                mDirtyFlags = 0x8L;
        }
        // The sub-header is invalidated as well, so its own bindings are reapplied in the same
        // pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from a sub-header change, means a pass is still due; if
            // none is set, the answer depends on the sub-header.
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
        // Id 1 is the id setAdapter reports through notifyPropertyChanged, and 12 is the one
        // setViewModelProfile reports. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (1 == variableId) {
            // The cast throws ClassCastException for an object of another type, while null passes
            // through.
            setAdapter((com.brirolio.adapters.GenericAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.brirolio.adapters.GenericAdapter Adapter) {
        // Example: with flags at 0, this call leaves 0x2. Then 0x2 & 0xa is nonzero, so the
        // adapter is applied, and 0x2 & 0xc is 0, so the view model is not pushed again.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // Sets bit 0x4; the next pass forwards the view model to the sub-header because 0x4 & 0xc
        // is nonzero.
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included sub-header uses the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included sub-header; no other local field exists because the
        // constructor declared a count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(com.brirolio.databinding.DashboardSubHeaderBinding MboundView01, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which tells the base
        // class a rebind is needed; other field ids are ignored.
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so both checks below use the same values.
        com.brirolio.adapters.GenericAdapter adapter = mAdapter;
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;

        // 0xa is the adapter bit (0x2) or the full-refresh bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            this.orderdetailLs.setAdapter(adapter);
        }

        // 0xc is the view-model bit (0x4) or the full-refresh bit (0x8); a change to the adapter
        // alone skips this step.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setViewModelProfile(viewModelProfile);
        }
        // Runs the sub-header's pending bindings on every pass, whether or not a bit was set, and
        // only after it has received the view model above.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView01
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModelProfile
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
