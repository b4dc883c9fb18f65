/*
 * Holds final references to the views with ids in the fragment_profile_delivery_address layout.
 * Among them are four text inputs, four validation labels, a Spinner, action labels, containers
 * and a scroll view. It also holds a child binding for the included sub-header and one bindable
 * ProfileViewModel. Instances come from the static inflate or bind factories, which pass the
 * layout id and a binding component into ViewDataBinding. The concrete subclass fills every field
 * through the protected constructor and supplies the view-model setter. This class attaches no
 * listeners, text, adapters or validation behaviour.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class FragmentProfileDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutYouScreen;

  @NonNull
  public final TextInputEditText addressOne;

  @NonNull
  public final TextInputEditText addressTwo;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextView editAddressHeading;

  @NonNull
  public final LinearLayout editDeliveryAddressTextLayout;

  @NonNull
  public final FrameLayout errorMessageContainer;

  /**
   * This field holds a binding, not a view, for the included sub-header. The binding carries its
   * own variables and pending bindings.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final TextView requiredValidationAddressOne;

  @NonNull
  public final TextView requiredValidationAddressTwo;

  @NonNull
  public final TextView requiredValidationCity;

  @NonNull
  public final TextView requiredValidationZipCode;

  @NonNull
  public final LinearLayout sameAsBillingLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only the Spinner reference is kept. This class sets no adapter or selection on it.
   */
  @NonNull
  public final Spinner statelist;

  @NonNull
  public final TextInputEditText zipCode;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected FragmentProfileDeliveryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView aboutYouScreen, TextInputEditText addressOne,
      TextInputEditText addressTwo, TextView backButton, TextView cancel, TextInputEditText city,
      TextView editAddressHeading, LinearLayout editDeliveryAddressTextLayout,
      FrameLayout errorMessageContainer, DashboardSubHeaderBinding headerProfile,
      TextView requiredValidationAddressOne, TextView requiredValidationAddressTwo,
      TextView requiredValidationCity, TextView requiredValidationZipCode,
      LinearLayout sameAsBillingLayout, TextView saveButton, NestedScrollView scrollView,
      Spinner statelist, TextInputEditText zipCode) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutYouScreen = aboutYouScreen;
    this.addressOne = addressOne;
    this.addressTwo = addressTwo;
    this.backButton = backButton;
    this.cancel = cancel;
    this.city = city;
    this.editAddressHeading = editAddressHeading;
    this.editDeliveryAddressTextLayout = editDeliveryAddressTextLayout;
    this.errorMessageContainer = errorMessageContainer;
    this.headerProfile = headerProfile;
    this.requiredValidationAddressOne = requiredValidationAddressOne;
    this.requiredValidationAddressTwo = requiredValidationAddressTwo;
    this.requiredValidationCity = requiredValidationCity;
    this.requiredValidationZipCode = requiredValidationZipCode;
    this.sameAsBillingLayout = sameAsBillingLayout;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.statelist = statelist;
    this.zipCode = zipCode;
  }

  /**
   * The subclass implementation decides how the value reaches the views and the sub-header.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentProfileDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the delivery-address layout, attaching it to root only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<FragmentProfileDeliveryAddressBinding>inflateInternal(inflater, R.layout.fragment_profile_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view carries no container layout parameters until
    // it is added to a container.
    return ViewDataBinding.<FragmentProfileDeliveryAddressBinding>inflateInternal(inflater, R.layout.fragment_profile_delivery_address, null, false, component);
  }

  @NonNull
  public static FragmentProfileDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDeliveryAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_profile_delivery_address layout.
    return (FragmentProfileDeliveryAddressBinding)bind(component, view, R.layout.fragment_profile_delivery_address);
  }
}
