/*
 * Binds the elect-benefit review-your-order screen. A static table places 83 view slots, two of
 * which host the included sub-header and footer layouts, and the constructor casts each located
 * view into the superclass fields. The only bound variable is a ProfileViewModel: setting it marks
 * a dirty bit and schedules a rebind, and executeBindings then forwards it to the included
 * sub-header. Change notices from the two included bindings, full invalidations and the view-model
 * change are tracked as bits in mDirtyFlags, which is read and cleared under the object lock.
 * Lifecycle owner, invalidation and pending-binding checks are passed on to both included
 * bindings.
 */
package com.brirolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolio.BR;
import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public class ElectBenefitReviewYourOrderBindingImpl extends ElectBenefitReviewYourOrderBinding {

    /**
     * Describes the included layouts for mapBindings. The size 83 is the total number of view
     * slots, and each entry names a container slot, the layout it includes and the slot where that
     * layout's binding is stored.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(83);
        // Slot 1 is the container hosting dashboard_sub_header, whose binding lands in slot 3. The
        // constructor later reads that slot as orderViewDerailsId.
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_sub_header"},
            new int[] {3},
            new int[] {R.layout.dashboard_sub_header});
        // Slot 2 hosts footer_layout, whose binding lands in slot 4 and becomes footerLayout.
        sIncludes.setIncludes(2, 
            new String[] {"footer_layout"},
            new int[] {4},
            new int[] {R.layout.footer_layout});
        // Maps view ids to slots 5 through 82 so mapBindings can place plain views that carry an
        // id. Slots 0 to 2 are absent because they are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.messageContainer, 6);
        sViewsWithIds.put(R.id.shoppingcartId, 7);
        sViewsWithIds.put(R.id.tempCartsList, 8);
        sViewsWithIds.put(R.id.addProductLayout, 9);
        sViewsWithIds.put(R.id.addproductbtn, 10);
        sViewsWithIds.put(R.id.deliveryAddressLayout, 11);
        sViewsWithIds.put(R.id.addressText, 12);
        sViewsWithIds.put(R.id.imageEditAddress, 13);
        sViewsWithIds.put(R.id.informationLayoutForDeliveryAddress, 14);
        sViewsWithIds.put(R.id.infoText, 15);
        sViewsWithIds.put(R.id.benefitElecitonSummaryLayout, 16);
        sViewsWithIds.put(R.id.orderSummaryRecyclerView, 17);
        sViewsWithIds.put(R.id.ccLayout, 18);
        sViewsWithIds.put(R.id.firstNameLayout, 19);
        sViewsWithIds.put(R.id.firstName, 20);
        sViewsWithIds.put(R.id.requiredValidationFirstName, 21);
        sViewsWithIds.put(R.id.lastNameLayout, 22);
        sViewsWithIds.put(R.id.lastName, 23);
        sViewsWithIds.put(R.id.requiredValidationLastName, 24);
        sViewsWithIds.put(R.id.cardTypeListLayout, 25);
        sViewsWithIds.put(R.id.cardTypeList, 26);
        sViewsWithIds.put(R.id.cardNumberLayout, 27);
        sViewsWithIds.put(R.id.cardNumber, 28);
        sViewsWithIds.put(R.id.requiredValidationCardNumber, 29);
        sViewsWithIds.put(R.id.expirationYearListLayout, 30);
        sViewsWithIds.put(R.id.expirationYearList, 31);
        sViewsWithIds.put(R.id.expirationMonthListLayout, 32);
        sViewsWithIds.put(R.id.expirationMonthList, 33);
        sViewsWithIds.put(R.id.requiredValidationExpirationMonth, 34);
        sViewsWithIds.put(R.id.toggleButtonSameAsBillingAddress, 35);
        sViewsWithIds.put(R.id.ccDeliveryAddressOne, 36);
        sViewsWithIds.put(R.id.ccRequiredValidationDeliveryAddressOne, 37);
        sViewsWithIds.put(R.id.ccDeliveryAddressTwo, 38);
        sViewsWithIds.put(R.id.ccRequiredValidationdeliveryAddressTwo, 39);
        sViewsWithIds.put(R.id.ccDeliveryCity, 40);
        sViewsWithIds.put(R.id.ccRequiredValidationDeliveryCity, 41);
        sViewsWithIds.put(R.id.ccDeliveryStateList, 42);
        sViewsWithIds.put(R.id.requiredValidationDeliveryStateList, 43);
        sViewsWithIds.put(R.id.ccDeliveryZipCode, 44);
        sViewsWithIds.put(R.id.ccRequiredValidationdeliveryZipCode, 45);
        sViewsWithIds.put(R.id.achInformation, 46);
        sViewsWithIds.put(R.id.bankNameTextInputLayout, 47);
        sViewsWithIds.put(R.id.bankName, 48);
        sViewsWithIds.put(R.id.requiredValidationbankName, 49);
        sViewsWithIds.put(R.id.accountHolderNameTextInputLayout, 50);
        sViewsWithIds.put(R.id.accountHolderName, 51);
        sViewsWithIds.put(R.id.requiredValidationaccountHolderName, 52);
        sViewsWithIds.put(R.id.routingNumberTextInputLayout, 53);
        sViewsWithIds.put(R.id.routingNumber, 54);
        sViewsWithIds.put(R.id.requiredValidationRoutingNumber, 55);
        sViewsWithIds.put(R.id.accountNumberTextInputLayout, 56);
        sViewsWithIds.put(R.id.accountNumber, 57);
        sViewsWithIds.put(R.id.requiredValidationAccountNumber, 58);
        sViewsWithIds.put(R.id.accountTypeText, 59);
        sViewsWithIds.put(R.id.accountListType, 60);
        sViewsWithIds.put(R.id.idInfoLayout, 61);
        sViewsWithIds.put(R.id.socialSecurityNumber, 62);
        sViewsWithIds.put(R.id.requiredValidationSocialSecurityNumber, 63);
        sViewsWithIds.put(R.id.dobLabel, 64);
        sViewsWithIds.put(R.id.dob, 65);
        sViewsWithIds.put(R.id.requiredValidationDateOfBirth, 66);
        sViewsWithIds.put(R.id.residentialSameAsBilling, 67);
        sViewsWithIds.put(R.id.residentialdeliveryAddressOne, 68);
        sViewsWithIds.put(R.id.requiredValidationResidentialAddressOne, 69);
        sViewsWithIds.put(R.id.residentialAddressTwo, 70);
        sViewsWithIds.put(R.id.requiredValidationresidentialAddressTwo, 71);
        sViewsWithIds.put(R.id.residentialCity, 72);
        sViewsWithIds.put(R.id.requiredValidationResidentialCity, 73);
        sViewsWithIds.put(R.id.residentialStateList, 74);
        sViewsWithIds.put(R.id.requiredValidationResidentialStateList, 75);
        sViewsWithIds.put(R.id.residentialZipCode, 76);
        sViewsWithIds.put(R.id.requiredValidationResidentialZipCode, 77);
        sViewsWithIds.put(R.id.checktc, 78);
        sViewsWithIds.put(R.id.termsAndConditions, 79);
        sViewsWithIds.put(R.id.cancelbtn, 80);
        sViewsWithIds.put(R.id.placeorderbtn, 81);
        sViewsWithIds.put(R.id.bankStatementLayout, 82);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and returns an 83-element array indexed by the slot
     * numbers above. The private constructor then casts that array into fields.
     */
    public ElectBenefitReviewYourOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields: 0 is the sub-header binding
     * and 1 the footer binding, matching the cases in onFieldChange. Each cast must agree with the
     * slot table, or construction fails with ClassCastException.
     */
    private ElectBenefitReviewYourOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (android.widget.Spinner) bindings[60]
            , (com.google.android.material.textfield.TextInputEditText) bindings[57]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[80]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.textfield.TextInputEditText) bindings[40]
            , (android.widget.Spinner) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.CheckBox) bindings[78]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[65]
            , (com.google.android.material.textfield.TextInputLayout) bindings[64]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.brirolio.databinding.FooterLayoutBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.brirolio.databinding.DashboardSubHeaderBinding) bindings[3]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[71]
            , (com.google.android.material.textfield.TextInputEditText) bindings[70]
            , (com.google.android.material.textfield.TextInputEditText) bindings[72]
            , (android.widget.ToggleButton) bindings[67]
            , (android.widget.Spinner) bindings[74]
            , (com.google.android.material.textfield.TextInputEditText) bindings[76]
            , (com.google.android.material.textfield.TextInputEditText) bindings[68]
            , (com.google.android.material.textfield.TextInputEditText) bindings[54]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[79]
            , (android.widget.ToggleButton) bindings[35]
            );
        // Registers the footer as a child binding, so its pending work runs together with this
        // one.
        setContainedBinding(this.footerLayout);
        // The three containers without ids are kept privately, and their tags are cleared once
        // they have been located.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the sub-header as a child binding in the same way as the footer.
        setContainedBinding(this.orderViewDerailsId);
        // Stores this binding on the root view so the root can later be traced back to it.
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit and schedules the first
        // complete pass.
        invalidateAll();
    }

    /**
     * Overwrites all dirty bits with 0x8, the full-rebind bit. The other bits are 0x1 for a
     * sub-header change, 0x2 for a footer change and 0x4 for a new view model. Both children are
     * invalidated as well before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        orderViewDerailsId.invalidateAll();
        footerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or either included binding still has unapplied changes. This
     * binding's own bits are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderViewDerailsId.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 12 is the profile view-model id, the same id setViewModelProfile notifies under. Any
     * other id returns false so the caller knows this layout has no such variable. A value of the
     * wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModelProfile((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and stored as given; it reaches the sub-header on the next pass. Bit 0x4
     * makes executeBindings forward the value, and requestRebind schedules that pass rather than
     * running it immediately.
     */
    @Override
    public void setViewModelProfile(@Nullable ProfileViewModel ViewModelProfile) {
        this.mViewModelProfile = ViewModelProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings so they observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderViewDerailsId.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change notices from observed fields: 0 is the sub-header and 1 the footer. Any other
     * id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderViewDerailsId((com.brirolio.databinding.DashboardSubHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFooterLayout((com.brirolio.databinding.FooterLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice, meaning the whole child changed, sets bit 0x1 and returns true to
     * request a rebind. A notice about a single property returns false.
     */
    private boolean onChangeOrderViewDerailsId(com.brirolio.databinding.DashboardSubHeaderBinding OrderViewDerailsId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the footer, using bit 0x2.
     */
    private boolean onChangeFooterLayout(com.brirolio.databinding.FooterLayoutBinding FooterLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits inside the lock. Changes that arrive during the pass
     * therefore set fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile = mViewModelProfile;
        // 0xc covers a new view model (0x4) and a full rebind (0x8). After setViewModelProfile
        // alone the bits are 0x4, and 0x4 & 0xc = 0x4, so the model is passed on. After only a
        // footer change the bits are 0x2, and 0x2 & 0xc = 0, so the sub-header keeps its model.
        if ((dirtyFlags & 0xcL) != 0) {
                orderViewDerailsId.setViewModelProfile(viewModelProfile);
        }
        // Both children run their own pending bindings on every pass, whatever bits were set,
        // after the view model has been handed to the sub-header.
        executeBindingsOn(orderViewDerailsId);
        executeBindingsOn(footerLayout);
    }
}
