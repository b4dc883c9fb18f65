/*
 * Exposes the views of the reimbursement profile layout as typed public fields, including a radio
 * group with two radio buttons, account and bank inputs, and an included sub-header binding.
 * Static factories either inflate the layout or bind an existing view, and return this abstract
 * type. A ProfileViewModel sits in a bindable field whose setter is left to a subclass, and the
 * getter returns the last stored value.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Abstract because the concrete subclass supplies setViewModelProfile and how values reach the
 * views. Each public view field is final and is set once, in the constructor.
 */
public abstract class FragmentProfileReimbursementScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutYouScreen;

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
  public final TextView backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextInputEditText bankName;

  @NonNull
  public final TextInputLayout bankNameTextInputLayout;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView claimText;

  @NonNull
  public final FrameLayout errorMessageContainer;

  /**
   * This is the binding of an included sub-header layout rather than a view. Its contents are
   * reached through that binding's own fields.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final RadioButton radioButtonCheck;

  @NonNull
  public final RadioButton radioButtonDirectDeposit;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView requiredValidationAccountNumber;

  @NonNull
  public final TextView requiredValidationRoutingNumber;

  @NonNull
  public final TextView requiredValidationaccountHolderName;

  @NonNull
  public final TextView requiredValidationbankName;

  @NonNull
  public final TextInputEditText routingNumber;

  @NonNull
  public final TextInputLayout routingNumberTextInputLayout;

  @NonNull
  public final TextView saveButtonNew;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The views must be supplied in this parameter order. Several neighbours share a type, such as
   * the four required-validation TextViews and the TextInputEditText/TextInputLayout pairs, so a
   * swap would compile and bind the wrong view to a field.
   */
  protected FragmentProfileReimbursementScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView aboutYouScreen, TextInputEditText accountHolderName,
      TextInputLayout accountHolderNameTextInputLayout, Spinner accountListType,
      TextInputEditText accountNumber, TextInputLayout accountNumberTextInputLayout,
      LinearLayout accountTypeText, TextView backButton, ImageView backgroundImage,
      TextInputEditText bankName, TextInputLayout bankNameTextInputLayout, TextView checkText,
      TextView claimText, FrameLayout errorMessageContainer, DashboardSubHeaderBinding headerProfile,
      RadioButton radioButtonCheck, RadioButton radioButtonDirectDeposit, RadioGroup radioGroup,
      TextView requiredValidationAccountNumber, TextView requiredValidationRoutingNumber,
      TextView requiredValidationaccountHolderName, TextView requiredValidationbankName,
      TextInputEditText routingNumber, TextInputLayout routingNumberTextInputLayout,
      TextView saveButtonNew, NestedScrollView scrollView) {
    // super runs before any field is assigned, and uses _localFieldCount to size the listener
    // slots for the fields the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutYouScreen = aboutYouScreen;
    this.accountHolderName = accountHolderName;
    this.accountHolderNameTextInputLayout = accountHolderNameTextInputLayout;
    this.accountListType = accountListType;
    this.accountNumber = accountNumber;
    this.accountNumberTextInputLayout = accountNumberTextInputLayout;
    this.accountTypeText = accountTypeText;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.bankName = bankName;
    this.bankNameTextInputLayout = bankNameTextInputLayout;
    this.checkText = checkText;
    this.claimText = claimText;
    this.errorMessageContainer = errorMessageContainer;
    this.headerProfile = headerProfile;
    this.radioButtonCheck = radioButtonCheck;
    this.radioButtonDirectDeposit = radioButtonDirectDeposit;
    this.radioGroup = radioGroup;
    this.requiredValidationAccountNumber = requiredValidationAccountNumber;
    this.requiredValidationRoutingNumber = requiredValidationRoutingNumber;
    this.requiredValidationaccountHolderName = requiredValidationaccountHolderName;
    this.requiredValidationbankName = requiredValidationbankName;
    this.routingNumber = routingNumber;
    this.routingNumberTextInputLayout = routingNumberTextInputLayout;
    this.saveButtonNew = saveButtonNew;
    this.scrollView = scrollView;
  }

  /**
   * Left to a subclass, which decides when and how the model is applied to the views. Null is
   * allowed.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  /**
   * Returns the stored model without causing a rebind.
   */
  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * Uses the default binding component. attachToRoot controls whether the inflated tree is added
   * to root or root only lends layout parameters.
   */
  @NonNull
  public static FragmentProfileReimbursementScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout through the data binding library and returns it typed as
   * this binding, using the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileReimbursementScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileReimbursementScreenBinding>inflateInternal(inflater, R.layout.fragment_profile_reimbursement_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot set to false, so the caller must place the returned
   * root view in a container.
   */
  @NonNull
  public static FragmentProfileReimbursementScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, with an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileReimbursementScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileReimbursementScreenBinding>inflateInternal(inflater, R.layout.fragment_profile_reimbursement_screen, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be this layout's root, using the default
   * component.
   */
  public static FragmentProfileReimbursementScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileReimbursementScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout and this view, and the cast narrows it to
    // this type.
    return (FragmentProfileReimbursementScreenBinding)bind(component, view, R.layout.fragment_profile_reimbursement_screen);
  }
}
