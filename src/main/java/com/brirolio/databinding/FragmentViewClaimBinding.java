/*
 * Declares final fields for every view of the fragment_view_claim layout. Among them are account,
 * bank and routing inputs with their TextInputLayouts, two spinners, two radio buttons, address
 * and claim text views, and nested bindings for the included sub-header and footer. A bindable
 * ProfileViewModel slot is read through getViewModelProfile and written by the abstract
 * setViewModelProfile that a subclass provides. Static inflate and bind overloads without a
 * component add DataBindingUtil's default component and forward to deprecated versions. Those
 * versions use R.layout.fragment_view_claim with ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentViewClaimBinding extends ViewDataBinding {
  /**
   * Declared as EditText, so callers get EditText methods only; accountNumber, bankName and
   * routingNumber are declared the same way.
   */
  @NonNull
  public final EditText accountHolderName;

  @NonNull
  public final TextInputLayout accountHolderNameTextInputLayout;

  @NonNull
  public final Spinner accountListType;

  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final TextInputLayout accountNumberTextInputLayout;

  @NonNull
  public final LinearLayout accountTypeText;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final TextInputLayout bankNameTextInputLayout;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView claimAmountText;

  @NonNull
  public final TextView claimText;

  @NonNull
  public final LinearLayout claimTypeframe;

  /**
   * This is a nested binding for the included sub-header, so its views and variables are reached
   * through it, not directly on this class. footerLayout works the same way for the footer.
   */
  @NonNull
  public final DashboardSubHeaderBinding claimViewId;

  @NonNull
  public final Spinner claimtype;

  @NonNull
  public final TextView expenseDateText;

  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextView gracePeriod;

  @NonNull
  public final TextView merchantNameText;

  @NonNull
  public final TextView notes;

  @NonNull
  public final RadioButton radioButtonCheck;

  @NonNull
  public final RadioButton radioButtonDirectDeposit;

  @NonNull
  public final TextView reimbursementMethod;

  @NonNull
  public final TextView requiredValidationAccountNumber;

  @NonNull
  public final TextView requiredValidationRoutingNumber;

  @NonNull
  public final TextView requiredValidationaccountHolderName;

  @NonNull
  public final TextView requiredValidationbankName;

  @NonNull
  public final EditText routingNumber;

  @NonNull
  public final TextInputLayout routingNumberTextInputLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView streetAddress1Text;

  @NonNull
  public final TextView streetAddress2Text;

  @NonNull
  public final LinearLayout viewReceipt;

  @NonNull
  public final TextView zipCodeText;

  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

  /**
   * A subclass must supply the 34 arguments after the first three in exactly this order. Most
   * share a type with another argument (TextView, EditText, TextInputLayout, LinearLayout, Spinner
   * or RadioButton), so a misplaced argument compiles yet binds the wrong view. For example,
   * swapping accountNumber and bankName would silently cross those two fields.
   */
  protected FragmentViewClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountHolderName, TextInputLayout accountHolderNameTextInputLayout,
      Spinner accountListType, EditText accountNumber,
      TextInputLayout accountNumberTextInputLayout, LinearLayout accountTypeText,
      EditText bankName, TextInputLayout bankNameTextInputLayout, TextView checkText,
      TextView cityText, TextView claimAmountText, TextView claimText,
      LinearLayout claimTypeframe, DashboardSubHeaderBinding claimViewId, Spinner claimtype,
      TextView expenseDateText, FooterLayoutBinding footerLayout, TextView gracePeriod,
      TextView merchantNameText, TextView notes, RadioButton radioButtonCheck,
      RadioButton radioButtonDirectDeposit, TextView reimbursementMethod,
      TextView requiredValidationAccountNumber, TextView requiredValidationRoutingNumber,
      TextView requiredValidationaccountHolderName, TextView requiredValidationbankName,
      EditText routingNumber, TextInputLayout routingNumberTextInputLayout, TextView stateText,
      TextView streetAddress1Text, TextView streetAddress2Text, LinearLayout viewReceipt,
      TextView zipCodeText) {
    // _localFieldCount sizes the base class's table of observed fields, so a subclass passes the
    // number of fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolderName = accountHolderName;
    this.accountHolderNameTextInputLayout = accountHolderNameTextInputLayout;
    this.accountListType = accountListType;
    this.accountNumber = accountNumber;
    this.accountNumberTextInputLayout = accountNumberTextInputLayout;
    this.accountTypeText = accountTypeText;
    this.bankName = bankName;
    this.bankNameTextInputLayout = bankNameTextInputLayout;
    this.checkText = checkText;
    this.cityText = cityText;
    this.claimAmountText = claimAmountText;
    this.claimText = claimText;
    this.claimTypeframe = claimTypeframe;
    this.claimViewId = claimViewId;
    this.claimtype = claimtype;
    this.expenseDateText = expenseDateText;
    this.footerLayout = footerLayout;
    this.gracePeriod = gracePeriod;
    this.merchantNameText = merchantNameText;
    this.notes = notes;
    this.radioButtonCheck = radioButtonCheck;
    this.radioButtonDirectDeposit = radioButtonDirectDeposit;
    this.reimbursementMethod = reimbursementMethod;
    this.requiredValidationAccountNumber = requiredValidationAccountNumber;
    this.requiredValidationRoutingNumber = requiredValidationRoutingNumber;
    this.requiredValidationaccountHolderName = requiredValidationaccountHolderName;
    this.requiredValidationbankName = requiredValidationbankName;
    this.routingNumber = routingNumber;
    this.routingNumberTextInputLayout = routingNumberTextInputLayout;
    this.stateText = stateText;
    this.streetAddress1Text = streetAddress1Text;
    this.streetAddress2Text = streetAddress2Text;
    this.viewReceipt = viewReceipt;
    this.zipCodeText = zipCodeText;
  }

  /**
   * Implementations store the value in mViewModelProfile, which getViewModelProfile returns
   * unchanged.
   */
  public abstract void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentViewClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than held by this class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewClaimBinding>inflateInternal(inflater, R.layout.fragment_view_claim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, with no parent and attachToRoot set to false.
    return ViewDataBinding.<FragmentViewClaimBinding>inflateInternal(inflater, R.layout.fragment_view_claim, null, false, component);
  }

  public static FragmentViewClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already built from fragment_view_claim instead of inflating another copy.
    return (FragmentViewClaimBinding)bind(component, view, R.layout.fragment_view_claim);
  }
}
