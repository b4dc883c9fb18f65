/*
 * Concrete profile-screen binding: it maps the inflated tree into an 11-slot array, fills the
 * parent's fields from that array, and forwards the profile view model into the included
 * sub-header binding. Pending work is held as bits in mDirtyFlags, read and written under
 * synchronized(this). The setter and the header's change callback set bits, invalidateAll resets
 * them to the full-refresh bit, and executeBindings takes and clears them before acting. The
 * constructor ends with invalidateAll, so the first pass forwards the view model even if none was
 * set.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentProfileScreenBindingImpl extends FragmentProfileScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the included dashboard_sub_header at 1 and the nine
        // id-mapped rows at 2 to 10. setIncludes records that slot 0 contains that include and
        // that its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"dashboard_sub_header"},
            new int[] {1},
            new int[] {com.brirolio.R.layout.dashboard_sub_header});
        // Maps each view id to its slot, so mapBindings places every found view at the index the
        // private constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aboutYouScreen, 2);
        sViewsWithIds.put(R.id.addressesScreen, 3);
        sViewsWithIds.put(R.id.changePasswordLayout, 4);
        sViewsWithIds.put(R.id.emailNavigaiton, 5);
        sViewsWithIds.put(R.id.paymentSettings, 6);
        sViewsWithIds.put(R.id.personalCreditCardScreenLayout, 7);
        sViewsWithIds.put(R.id.profileLogOut, 8);
        sViewsWithIds.put(R.id.reimbursementScreenLayout, 9);
        sViewsWithIds.put(R.id.savedLicensePlate, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentProfileScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProfileScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, with headerProfile as field 0 as handled in
        // onFieldChange. bindings[1] is passed fifth because the parent constructor lists
        // headerProfile after emailNavigaiton.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Registers the header as local field 0 so its change notifications reach onFieldChange.
        setContainedBinding(this.headerProfile);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then tags the root with this binding so bind
        // can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4, the full-refresh bit, which lies inside the 0x6
                // mask in executeBindings; the header is invalidated as well so its own views
                // refresh.
                mDirtyFlags = 0x4L;
        }
        headerProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is still set or the header has unapplied changes of its own.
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
        // 12 is the same id setViewModelProfile sends to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable, and a value of the
        // wrong type throws ClassCastException.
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
            // Only marks the bit; the header sees the new value later, in executeBindings, once
            // requestRebind has scheduled a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so lifecycle-aware expressions in the included header observe
        // it too.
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
        // Only the all-properties notification counts; a specific property id returns false and
        // schedules no rebind from this binding.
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
            // Taking and clearing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;

        // 0x6 is the view model bit 0x2 plus the full-refresh bit 0x4. After setViewModelProfile
        // on a clean binding the flags are 0x2, 0x2 & 0x6 = 2, so the model is pushed. After a
        // header-only change they are 0x1, 0x1 & 0x6 = 0, so only the next line runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerProfile.setViewModelProfile(viewModelProfile);
        }
        // Runs the header's pending bindings now, on every pass, so it updates in the same frame
        // as this layout.
        executeBindingsOn(headerProfile);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerProfile
        flag 1 (0x2L): viewModelProfile
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
