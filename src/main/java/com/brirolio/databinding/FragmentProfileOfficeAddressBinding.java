/*
 * Exposes the views of the fragment_profile_office_address layout through final fields and holds a
 * ProfileViewModel as the layout's only variable. Those views are four EditTexts, a Spinner, a
 * NestedScrollView, a FrameLayout, an included sub-header binding and eight TextViews. Inflate and
 * bind overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which pass R.layout.fragment_profile_office_address to the ViewDataBinding
 * helpers. FragmentProfileOfficeAddressBindingImpl finds the views, passes them to the protected
 * constructor and implements setViewModelProfile, which stores the model and schedules a rebind
 * that hands it to the sub-header.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class FragmentProfileOfficeAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView editOfficeAddressHeading;

  @NonNull
  public final FrameLayout errorMessageContainer;

  /**
   * A binding for the included sub-header, not a view; FragmentProfileOfficeAddressBindingImpl
   * forwards the view model and the lifecycle owner to it.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final EditText officeAddress1;

  @NonNull
  public final EditText officeAddress2;

  @NonNull
  public final EditText officeCity;

  @NonNull
  public final EditText officeZipCode;

  @NonNull
  public final TextView requiredValidationOfficeAddressOne;

  @NonNull
  public final TextView requiredValidationOfficeAddressTwo;

  @NonNull
  public final TextView requiredValidationOfficeCity;

  @NonNull
  public final TextView requiredValidationOfficeZip;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner statelistparkingpayment;

  /**
   * Null until setViewModelProfile is called; in FragmentProfileOfficeAddressBindingImpl it is
   * read only during executeBindings, so a new value reaches the sub-header on the next pass, not
   * at once.
   */
  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

  /**
   * Sixteen arguments are assigned by position, and several share a type (eight TextViews, four
   * EditTexts), so a caller that reorders them would still compile but bind the wrong views.
   */
  protected FragmentProfileOfficeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView cancel, TextView editOfficeAddressHeading,
      FrameLayout errorMessageContainer, DashboardSubHeaderBinding headerProfile,
      EditText officeAddress1, EditText officeAddress2, EditText officeCity,
      EditText officeZipCode, TextView requiredValidationOfficeAddressOne,
      TextView requiredValidationOfficeAddressTwo, TextView requiredValidationOfficeCity,
      TextView requiredValidationOfficeZip, TextView saveButton, NestedScrollView scrollView,
      Spinner statelistparkingpayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancel = cancel;
    this.editOfficeAddressHeading = editOfficeAddressHeading;
    this.errorMessageContainer = errorMessageContainer;
    this.headerProfile = headerProfile;
    this.officeAddress1 = officeAddress1;
    this.officeAddress2 = officeAddress2;
    this.officeCity = officeCity;
    this.officeZipCode = officeZipCode;
    this.requiredValidationOfficeAddressOne = requiredValidationOfficeAddressOne;
    this.requiredValidationOfficeAddressTwo = requiredValidationOfficeAddressTwo;
    this.requiredValidationOfficeCity = requiredValidationOfficeCity;
    this.requiredValidationOfficeZip = requiredValidationOfficeZip;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.statelistparkingpayment = statelistparkingpayment;
  }

  /**
   * FragmentProfileOfficeAddressBindingImpl implements this by storing the model, setting dirty
   * bit 0x2 and requesting a rebind.
   */
  public abstract void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
    // Returns the stored model, or null if no model has been set.
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentProfileOfficeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it provides layout parameters; attachToRoot true also adds the view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileOfficeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileOfficeAddressBinding>inflateInternal(inflater, R.layout.fragment_profile_office_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileOfficeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileOfficeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no root and no attachment, so the caller must place the view.
    return ViewDataBinding.<FragmentProfileOfficeAddressBinding>inflateInternal(inflater, R.layout.fragment_profile_office_address, null, false, component);
  }

  public static FragmentProfileOfficeAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileOfficeAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one; the helper's result is cast
    // to this type.
    return (FragmentProfileOfficeAddressBinding)bind(component, view, R.layout.fragment_profile_office_address);
  }
}
