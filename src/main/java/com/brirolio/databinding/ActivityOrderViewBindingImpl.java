/*
 * Binds a layout whose root LinearLayout holds one included sub-header layout, and passes a
 * profile view model down into that nested binding. The constructor maps the inflated tree into a
 * two-slot array, keeps the root and the nested binding, registers the nested binding as contained
 * and marks everything dirty. Setters and change callbacks OR bits into one dirty mask under the
 * instance lock. executeBindings takes and clears that mask, forwards the view model when bit 0x2
 * or 0x4 is set, then runs the nested binding's pending work.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class ActivityOrderViewBindingImpl extends ActivityOrderViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots: slot 0, the root, includes the sub-header layout, and that layout's
        // binding is placed at index 1 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_sub_header"},
            new int[] {1},
            new int[] {R.layout.dashboard_sub_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brirolio.databinding.DashboardSubHeaderBinding mboundView01;

    public ActivityOrderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityOrderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the one observed local field, the included binding, which
        // onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 rather than OR-ing it in. Since 0x4 & 0x6 = 0x4, the next
                // executeBindings pass still forwards the view model to the sub-header.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Only variable id 12 is accepted. Any other id returns false and changes nothing.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView01(com.brirolio.databinding.DashboardSubHeaderBinding MboundView01, int fieldId) {
        // Only field id 0 from the sub-header sets bit 0x1. Any other id returns false and
        // triggers no rebind here.
        if (fieldId == 0) {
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
            // Copying and clearing the mask under the lock means that changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;

        // A pass driven only by bit 0x1 skips the push, since 0x1 & 0x6 = 0. In that case only the
        // nested bindings run below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setViewModelProfile(viewModelProfile);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView01
        flag 1 (0x2L): viewModelProfile
        flag 2 (0x4L): null
    flag mapping end*/
}
