/*
 * Resolves eight view slots for fragment_closed_card and pushes the profile view model into the
 * included header. mapBindings fills the slots using sIncludes and sViewsWithIds, and the private
 * constructor casts them into the parent's fields. mDirtyFlags records what has changed until
 * executeBindings consumes it on the next pass. Its flag bits and call order match the claim
 * status details binding, with headerProfile as the nested binding.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public class FragmentClosedCardBindingImpl extends FragmentClosedCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 and 1 are the two tagged LinearLayouts, 2 is the included
        // header inside slot 1, and 3 to 7 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {2},
            new int[] {R.layout.dashboard_sub_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.closedCardList, 4);
        sViewsWithIds.put(R.id.nodatalayout, 5);
        sViewsWithIds.put(R.id.notfound, 6);
        sViewsWithIds.put(R.id.cancelbtn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    public FragmentClosedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentClosedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers headerProfile as local field 0; slot 7 (cancelbtn) is passed
        // first because the parameters follow sorted field names.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Registers headerProfile as a child binding of this one.
        setContainedBinding(this.headerProfile);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // On the first pass this sets bit 2, so the current view model, null at this point,
        // reaches the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-refresh bit; on its own it passes the 0x6 test.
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
        if (headerProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is viewModelProfile; other ids return false and leave state alone.
        if (12 == variableId) {
            setViewModelProfile((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable ProfileViewModel ViewModelProfile) {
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
        // The header gets the same lifecycle owner, so anything it observes follows this binding's
        // owner.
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
        // Field id 0 sets bit 0, which executeBindings does not test, so the view model is not
        // re-sent for it.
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
        // Reads and resets under the lock, so bits set during the pass survive to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModelProfile = mViewModelProfile;
        // With flags 0x2 after setViewModelProfile, 0x2 & 0x6 = 0x2, so the header receives the
        // new value.
        if ((dirtyFlags & 0x6L) != 0) {
                this.headerProfile.setViewModelProfile(viewModelProfile);
        }
        executeBindingsOn(headerProfile);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerProfile
        flag 1 (0x2L): viewModelProfile
    flag mapping end*/
}
