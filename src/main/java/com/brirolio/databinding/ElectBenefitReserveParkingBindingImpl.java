/*
 * Binds a parking-reservation screen to a ProfileViewModel, with a sub-header and a footer held as
 * nested bindings. Setting the view model raises a dirty bit and requests a rebind.
 * executeBindings later takes the bits, passes the model to the sub-header when its bit or the
 * full-refresh bit is set, and then runs both nested bindings. The dirty-bit word is state shared
 * under a lock on this, and invalidateAll, setLifecycleOwner and hasPendingBindings each also act
 * on both nested bindings.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class ElectBenefitReserveParkingBindingImpl extends ElectBenefitReserveParkingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover the root (0), the two LinearLayout containers (1, 2), the two
        // included bindings (3, 4) and the six id-mapped views (5 to 10).
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The sub-header include inside container slot 1 is bound into slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {3},
            new int[] {com.brirolio.R.layout.dashboard_sub_header});
        // The footer include inside container slot 2 is bound into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"footer_layout"},
            new int[] {4},
            new int[] {com.brirolio.R.layout.footer_layout});
        // Each id maps to the slot the constructor reads it from, so slot 9 (cancelbtn) becomes
        // the first view argument to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.howpark, 5);
        sViewsWithIds.put(R.id.statelist, 6);
        sViewsWithIds.put(R.id.howaften, 7);
        sViewsWithIds.put(R.id.howaftenls, 8);
        sViewsWithIds.put(R.id.cancelbtn, 9);
        sViewsWithIds.put(R.id.nextbtn, 10);
    }
    // views
    private final android.widget.LinearLayout boundView0;
    private final android.widget.LinearLayout boundView1;
    private final android.widget.LinearLayout boundView2;

    public ElectBenefitReserveParkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an 11-element array using the two tables above, then
        // the private constructor takes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ElectBenefitReserveParkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: field 0 is the sub-header binding and field
        // 1 the footer binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[3]
            , (android.widget.Spinner) bindings[6]
            );
        // Links each included binding to this one so its changes reach onFieldChange and it is
        // rebound along with the parent.
        setContainedBinding(this.orderViewDerailsId);
        setContainedBinding(this.footerLayout);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, now that the view is
        // captured.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings pushes the current view model,
        // even a null one, into the sub-header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 (0x8) alone stands for a full refresh, and
                // executeBindings tests it together with the view-model bit through mask 0xc.
                mDirtyFlags = 0x8L;
        }
        orderViewDerailsId.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the nested-binding bits 0x1 and 0x2, reports pending work
            // before the nested bindings are asked.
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
        // Only variable id 12 is accepted; any other id leaves state unchanged and returns false,
        // so the caller knows it was not applied.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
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
            // Bit 2 (0x4) alone gives 0x4 & 0xc = 0x4, which is nonzero, so the next pass forwards
            // the new model to the sub-header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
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
        // Only fieldId 0, a change to the whole nested binding, sets bit 0x1; other field ids
        // return false and schedule nothing.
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
        // Reads and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;

        // Example: after invalidateAll the bits are 0x8 and after setViewModelProfile they are
        // 0x4; either gives a nonzero result with 0xc, while 0x1 or 0x2 alone does not.
        if ((dirtyFlags & 0xcL) != 0) {
            this.orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // The nested bindings run on every pass whatever the bits, after the sub-header has
        // received the model.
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
