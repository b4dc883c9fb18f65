/*
 * Concrete binding for the physical pass ticket fragment layout. The static block assigns the
 * three included layouts and the three id'd views to fixed slots in a 9-element array that
 * mapBindings fills from the view tree, and the private constructor casts each typed view out of
 * its slot. The long mDirtyFlags bitmask records what changed: setViewModelProfile and the include
 * change callbacks set bits, invalidateAll resets it to the full-rebind bit, and executeBindings
 * takes and clears it under the lock, then pushes the profile model into the sub-header include.
 * Lifecycle owner, invalidation and pending-binding checks are forwarded to all three includes.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class ElectBenefitOrderPhysicalPassTicketFragmentBindingImpl extends ElectBenefitOrderPhysicalPassTicketFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 2 are the LinearLayouts, 3 to 5 the include bindings and 6 to 8 the
        // id'd views; the layout under slot 1 holds the error message and sub-header includes, and
        // the one under slot 2 holds the footer.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"error_message_layout", "dashboard_sub_header"},
            new int[] {3, 4},
            new int[] {R.layout.error_message_layout,
                R.layout.dashboard_sub_header});
        sIncludes.setIncludes(2, 
            new String[] {"footer_layout"},
            new int[] {5},
            new int[] {R.layout.footer_layout});
        // Maps a view's resource id to its slot, so the constructor can read the scroll view from
        // slot 6 and the two lists from slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.transitLs, 7);
        sViewsWithIds.put(R.id.parkingLs, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ElectBenefitOrderPhysicalPassTicketFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must match the slot count given to IncludedLayouts, or the array handed to the
        // private constructor is too short for its indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ElectBenefitOrderPhysicalPassTicketFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the three includes that onFieldChange
        // handles as ids 0 to 2; arguments follow the parent constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 3
            , (com.brirolio.databinding.ErrorMessageLayoutBinding) bindings[3]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[5]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Registers each include as a child so its changes reach this binding's observer.
        setContainedBinding(this.errorMessageLayout);
        setContainedBinding(this.footerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.orderViewDerailsId);
        // Tags the root with this binding so a later bind on the same view finds it.
        setRootTag(root);
        // Called last, once every field is assigned, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is the full-rebind bit; it replaces any other bits because a full
                // pass covers them.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so a full rebind reaches their views as well.
        errorMessageLayout.invalidateAll();
        orderViewDerailsId.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from this binding's own bits first, then from each include in
            // turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorMessageLayout.hasPendingBindings()) {
            return true;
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
        // 12 is the same variable id that setViewModelProfile passes to notifyPropertyChanged; any
        // other id returns false, so callers can tell the variable is not part of this layout.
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
            // Bit 3 (0x8) marks the view model as changed; it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        // Only schedules a pass; the sub-header receives the model later, in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorMessageLayout.setLifecycleOwner(lifecycleOwner);
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorMessageLayout((com.brirolio.databinding.ErrorMessageLayoutBinding) object, fieldId);
            case 1 :
                return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 2 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorMessageLayout(com.brirolio.databinding.ErrorMessageLayoutBinding ErrorMessageLayout, int fieldId) {
        // Only fieldId 0, the id data binding uses for a change to all properties, marks the
        // include dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;

        // 0x18 is bit 3 or bit 4: after the constructor the flags are 0x10, so 0x10 & 0x18 is
        // nonzero and the model is pushed even while it is still null; after setViewModelProfile
        // alone the flags are 0x8, which also matches.
        if ((dirtyFlags & 0x18L) != 0) {
            this.orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // Each include is driven through its own binding pass every time, whichever bits were set.
        executeBindingsOn(errorMessageLayout);
        executeBindingsOn(orderViewDerailsId);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorMessageLayout
        flag 1 (0x2L): orderViewDerailsId
        flag 2 (0x4L): footerLayout
        flag 3 (0x8L): viewModelProfile
        flag 4 (0x10L): null
    flag mapping end*/
}
