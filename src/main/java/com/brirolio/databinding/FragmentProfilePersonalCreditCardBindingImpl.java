/*
 * Concrete binding for the personal credit card layout. It maps the inflated tree into an array,
 * hands the typed views to the base constructor, and forwards the profile view model into the
 * included sub-header binding. Its state is mDirtyFlags, a bit set guarded by synchronizing on
 * this: setters and change callbacks set bits and request a rebind, and executeBindings later
 * takes and clears all bits at once. executeBindings writes nothing into this layout's own views;
 * it only updates the included header.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.BR;
import com.brirolio.R;

public class FragmentProfilePersonalCreditCardBindingImpl extends FragmentProfilePersonalCreditCardBinding {

    /**
     * Describes the single include. The view at index 1 of the binding array hosts the
     * dashboard_sub_header layout, and that layout's binding is placed at index 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 through 40 of the binding array. Slot 2 is the include, and slots 0
     * and 1 have no id, so they are located by the tags set on them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 is the size of the binding array, one more than the highest index used (40). The same
        // count is passed to mapBindings and must cover every slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The three arrays are parallel, with one entry per include under index 1: the layout
        // name, its target slot and its layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {2},
            new int[] {R.layout.dashboard_sub_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.error_message_container, 4);
        sViewsWithIds.put(R.id.personalCreditCardText, 5);
        sViewsWithIds.put(R.id.backgroundImage, 6);
        sViewsWithIds.put(R.id.aboutYouScreen, 7);
        sViewsWithIds.put(R.id.backButton, 8);
        sViewsWithIds.put(R.id.creditCardText, 9);
        sViewsWithIds.put(R.id.firstNameLayout, 10);
        sViewsWithIds.put(R.id.firstName, 11);
        sViewsWithIds.put(R.id.requiredValidationFirstName, 12);
        sViewsWithIds.put(R.id.lastNameLayout, 13);
        sViewsWithIds.put(R.id.lastName, 14);
        sViewsWithIds.put(R.id.requiredValidationLastName, 15);
        sViewsWithIds.put(R.id.cardTypeListLayout, 16);
        sViewsWithIds.put(R.id.cardTypeList, 17);
        sViewsWithIds.put(R.id.cardNumberLayout, 18);
        sViewsWithIds.put(R.id.cardNumber, 19);
        sViewsWithIds.put(R.id.requiredValidationCardNumber, 20);
        sViewsWithIds.put(R.id.expirationYearListLayout, 21);
        sViewsWithIds.put(R.id.expirationYearList, 22);
        sViewsWithIds.put(R.id.expirationMonthListLayout, 23);
        sViewsWithIds.put(R.id.expirationMonthList, 24);
        sViewsWithIds.put(R.id.requiredValidationExpirationMonth, 25);
        sViewsWithIds.put(R.id.toggleButtonSameAsBillingAddress, 26);
        sViewsWithIds.put(R.id.ccDeliveryAddressOne, 27);
        sViewsWithIds.put(R.id.ccRequiredValidationDeliveryAddressOne, 28);
        sViewsWithIds.put(R.id.ccDeliveryAddressTwo, 29);
        sViewsWithIds.put(R.id.ccRequiredValidationdeliveryAddressTwo, 30);
        sViewsWithIds.put(R.id.ccDeliveryCity, 31);
        sViewsWithIds.put(R.id.ccRequiredValidationDeliveryCity, 32);
        sViewsWithIds.put(R.id.ccDeliveryStateList, 33);
        sViewsWithIds.put(R.id.requiredValidationDeliveryStateList, 34);
        sViewsWithIds.put(R.id.ccDeliveryZipCode, 35);
        sViewsWithIds.put(R.id.ccRequiredValidationdeliveryZipCode, 36);
        sViewsWithIds.put(R.id.deletebtn, 37);
        sViewsWithIds.put(R.id.deleteIcon, 38);
        sViewsWithIds.put(R.id.deletebtnText, 39);
        sViewsWithIds.put(R.id.saveButtonNew, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Parent of the included header. It is kept so its mapping tag can be cleared, as is done for
     * the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and fills a 41-slot array using sIncludes and sViewsWithIds, and
     * the private constructor then unpacks that array.
     */
    public FragmentProfilePersonalCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields, and that one field is
     * headerProfile at local id 0. Each bindings[i] cast must match the view type at that slot, or
     * construction fails with a ClassCastException.
     */
    private FragmentProfilePersonalCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (android.widget.Spinner) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ToggleButton) bindings[26]
            );
        // Links the header to this binding so its rebind requests are routed here and its bindings
        // run inside executeBindings.
        setContainedBinding(this.headerProfile);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that were only needed to find these views during mapping. setRootTag
        // then stores this binding on the root so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sends the current view model to the header; at
        // this point that model is still null.
        invalidateAll();
    }

    /**
     * Also invalidates the header and schedules a rebind, so a full refresh covers both bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned rather than OR-ed, which replaces the all-ones start value
                // with 0x4. That bit alone already passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The header keeps its own dirty bits, so it has to be invalidated separately before the
        // rebind request.
        headerProfile.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the header says it has work. Only the read
     * of mDirtyFlags is done under the lock; the header is asked outside it.
     */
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

    /**
     * Generic setter for callers that know the variable only by id. It returns false for any id
     * other than 12 so they can tell this layout has no such variable. An object of the wrong type
     * for id 12 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * The steps run in order: store the model, set bit 0x2, notify observers of property 12, then
     * schedule a rebind. The model reaches the header only when that rebind runs, not during this
     * call.
     */
    @Override
    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the header so that any lifecycle-aware observation there follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerProfile.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is headerProfile, the only observed field given the count of 1 set in the
     * constructor. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderProfile((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets bit 0x1 and returns true, which asks for a rebind.
     * Any other field id returns false and causes no rebind.
     */
    private boolean onChangeHeaderProfile(com.brirolio.databinding.DashboardSubHeaderBinding HeaderProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a bit set by a setter during this
        // pass stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // After setViewModelProfile the snapshot is 0x2, and 0x2 & 0x6 = 0x2, so the header gets
        // the model. A header-only change gives 0x1 & 0x6 = 0, so the model is not re-sent.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerProfile.setViewModelProfile(viewModelProfile);
        }
        // This runs whatever bits were set, so the header's own pending bindings are carried out
        // on every pass.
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
