/*
 * Holds typed references to every view of the claim biking type form layout and to the profile
 * view model the layout can bind, plus the static factories that inflate or bind it. The editable
 * fields are ten TextInputEditText and four plain EditText views. Most of the rest are TextViews,
 * LinearLayouts, TextInputLayouts, three spinners, a radio group with two buttons and a toggle
 * button. Two fields hold binding objects of other layouts instead of views. The factories pass
 * this layout's resource id to ViewDataBinding, the library creates the concrete subclass, and
 * that subclass passes the found views to the protected constructor and implements
 * setViewModelProfile.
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

public abstract class FragmentClaimBikingTypeBinding extends ViewDataBinding {
  /**
   * Most TextInputEditText fields here sit next to a TextInputLayout field with a similar name, so
   * code can reach the layout view directly without a lookup.
   */
  @NonNull
  public final TextInputEditText accountHolderName;

  @NonNull
  public final TextInputLayout accountHolderNameTextInputLayout;

  /**
   * accountListType, affilationList and claimtype are Spinners, so their value comes from the
   * selected item, not from text.
   */
  @NonNull
  public final Spinner accountListType;

  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final TextInputLayout accountNumberTextInputLayout;

  /**
   * accountTypeText is a LinearLayout despite its name, so text cannot be set on it directly.
   */
  @NonNull
  public final LinearLayout accountTypeText;

  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final Spinner affilationList;

  @NonNull
  public final LinearLayout affilationListLayout;

  @NonNull
  public final TextInputEditText bankName;

  @NonNull
  public final TextInputLayout bankNameTextInputLayout;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextInputEditText claimAmount;

  /**
   * claimAmountTextInputAmount is typed TextInputLayout even though its name breaks the pattern of
   * the other layout fields.
   */
  @NonNull
  public final TextInputLayout claimAmountTextInputAmount;

  /**
   * claimRules and claimTypeframe are LinearLayout containers, not text views.
   */
  @NonNull
  public final LinearLayout claimRules;

  @NonNull
  public final TextView claimText;

  @NonNull
  public final LinearLayout claimTypeframe;

  @NonNull
  public final TextView claimYear;

  @NonNull
  public final Spinner claimtype;

  /**
   * deleteButton is the only Button field; cancelbtn and submitButton are typed TextView, so no
   * Button-specific API is available on them.
   */
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final FrameLayout errorMessageContainer;

  /**
   * expenseDate has no TextInputLayout field of its own, unlike every other TextInputEditText
   * field here.
   */
  @NonNull
  public final TextInputEditText expenseDate;

  /**
   * footerLayout holds a FooterLayoutBinding rather than a view, so its views are reached through
   * that object's fields.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextView informationFour;

  @NonNull
  public final TextView informationOne;

  @NonNull
  public final TextView informationThree;

  @NonNull
  public final TextView informationTwo;

  /**
   * orderViewDerailsId is likewise a binding object of type DashboardSubHeaderBinding, not a view.
   */
  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextInputEditText providerName;

  @NonNull
  public final TextInputLayout providerNameLayout;

  /**
   * The two RadioButtons and their RadioGroup are held separately, so code can check a button
   * directly or ask the group for the checked id with getCheckedRadioButtonId.
   */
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
   * receiptFileName, receiptPurchaseDate, receiptclaimAmount and receiptmerchantName are plain
   * EditText, not TextInputEditText.
   */
  @NonNull
  public final EditText receiptFileName;

  /**
   * receiptMerchantName (TextView) and receiptmerchantName (EditText) differ only in the case of
   * one letter. Mixing them up still compiles wherever a TextView is expected, since EditText
   * extends TextView.
   */
  @NonNull
  public final TextView receiptMerchantName;

  @NonNull
  public final EditText receiptPurchaseDate;

  @NonNull
  public final TextView receiptPurchaseName;

  /**
   * receiptToggle is a TextInputLayout; the ToggleButton is the separate field
   * toggleButtonReceipt.
   */
  @NonNull
  public final TextInputLayout receiptToggle;

  @NonNull
  public final EditText receiptclaimAmount;

  @NonNull
  public final EditText receiptmerchantName;

  /**
   * receiptrequiredValidation and the requiredValidation fields below are all TextViews. Letter
   * case varies among them, as in requiredValidationAccountNumber against
   * requiredValidationaccountHolderName, so names must be copied exactly.
   */
  @NonNull
  public final TextView receiptrequiredValidation;

  @NonNull
  public final TextView reimbursementMethod;

  @NonNull
  public final TextView requiredValidationAccountNumber;

  @NonNull
  public final TextView requiredValidationAddress;

  @NonNull
  public final TextView requiredValidationClaimAmount;

  @NonNull
  public final TextView requiredValidationExpenseDate;

  @NonNull
  public final TextView requiredValidationProviderName;

  @NonNull
  public final TextView requiredValidationRoutingNumber;

  @NonNull
  public final TextView requiredValidationSignature;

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

  /**
   * Like every field here, scrollView is final, so each view reference stays fixed for the life of
   * the binding.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText signature;

  @NonNull
  public final TextInputLayout signatureLayout;

  @NonNull
  public final TextView submitButton;

  /**
   * A ToggleButton keeps its own checked state, read with isChecked and changed with setChecked.
   */
  @NonNull
  public final ToggleButton toggleButtonReceipt;

  @NonNull
  public final TextInputEditText uploadReceipt;

  @NonNull
  public final TextInputLayout uploadReceiptLayout;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Sixty-six view and binding parameters follow field order after the three base arguments. Many
   * share a type, such as TextView, TextInputEditText, TextInputLayout or EditText, so a subclass
   * that passes two of the same type in the wrong order compiles but swaps those fields.
   */
  protected FragmentClaimBikingTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText accountHolderName,
      TextInputLayout accountHolderNameTextInputLayout, Spinner accountListType,
      TextInputEditText accountNumber, TextInputLayout accountNumberTextInputLayout,
      LinearLayout accountTypeText, TextInputEditText address, TextInputLayout addressLayout,
      Spinner affilationList, LinearLayout affilationListLayout, TextInputEditText bankName,
      TextInputLayout bankNameTextInputLayout, TextView cancelbtn, TextView checkText,
      TextInputEditText claimAmount, TextInputLayout claimAmountTextInputAmount,
      LinearLayout claimRules, TextView claimText, LinearLayout claimTypeframe, TextView claimYear,
      Spinner claimtype, Button deleteButton, FrameLayout errorMessageContainer,
      TextInputEditText expenseDate, FooterLayoutBinding footerLayout, TextView informationFour,
      TextView informationOne, TextView informationThree, TextView informationTwo,
      DashboardSubHeaderBinding orderViewDerailsId, TextInputEditText providerName,
      TextInputLayout providerNameLayout, RadioButton radioButtonCheck,
      RadioButton radioButtonDirectDeposit, RadioGroup radioGroup, TextView receiptAmount,
      TextView receiptDetails, TextView receiptFile, EditText receiptFileName,
      TextView receiptMerchantName, EditText receiptPurchaseDate, TextView receiptPurchaseName,
      TextInputLayout receiptToggle, EditText receiptclaimAmount, EditText receiptmerchantName,
      TextView receiptrequiredValidation, TextView reimbursementMethod,
      TextView requiredValidationAccountNumber, TextView requiredValidationAddress,
      TextView requiredValidationClaimAmount, TextView requiredValidationExpenseDate,
      TextView requiredValidationProviderName, TextView requiredValidationRoutingNumber,
      TextView requiredValidationSignature, TextView requiredValidationaccountHolderName,
      TextView requiredValidationbankName, TextView restoreReceiptValues,
      TextInputEditText routingNumber, TextInputLayout routingNumberTextInputLayout,
      NestedScrollView scrollView, TextInputEditText signature, TextInputLayout signatureLayout,
      TextView submitButton, ToggleButton toggleButtonReceipt, TextInputEditText uploadReceipt,
      TextInputLayout uploadReceiptLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolderName = accountHolderName;
    this.accountHolderNameTextInputLayout = accountHolderNameTextInputLayout;
    this.accountListType = accountListType;
    this.accountNumber = accountNumber;
    this.accountNumberTextInputLayout = accountNumberTextInputLayout;
    this.accountTypeText = accountTypeText;
    this.address = address;
    this.addressLayout = addressLayout;
    this.affilationList = affilationList;
    this.affilationListLayout = affilationListLayout;
    this.bankName = bankName;
    this.bankNameTextInputLayout = bankNameTextInputLayout;
    this.cancelbtn = cancelbtn;
    this.checkText = checkText;
    this.claimAmount = claimAmount;
    this.claimAmountTextInputAmount = claimAmountTextInputAmount;
    this.claimRules = claimRules;
    this.claimText = claimText;
    this.claimTypeframe = claimTypeframe;
    this.claimYear = claimYear;
    this.claimtype = claimtype;
    this.deleteButton = deleteButton;
    this.errorMessageContainer = errorMessageContainer;
    this.expenseDate = expenseDate;
    this.footerLayout = footerLayout;
    this.informationFour = informationFour;
    this.informationOne = informationOne;
    this.informationThree = informationThree;
    this.informationTwo = informationTwo;
    this.orderViewDerailsId = orderViewDerailsId;
    this.providerName = providerName;
    this.providerNameLayout = providerNameLayout;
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
    this.requiredValidationAddress = requiredValidationAddress;
    this.requiredValidationClaimAmount = requiredValidationClaimAmount;
    this.requiredValidationExpenseDate = requiredValidationExpenseDate;
    this.requiredValidationProviderName = requiredValidationProviderName;
    this.requiredValidationRoutingNumber = requiredValidationRoutingNumber;
    this.requiredValidationSignature = requiredValidationSignature;
    this.requiredValidationaccountHolderName = requiredValidationaccountHolderName;
    this.requiredValidationbankName = requiredValidationbankName;
    this.restoreReceiptValues = restoreReceiptValues;
    this.routingNumber = routingNumber;
    this.routingNumberTextInputLayout = routingNumberTextInputLayout;
    this.scrollView = scrollView;
    this.signature = signature;
    this.signatureLayout = signatureLayout;
    this.submitButton = submitButton;
    this.toggleButtonReceipt = toggleButtonReceipt;
    this.uploadReceipt = uploadReceipt;
    this.uploadReceiptLayout = uploadReceiptLayout;
  }

  /**
   * Abstract here, so the concrete binding decides how the model is stored and when views refresh.
   * getViewModelProfile only reads mViewModelProfile, so the two agree only if the implementation
   * writes that field.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel ViewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentClaimBikingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClaimBikingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the inflated root view
    // without the view being added to it.
    return ViewDataBinding.<FragmentClaimBikingTypeBinding>inflateInternal(inflater, R.layout.fragment_claim_biking_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimBikingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClaimBikingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root view's XML layout params are dropped. Use the overload with
    // a parent when those params matter.
    return ViewDataBinding.<FragmentClaimBikingTypeBinding>inflateInternal(inflater, R.layout.fragment_claim_biking_type, null, false, component);
  }

  public static FragmentClaimBikingTypeBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated from this layout, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimBikingTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to this type to hold.
    return (FragmentClaimBikingTypeBinding)bind(component, view, R.layout.fragment_claim_biking_type);
  }
}
