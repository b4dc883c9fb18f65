/*
 * Concrete binding for the payment settings layout: it finds the layout's views once, hands them
 * to the parent constructor and keeps the dirty-flag bitmask that the binding framework checks. A
 * static table maps each view id to a slot of the array that mapBindings fills, with the root
 * ScrollView in slot 0, and the private constructor casts each slot to its field type. The
 * ProfileViewModel can be set through setVariable or setViewModelProfile, but executeBindings
 * writes nothing to the views, so a rebind only clears the flags. Methods that read or write
 * mDirtyFlags lock on this instance.
 */
package com.brirolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public class FragmentPaymentSettingsBindingImpl extends FragmentPaymentSettingsBinding {

    /**
     * Null because the layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 56 with no gaps, and the 57 in the public constructor is that count
        // plus the root's slot 0. Adding a view with an id means adding an entry here, raising 57
        // and passing the new slot's cast in the right argument position. Example:
        // R.id.accountHolderName maps to 45, and bindings[45] is the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_message_container_payment, 1);
        sViewsWithIds.put(R.id.personalCreditCardText, 2);
        sViewsWithIds.put(R.id.creditCardText, 3);
        sViewsWithIds.put(R.id.firstNameLayout, 4);
        sViewsWithIds.put(R.id.firstName, 5);
        sViewsWithIds.put(R.id.requiredValidationFirstName, 6);
        sViewsWithIds.put(R.id.lastNameLayout, 7);
        sViewsWithIds.put(R.id.lastName, 8);
        sViewsWithIds.put(R.id.requiredValidationLastName, 9);
        sViewsWithIds.put(R.id.cardTypeListLayout, 10);
        sViewsWithIds.put(R.id.cardTypeList, 11);
        sViewsWithIds.put(R.id.cardNumberLayout, 12);
        sViewsWithIds.put(R.id.cardNumber, 13);
        sViewsWithIds.put(R.id.requiredValidationCardNumber, 14);
        sViewsWithIds.put(R.id.expirationMonthListLayout, 15);
        sViewsWithIds.put(R.id.expirationMonthList, 16);
        sViewsWithIds.put(R.id.expirationYearListLayout, 17);
        sViewsWithIds.put(R.id.expirationYearList, 18);
        sViewsWithIds.put(R.id.address, 19);
        sViewsWithIds.put(R.id.sameAsBillingLayout, 20);
        sViewsWithIds.put(R.id.same_as_billing, 21);
        sViewsWithIds.put(R.id.deliveryAddressOneLayout, 22);
        sViewsWithIds.put(R.id.deliveryAddressOne, 23);
        sViewsWithIds.put(R.id.requiredValidationDeliveryAddressOne, 24);
        sViewsWithIds.put(R.id.deliveryAddressTwoLayout, 25);
        sViewsWithIds.put(R.id.deliveryAddressTwo, 26);
        sViewsWithIds.put(R.id.deliveryCityLayout, 27);
        sViewsWithIds.put(R.id.deliveryCity, 28);
        sViewsWithIds.put(R.id.requiredValidationDeliveryCity, 29);
        sViewsWithIds.put(R.id.deliveryStateListLayout, 30);
        sViewsWithIds.put(R.id.deliveryStateList, 31);
        sViewsWithIds.put(R.id.requiredValidationDeliveryStateList, 32);
        sViewsWithIds.put(R.id.deliveryZipCodeLayout, 33);
        sViewsWithIds.put(R.id.deliveryZipCode, 34);
        sViewsWithIds.put(R.id.requiredValidationdeliveryZipCode, 35);
        sViewsWithIds.put(R.id.radioGroup, 36);
        sViewsWithIds.put(R.id.radioButtonDirectDeposit, 37);
        sViewsWithIds.put(R.id.radioButtonCheck, 38);
        sViewsWithIds.put(R.id.claimText, 39);
        sViewsWithIds.put(R.id.checkText, 40);
        sViewsWithIds.put(R.id.bankNameTextInputLayout, 41);
        sViewsWithIds.put(R.id.bankName, 42);
        sViewsWithIds.put(R.id.requiredValidationbankName, 43);
        sViewsWithIds.put(R.id.accountHolderNameTextInputLayout, 44);
        sViewsWithIds.put(R.id.accountHolderName, 45);
        sViewsWithIds.put(R.id.requiredValidationaccountHolderName, 46);
        sViewsWithIds.put(R.id.routingNumberTextInputLayout, 47);
        sViewsWithIds.put(R.id.routingNumber, 48);
        sViewsWithIds.put(R.id.requiredValidationRoutingNumber, 49);
        sViewsWithIds.put(R.id.accountNumberTextInputLayout, 50);
        sViewsWithIds.put(R.id.accountNumber, 51);
        sViewsWithIds.put(R.id.requiredValidationAccountNumber, 52);
        sViewsWithIds.put(R.id.accountTypeText, 53);
        sViewsWithIds.put(R.id.accountListType, 54);
        sViewsWithIds.put(R.id.cancelButton, 55);
        sViewsWithIds.put(R.id.saveButtonNew, 56);
    }

    /**
     * mapBindings walks the root's view tree and puts each view whose id is in sViewsWithIds into
     * its slot of a 57-element array; the root goes in slot 0, and the private constructor unpacks
     * the array.
     */
    public FragmentPaymentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable objects are watched. Each cast must
        // match both the view's type in the layout and the parent's parameter order; a type
        // mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (android.widget.Spinner) bindings[54]
            , (com.google.android.material.textfield.TextInputEditText) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (android.widget.TextView) bindings[55]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[48]
            , (com.google.android.material.textfield.TextInputLayout) bindings[47]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the root's tag, which was used to look the layout up, so setRootTag can take that
        // slot.
        this.scroolView.setTag(null);
        // Records this binding on the root view so the framework can find it from that view later.
        setRootTag(root);
        // Marks the new binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with one set bit instead of OR-ing into it; since 0x2 and 0
                // are the only values assigned after construction, any nonzero value just means a
                // pass is pending.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; it schedules executeBindings for later rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; any other id returns false and changes nothing. A
        // non-null object that is not a ProfileViewModel throws ClassCastException, while null
        // passes and clears the stored model.
        if (12 == variableId) {
            setViewModelProfile((com.brirolio.viewmodel.dashboard_vm.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel ViewModelProfile) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mViewModelProfile = ViewModelProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding watches no observable fields and has no rebind to
        // trigger.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass: no view is written, and
            // afterwards hasPendingBindings returns false until invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
