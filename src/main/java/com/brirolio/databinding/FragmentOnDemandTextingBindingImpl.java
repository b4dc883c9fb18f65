/*
 * Fills the on-demand texting binding's fields from a 26-slot view map and forwards the profile
 * view model into the included sub-header. The mask uses 0x1 for a header change, 0x2 for a new
 * view model and 0x4 for a full invalidation. setViewModelProfile stores the value and sets 0x2.
 * executeBindings clears the mask under the lock, passes the view model to the header when 0x2 or
 * 0x4 is set, and then runs the header's own pending bindings.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentOnDemandTextingBindingImpl extends FragmentOnDemandTextingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 is the root RelativeLayout, 1 is the layout hosting the header, 2 is the
        // header binding, and 3 to 25 are the views with ids. The same count is passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include "dashboard_sub_header" sits inside slot 1, and its binding is stored in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {2},
            new int[] {R.layout.dashboard_sub_header});
        // Maps each view id to its slot; for example, R.id.cancelBtn goes to slot 23, the second
        // view argument of the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.error_message_container, 4);
        sViewsWithIds.put(R.id.mobileVerifiedText, 5);
        sViewsWithIds.put(R.id.numberText, 6);
        sViewsWithIds.put(R.id.unsubscribeText, 7);
        sViewsWithIds.put(R.id.unsubscribeWord, 8);
        sViewsWithIds.put(R.id.fromFutureText, 9);
        sViewsWithIds.put(R.id.signupFigma, 10);
        sViewsWithIds.put(R.id.phone, 11);
        sViewsWithIds.put(R.id.requiredValidationPhoneNumber, 12);
        sViewsWithIds.put(R.id.requiredValidationSignUp, 13);
        sViewsWithIds.put(R.id.enterTheCode, 14);
        sViewsWithIds.put(R.id.enterTheCodeNumber, 15);
        sViewsWithIds.put(R.id.verification, 16);
        sViewsWithIds.put(R.id.verificationCode, 17);
        sViewsWithIds.put(R.id.requiredValidationVerification, 18);
        sViewsWithIds.put(R.id.didntreceivethetext, 19);
        sViewsWithIds.put(R.id.resendCodeButton, 20);
        sViewsWithIds.put(R.id.bottomButtonsContainer, 21);
        sViewsWithIds.put(R.id.closeBtn, 22);
        sViewsWithIds.put(R.id.cancelBtn, 23);
        sViewsWithIds.put(R.id.finishVerificationBtn, 24);
        sViewsWithIds.put(R.id.signUpBtn, 25);
    }
    /**
     * The root and the header host get no public field; they are kept only so their tags can be
     * cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1L;
    public FragmentOnDemandTextingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once, placing each view or include binding into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentOnDemandTextingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header binding. The casts follow the superclass parameter
        // order: bottomButtonsContainer from slot 21 comes first, and verificationCode from slot
        // 17 comes last.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            );
        // Registers the header as contained, so its rebind requests go through this binding.
        setContainedBinding(this.headerProfile);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Called after every field is set, because it calls into headerProfile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes the next pass push the view model into the header, so lower bits
                // need not be kept.
                mDirtyFlags = 0x4L;
        }
        headerProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this mask is non-zero or the header still has work pending.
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
        // Only id 12 is handled; other ids leave state unchanged and return false.
        boolean variableSet = true;
        // 12 is the binding id of viewModelProfile
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // The field is written before the bit, so a pass that sees 0x2 reads the new value.
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding about property 12, then schedules a rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so LiveData in the header layout follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the header binding, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderProfile((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderProfile(com.brirolio.databinding.DashboardSubHeaderBinding object, int fieldId) {
        // fieldId 0 is the catch-all property id; 0x1 only marks the binding as pending.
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
        // Copies and clears the mask in one locked step, so updates made during this pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // 0x6 is 0x2 or 0x4. After setViewModelProfile the mask is 0x2, 0x2 & 0x6 is non-zero, and
        // the header gets the model; after only a header change the mask is 0x1, 0x1 & 0x6 is 0,
        // and this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerProfile.setViewModelProfile(viewModelProfile);
        }
        // The header's pending bindings run on every pass, whatever this mask held.
        executeBindingsOn(headerProfile);
    }
}
