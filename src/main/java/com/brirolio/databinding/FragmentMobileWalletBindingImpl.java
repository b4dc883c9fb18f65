/*
 * Binds the mobile wallet layout. mapBindings fills a fixed array from the view tree, and the
 * constructor passes the named views up and links the included header and footer bindings. Changes
 * are recorded as bits in a dirty-flag mask, which setters and change callbacks set under a lock
 * before requesting a rebind; executeBindings reads and clears that mask. The profile view model
 * is the only value pushed down, into the header, after which both included bindings execute their
 * own pending bindings.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;

public class FragmentMobileWalletBindingImpl extends FragmentMobileWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots hold every bound view: index 0 is the root, 1 and 2 host the included
        // layouts, 3 and 4 are the included bindings, and 5 through 14 are the views with ids
        // listed below, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {3},
            new int[] {R.layout.dashboard_sub_header});
        sIncludes.setIncludes(2, 
            new String[] {"footer_layout"},
            new int[] {4},
            new int[] {R.layout.footer_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.error_message_container, 6);
        sViewsWithIds.put(R.id.mobileWalletText, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.requiredValidationPhoneNumber, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.requiredValidationEmail, 11);
        sViewsWithIds.put(R.id.bottomButtonsContainer, 12);
        sViewsWithIds.put(R.id.closeBtn, 13);
        sViewsWithIds.put(R.id.updateBtn, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentMobileWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMobileWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, which are the header (id 0) and the
        // footer (id 1) handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[4]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // Registering the included bindings as contained ties them to this binding, so their
        // rebinds are driven from here.
        setContainedBinding(this.footerLayout);
        setContainedBinding(this.headerProfile);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation so that the first executeBindings pushes the view model
        // to the header, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        headerProfile.invalidateAll();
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
        if (headerProfile.hasPendingBindings()) {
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
        // Only id 12 is handled, the same id the setter passes to notifyPropertyChanged; any other
        // id returns false, which tells callers the variable does not belong to this layout.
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
            // The bit is set under the same lock that executeBindings uses to swap the mask, so
            // the change is not lost during a running pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerProfile.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order fixed in the constructor, 0 for the header and 1 for
        // the footer; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderProfile((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderProfile(com.brirolio.databinding.DashboardSubHeaderBinding HeaderProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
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
            // Reads and clears the mask in one locked step, so flags set while this pass runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;

        // 0xc combines the view model bit 0x4 and the invalidate-all bit 0x8. For example, a
        // header-only change leaves 0x1, and 0x1 & 0xc is 0, so the header keeps its current view
        // model.
        if ((dirtyFlags & 0xcL) != 0) {
                    headerProfile.setViewModelProfile(viewModelProfile);
        }
        executeBindingsOn(headerProfile);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerProfile
        flag 1 (0x2L): footerLayout
        flag 2 (0x4L): viewModelProfile
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
