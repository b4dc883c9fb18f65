/*
 * Implements the addresses binding by mapping the layout into a 16-slot array in one walk and
 * recording pending work as bits that executeBindings consumes. Slot 0 is the root, slot 1 is the
 * container of the included header (stored in slot 2), and slots 3 to 15 are the views with ids.
 * The constructor registers the header as a child binding and invalidates everything. Later, a new
 * model sets bit 0x2 and a header change sets bit 0x1; executeBindings clears the bits, sends the
 * model to the header when 0x2 or 0x4 is set, and always runs the header's bindings.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentProfileAddressesBindingImpl extends FragmentProfileAddressesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 16 is the array size (indices 0 to 15). The include lives inside index 1, is stored
        // at index 2 and is inflated from R.layout.dashboard_sub_header.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
            , new String[] {"dashboard_sub_header"}
            , new int[] {2}
            , new int[] {R.layout.dashboard_sub_header});
        // Maps ids to slots 3 through 15; the root and the include's container are not looked up
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.errorMessageContainerNew, 4);
        sViewsWithIds.put(R.id.backgroundImage, 5);
        sViewsWithIds.put(R.id.aboutYouScreen, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.deliveryAddressStreet, 8);
        sViewsWithIds.put(R.id.deliveryAddressState, 9);
        sViewsWithIds.put(R.id.editDeliveryAddress, 10);
        sViewsWithIds.put(R.id.officeAddressStreet, 11);
        sViewsWithIds.put(R.id.officeAddressState, 12);
        sViewsWithIds.put(R.id.editOfficeAddress, 13);
        sViewsWithIds.put(R.id.informationLayout, 14);
        sViewsWithIds.put(R.id.infoText, 15);
    }
    /**
     * The root at index 0; it is kept only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentProfileAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 16 must agree with the size given to sIncludes, or the private constructor would
        // read the wrong slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentProfileAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers. For example,
        // deliveryAddressState comes from bindings[9] and is passed before deliveryAddressStreet
        // from bindings[8].
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // Registers the header as local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.headerProfile);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that bind on the same view can find it again.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4 and schedules the first pass, which sends
        // the model (possibly null) to the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags because a full invalidation makes any smaller pending bits
                // redundant.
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
        // Any id other than 12 returns false and leaves the model unchanged.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // Stores the value before setting 0x2, so the pass that follows reads it; a null model is
        // forwarded as null.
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
        // The header gets the same lifecycle owner as this binding.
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
        // Bit 0x1 alone gives 0x1 & 0x6 = 0 in executeBindings, so it does not resend the model,
        // but it keeps hasPendingBindings true until a pass runs.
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
            // Copying and clearing under the lock means bits set by a concurrent setter are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // After setViewModelProfile the flags are 0x2, and 0x2 & 0x6 = 0x2, so the header receives
        // the new model; the same holds for 0x4 after invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerProfile.setViewModelProfile(viewModelProfile);
        }
        executeBindingsOn(headerProfile);
    }
    /**
     * The constructor's invalidateAll overwrites this value before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerProfile
        flag 1 (0x2L): viewModelProfile
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
