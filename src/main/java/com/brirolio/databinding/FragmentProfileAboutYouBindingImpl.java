/*
 * Implements the about-you binding by locating every view of the layout in one walk and then
 * tracking pending work in a bit set that decides what executeBindings refreshes. The constructor
 * maps the view tree into a 32-slot array, unpacks the slots into the parent constructor,
 * registers the included header as a child binding and calls invalidateAll so that a first pass is
 * scheduled. A new view model, or a change reported by the header, sets bits under the instance
 * lock. executeBindings takes and clears those bits, forwards the model to the header when
 * required and then runs the header's own bindings.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentProfileAboutYouBindingImpl extends FragmentProfileAboutYouBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 32 is the size of the bindings array (indices 0 to 31). The one include sits inside
        // the view at index 1, carries the tag dashboard_sub_header, is stored at index 2 and is
        // inflated from R.layout.dashboard_sub_header.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1
            , new String[] {"dashboard_sub_header"}
            , new int[] {2}
            , new int[] {R.layout.dashboard_sub_header});
        // Maps view ids to slots 3 through 31. Slots 0 and 1 are the root and the container of the
        // include; they have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.error_message_container, 4);
        sViewsWithIds.put(R.id.backgroundImage, 5);
        sViewsWithIds.put(R.id.aboutYouScreen, 6);
        sViewsWithIds.put(R.id.backButton, 7);
        sViewsWithIds.put(R.id.fullName, 8);
        sViewsWithIds.put(R.id.dateOfBirthWithoutEdit, 9);
        sViewsWithIds.put(R.id.dateOfBirth, 10);
        sViewsWithIds.put(R.id.dobEditLayout, 11);
        sViewsWithIds.put(R.id.dateOfBirthEditBox, 12);
        sViewsWithIds.put(R.id.requiredValidationDateOfBirth, 13);
        sViewsWithIds.put(R.id.userNameText, 14);
        sViewsWithIds.put(R.id.phoneWithoutBackGroundColorLayout, 15);
        sViewsWithIds.put(R.id.phone, 16);
        sViewsWithIds.put(R.id.phoneBackGroundColorLayout, 17);
        sViewsWithIds.put(R.id.phoneBackGroundColor, 18);
        sViewsWithIds.put(R.id.requiredValidationPhoneNumber, 19);
        sViewsWithIds.put(R.id.emailLayout, 20);
        sViewsWithIds.put(R.id.email, 21);
        sViewsWithIds.put(R.id.emailLayoutNew, 22);
        sViewsWithIds.put(R.id.emailNew, 23);
        sViewsWithIds.put(R.id.requiredValidationEmail, 24);
        sViewsWithIds.put(R.id.personalEmailLayoutText, 25);
        sViewsWithIds.put(R.id.personalEmailLayout, 26);
        sViewsWithIds.put(R.id.personalEmail, 27);
        sViewsWithIds.put(R.id.requiredValidationPersonalEmail, 28);
        sViewsWithIds.put(R.id.informationLayout, 29);
        sViewsWithIds.put(R.id.infoText, 30);
        sViewsWithIds.put(R.id.saveButton, 31);
    }
    /**
     * The root view at index 0; within this class it is used only to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and fills the 32-slot array that the private constructor
     * unpacks, so this size must agree with the size given to sIncludes.
     */
    public FragmentProfileAboutYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentProfileAboutYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds. For example, aboutYouScreen comes from
        // bindings[6] because R.id.aboutYouScreen maps to 6, and the header comes from bindings[2]
        // as set in sIncludes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.FrameLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Registers the header so that its property changes reach onFieldChange as local field 0.
        setContainedBinding(this.headerProfile);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Field initializers have already run by this point, so this call replaces the all-ones
        // starting value of mDirtyFlags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any older bits; 0x4 on its own is enough
                // because executeBindings tests 0x6.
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
        // Reports pending work while the header still has its own unexecuted changes, even when
        // this binding has no bits set.
        if (headerProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted. Any other id returns false and leaves the model untouched, which
        // tells the caller this layout has no such variable.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // The model is stored before bit 0x2 is set, so the pass that follows reads the new value.
        // Null is accepted and is forwarded to the header as null.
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
        // Passing the same owner on keeps the header's lifecycle-aware observation in step with
        // this binding's.
        headerProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header that the constructor registered; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderProfile((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderProfile(com.brirolio.databinding.DashboardSubHeaderBinding HeaderProfile, int fieldId) {
        // Only field id 0 sets bit 0x1. Since 0x1 & 0x6 = 0, this bit alone does not resend the
        // model, but it does make hasPendingBindings return true.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // 0x6 covers a new model (0x2) and a full invalidation (0x4). After construction the flags
        // are 0x4, and 0x4 & 0x6 = 0x4, so the header receives the model even if it is still null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerProfile.setViewModelProfile(viewModelProfile);
        }
        // Runs the header's pending bindings in every pass, after it may have received the model.
        executeBindingsOn(headerProfile);
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll overwrites this value before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerProfile
        flag 1 (0x2L): viewModelProfile
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
