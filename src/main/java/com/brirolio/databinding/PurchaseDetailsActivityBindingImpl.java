/*
 * Connects the purchase details layout to a ProfileViewModel: a root LinearLayout holding an
 * included sub-header at slot 1 and an included footer at slot 2. Construction maps the three
 * slots, registers both included bindings as children and marks the whole binding dirty. The
 * setter, invalidateAll and the child-change callbacks OR bits into mDirtyFlags. executeBindings
 * takes and clears those bits under lock, hands the view model only to the sub-header when bit 0x4
 * or 0x8 is set, then runs both children's pending bindings.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class PurchaseDetailsActivityBindingImpl extends PurchaseDetailsActivityBinding {

    /**
     * Root slot 0 includes dashboard_sub_header at slot 1 and footer_layout at slot 2; the table
     * is sized to three slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"dashboard_sub_header", "footer_layout"},
            new int[] {1, 2},
            new int[] {R.layout.dashboard_sub_header,
                R.layout.footer_layout});
        // Null because every mapped view is either the root or an include, so no view is found by
        // id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PurchaseDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: the root layout, the sub-header binding and the footer
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PurchaseDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the footer first, so slot 2 is passed before slot 1; the 2
        // counts the two watched includes.
        super(bindingComponent, root, 2
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[2]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[1]
            );
        // Makes this binding the footer's container, so the footer's rebind requests go through
        // here.
        setContainedBinding(this.footerLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.orderViewDerailsId);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass gives the sub-header the
        // view model, still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 marks a full refresh; the children are invalidated next, so their bits need not
            // be kept.
            mDirtyFlags = 0x8L;
        }
        orderViewDerailsId.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if any bit is set here or if either child has its own pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is taken, matching notifyPropertyChanged(12) below; other ids return false
        // and change nothing.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            // Bit 0x4 means the view model changed and falls inside mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings share this binding's lifecycle owner.
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is orderViewDerailsId and 1 is footerLayout, the reverse of the
        // constructor's argument order; bits 0x1 and 0x2 follow these ids.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Child bits 0x1 and 0x2 lie outside mask 0xc, so a child change alone
                        // never re-sends the view model.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a change that arrives during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // After setViewModelProfile, flags hold 0x4 and 0x4 & 0xc = 0x4, so the sub-header
        // receives the new model; footerLayout takes no variable from here.
        if ((dirtyFlags & 0xcL) != 0) {

            this.orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // Both children's pending bindings run on every pass.
        executeBindingsOn(orderViewDerailsId);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
