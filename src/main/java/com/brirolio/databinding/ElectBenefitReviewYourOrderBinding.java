/*
 * Gives typed, non-null handles to the views of the elect_benefit_review_your_order layout and
 * holds one bindable ProfileViewModel for it, on top of the Android data binding base class.
 * Callers get an instance only through the static inflate or bind factories. Those factories pass
 * the layout resource to ViewDataBinding and return the concrete binding it builds, whose
 * constructor call then stores each supplied view in a final field. The view model is read through
 * getViewModelProfile and written only through the abstract setter, so a concrete subclass decides
 * how a new value is stored and shown in the views. Each factory without a component argument
 * delegates to a deprecated one, passing DataBindingUtil's default component.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because setViewModelProfile has no body here; the constructor is protected, so code
 * outside the package and its subclasses obtains instances from the inflate and bind factories
 * below, not with new.
 */
public abstract class ElectBenefitReviewYourOrderBinding extends ViewDataBinding {
  /**
   * Each public field is final and assigned once in the constructor, so the reference stays fixed
   * for the life of the binding. Several text inputs, this one included, have a TextInputLayout
   * field beside them, while others, such as the ccDelivery and residential inputs and
   * socialSecurityNumber, are exposed only as the edit text.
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
  public final CardView achInformation;

  @NonNull
  public final LinearLayout addProductLayout;

  @NonNull
  public final TextView addproductbtn;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextInputEditText bankName;

  @NonNull
  public final TextInputLayout bankNameTextInputLayout;

  @NonNull
  public final LinearLayout bankStatementLayout;

  @NonNull
  public final LinearLayout benefitElecitonSummaryLayout;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextInputEditText cardNumber;

  @NonNull
  public final TextInputLayout cardNumberLayout;

  @NonNull
  public final Spinner cardTypeList;

  @NonNull
  public final LinearLayout cardTypeListLayout;

  @NonNull
  public final TextInputEditText ccDeliveryAddressOne;

  @NonNull
  public final TextInputEditText ccDeliveryAddressTwo;

  @NonNull
  public final TextInputEditText ccDeliveryCity;

  @NonNull
  public final Spinner ccDeliveryStateList;

  @NonNull
  public final TextInputEditText ccDeliveryZipCode;

  @NonNull
  public final CardView ccLayout;

  /**
   * The ccRequiredValidation and requiredValidation fields are plain TextViews; this class only
   * exposes them and sets no text or visibility on them.
   */
  @NonNull
  public final TextView ccRequiredValidationDeliveryAddressOne;

  @NonNull
  public final TextView ccRequiredValidationDeliveryCity;

  @NonNull
  public final TextView ccRequiredValidationdeliveryAddressTwo;

  @NonNull
  public final TextView ccRequiredValidationdeliveryZipCode;

  @NonNull
  public final CheckBox checktc;

  @NonNull
  public final CardView deliveryAddressLayout;

  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final TextInputLayout dobLabel;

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

  /**
   * Holds the binding object of a nested layout rather than a View, so its own views are reached
   * through footerLayout's fields; orderViewDerailsId below works the same way with
   * DashboardSubHeaderBinding.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final CardView idInfoLayout;

  @NonNull
  public final ImageView imageEditAddress;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final FrameLayout informationLayoutForDeliveryAddress;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final FrameLayout messageContainer;

  /**
   * No adapter is set in this class, and a RecyclerView shows no rows until one is attached; the
   * same holds for tempCartsList.
   */
  @NonNull
  public final RecyclerView orderSummaryRecyclerView;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextView placeorderbtn;

  @NonNull
  public final TextView requiredValidationAccountNumber;

  @NonNull
  public final TextView requiredValidationCardNumber;

  @NonNull
  public final TextView requiredValidationDateOfBirth;

  @NonNull
  public final TextView requiredValidationDeliveryStateList;

  @NonNull
  public final TextView requiredValidationExpirationMonth;

  @NonNull
  public final TextView requiredValidationFirstName;

  @NonNull
  public final TextView requiredValidationLastName;

  @NonNull
  public final TextView requiredValidationResidentialAddressOne;

  @NonNull
  public final TextView requiredValidationResidentialCity;

  @NonNull
  public final TextView requiredValidationResidentialStateList;

  @NonNull
  public final TextView requiredValidationResidentialZipCode;

  @NonNull
  public final TextView requiredValidationRoutingNumber;

  @NonNull
  public final TextView requiredValidationSocialSecurityNumber;

  @NonNull
  public final TextView requiredValidationaccountHolderName;

  @NonNull
  public final TextView requiredValidationbankName;

  @NonNull
  public final TextView requiredValidationresidentialAddressTwo;

  @NonNull
  public final TextInputEditText residentialAddressTwo;

  @NonNull
  public final TextInputEditText residentialCity;

  /**
   * This ToggleButton and toggleButtonSameAsBillingAddress are separate fields, and this class
   * ties neither of them to any address input.
   */
  @NonNull
  public final ToggleButton residentialSameAsBilling;

  @NonNull
  public final Spinner residentialStateList;

  @NonNull
  public final TextInputEditText residentialZipCode;

  @NonNull
  public final TextInputEditText residentialdeliveryAddressOne;

  @NonNull
  public final TextInputEditText routingNumber;

  @NonNull
  public final TextInputLayout routingNumberTextInputLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shoppingcartId;

  @NonNull
  public final TextInputEditText socialSecurityNumber;

  @NonNull
  public final RecyclerView tempCartsList;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final ToggleButton toggleButtonSameAsBillingAddress;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Only a concrete subclass calls this, passing views already found in the inflated hierarchy.
   * The parameters are positional, so adding, removing or moving a view means changing this
   * signature, the subclass call and the assignments below together. _localFieldCount goes to the
   * base class, which uses it to size its tracking of observable fields.
   */
  protected ElectBenefitReviewYourOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText accountHolderName,
      TextInputLayout accountHolderNameTextInputLayout, Spinner accountListType,
      TextInputEditText accountNumber, TextInputLayout accountNumberTextInputLayout,
      LinearLayout accountTypeText, CardView achInformation, LinearLayout addProductLayout,
      TextView addproductbtn, TextView addressText, TextInputEditText bankName,
      TextInputLayout bankNameTextInputLayout, LinearLayout bankStatementLayout,
      LinearLayout benefitElecitonSummaryLayout, TextView cancelbtn,
      TextInputEditText cardNumber, TextInputLayout cardNumberLayout, Spinner cardTypeList,
      LinearLayout cardTypeListLayout, TextInputEditText ccDeliveryAddressOne,
      TextInputEditText ccDeliveryAddressTwo, TextInputEditText ccDeliveryCity,
      Spinner ccDeliveryStateList, TextInputEditText ccDeliveryZipCode, CardView ccLayout,
      TextView ccRequiredValidationDeliveryAddressOne,
      TextView ccRequiredValidationDeliveryCity, TextView ccRequiredValidationdeliveryAddressTwo,
      TextView ccRequiredValidationdeliveryZipCode, CheckBox checktc,
      CardView deliveryAddressLayout, TextInputEditText dob, TextInputLayout dobLabel,
      Spinner expirationMonthList, LinearLayout expirationMonthListLayout,
      Spinner expirationYearList, LinearLayout expirationYearListLayout,
      TextInputEditText firstName, TextInputLayout firstNameLayout,
      FooterLayoutBinding footerLayout, CardView idInfoLayout, ImageView imageEditAddress,
      TextView infoText, FrameLayout informationLayoutForDeliveryAddress,
      TextInputEditText lastName, TextInputLayout lastNameLayout, FrameLayout messageContainer,
      RecyclerView orderSummaryRecyclerView, DashboardSubHeaderBinding orderViewDerailsId,
      TextView placeorderbtn, TextView requiredValidationAccountNumber,
      TextView requiredValidationCardNumber, TextView requiredValidationDateOfBirth,
      TextView requiredValidationDeliveryStateList, TextView requiredValidationExpirationMonth,
      TextView requiredValidationFirstName, TextView requiredValidationLastName,
      TextView requiredValidationResidentialAddressOne,
      TextView requiredValidationResidentialCity, TextView requiredValidationResidentialStateList,
      TextView requiredValidationResidentialZipCode, TextView requiredValidationRoutingNumber,
      TextView requiredValidationSocialSecurityNumber,
      TextView requiredValidationaccountHolderName, TextView requiredValidationbankName,
      TextView requiredValidationresidentialAddressTwo,
      TextInputEditText residentialAddressTwo, TextInputEditText residentialCity,
      ToggleButton residentialSameAsBilling, Spinner residentialStateList,
      TextInputEditText residentialZipCode, TextInputEditText residentialdeliveryAddressOne,
      TextInputEditText routingNumber, TextInputLayout routingNumberTextInputLayout,
      NestedScrollView scrollView, TextView shoppingcartId,
      TextInputEditText socialSecurityNumber, RecyclerView tempCartsList,
      TextView termsAndConditions, ToggleButton toggleButtonSameAsBillingAddress) {
    // Java requires the super call first; it gives the base class the binding component, the root
    // view and the field count before any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here or the class will not compile. Values
    // are stored as given, with no null check, whatever the @NonNull annotations declare.
    this.accountHolderName = accountHolderName;
    this.accountHolderNameTextInputLayout = accountHolderNameTextInputLayout;
    this.accountListType = accountListType;
    this.accountNumber = accountNumber;
    this.accountNumberTextInputLayout = accountNumberTextInputLayout;
    this.accountTypeText = accountTypeText;
    this.achInformation = achInformation;
    this.addProductLayout = addProductLayout;
    this.addproductbtn = addproductbtn;
    this.addressText = addressText;
    this.bankName = bankName;
    this.bankNameTextInputLayout = bankNameTextInputLayout;
    this.bankStatementLayout = bankStatementLayout;
    this.benefitElecitonSummaryLayout = benefitElecitonSummaryLayout;
    this.cancelbtn = cancelbtn;
    this.cardNumber = cardNumber;
    this.cardNumberLayout = cardNumberLayout;
    this.cardTypeList = cardTypeList;
    this.cardTypeListLayout = cardTypeListLayout;
    this.ccDeliveryAddressOne = ccDeliveryAddressOne;
    this.ccDeliveryAddressTwo = ccDeliveryAddressTwo;
    this.ccDeliveryCity = ccDeliveryCity;
    this.ccDeliveryStateList = ccDeliveryStateList;
    this.ccDeliveryZipCode = ccDeliveryZipCode;
    this.ccLayout = ccLayout;
    this.ccRequiredValidationDeliveryAddressOne = ccRequiredValidationDeliveryAddressOne;
    this.ccRequiredValidationDeliveryCity = ccRequiredValidationDeliveryCity;
    this.ccRequiredValidationdeliveryAddressTwo = ccRequiredValidationdeliveryAddressTwo;
    this.ccRequiredValidationdeliveryZipCode = ccRequiredValidationdeliveryZipCode;
    this.checktc = checktc;
    this.deliveryAddressLayout = deliveryAddressLayout;
    this.dob = dob;
    this.dobLabel = dobLabel;
    this.expirationMonthList = expirationMonthList;
    this.expirationMonthListLayout = expirationMonthListLayout;
    this.expirationYearList = expirationYearList;
    this.expirationYearListLayout = expirationYearListLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.footerLayout = footerLayout;
    this.idInfoLayout = idInfoLayout;
    this.imageEditAddress = imageEditAddress;
    this.infoText = infoText;
    this.informationLayoutForDeliveryAddress = informationLayoutForDeliveryAddress;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.messageContainer = messageContainer;
    this.orderSummaryRecyclerView = orderSummaryRecyclerView;
    this.orderViewDerailsId = orderViewDerailsId;
    this.placeorderbtn = placeorderbtn;
    this.requiredValidationAccountNumber = requiredValidationAccountNumber;
    this.requiredValidationCardNumber = requiredValidationCardNumber;
    this.requiredValidationDateOfBirth = requiredValidationDateOfBirth;
    this.requiredValidationDeliveryStateList = requiredValidationDeliveryStateList;
    this.requiredValidationExpirationMonth = requiredValidationExpirationMonth;
    this.requiredValidationFirstName = requiredValidationFirstName;
    this.requiredValidationLastName = requiredValidationLastName;
    this.requiredValidationResidentialAddressOne = requiredValidationResidentialAddressOne;
    this.requiredValidationResidentialCity = requiredValidationResidentialCity;
    this.requiredValidationResidentialStateList = requiredValidationResidentialStateList;
    this.requiredValidationResidentialZipCode = requiredValidationResidentialZipCode;
    this.requiredValidationRoutingNumber = requiredValidationRoutingNumber;
    this.requiredValidationSocialSecurityNumber = requiredValidationSocialSecurityNumber;
    this.requiredValidationaccountHolderName = requiredValidationaccountHolderName;
    this.requiredValidationbankName = requiredValidationbankName;
    this.requiredValidationresidentialAddressTwo = requiredValidationresidentialAddressTwo;
    this.residentialAddressTwo = residentialAddressTwo;
    this.residentialCity = residentialCity;
    this.residentialSameAsBilling = residentialSameAsBilling;
    this.residentialStateList = residentialStateList;
    this.residentialZipCode = residentialZipCode;
    this.residentialdeliveryAddressOne = residentialdeliveryAddressOne;
    this.routingNumber = routingNumber;
    this.routingNumberTextInputLayout = routingNumberTextInputLayout;
    this.scrollView = scrollView;
    this.shoppingcartId = shoppingcartId;
    this.socialSecurityNumber = socialSecurityNumber;
    this.tempCartsList = tempCartsList;
    this.termsAndConditions = termsAndConditions;
    this.toggleButtonSameAsBillingAddress = toggleButtonSameAsBillingAddress;
  }

  /**
   * Abstract, so how a new ProfileViewModel reaches mViewModelProfile and the bound views is left
   * to the concrete subclass; the parameter may be null.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  /**
   * Returns mViewModelProfile as it stands, null when no view model has been stored.
   */
  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * Inflates with no parent using DataBindingUtil's default binding component, by delegating to
   * the two-argument overload.
   */
  @NonNull
  public static ElectBenefitReviewYourOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component explicitly as a plain Object; the shorter overload routes through
   * it, so both reach inflateInternal the same way.
   */
  @NonNull
  @Deprecated
  public static ElectBenefitReviewYourOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the new view detached, and because no parent is
    // given, the layout_ attributes on the layout's root element are not applied; the caller must
    // add it to a parent.
    return ViewDataBinding.<ElectBenefitReviewYourOrderBinding>inflateInternal(inflater, R.layout.elect_benefit_review_your_order, null, false, component);
  }

  /**
   * Use this form when the view should take layout parameters from root. With attachToRoot true
   * the view is also added to root, which must then be non-null, because LayoutInflater rejects
   * attaching to a null parent.
   */
  @NonNull
  public static ElectBenefitReviewYourOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as the one-argument form: the default component is filled in and the
    // deprecated four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitReviewYourOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout resource as the detached form; inflateInternal passes root and
    // attachToRoot on to layout inflation and returns the binding built for the inflated view.
    return ViewDataBinding.<ElectBenefitReviewYourOrderBinding>inflateInternal(inflater, R.layout.elect_benefit_review_your_order, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already exists, such as one inflated earlier from this layout, instead of
   * inflating a new one; the default component is supplied here.
   */
  @NonNull
  public static ElectBenefitReviewYourOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitReviewYourOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for this layout id. The cast assumes the view is
    // the root of an elect_benefit_review_your_order hierarchy, and a view from another layout
    // will not yield this type.
    return (ElectBenefitReviewYourOrderBinding)bind(component, view, R.layout.elect_benefit_review_your_order);
  }
}
