/*
 * Declares the typed binding for the fragment_view_biking_claim layout: public final references to
 * its views, two included layout bindings and a bindable ProfileViewModel slot. Static inflate and
 * bind factories load or attach that layout through ViewDataBinding and return this type. A
 * concrete subclass supplies the constructor arguments and the view model setter. Callers read
 * views from the fields and hand in the model through setViewModelProfile.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentViewBikingClaimBinding extends ViewDataBinding {
    /**
     * Each TextInputEditText field has a matching TextInputLayout field with the same name plus a
     * TextInputLayout suffix; both are assigned once in the constructor.
     */
    @NonNull
    public final TextInputEditText accountHolderName;

    @NonNull
    public final TextInputLayout accountHolderNameTextInputLayout;

    @NonNull
    public final Spinner accountListType;

    @NonNull
    public final TextInputEditText accountNumber;

    @NonNull
    public final TextInputLayout accountNumberTextInputLayout;

    @NonNull
    public final LinearLayout accountTypeText;

    @NonNull
    public final TextView address;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final TextView affilation;

    @NonNull
    public final LinearLayout affilationLayout;

    @NonNull
    public final TextInputEditText bankName;

    @NonNull
    public final TextInputLayout bankNameTextInputLayout;

    @NonNull
    public final TextView checkText;

    @NonNull
    public final TextView claimAmountText;

    @NonNull
    public final TextView claimText;

    @NonNull
    public final LinearLayout claimTypeframe;

    /**
     * Binding of an included sub-header layout, exposed as a child binding rather than as a view.
     */
    @NonNull
    public final DashboardSubHeaderBinding claimViewId;

    @NonNull
    public final TextView claimYearText;

    @NonNull
    public final LinearLayout claimYearlayout;

    @NonNull
    public final Spinner claimtype;

    @NonNull
    public final TextView expenseDate;

    /**
     * Included footer layout, likewise held as its own binding object.
     */
    @NonNull
    public final FooterLayoutBinding footerLayout;

    @NonNull
    public final TextView providerName;

    @NonNull
    public final RadioButton radioButtonCheck;

    @NonNull
    public final RadioButton radioButtonDirectDeposit;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView reimbursementMethod;

    @NonNull
    public final TextView requiredValidationAccountNumber;

    @NonNull
    public final TextView requiredValidationRoutingNumber;

    @NonNull
    public final TextView requiredValidationaccountHolderName;

    @NonNull
    public final TextInputEditText routingNumber;

    @NonNull
    public final TextInputLayout routingNumberTextInputLayout;

    @NonNull
    public final LinearLayout viewReceipt;

    @Bindable
    protected ProfileViewModel mViewModelProfile;

    /**
     * After the component, root and local field count, the arguments follow the fields sorted by
     * name. Many share a type, so a swapped pair would still compile, and a subclass must keep
     * this exact order.
     */
    protected FragmentViewBikingClaimBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextInputEditText accountHolderName,
            TextInputLayout accountHolderNameTextInputLayout, Spinner accountListType,
            TextInputEditText accountNumber, TextInputLayout accountNumberTextInputLayout,
            LinearLayout accountTypeText, TextView address, LinearLayout addressLayout,
            TextView affilation, LinearLayout affilationLayout, TextInputEditText bankName,
            TextInputLayout bankNameTextInputLayout, TextView checkText, TextView claimAmountText,
            TextView claimText, LinearLayout claimTypeframe, DashboardSubHeaderBinding claimViewId,
            TextView claimYearText, LinearLayout claimYearlayout, Spinner claimtype,
            TextView expenseDate, FooterLayoutBinding footerLayout, TextView providerName,
            RadioButton radioButtonCheck, RadioButton radioButtonDirectDeposit,
            RadioGroup radioGroup, TextView reimbursementMethod,
            TextView requiredValidationAccountNumber, TextView requiredValidationRoutingNumber,
            TextView requiredValidationaccountHolderName, TextInputEditText routingNumber,
            TextInputLayout routingNumberTextInputLayout, LinearLayout viewReceipt) {
        // _localFieldCount sizes the superclass's table of observed objects; the subclass chooses
        // that number.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountHolderName = accountHolderName;
        this.accountHolderNameTextInputLayout = accountHolderNameTextInputLayout;
        this.accountListType = accountListType;
        this.accountNumber = accountNumber;
        this.accountNumberTextInputLayout = accountNumberTextInputLayout;
        this.accountTypeText = accountTypeText;
        this.address = address;
        this.addressLayout = addressLayout;
        this.affilation = affilation;
        this.affilationLayout = affilationLayout;
        this.bankName = bankName;
        this.bankNameTextInputLayout = bankNameTextInputLayout;
        this.checkText = checkText;
        this.claimAmountText = claimAmountText;
        this.claimText = claimText;
        this.claimTypeframe = claimTypeframe;
        this.claimViewId = claimViewId;
        this.claimYearText = claimYearText;
        this.claimYearlayout = claimYearlayout;
        this.claimtype = claimtype;
        this.expenseDate = expenseDate;
        this.footerLayout = footerLayout;
        this.providerName = providerName;
        this.radioButtonCheck = radioButtonCheck;
        this.radioButtonDirectDeposit = radioButtonDirectDeposit;
        this.radioGroup = radioGroup;
        this.reimbursementMethod = reimbursementMethod;
        this.requiredValidationAccountNumber = requiredValidationAccountNumber;
        this.requiredValidationRoutingNumber = requiredValidationRoutingNumber;
        this.requiredValidationaccountHolderName = requiredValidationaccountHolderName;
        this.routingNumber = routingNumber;
        this.routingNumberTextInputLayout = routingNumberTextInputLayout;
        this.viewReceipt = viewReceipt;
    }

    /**
     * Implemented by the concrete subclass, which decides how the new model reaches the views.
     */
    public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

    @Nullable
    public ProfileViewModel getViewModelProfile() {
        return mViewModelProfile;
    }

    /**
     * Inflates without a parent using the default DataBindingComponent; see the deprecated
     * overload for the mechanics.
     */
    @NonNull
    public static FragmentViewBikingClaimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass a component directly; the non-deprecated overload supplies
     * DataBindingUtil's default one.
     */
    @NonNull
    @Deprecated
    public static FragmentViewBikingClaimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToParent false yields a root that is not attached to any view
        // group.
        return ViewDataBinding.<FragmentViewBikingClaimBinding>inflateInternal(inflater, R.layout.fragment_view_biking_claim, null, false, component);
    }

    /**
     * Passing a parent lets the root take that parent's layout params; attachToParent true also
     * adds the root to the parent.
     */
    @NonNull
    public static FragmentViewBikingClaimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewBikingClaimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Same inflateInternal call as above, but with the caller's parent and attach flag.
        return ViewDataBinding.<FragmentViewBikingClaimBinding>inflateInternal(inflater, R.layout.fragment_view_biking_claim, parent, attachToParent, component);
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    @NonNull
    public static FragmentViewBikingClaimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewBikingClaimBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id and casts the returned
        // binding to this class.
        return (FragmentViewBikingClaimBinding)bind(component, view, R.layout.fragment_view_biking_claim);
    }
}
