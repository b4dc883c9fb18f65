/*
 * Binds the claim-list layout to a ProfileViewModel and relays it to the sub-header include. The
 * layout is resolved into 12 slots: slots 0 to 3 are unnamed LinearLayouts, 4 to 6 are the
 * sub-header, back-to-top and footer includes, and 7 to 11 are the views with ids. The three
 * includes are local fields 0 to 2. Their change callbacks and the setter only OR bits into
 * mDirtyFlags. executeBindings takes those bits, passes the view model to the sub-header when bit
 * 0x8 or 0x10 is set, then runs each include's bindings.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class FragmentClaimListBindingImpl extends FragmentClaimListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each layout at slots 1, 2 and 3 holds exactly one include, giving bindings in slots 4, 5
        // and 6; the 12 must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {4},
            new int[] {R.layout.dashboard_sub_header});
        sIncludes.setIncludes(2, 
            new String[] {"back_to_top_footer"},
            new int[] {5},
            new int[] {R.layout.back_to_top_footer});
        sIncludes.setIncludes(3, 
            new String[] {"footer_layout"},
            new int[] {6},
            new int[] {R.layout.footer_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.errorMessage, 8);
        sViewsWithIds.put(R.id.claimTypeList, 9);
        sViewsWithIds.put(R.id.cancelClaimBtn, 10);
        sViewsWithIds.put(R.id.submitClaimBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentClaimListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentClaimListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed includes. The casts follow the parent parameter order,
        // so bindings[10] is cancelClaimBtn and bindings[5] is the back-to-top binding.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (com.brirolio.databinding.BackToTopFooterBinding) bindings[5]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Container links are made only after super() has assigned the include fields; the
        // sub-header link comes later but still before invalidateAll.
        setContainedBinding(this.cardbcktotop);
        setContainedBinding(this.footerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.subHeaderId);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 and requests the first pass only once all
        // fields and tags are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes the 0x18 test in executeBindings, so the lower bits need not
                // be kept.
                mDirtyFlags = 0x10L;
        }
        subHeaderId.invalidateAll();
        cardbcktotop.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's own flags are non-zero or any of the three includes has pending
     * work, checked in the order sub-header, back-to-top, footer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subHeaderId.hasPendingBindings()) {
            return true;
        }
        if (cardbcktotop.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 12; anything else returns false and leaves state alone.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Uses bit 0x8 because bits 0x1 to 0x4 belong to the three includes. Null is stored and
     * forwarded like any other value.
     */
    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subHeaderId.setLifecycleOwner(lifecycleOwner);
        cardbcktotop.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the sub-header, 1 the back-to-top footer and 2 the footer; each handler
     * marks its bit only for field id 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubHeaderId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 1 :
                return onChangeCardbcktotop((com.brirolio.databinding.BackToTopFooterBinding) object, fieldId);
            case 2 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubHeaderId(com.brirolio.databinding.DashboardSubHeaderBinding SubHeaderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardbcktotop(com.brirolio.databinding.BackToTopFooterBinding Cardbcktotop, int fieldId) {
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

    /**
     * Flags are read and zeroed under the lock, so changes made during the pass are kept for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;

        // Mask 0x18 is view model (0x8) plus invalidate (0x10). A footer change sets 0x4, and 0x4
        // & 0x18 is 0, so the sub-header is not updated for it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.subHeaderId.setViewModelProfile(viewModelProfile);
        }
        // The sub-header runs after receiving the view model, so it binds the new value in this
        // same pass.
        executeBindingsOn(subHeaderId);
        executeBindingsOn(cardbcktotop);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subHeaderId
        flag 1 (0x2L): cardbcktotop
        flag 2 (0x4L): footerLayout
        flag 3 (0x8L): viewModelProfile
        flag 4 (0x10L): null
    flag mapping end*/
}
