/*
 * Holds typed references to every view with an id in the fragment_payment_settings layout, plus
 * one nullable ProfileViewModel variable, and supplies the static factories that create such a
 * holder. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal, while
 * the bind overloads wrap a view tree that already exists. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it. The
 * abstract constructor only stores the views it receives, so a concrete subclass must find them
 * and pass them in exactly the declared parameter order. The subclass also owns
 * setViewModelProfile, which writes the mViewModelProfile field that getViewModelProfile reads
 * back.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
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

public abstract class FragmentPaymentSettingsBinding extends ViewDataBinding {
  /**
   * Each TextInputEditText field has a TextInputLayout field that the constructor receives right
   * next to it, for example accountHolderName and then accountHolderNameTextInputLayout.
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
  public final TextInputEditText bankName;

  @NonNull
  public final TextInputLayout bankNameTextInputLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextInputEditText cardNumber;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  /**
   * Spinner fields sit beside a LinearLayout field, usually named after the spinner plus Layout,
   * as with cardTypeList and cardTypeListLayout; accountListType's neighbour is accountTypeText
   * instead.
   */
  @NonNull
  public final Spinner cardTypeList;

  @NonNull
  public final LinearLayout cardTypeListLayout;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView claimText;

  @NonNull
  public final TextView creditCardText;

  @NonNull
  public final TextInputEditText deliveryAddressOne;

  @NonNull
  public final TextInputLayout deliveryAddressOneLayout;

  @NonNull
  public final TextInputEditText deliveryAddressTwo;

  @NonNull
  public final TextInputLayout deliveryAddressTwoLayout;

  @NonNull
  public final TextInputEditText deliveryCity;

  @NonNull
  public final TextInputLayout deliveryCityLayout;

  @NonNull
  public final Spinner deliveryStateList;

  @NonNull
  public final LinearLayout deliveryStateListLayout;

  @NonNull
  public final TextInputEditText deliveryZipCode;

  @NonNull
  public final TextInputLayout deliveryZipCodeLayout;

  @NonNull
  public final FrameLayout errorMessageContainerPayment;

  @NonNull
  public final Spinner expirationMonthList;

  @NonNull
  public final LinearLayout expirationMonthListLayout;

  @NonNull
  public final Spinner expirationYearList;

  @NonNull
  public final LinearLayout expirationYearListLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextView personalCreditCardText;

  /**
   * The two radio buttons are held as fields of their own beside radioGroup, so neither has to be
   * looked up through the group.
   */
  @NonNull
  public final RadioButton radioButtonCheck;

  @NonNull
  public final RadioButton radioButtonDirectDeposit;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The requiredValidation fields are plain TextViews whose suffixes do not share one casing
   * (requiredValidationbankName next to requiredValidationFirstName), so use each name exactly as
   * spelled.
   */
  @NonNull
  public final TextView requiredValidationAccountNumber;

  @NonNull
  public final TextView requiredValidationCardNumber;

  @NonNull
  public final TextView requiredValidationDeliveryAddressOne;

  @NonNull
  public final TextView requiredValidationDeliveryCity;

  @NonNull
  public final TextView requiredValidationDeliveryStateList;

  @NonNull
  public final TextView requiredValidationFirstName;

  @NonNull
  public final TextView requiredValidationLastName;

  @NonNull
  public final TextView requiredValidationRoutingNumber;

  @NonNull
  public final TextView requiredValidationaccountHolderName;

  @NonNull
  public final TextView requiredValidationbankName;

  @NonNull
  public final TextView requiredValidationdeliveryZipCode;

  @NonNull
  public final TextInputEditText routingNumber;

  @NonNull
  public final TextInputLayout routingNumberTextInputLayout;

  @NonNull
  public final CheckBox sameAsBilling;

  @NonNull
  public final LinearLayout sameAsBillingLayout;

  @NonNull
  public final TextView saveButtonNew;

  /**
   * The subclass fills this from slot 0 of its binding array, which makes it the layout's root
   * view.
   */
  @NonNull
  public final ScrollView scroolView;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches. Views
   * are matched by position, so swapping two arguments of the same type, such as two TextViews,
   * still compiles but wires the wrong views to the fields.
   */
  protected FragmentPaymentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountHolderName, TextInputLayout accountHolderNameTextInputLayout,
      Spinner accountListType, TextInputEditText accountNumber,
      TextInputLayout accountNumberTextInputLayout, LinearLayout accountTypeText, TextView address,
      TextInputEditText bankName, TextInputLayout bankNameTextInputLayout, TextView cancelButton,
      TextInputEditText cardNumber, TextInputLayout cardNumberLayout, Spinner cardTypeList,
      LinearLayout cardTypeListLayout, TextView checkText, TextView claimText,
      TextView creditCardText, TextInputEditText deliveryAddressOne,
      TextInputLayout deliveryAddressOneLayout, TextInputEditText deliveryAddressTwo,
      TextInputLayout deliveryAddressTwoLayout, TextInputEditText deliveryCity,
      TextInputLayout deliveryCityLayout, Spinner deliveryStateList,
      LinearLayout deliveryStateListLayout, TextInputEditText deliveryZipCode,
      TextInputLayout deliveryZipCodeLayout, FrameLayout errorMessageContainerPayment,
      Spinner expirationMonthList, LinearLayout expirationMonthListLayout,
      Spinner expirationYearList, LinearLayout expirationYearListLayout,
      TextInputEditText firstName, TextInputLayout firstNameLayout, TextInputEditText lastName,
      TextInputLayout lastNameLayout, TextView personalCreditCardText, RadioButton radioButtonCheck,
      RadioButton radioButtonDirectDeposit, RadioGroup radioGroup,
      TextView requiredValidationAccountNumber, TextView requiredValidationCardNumber,
      TextView requiredValidationDeliveryAddressOne, TextView requiredValidationDeliveryCity,
      TextView requiredValidationDeliveryStateList, TextView requiredValidationFirstName,
      TextView requiredValidationLastName, TextView requiredValidationRoutingNumber,
      TextView requiredValidationaccountHolderName, TextView requiredValidationbankName,
      TextView requiredValidationdeliveryZipCode, TextInputEditText routingNumber,
      TextInputLayout routingNumberTextInputLayout, CheckBox sameAsBilling,
      LinearLayout sameAsBillingLayout, TextView saveButtonNew, ScrollView scroolView) {
    // The base class must be built with the root before the fields are set; the assignments after
    // it can run in any order.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolderName = accountHolderName;
    this.accountHolderNameTextInputLayout = accountHolderNameTextInputLayout;
    this.accountListType = accountListType;
    this.accountNumber = accountNumber;
    this.accountNumberTextInputLayout = accountNumberTextInputLayout;
    this.accountTypeText = accountTypeText;
    this.address = address;
    this.bankName = bankName;
    this.bankNameTextInputLayout = bankNameTextInputLayout;
    this.cancelButton = cancelButton;
    this.cardNumber = cardNumber;
    this.cardNumberLayout = cardNumberLayout;
    this.cardTypeList = cardTypeList;
    this.cardTypeListLayout = cardTypeListLayout;
    this.checkText = checkText;
    this.claimText = claimText;
    this.creditCardText = creditCardText;
    this.deliveryAddressOne = deliveryAddressOne;
    this.deliveryAddressOneLayout = deliveryAddressOneLayout;
    this.deliveryAddressTwo = deliveryAddressTwo;
    this.deliveryAddressTwoLayout = deliveryAddressTwoLayout;
    this.deliveryCity = deliveryCity;
    this.deliveryCityLayout = deliveryCityLayout;
    this.deliveryStateList = deliveryStateList;
    this.deliveryStateListLayout = deliveryStateListLayout;
    this.deliveryZipCode = deliveryZipCode;
    this.deliveryZipCodeLayout = deliveryZipCodeLayout;
    this.errorMessageContainerPayment = errorMessageContainerPayment;
    this.expirationMonthList = expirationMonthList;
    this.expirationMonthListLayout = expirationMonthListLayout;
    this.expirationYearList = expirationYearList;
    this.expirationYearListLayout = expirationYearListLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.personalCreditCardText = personalCreditCardText;
    this.radioButtonCheck = radioButtonCheck;
    this.radioButtonDirectDeposit = radioButtonDirectDeposit;
    this.radioGroup = radioGroup;
    this.requiredValidationAccountNumber = requiredValidationAccountNumber;
    this.requiredValidationCardNumber = requiredValidationCardNumber;
    this.requiredValidationDeliveryAddressOne = requiredValidationDeliveryAddressOne;
    this.requiredValidationDeliveryCity = requiredValidationDeliveryCity;
    this.requiredValidationDeliveryStateList = requiredValidationDeliveryStateList;
    this.requiredValidationFirstName = requiredValidationFirstName;
    this.requiredValidationLastName = requiredValidationLastName;
    this.requiredValidationRoutingNumber = requiredValidationRoutingNumber;
    this.requiredValidationaccountHolderName = requiredValidationaccountHolderName;
    this.requiredValidationbankName = requiredValidationbankName;
    this.requiredValidationdeliveryZipCode = requiredValidationdeliveryZipCode;
    this.routingNumber = routingNumber;
    this.routingNumberTextInputLayout = routingNumberTextInputLayout;
    this.sameAsBilling = sameAsBilling;
    this.sameAsBillingLayout = sameAsBillingLayout;
    this.saveButtonNew = saveButtonNew;
    this.scroolView = scroolView;
  }

  /**
   * Left abstract so the subclass decides what storing the variable does; the argument may be
   * null.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  /**
   * Returns the last value stored, which is null before any set call or after a null argument.
   */
  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * LayoutInflater rules apply: with a non-null root and attachToRoot false, the inflated view
   * takes layout params from root but is not added to it; with attachToRoot true, it is added to
   * root.
   */
  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_payment_settings and returns its binding; component is passed
   * through unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSettingsBinding>inflateInternal(inflater, R.layout.fragment_payment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params, and the caller must
   * attach it itself.
   */
  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Acts like the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentPaymentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentSettingsBinding>inflateInternal(inflater, R.layout.fragment_payment_settings, null, false, component);
  }

  /**
   * view must be the root of a fragment_payment_settings tree that has already been inflated; the
   * default component is used.
   */
  @NonNull
  public static FragmentPaymentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a
    // FragmentPaymentSettingsBinding.
    return (FragmentPaymentSettingsBinding)bind(component, view, R.layout.fragment_payment_settings);
  }
}
