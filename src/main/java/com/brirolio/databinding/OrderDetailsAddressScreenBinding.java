/*
 * Exposes the views of the order_details_address_screen layout as final fields and holds two
 * view-model variables for the address form. Instances come from the static inflate and bind
 * factories, which hand the layout resource to ViewDataBinding and cast the result. The subclass
 * in OrderDetailsAddressScreenBindingImpl supplies the concrete constructor and both setters.
 * Setting a view model records it here and schedules a rebind, and the stored values reach the
 * included sub-header binding when bindings next execute.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ClaimsViewModel;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;

@SuppressWarnings("unused")
public abstract class OrderDetailsAddressScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText address1;

  @NonNull
  public final TextInputEditText address2;

  @NonNull
  public final LinearLayout bottomSection;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final FrameLayout errorMessageContainer;

  @NonNull
  public final LinearLayout middleSection;

  /**
   * This is the binding of the included dashboard_sub_header layout rather than a plain view; both
   * view models are forwarded to it when bindings run.
   */
  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextView requiredValidationDeliveryAddressOne;

  @NonNull
  public final TextView requiredValidationDeliveryCity;

  @NonNull
  public final TextView requiredValidationdeliveryZipCode;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scroolView;

  @NonNull
  public final LinearLayout state;

  @NonNull
  public final Spinner statelist;

  @NonNull
  public final LinearLayout topSection;

  @NonNull
  public final TextView updatebtn;

  @NonNull
  public final TextInputEditText zipcode;

  /**
   * Holds the last value passed to setViewModelProfile; it stays null until one is set.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Holds the last value passed to setViewModelClaim; like the profile model it starts null and is
   * written only through the setter.
   */
  @Bindable
  protected ClaimsViewModel mViewModelClaim;

  /**
   * Only stores each view the subclass already located. _localFieldCount tells ViewDataBinding how
   * many observed fields to track, and the subclass passes 1 for the included sub-header.
   */
  protected OrderDetailsAddressScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText address1, TextInputEditText address2,
      LinearLayout bottomSection, TextView cancelbtn, TextInputEditText city,
      FrameLayout errorMessageContainer, LinearLayout middleSection,
      DashboardSubHeaderBinding orderViewDerailsId, TextView requiredValidationDeliveryAddressOne,
      TextView requiredValidationDeliveryCity, TextView requiredValidationdeliveryZipCode,
      ConstraintLayout rootLayout, NestedScrollView scroolView, LinearLayout state,
      Spinner statelist, LinearLayout topSection, TextView updatebtn, TextInputEditText zipcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address2 = address2;
    this.bottomSection = bottomSection;
    this.cancelbtn = cancelbtn;
    this.city = city;
    this.errorMessageContainer = errorMessageContainer;
    this.middleSection = middleSection;
    this.orderViewDerailsId = orderViewDerailsId;
    this.requiredValidationDeliveryAddressOne = requiredValidationDeliveryAddressOne;
    this.requiredValidationDeliveryCity = requiredValidationDeliveryCity;
    this.requiredValidationdeliveryZipCode = requiredValidationdeliveryZipCode;
    this.rootLayout = rootLayout;
    this.scroolView = scroolView;
    this.state = state;
    this.statelist = statelist;
    this.topSection = topSection;
    this.updatebtn = updatebtn;
    this.zipcode = zipcode;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; null is accepted and is
   * passed on to the sub-header as null.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  public abstract void setViewModelClaim(@Nullable ClaimsViewModel viewModelClaim);

  @Nullable
  public ClaimsViewModel getViewModelClaim() {
    return mViewModelClaim;
  }

  @NonNull
  public static OrderDetailsAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; with attachToRoot false the
    // parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.order_details_address_screen and returns the binding
    // created for that layout, cast to this type.
    return ViewDataBinding.<OrderDetailsAddressScreenBinding>inflateInternal(inflater, R.layout.order_details_address_screen, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsAddressScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is attached nowhere and the caller must
    // add the root view itself.
    return ViewDataBinding.<OrderDetailsAddressScreenBinding>inflateInternal(inflater, R.layout.order_details_address_screen, null, false, component);
  }

  public static OrderDetailsAddressScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsAddressScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the static bind of ViewDataBinding, keyed on this layout id, and casts what it
    // returns.
    return (OrderDetailsAddressScreenBinding)bind(component, view, R.layout.order_details_address_screen);
  }
}
