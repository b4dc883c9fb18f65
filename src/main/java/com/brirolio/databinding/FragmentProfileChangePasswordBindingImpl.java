/*
 * Maps the inflated change-password views into an indexed array, fills the parent's fields from
 * it, and forwards the profile view model to the included sub-header. A change arrives either
 * through setViewModelProfile or as the sub-header reporting on local field 0. Either way a bit is
 * set in mDirtyFlags and a rebind is requested. executeBindings clears the bits under the object
 * lock and pushes the view model only when bit 0x2 or 0x4 was set. It always runs the sub-header's
 * pending bindings. mDirtyFlags starts as all ones, and the constructor's invalidateAll call
 * resets it to 0x4.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public class FragmentProfileChangePasswordBindingImpl extends FragmentProfileChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The fifteen slots match the Object[15] that mapBindings fills. The view at index 1 holds
        // an include of dashboard_sub_header, whose binding lands at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {2},
            new int[] {com.brirolio.R.layout.dashboard_sub_header});
        // Maps view ids to array indices 3 to 14. Index 0 is the root RelativeLayout and index 1
        // is the LinearLayout holding the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.errorMessageContainerNew, 4);
        sViewsWithIds.put(R.id.backgroundImage, 5);
        sViewsWithIds.put(R.id.aboutYouScreen, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.currentPassword, 8);
        sViewsWithIds.put(R.id.requiredValidationCurrentPassword, 9);
        sViewsWithIds.put(R.id.newPassword, 10);
        sViewsWithIds.put(R.id.requiredValidationNewPassword, 11);
        sViewsWithIds.put(R.id.confirmNewPassword, 12);
        sViewsWithIds.put(R.id.requiredValidationConfirmNewPassword, 13);
        sViewsWithIds.put(R.id.passwordSave, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProfileChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentProfileChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for the observed headerProfile. Entries are cast in the
        // order the parent constructor declares, so index 6 becomes aboutYouScreen and index 3
        // becomes scrollView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Registers the sub-header so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.headerProfile);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit. executeBindings treats this bit like a view-model change
                // through its 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        headerProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the sub-header also counts, because executeBindings flushes it as part
        // of this binding.
        if (headerProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id that setViewModelProfile passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (12 == variableId) {
            setViewModelProfile((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable ProfileViewModel ViewModelProfile) {
        // Null is accepted and is later handed to the sub-header as is.
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the sub-header observes under the same lifecycle.
        headerProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderProfile((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderProfile(com.brirolio.databinding.DashboardSubHeaderBinding HeaderProfile, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 alone fails the 0x6 test, so a sub-header change reruns its
                        // bindings without resending the view model. Returning true asks the base
                        // class for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change landing mid-pass sets fresh bits
        // and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModelProfile = mViewModelProfile;
        // For example, after setViewModelProfile dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the
        // sub-header gets the view model. With only 0x1 set, the result is 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerProfile.setViewModelProfile(viewModelProfile);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(headerProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerProfile
        flag 1 (0x2L): viewModelProfile
        flag 2 (0x4L): null
    flag mapping end*/
}
