/*
 * Connects the claim_balance_transfer_fragment layout to its binding fields and keeps the two
 * included layouts in step with it. The constructor maps the view tree into a ten-slot array,
 * hands the slots to the base constructor, registers the included bindings and calls invalidateAll
 * to schedule a first pass. State changes set bits in mDirtyFlags under a lock. executeBindings
 * snapshots and clears those bits, pushes the ProfileViewModel into the sub header binding when
 * needed, and then runs the pending bindings of both included layouts. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into both included bindings.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class ClaimBalanceTransferFragmentBindingImpl extends ClaimBalanceTransferFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover the root (0), the LinearLayout (1), the two includes (2 and 3) and the
        // six views found by id (4 to 9).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Under the view in slot 1, the dashboard_sub_header include lands in slot 2 and
        // footer_layout in slot 3, which is why the constructor casts those slots to the two
        // nested binding types.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header", "footer_layout"},
            new int[] {2, 3},
            new int[] {R.layout.dashboard_sub_header, R.layout.footer_layout});
        // Maps each view id to its slot, so mapBindings can place views it finds by id; for
        // example R.id.cancelbtn goes to slot 9, which the constructor casts into the cancelbtn
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_message_container, 4);
        sViewsWithIds.put(R.id.selectBalanceFrom, 5);
        sViewsWithIds.put(R.id.selectBalanceTo, 6);
        sViewsWithIds.put(R.id.requiredValidationselectBalanceto, 7);
        sViewsWithIds.put(R.id.tranferFundbtn, 8);
        sViewsWithIds.put(R.id.cancelbtn, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ClaimBalanceTransferFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so that its array can feed the super call in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClaimBalanceTransferFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: ids 0 and 1 stand for the two included bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[3]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Links the footer binding to this one as its container, so rebind requests from the
        // footer are forwarded through this binding.
        setContainedBinding(this.footerLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag mapBindings relied on to find this view; scrollView gets the same
        // treatment below.
        this.mboundView1.setTag(null);
        setContainedBinding(this.orderViewDerailsId);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from the root
        // can find it.
        setRootTag(root);
        // The all-ones value from the field initializer is replaced by the single 0x8 flag, and a
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits; 0x8 falls inside the 0xc
                // mask in executeBindings, so a full invalidation still pushes the view model to
                // the sub header.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so their own views are rebuilt on the next
        // pass.
        orderViewDerailsId.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the nested bindings are asked only when none of this
            // binding's bits are set.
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
        // 12 is the same property id passed to notifyPropertyChanged in setViewModelProfile; any
        // other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // Stored before the flag is set, so a pass that sees 0x4 reads the new model.
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners for property 12, then schedules a rebind instead of binding
        // immediately.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe lifecycle-aware data with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the sub header binding and id 1 the footer; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsId, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field of the sub header returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        // Same rule for the footer: only fieldId 0 sets bit 0x2.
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
        // The flags are read and cleared in one locked step, so a setter running during the pass
        // sets new bits that survive for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;

        // 0xc is 0x4 or 0x8. After setViewModelProfile the flags hold 0x4, and 0x4 & 0xc is
        // nonzero, so the model is forwarded. A footer-only change (0x2) skips this call.
        if ((dirtyFlags & 0xcL) != 0) {
            this.orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // Runs regardless of the flags, so each included binding applies its own pending changes.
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
