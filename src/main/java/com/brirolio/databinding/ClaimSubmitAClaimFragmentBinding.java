/*
 * Exposes every id-bearing view of the claim_submit_a_claim_fragment layout as a public final
 * field, plus the two included layouts as nested bindings and one bindable ProfileViewModel slot.
 * The static inflate and bind methods pass this layout's resource id to ViewDataBinding and cast
 * what comes back to this type. The concrete subclass, ClaimSubmitAClaimFragmentBindingImpl, pulls
 * each view out of a mapped view array and hands it to the protected constructor here, which only
 * stores it. Callers read views through the fields and push the model through setViewModelProfile,
 * which the subclass implements; getViewModelProfile returns whatever was last set.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so callers depend only on the fields and the setter; the subclass supplies
 * setViewModelProfile and all binding logic.
 */
public abstract class ClaimSubmitAClaimFragmentBinding extends ViewDataBinding {
  /**
   * Filled from mapped view slot 54 by the subclass constructor; like every view field here it is
   * final, so the same view object is held for the binding's whole lifetime.
   */
  @NonNull
  public final TextInputEditText accountHolderName;

  @NonNull
  public final TextInputLayout accountHolderNameTextInputLayout;

  /**
   * One of three Spinner fields, with claimtype and stateList; nothing in these binding classes
   * sets an adapter or a selection listener on them, so that work falls to the code that uses the
   * binding.
   */
  @NonNull
  public final Spinner accountListType;

  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final TextInputLayout accountNumberTextInputLayout;

  @NonNull
  public final LinearLayout accountTypeText;

  @NonNull
  public final TextInputEditText bankName;

  @NonNull
  public final TextInputLayout bankNameTextInputLayout;

  /**
   * A TextView, like submitButton, rather than a Button; neither binding class attaches click
   * handling to it.
   */
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputEditText claimAmount;

  @NonNull
  public final TextInputLayout claimAmountTextInputAmount;

  @NonNull
  public final LinearLayout claimParkingLayout;

  @NonNull
  public final LinearLayout claimRules;

  @NonNull
  public final TextView claimText;

  @NonNull
  public final Spinner claimtype;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextInputLayout dobLabel;

  @NonNull
  public final TextInputEditText editTextNotes;

  @NonNull
  public final FrameLayout errorMessageContainer;

  @NonNull
  public final TextInputEditText expenseDate;

  /**
   * Binding of the included footer_layout, taken from mapped slot 3 rather than a plain view; the
   * subclass registers it as contained and forwards invalidation, pending checks and the lifecycle
   * owner to it.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextView gracePeriod;

  @NonNull
  public final TextInputEditText merchantName;

  /**
   * Binding of the included dashboard_sub_header from mapped slot 2; it is the only child the
   * subclass hands the profile view model to, during executeBindings.
   */
  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final RadioButton radioButtonCheck;

  @NonNull
  public final RadioButton radioButtonDirectDeposit;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView receiptAmount;

  @NonNull
  public final TextView receiptDetails;

  @NonNull
  public final TextView receiptFile;

  /**
   * Plain EditText rather than TextInputEditText, as are receiptPurchaseDate, receiptclaimAmount
   * and receiptmerchantName, so a helper whose parameter type is TextInputEditText will not accept
   * these four.
   */
  @NonNull
  public final EditText receiptFileName;

  @NonNull
  public final TextView receiptMerchantName;

  @NonNull
  public final EditText receiptPurchaseDate;

  @NonNull
  public final TextView receiptPurchaseName;

  @NonNull
  public final TextInputLayout receiptToggle;

  @NonNull
  public final EditText receiptclaimAmount;

  @NonNull
  public final EditText receiptmerchantName;

  @NonNull
  public final TextView receiptrequiredValidation;

  @NonNull
  public final TextView reimbursementMethod;

  /**
   * Each requiredValidation TextView is an independent field; a new one added to the layout needs
   * a field here, a constructor parameter in the matching position, and an id entry and cast in
   * the subclass.
   */
  @NonNull
  public final TextView requiredValidationAccountNumber;

  @NonNull
  public final TextView requiredValidationCity;

  @NonNull
  public final TextView requiredValidationClaimAmount;

  @NonNull
  public final TextView requiredValidationEditNotes;

  @NonNull
  public final TextView requiredValidationExpenseDate;

  @NonNull
  public final TextView requiredValidationMerchantName;

  @NonNull
  public final TextView requiredValidationRoutingNumber;

  @NonNull
  public final TextView requiredValidationStreetAddressOne;

  @NonNull
  public final TextView requiredValidationStreetAddressTwo;

  @NonNull
  public final TextView requiredValidationZipCode;

  @NonNull
  public final TextView requiredValidationaccountHolderName;

  @NonNull
  public final TextView requiredValidationbankName;

  @NonNull
  public final TextView restoreReceiptValues;

  @NonNull
  public final TextInputEditText routingNumber;

  @NonNull
  public final TextInputLayout routingNumberTextInputLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner stateList;

  @NonNull
  public final TextInputEditText streetAddressOne;

  @NonNull
  public final TextInputEditText streetAddressTwo;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final ToggleButton toggleButtonReceipt;

  @NonNull
  public final TextInputEditText uploadReceipt;

  @NonNull
  public final TextInputLayout uploadReceiptLayout;

  @NonNull
  public final TextInputEditText zipCode;

  /**
   * Backing field for the single bindable variable; protected so the subclass setter can write it
   * directly before flagging a rebind.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Parameters arrive in alphabetical order of field name, not in view-slot order, and the
   * subclass casts each slot to match, so inserting or reordering a parameter means changing that
   * call in step. _localFieldCount tells ViewDataBinding how many observed fields the binding
   * tracks; the subclass passes 2, one per included binding.
   */
  protected ClaimSubmitAClaimFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountHolderName, TextInputLayout accountHolderNameTextInputLayout,
      Spinner accountListType, TextInputEditText accountNumber,
      TextInputLayout accountNumberTextInputLayout, LinearLayout accountTypeText,
      TextInputEditText bankName, TextInputLayout bankNameTextInputLayout, TextView cancelbtn,
      TextView checkText, TextInputEditText city, TextInputEditText claimAmount,
      TextInputLayout claimAmountTextInputAmount, LinearLayout claimParkingLayout,
      LinearLayout claimRules, TextView claimText, Spinner claimtype, Button deleteButton,
      TextInputLayout dobLabel, TextInputEditText editTextNotes, FrameLayout errorMessageContainer,
      TextInputEditText expenseDate, FooterLayoutBinding footerLayout, TextView gracePeriod,
      TextInputEditText merchantName, DashboardSubHeaderBinding orderViewDerailsId,
      RadioButton radioButtonCheck, RadioButton radioButtonDirectDeposit, RadioGroup radioGroup,
      TextView receiptAmount, TextView receiptDetails, TextView receiptFile,
      EditText receiptFileName, TextView receiptMerchantName, EditText receiptPurchaseDate,
      TextView receiptPurchaseName, TextInputLayout receiptToggle, EditText receiptclaimAmount,
      EditText receiptmerchantName, TextView receiptrequiredValidation, TextView reimbursementMethod,
      TextView requiredValidationAccountNumber, TextView requiredValidationCity,
      TextView requiredValidationClaimAmount, TextView requiredValidationEditNotes,
      TextView requiredValidationExpenseDate, TextView requiredValidationMerchantName,
      TextView requiredValidationRoutingNumber, TextView requiredValidationStreetAddressOne,
      TextView requiredValidationStreetAddressTwo, TextView requiredValidationZipCode,
      TextView requiredValidationaccountHolderName, TextView requiredValidationbankName,
      TextView restoreReceiptValues, TextInputEditText routingNumber,
      TextInputLayout routingNumberTextInputLayout, NestedScrollView scrollView, Spinner stateList,
      TextInputEditText streetAddressOne, TextInputEditText streetAddressTwo, TextView submitButton,
      ToggleButton toggleButtonReceipt, TextInputEditText uploadReceipt,
      TextInputLayout uploadReceiptLayout, TextInputEditText zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    // Plain stores with no null checks; the @NonNull promise on each field holds only while the
    // layout still contains every mapped id.
    this.accountHolderName = accountHolderName;
    this.accountHolderNameTextInputLayout = accountHolderNameTextInputLayout;
    this.accountListType = accountListType;
    this.accountNumber = accountNumber;
    this.accountNumberTextInputLayout = accountNumberTextInputLayout;
    this.accountTypeText = accountTypeText;
    this.bankName = bankName;
    this.bankNameTextInputLayout = bankNameTextInputLayout;
    this.cancelbtn = cancelbtn;
    this.checkText = checkText;
    this.city = city;
    this.claimAmount = claimAmount;
    this.claimAmountTextInputAmount = claimAmountTextInputAmount;
    this.claimParkingLayout = claimParkingLayout;
    this.claimRules = claimRules;
    this.claimText = claimText;
    this.claimtype = claimtype;
    this.deleteButton = deleteButton;
    this.dobLabel = dobLabel;
    this.editTextNotes = editTextNotes;
    this.errorMessageContainer = errorMessageContainer;
    this.expenseDate = expenseDate;
    this.footerLayout = footerLayout;
    this.gracePeriod = gracePeriod;
    this.merchantName = merchantName;
    this.orderViewDerailsId = orderViewDerailsId;
    this.radioButtonCheck = radioButtonCheck;
    this.radioButtonDirectDeposit = radioButtonDirectDeposit;
    this.radioGroup = radioGroup;
    this.receiptAmount = receiptAmount;
    this.receiptDetails = receiptDetails;
    this.receiptFile = receiptFile;
    this.receiptFileName = receiptFileName;
    this.receiptMerchantName = receiptMerchantName;
    this.receiptPurchaseDate = receiptPurchaseDate;
    this.receiptPurchaseName = receiptPurchaseName;
    this.receiptToggle = receiptToggle;
    this.receiptclaimAmount = receiptclaimAmount;
    this.receiptmerchantName = receiptmerchantName;
    this.receiptrequiredValidation = receiptrequiredValidation;
    this.reimbursementMethod = reimbursementMethod;
    this.requiredValidationAccountNumber = requiredValidationAccountNumber;
    this.requiredValidationCity = requiredValidationCity;
    this.requiredValidationClaimAmount = requiredValidationClaimAmount;
    this.requiredValidationEditNotes = requiredValidationEditNotes;
    this.requiredValidationExpenseDate = requiredValidationExpenseDate;
    this.requiredValidationMerchantName = requiredValidationMerchantName;
    this.requiredValidationRoutingNumber = requiredValidationRoutingNumber;
    this.requiredValidationStreetAddressOne = requiredValidationStreetAddressOne;
    this.requiredValidationStreetAddressTwo = requiredValidationStreetAddressTwo;
    this.requiredValidationZipCode = requiredValidationZipCode;
    this.requiredValidationaccountHolderName = requiredValidationaccountHolderName;
    this.requiredValidationbankName = requiredValidationbankName;
    this.restoreReceiptValues = restoreReceiptValues;
    this.routingNumber = routingNumber;
    this.routingNumberTextInputLayout = routingNumberTextInputLayout;
    this.scrollView = scrollView;
    this.stateList = stateList;
    this.streetAddressOne = streetAddressOne;
    this.streetAddressTwo = streetAddressTwo;
    this.submitButton = submitButton;
    this.toggleButtonReceipt = toggleButtonReceipt;
    this.uploadReceipt = uploadReceipt;
    this.uploadReceiptLayout = uploadReceiptLayout;
    this.zipCode = zipCode;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind; the
   * model then reaches the included sub-header on the next executeBindings pass. Null is accepted
   * and passed on as null.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  /**
   * Returns the last value given to setViewModelProfile, or null if none has been set yet.
   */
  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * Inflates with the app-wide default binding component. With attachToRoot false the parent only
   * supplies layout parameters; with a null parent attachToRoot has no effect.
   */
  @NonNull
  public static ClaimSubmitAClaimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ClaimSubmitAClaimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id to ViewDataBinding.inflateInternal, which inflates it and
    // returns the binding typed for that layout; the Object component is handed on unchanged.
    return ViewDataBinding.<ClaimSubmitAClaimFragmentBinding>inflateInternal(inflater, R.layout.claim_submit_a_claim_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ClaimSubmitAClaimFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ClaimSubmitAClaimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both no-parent overloads end here, with a null parent and attachToRoot false.
    return ViewDataBinding.<ClaimSubmitAClaimFragmentBinding>inflateInternal(inflater, R.layout.claim_submit_a_claim_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating; the view must be the root of this layout,
   * since the layout id passed on below is fixed.
   */
  public static ClaimSubmitAClaimFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ClaimSubmitAClaimFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the given layout id, so this cast relies on that
    // id being this layout's.
    return (ClaimSubmitAClaimFragmentBinding)bind(component, view, R.layout.claim_submit_a_claim_fragment);
  }
}
