/*
 * Gives typed access to the views of the refund-claim form layout, and provides static factories
 * that produce an instance by inflating that layout or by binding a view already inflated from it.
 * The abstract class fixes the set of view references and the bindable ProfileViewModel slot. A
 * concrete subclass locates each view, passes it into the protected constructor and implements
 * setViewModelProfile. Callers get an instance from inflate or bind, then set the view model.
 * Included layouts are exposed as nested binding objects (footerLayout, orderActionRefundClaims,
 * orderDetailsCard), not as plain views.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every public field is final and is set once in the constructor, so a binding instance is tied to
 * a single inflated view tree for its whole life.
 */
public abstract class FragmentOrderActionRefundClaimsBinding extends ViewDataBinding {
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
  public final TextInputEditText bankName;

  @NonNull
  public final TextInputLayout bankNameTextInputLayout;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView claimText;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView downloadFormButton;

  @NonNull
  public final FrameLayout errorMessageContainer;

  /**
   * Nested binding for an included layout; reach the footer's own views through this object rather
   * than through fields on this class.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextInputEditText longDescription;

  /**
   * Nested binding for the included sub-header; the concrete subclass forwards the profile view
   * model into it whenever the view model is set or everything is invalidated.
   */
  @NonNull
  public final DashboardSubHeaderBinding orderActionRefundClaims;

  @NonNull
  public final OrderDetailsBinding orderDetailsCard;

  @NonNull
  public final RadioButton radioButtonCheck;

  @NonNull
  public final RadioButton radioButtonDirectDeposit;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView receiptAction;

  @NonNull
  public final TextView receiptFile;

  @NonNull
  public final TextView receiptFileName;

  @NonNull
  public final TextView receiptSize;

  @NonNull
  public final TextView receiptSizeText;

  /**
   * The requiredValidation* fields mix letter case after the prefix (AccountNumber versus
   * accountHolderName); callers must use each name exactly as declared.
   */
  @NonNull
  public final TextView requiredValidationAccountNumber;

  @NonNull
  public final TextView requiredValidationRoutingNumber;

  @NonNull
  public final TextView requiredValidationaccountHolderName;

  @NonNull
  public final TextView requiredValidationbankName;

  @NonNull
  public final TextView requiredValidationlongDescription;

  @NonNull
  public final TextInputEditText routingNumber;

  @NonNull
  public final TextInputLayout routingNumberTextInputLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView submitClaimButton;

  @NonNull
  public final TextView textViewFullList;

  @NonNull
  public final TextView uploadReceiptButton;

  /**
   * Only the subclass writes this field, from its setViewModelProfile; it stays null until that
   * setter is called.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Arguments are positional and many share a type (TextView, TextInputEditText), so swapping two
   * of them still compiles but wires the wrong view to a field; the subclass must pass them in
   * exactly this order. _localFieldCount is the number of observed local fields handed to
   * ViewDataBinding, and the subclass passes 3.
   */
  protected FragmentOrderActionRefundClaimsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText accountHolderName,
      TextInputLayout accountHolderNameTextInputLayout, Spinner accountListType,
      TextInputEditText accountNumber, TextInputLayout accountNumberTextInputLayout,
      LinearLayout accountTypeText, TextInputEditText bankName,
      TextInputLayout bankNameTextInputLayout, TextView checkText, TextView claimText,
      TextView deleteButton, TextView downloadFormButton, FrameLayout errorMessageContainer,
      FooterLayoutBinding footerLayout, TextInputEditText longDescription,
      DashboardSubHeaderBinding orderActionRefundClaims, OrderDetailsBinding orderDetailsCard,
      RadioButton radioButtonCheck, RadioButton radioButtonDirectDeposit, RadioGroup radioGroup,
      TextView receiptAction, TextView receiptFile, TextView receiptFileName, TextView receiptSize,
      TextView receiptSizeText, TextView requiredValidationAccountNumber,
      TextView requiredValidationRoutingNumber, TextView requiredValidationaccountHolderName,
      TextView requiredValidationbankName, TextView requiredValidationlongDescription,
      TextInputEditText routingNumber, TextInputLayout routingNumberTextInputLayout,
      NestedScrollView scrollView, TextView submitClaimButton, TextView textViewFullList,
      TextView uploadReceiptButton) {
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
    this.claimText = claimText;
    this.deleteButton = deleteButton;
    this.downloadFormButton = downloadFormButton;
    this.errorMessageContainer = errorMessageContainer;
    this.footerLayout = footerLayout;
    this.longDescription = longDescription;
    this.orderActionRefundClaims = orderActionRefundClaims;
    this.orderDetailsCard = orderDetailsCard;
    this.radioButtonCheck = radioButtonCheck;
    this.radioButtonDirectDeposit = radioButtonDirectDeposit;
    this.radioGroup = radioGroup;
    this.receiptAction = receiptAction;
    this.receiptFile = receiptFile;
    this.receiptFileName = receiptFileName;
    this.receiptSize = receiptSize;
    this.receiptSizeText = receiptSizeText;
    this.requiredValidationAccountNumber = requiredValidationAccountNumber;
    this.requiredValidationRoutingNumber = requiredValidationRoutingNumber;
    this.requiredValidationaccountHolderName = requiredValidationaccountHolderName;
    this.requiredValidationbankName = requiredValidationbankName;
    this.requiredValidationlongDescription = requiredValidationlongDescription;
    this.routingNumber = routingNumber;
    this.routingNumberTextInputLayout = routingNumberTextInputLayout;
    this.scrollView = scrollView;
    this.submitClaimButton = submitClaimButton;
    this.textViewFullList = textViewFullList;
    this.uploadReceiptButton = uploadReceiptButton;
  }

  /**
   * Implementations are expected to store the value in mViewModelProfile and schedule a rebind;
   * null is accepted.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentOrderActionRefundClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderActionRefundClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory always inflates the refund-claim layout, whatever
    // parent is passed.
    return ViewDataBinding.<FragmentOrderActionRefundClaimsBinding>inflateInternal(inflater, R.layout.fragment_order_action_refund_claims, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderActionRefundClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderActionRefundClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflater has no parent, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentOrderActionRefundClaimsBinding>inflateInternal(inflater, R.layout.fragment_order_action_refund_claims, null, false, component);
  }

  /**
   * For a view tree that already exists, such as one inflated earlier from the same layout; the
   * default component is used.
   */
  public static FragmentOrderActionRefundClaimsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderActionRefundClaimsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, which is narrowed here; it is checked
    // against the refund-claim layout id.
    return (FragmentOrderActionRefundClaimsBinding)bind(component, view, R.layout.fragment_order_action_refund_claims);
  }
}
