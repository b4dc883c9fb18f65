/*
 * Gives typed access to the views of the fragment_view_grh_claim layout: bank-detail input fields
 * with their TextInputLayout wrappers, spinners, a radio group and many read-only TextViews, plus
 * two nested bindings for the sub-header and footer. The static inflate and bind factories resolve
 * the layout id through ViewDataBinding, and the library returns the concrete subclass, which
 * fills these final fields through the protected constructor. A caller inflates or binds first,
 * then passes a ProfileViewModel through setViewModelProfile. The view references stay fixed for
 * the life of the binding, while the view model slot can be replaced at any time.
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

public abstract class FragmentViewGrhClaimBinding extends ViewDataBinding {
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
  public final TextView cityText;

  @NonNull
  public final TextView cityTextDestination;

  @NonNull
  public final TextView claimAmountText;

  @NonNull
  public final TextView claimText;

  @NonNull
  public final LinearLayout claimTypeframe;

  /**
   * Binding of the included sub-header layout, not a plain view. The constructor registers it as a
   * contained binding, and the subclass forwards the profile view model to it.
   */
  @NonNull
  public final DashboardSubHeaderBinding claimViewId;

  @NonNull
  public final Spinner claimtype;

  @NonNull
  public final TextView dropDate;

  @NonNull
  public final TextView dropOffTimeText;

  /**
   * Binding of the included footer layout. Like claimViewId, it is registered with
   * setContainedBinding so that it is tracked as a child of this binding.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextInputEditText notes;

  @NonNull
  public final TextView pickUpDate;

  @NonNull
  public final TextView pickUpTime;

  @NonNull
  public final RadioButton radioButtonCheck;

  @NonNull
  public final RadioButton radioButtonDirectDeposit;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView reimbursementMethod;

  /**
   * Each TextInputEditText holding a bank detail (bank name, account holder, routing number,
   * account number) has a matching TextInputLayout field and one of these requiredValidation
   * TextViews.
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
  public final TextInputEditText routingNumber;

  @NonNull
  public final TextInputLayout routingNumberTextInputLayout;

  @NonNull
  public final TextView serviceProviderText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView stateTextDestination;

  @NonNull
  public final TextView streetAddress1Text;

  @NonNull
  public final TextView streetAddress1TextDestination;

  @NonNull
  public final TextView streetAddress2Text;

  @NonNull
  public final TextView streetAddress2TextDestination;

  @NonNull
  public final TextView tripReasonsType;

  @NonNull
  public final LinearLayout viewReceipt;

  @NonNull
  public final TextView zipCodeText;

  @NonNull
  public final TextView zipCodeTextDestination;

  /**
   * Holds the view model last passed to setViewModelProfile and stays null until then. Only the
   * subclass setter writes it, and getViewModelProfile reads it.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * _localFieldCount is the number of observed local fields handed to ViewDataBinding; the
   * subclass passes 2, one for each nested binding. The view parameters follow the alphabetical
   * order of the fields, not their order in the layout.
   */
  protected FragmentViewGrhClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText accountHolderName, TextInputLayout accountHolderNameTextInputLayout,
      Spinner accountListType, TextInputEditText accountNumber,
      TextInputLayout accountNumberTextInputLayout, LinearLayout accountTypeText,
      TextInputEditText bankName, TextInputLayout bankNameTextInputLayout, TextView checkText,
      TextView cityText, TextView cityTextDestination, TextView claimAmountText, TextView claimText,
      LinearLayout claimTypeframe, DashboardSubHeaderBinding claimViewId, Spinner claimtype,
      TextView dropDate, TextView dropOffTimeText, FooterLayoutBinding footerLayout,
      TextInputEditText notes, TextView pickUpDate, TextView pickUpTime,
      RadioButton radioButtonCheck, RadioButton radioButtonDirectDeposit, RadioGroup radioGroup,
      TextView reimbursementMethod, TextView requiredValidationAccountNumber,
      TextView requiredValidationRoutingNumber, TextView requiredValidationaccountHolderName,
      TextView requiredValidationbankName, TextInputEditText routingNumber,
      TextInputLayout routingNumberTextInputLayout, TextView serviceProviderText, TextView stateText,
      TextView stateTextDestination, TextView streetAddress1Text,
      TextView streetAddress1TextDestination, TextView streetAddress2Text,
      TextView streetAddress2TextDestination, TextView tripReasonsType, LinearLayout viewReceipt,
      TextView zipCodeText, TextView zipCodeTextDestination) {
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
    this.cityTextDestination = cityTextDestination;
    this.claimAmountText = claimAmountText;
    this.claimText = claimText;
    this.claimTypeframe = claimTypeframe;
    this.claimViewId = claimViewId;
    // Marks this binding as the container of the sub-header binding, so the child's rebind
    // requests are routed through this binding rather than scheduled on their own.
    setContainedBinding(this.claimViewId);
    this.claimtype = claimtype;
    this.dropDate = dropDate;
    this.dropOffTimeText = dropOffTimeText;
    this.footerLayout = footerLayout;
    // Registers the footer binding as a contained child in the same way as claimViewId above.
    setContainedBinding(this.footerLayout);
    this.notes = notes;
    this.pickUpDate = pickUpDate;
    this.pickUpTime = pickUpTime;
    this.radioButtonCheck = radioButtonCheck;
    this.radioButtonDirectDeposit = radioButtonDirectDeposit;
    this.radioGroup = radioGroup;
    this.reimbursementMethod = reimbursementMethod;
    this.requiredValidationAccountNumber = requiredValidationAccountNumber;
    this.requiredValidationRoutingNumber = requiredValidationRoutingNumber;
    this.requiredValidationaccountHolderName = requiredValidationaccountHolderName;
    this.requiredValidationbankName = requiredValidationbankName;
    this.routingNumber = routingNumber;
    this.routingNumberTextInputLayout = routingNumberTextInputLayout;
    this.serviceProviderText = serviceProviderText;
    this.stateText = stateText;
    this.stateTextDestination = stateTextDestination;
    this.streetAddress1Text = streetAddress1Text;
    this.streetAddress1TextDestination = streetAddress1TextDestination;
    this.streetAddress2Text = streetAddress2Text;
    this.streetAddress2TextDestination = streetAddress2TextDestination;
    this.tripReasonsType = tripReasonsType;
    this.viewReceipt = viewReceipt;
    this.zipCodeText = zipCodeText;
    this.zipCodeTextDestination = zipCodeTextDestination;
  }

  /**
   * The subclass stores the value, flags it dirty and schedules a rebind that hands it to
   * claimViewId. Null is accepted and is also pushed to the child.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentViewGrhClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentViewGrhClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_view_grh_claim and returns the binding the
    // library creates for that layout id, cast to this type.
    return ViewDataBinding.<FragmentViewGrhClaimBinding>inflateInternal(inflater, R.layout.fragment_view_grh_claim, root, attachToRoot, component);
  }

  /**
   * Equivalent to inflating with no parent and attachToRoot false, so the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentViewGrhClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  @NonNull
  public static FragmentViewGrhClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means there are no parent layout parameters, so the root view's own
    // layout attributes apply only once it is added somewhere.
    return ViewDataBinding.<FragmentViewGrhClaimBinding>inflateInternal(inflater, R.layout.fragment_view_grh_claim, null, false, component);
  }

  /**
   * For a view that is already inflated. The view must be the root of a fragment_view_grh_claim
   * layout for the lookup by layout id to match.
   */
  public static FragmentViewGrhClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use databinding.getDefaultComponent()
   */
  @Deprecated
  public static FragmentViewGrhClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view using the layout id, passing the supplied
    // component through.
    return (FragmentViewGrhClaimBinding)bind(component, view, R.layout.fragment_view_grh_claim);
  }
}
