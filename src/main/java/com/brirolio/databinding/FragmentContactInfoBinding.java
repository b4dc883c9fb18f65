/*
 * Holds final references to the views of the fragment_contact_info layout: mostly
 * TextInputEditText fields, TextViews named for required-field validation, two Spinners and save
 * and cancel TextViews, plus a bindable ProfileViewModel slot. Unlike the other two bindings it
 * has no nested binding field, so every reference is a plain View. The constructor assigns each
 * reference once. The inflate overloads end in ViewDataBinding.inflateInternal with the
 * fragment_contact_info layout id, and the bind overloads end in ViewDataBinding.bind. Storing the
 * view model is left to the subclass's setViewModelProfile.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;

@SuppressWarnings("unchecked")
public abstract class FragmentContactInfoBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can assign it; it is null until set, and
     * getViewModelProfile returns it as it is.
     */
    @Bindable
    protected ProfileViewModel mViewModelProfile;
    /**
     * Input fields are typed as Material TextInputEditText, not plain EditText, so callers get
     * that subclass without casting.
     */
    @NonNull
    public final TextInputEditText addressOne;
    @NonNull
    public final TextInputEditText addressTwo;
    @NonNull
    public final TextInputEditText city;
    @NonNull
    public final TextView claimsCancel;
    @NonNull
    public final TextInputEditText email;
    /**
     * A FrameLayout, so callers can add or replace child views in it rather than set text on it.
     */
    @NonNull
    public final FrameLayout errorMessageContainer;
    @NonNull
    public final TextInputEditText name;
    @NonNull
    public final TextInputEditText officeAddress1;
    @NonNull
    public final TextInputEditText officeAddress2;
    @NonNull
    public final TextInputEditText officeCity;
    @NonNull
    public final TextInputEditText officeZipCode;
    @NonNull
    public final TextInputEditText phone;
    /**
     * The requiredValidation fields are separate TextViews; nothing in this class links one to a
     * particular input, so any pairing is made by calling code.
     */
    @NonNull
    public final TextView requiredValidationAddressOne;
    @NonNull
    public final TextView requiredValidationAddressTwo;
    @NonNull
    public final TextView requiredValidationCity;
    @NonNull
    public final TextView requiredValidationEmail;
    @NonNull
    public final TextView requiredValidationOfficeAddressOne;
    @NonNull
    public final TextView requiredValidationOfficeAddressTwo;
    @NonNull
    public final TextView requiredValidationOfficeCity;
    @NonNull
    public final TextView requiredValidationOfficeZip;
    @NonNull
    public final TextView requiredValidationPhoneNumber;
    @NonNull
    public final TextView requiredValidationZipCode;
    /**
     * saveButton and claimsCancel are TextViews, not Buttons, so click handling is set on them as
     * on any View.
     */
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * These are two separate Spinners, each needing its own adapter and selection handling.
     */
    @NonNull
    public final Spinner statelist;
    @NonNull
    public final Spinner statelistparkingpayment;
    @NonNull
    public final TextInputEditText zipCode;
    /**
     * View parameters follow the field names in sorted order, so a subclass that passes its
     * bindings array must cast slots in this order, not in layout order. With 27 views, a swapped
     * pair of same-typed arguments would compile yet bind the wrong view.
     */
    protected FragmentContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextInputEditText addressOne, TextInputEditText addressTwo, TextInputEditText city,
                                         TextView claimsCancel, TextInputEditText email, FrameLayout errorMessageContainer,
                                         TextInputEditText name, TextInputEditText officeAddress1, TextInputEditText officeAddress2,
                                         TextInputEditText officeCity, TextInputEditText officeZipCode, TextInputEditText phone,
                                         TextView requiredValidationAddressOne, TextView requiredValidationAddressTwo,
                                         TextView requiredValidationCity, TextView requiredValidationEmail,
                                         TextView requiredValidationOfficeAddressOne, TextView requiredValidationOfficeAddressTwo,
                                         TextView requiredValidationOfficeCity, TextView requiredValidationOfficeZip,
                                         TextView requiredValidationPhoneNumber, TextView requiredValidationZipCode,
                                         TextView saveButton, NestedScrollView scrollView, Spinner statelist,
                                         Spinner statelistparkingpayment, TextInputEditText zipCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressOne = addressOne;
        this.addressTwo = addressTwo;
        this.city = city;
        this.claimsCancel = claimsCancel;
        this.email = email;
        this.errorMessageContainer = errorMessageContainer;
        this.name = name;
        this.officeAddress1 = officeAddress1;
        this.officeAddress2 = officeAddress2;
        this.officeCity = officeCity;
        this.officeZipCode = officeZipCode;
        this.phone = phone;
        this.requiredValidationAddressOne = requiredValidationAddressOne;
        this.requiredValidationAddressTwo = requiredValidationAddressTwo;
        this.requiredValidationCity = requiredValidationCity;
        this.requiredValidationEmail = requiredValidationEmail;
        this.requiredValidationOfficeAddressOne = requiredValidationOfficeAddressOne;
        this.requiredValidationOfficeAddressTwo = requiredValidationOfficeAddressTwo;
        this.requiredValidationOfficeCity = requiredValidationOfficeCity;
        this.requiredValidationOfficeZip = requiredValidationOfficeZip;
        this.requiredValidationPhoneNumber = requiredValidationPhoneNumber;
        this.requiredValidationZipCode = requiredValidationZipCode;
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.statelist = statelist;
        this.statelistparkingpayment = statelistparkingpayment;
        this.zipCode = zipCode;
    }

    /**
     * Abstract, so the concrete class decides how the value is stored and when the views refresh;
     * null is allowed.
     */
    public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

    @Nullable
    public ProfileViewModel getViewModelProfile() {
        return mViewModelProfile;
    }

    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit-component form that the three-argument inflate call reaches.
        return ViewDataBinding.<FragmentContactInfoBinding>inflateInternal(inflater, R.layout.fragment_contact_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<FragmentContactInfoBinding>inflateInternal(inflater, R.layout.fragment_contact_info, null, false, component);
    }

    /**
     * For a view already inflated from fragment_contact_info, with the default component.
     */
    public static FragmentContactInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactInfoBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // Casts the ViewDataBinding that bind returns to this type.
        return (FragmentContactInfoBinding)bind(component, view, R.layout.fragment_contact_info);
    }
}
