/*
 * Concrete binding that turns the inflated view tree into a 45-slot array and passes the slots to
 * the parent constructor. It links three nested include bindings and tracks pending work in a bit
 * mask. Setting the view model sets bit 0x4 and requests a rebind. When the base class observes a
 * nested binding changing as a whole, onFieldChange sets bit 0x1 or 0x2. executeBindings snapshots
 * and clears the mask under a lock. It pushes the model into the sub-header binding when bit 0x4
 * or 0x8 is set, then runs each nested binding.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.BR;
import com.brirolio.R;

public class FragmentOrderActionSmartCardBindingImpl extends FragmentOrderActionSmartCardBinding  {

    /**
     * Records which include layouts sit in which container slot; mapBindings reads it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id resources to slot numbers in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The three container views are kept only so their lookup tags can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    static {
        // 45 slots: indexes 0–2 are containers, 3–5 includes, and 6–44 the 39 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // Container slot 0 holds a footer_layout include whose binding goes to slot 5, the public
        // footerLayout.
        sIncludes.setIncludes(0, 
            new String[] {"footer_layout"},
            new int[] {5},
            new int[] {com.brirolio.R.layout.footer_layout});
        // Container slot 1 holds the dashboard_sub_header include in slot 3, which becomes
        // orderActionSmartCard.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {3},
            new int[] {com.brirolio.R.layout.dashboard_sub_header});
        // Container slot 2 holds a second footer_layout include in slot 4, so the layout carries
        // two independent footer bindings.
        sIncludes.setIncludes(2, 
            new String[] {"footer_layout"},
            new int[] {4},
            new int[] {com.brirolio.R.layout.footer_layout});
        // Each slot number here must match the index that the constructor casts, e.g. slot 12 is
        // R.id.cardLostReason and is cast to Spinner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.error_message_container, 7);
        sViewsWithIds.put(R.id.replaceYourCurrentSmartCard, 8);
        sViewsWithIds.put(R.id.newAccountNumberLayout, 9);
        sViewsWithIds.put(R.id.newAccountNumber, 10);
        sViewsWithIds.put(R.id.requiredValidationNewAccountNumber, 11);
        sViewsWithIds.put(R.id.cardLostReason, 12);
        sViewsWithIds.put(R.id.deliveryAddressLayout, 13);
        sViewsWithIds.put(R.id.deliveryAddressOne, 14);
        sViewsWithIds.put(R.id.requiredValidationDeliveryAddressOne, 15);
        sViewsWithIds.put(R.id.deliveryAddressTwo, 16);
        sViewsWithIds.put(R.id.deliveryCity, 17);
        sViewsWithIds.put(R.id.requiredValidationDeliveryCity, 18);
        sViewsWithIds.put(R.id.deliveryStateList, 19);
        sViewsWithIds.put(R.id.requiredValidationDeliveryStateList, 20);
        sViewsWithIds.put(R.id.deliveryZipCode, 21);
        sViewsWithIds.put(R.id.requiredValidationDeliveryZipCode, 22);
        sViewsWithIds.put(R.id.radioButtonsLayout, 23);
        sViewsWithIds.put(R.id.radioGroup, 24);
        sViewsWithIds.put(R.id.radioButtonMailItToMe, 25);
        sViewsWithIds.put(R.id.radioButtonPickupInPerson, 26);
        sViewsWithIds.put(R.id.deliveryAddressNewLayout, 27);
        sViewsWithIds.put(R.id.deliveryAddress1, 28);
        sViewsWithIds.put(R.id.requiredValidationDeliveryAddress1, 29);
        sViewsWithIds.put(R.id.deliveryAddress2, 30);
        sViewsWithIds.put(R.id.requiredValidationdeliveryAddress2, 31);
        sViewsWithIds.put(R.id.deliveryCityNew, 32);
        sViewsWithIds.put(R.id.requiredValidationDeliveryCityNew, 33);
        sViewsWithIds.put(R.id.deliveryStateListNew, 34);
        sViewsWithIds.put(R.id.requiredValidationDeliveryStateListNew, 35);
        sViewsWithIds.put(R.id.deliveryZipCodeNew, 36);
        sViewsWithIds.put(R.id.requiredValidationdeliveryZipCodeNew, 37);
        sViewsWithIds.put(R.id.pickupUpLocation, 38);
        sViewsWithIds.put(R.id.pickupLocationStreet, 39);
        sViewsWithIds.put(R.id.pickupLocationFloor, 40);
        sViewsWithIds.put(R.id.pickupLocationCity, 41);
        sViewsWithIds.put(R.id.operationHours, 42);
        sViewsWithIds.put(R.id.importantNoteLayout, 43);
        sViewsWithIds.put(R.id.submitRequestButton, 44);
    }
    /**
     * The binding of the second footer include (slot 4). It is private, so only this class drives
     * it.
     */
    @Nullable
    private final com.brirolio.databinding.FooterLayoutBinding mboundView21;

    public FragmentOrderActionSmartCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 45-element array using the include and id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentOrderActionSmartCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count for the two watched nested bindings; a slot cast to the wrong
        // type throws ClassCastException here.
        super(bindingComponent, root, 2
            , (android.widget.Spinner) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (android.widget.FrameLayout) bindings[7]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[42]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[3]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[44]
            );
        // Links the nested binding to this one, so its rebinds are carried out during this
        // binding's pass.
        setContainedBinding(this.footerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that was used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.brirolio.databinding.FooterLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        setContainedBinding(this.orderActionSmartCard);
        // Stores this binding on the root view so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first pass with bit 0x8 set, so the first executeBindings pushes the model
        // even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x8 alone is enough because executeBindings tests
                // 0xc, which includes 0x8, and the nested bindings are invalidated separately
                // below.
                mDirtyFlags = 0x8L;
        }
        orderActionSmartCard.invalidateAll();
        mboundView21.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the same lock the setters use, then each nested
            // binding; returns true if any has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderActionSmartCard.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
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
        // 12 is the same id that setViewModelProfile passes to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable is unknown here. An object of the wrong
        // type fails the cast.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // The field is written before the bit is set, so a pass that sees 0x4 reads the new model.
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding; requestRebind then schedules executeBindings rather
        // than running it now.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to all three nested bindings so each observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        orderActionSmartCard.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the sub-header and 1 is the footer, matching the count of 2 passed to
        // the base constructor; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderActionSmartCard((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderActionSmartCard(com.brirolio.databinding.DashboardSubHeaderBinding OrderActionSmartCard, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and returning true asks for a rebind.
        // executeBindings never tests 0x1 itself; the bit only makes the mask non-zero.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        // Same rule for the footer, using bit 0x2.
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock: a setter that runs after this block sets its bit in
        // the cleared mask and triggers another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // 0xc covers the model bit 0x4 and the invalidate bit 0x8. For example, mask 0x4 gives 0x4
        // & 0xc = 0x4, so the model is pushed; mask 0x2 from a footer change gives 0, so the push
        // is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.orderActionSmartCard.setViewModelProfile(viewModelProfile);
        }
        // Runs pending work in each nested binding whether or not a model was pushed above.
        executeBindingsOn(orderActionSmartCard);
        executeBindingsOn(mboundView21);
        executeBindingsOn(footerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderActionSmartCard
        flag 1 (0x2L): footerLayout
        flag 2 (0x4L): viewModelProfile
        flag 3 (0x8L): null
    flag mapping end*/
}
