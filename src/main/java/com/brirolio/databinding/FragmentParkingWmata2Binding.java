/*
 * Declares the typed view holder for the fragment_parking_wmata2 layout. It has one final field
 * for each view or included sub-binding that has an id, plus two @Bindable variables: a
 * parking-provider DTO and a profile view model. The static inflate and bind methods create or
 * attach an instance through ViewDataBinding, which returns the concrete implementation. That
 * implementation fills these fields from its bindings array and supplies the two abstract setters.
 * Callers read views straight from the fields and set the variables through the setters or
 * setVariable. The getters return the last stored value, or null before any setter runs.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.models.parking_order.ParkingProviderDetailsDto;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentParkingWmata2Binding extends ViewDataBinding {
  @NonNull
  public final TextView caltrainPrivateBillingId;

  @NonNull
  public final TextView caltrainPublicBillingId;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Holds an included layout's binding rather than a plain view; its inner views are reached
   * through this child, and the implementation forwards invalidation, lifecycle owner and
   * pending-binding checks to it.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextView garageInfromationAddress;

  @NonNull
  public final TextView garageInfromationCityStateZip;

  @NonNull
  public final TextView garageInfromationPhone3;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView monthlyDirectPayId;

  @NonNull
  public final TextView monthlyTransitExpenseMinMaxValidation;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final Switch optout;

  @NonNull
  public final LinearLayout optoutToggleButtonLay;

  @NonNull
  public final OptOutRecyclerviewBinding optoutcustlay;

  @NonNull
  public final LinearLayout optoutlay;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextView parkingLotNameValue;

  @NonNull
  public final TextView paymentInfromationAddress;

  @NonNull
  public final TextView paymentInfromationCityStateZip;

  @NonNull
  public final TextView paymentInfromationName;

  @NonNull
  public final RecurringOrderOffMessageBinding recurringOrderMessageLayout;

  @NonNull
  public final Switch repeatorder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final TextInputEditText wamataParkingprovidermonthlyEditText;

  @NonNull
  public final TextInputLayout yourParkingAccountNumber;

  @NonNull
  public final TextInputEditText yourSmartCardAccountNumberEditText;

  @NonNull
  public final TextView yourSmartCardAccountNumberValidation;

  /**
   * Backing field for the provider-details variable; only the implementation's
   * setParkingProviderDetails writes it, and getParkingProviderDetails reads it back.
   */
  @Bindable
  protected ParkingProviderDetailsDto mParkingProviderDetails;

  /**
   * Backing field for the profile variable; written by setViewModelProfile in the implementation
   * and returned unchanged by getViewModelProfile.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Receives views the implementation has already cast out of its mapBindings array and stores
   * each one in the same-named final field; _localFieldCount tells the base class how many
   * observable local fields the implementation may register (4 for this layout).
   */
  protected FragmentParkingWmata2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caltrainPrivateBillingId, TextView caltrainPublicBillingId, TextView cancelbtn,
      CheckBox checkbox, FooterLayoutBinding footerLayout, TextView garageInfromationAddress,
      TextView garageInfromationCityStateZip, TextView garageInfromationPhone3,
      FrameLayout messageContainer, TextView monthlyDirectPayId,
      TextView monthlyTransitExpenseMinMaxValidation, TextView nextbtn, Switch optout,
      LinearLayout optoutToggleButtonLay, OptOutRecyclerviewBinding optoutcustlay,
      LinearLayout optoutlay, LinearLayout orderLayout, DashboardSubHeaderBinding orderViewDerailsId,
      TextView parkingLotNameValue, TextView paymentInfromationAddress,
      TextView paymentInfromationCityStateZip, TextView paymentInfromationName,
      RecurringOrderOffMessageBinding recurringOrderMessageLayout, Switch repeatorder,
      NestedScrollView scrollView, TextView termsOfService, LinearLayout tips,
      TextInputEditText wamataParkingprovidermonthlyEditText, TextInputLayout yourParkingAccountNumber,
      TextInputEditText yourSmartCardAccountNumberEditText,
      TextView yourSmartCardAccountNumberValidation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caltrainPrivateBillingId = caltrainPrivateBillingId;
    this.caltrainPublicBillingId = caltrainPublicBillingId;
    this.cancelbtn = cancelbtn;
    this.checkbox = checkbox;
    this.footerLayout = footerLayout;
    this.garageInfromationAddress = garageInfromationAddress;
    this.garageInfromationCityStateZip = garageInfromationCityStateZip;
    this.garageInfromationPhone3 = garageInfromationPhone3;
    this.messageContainer = messageContainer;
    this.monthlyDirectPayId = monthlyDirectPayId;
    this.monthlyTransitExpenseMinMaxValidation = monthlyTransitExpenseMinMaxValidation;
    this.nextbtn = nextbtn;
    this.optout = optout;
    this.optoutToggleButtonLay = optoutToggleButtonLay;
    this.optoutcustlay = optoutcustlay;
    this.optoutlay = optoutlay;
    this.orderLayout = orderLayout;
    this.orderViewDerailsId = orderViewDerailsId;
    this.parkingLotNameValue = parkingLotNameValue;
    this.paymentInfromationAddress = paymentInfromationAddress;
    this.paymentInfromationCityStateZip = paymentInfromationCityStateZip;
    this.paymentInfromationName = paymentInfromationName;
    this.recurringOrderMessageLayout = recurringOrderMessageLayout;
    this.repeatorder = repeatorder;
    this.scrollView = scrollView;
    this.termsOfService = termsOfService;
    this.tips = tips;
    this.wamataParkingprovidermonthlyEditText = wamataParkingprovidermonthlyEditText;
    this.yourParkingAccountNumber = yourParkingAccountNumber;
    this.yourSmartCardAccountNumberEditText = yourSmartCardAccountNumberEditText;
    this.yourSmartCardAccountNumberValidation = yourSmartCardAccountNumberValidation;
  }

  /**
   * Abstract so the implementation decides whether a new value marks anything dirty and schedules
   * a rebind.
   */
  public abstract void setParkingProviderDetails(@Nullable ParkingProviderDetailsDto parkingProviderDetails);

  @Nullable
  public ParkingProviderDetailsDto getParkingProviderDetails() {
    return mParkingProviderDetails;
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentParkingWmata2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingWmata2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_parking_wmata2 and returns its binding, typed
    // through the explicit type argument.
    return ViewDataBinding.<FragmentParkingWmata2Binding>inflateInternal(inflater, R.layout.fragment_parking_wmata2, root, attachToRoot, component);
  }

  /**
   * Parentless variant: inflates with a null root and attachToRoot false, so the caller must add
   * the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentParkingWmata2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingWmata2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingWmata2Binding>inflateInternal(inflater, R.layout.fragment_parking_wmata2, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated instead of inflating a new one, using
   * the default component.
   */
  @NonNull
  public static FragmentParkingWmata2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingWmata2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind can produce the binding for that layout, then casts
    // the result to this type.
    return (FragmentParkingWmata2Binding)bind(component, view, R.layout.fragment_parking_wmata2);
  }
}
