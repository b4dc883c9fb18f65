/*
 * Exposes the views of the fragment_direct_pay_parking_provider_affliated layout as public final
 * fields. Four of those fields are nested bindings for included layouts rather than plain views.
 * The class also carries two bindable values, a profile view model and a parking provider details
 * object, each with an abstract setter that a subclass implements and a getter that reads the
 * protected backing field. Callers obtain an instance through the static factories, all of which
 * resolve to ViewDataBinding helpers using the single layout id, and then pass in the two values.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentDirectPayParkingProviderAffliatedBinding extends ViewDataBinding {
  @NonNull
  public final TextView caltrainPrivateBillingId;

  @NonNull
  public final TextView caltrainPublicBillingId;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextInputEditText directpayparkingprovidermonthlyEditText;

  /**
   * This is a binding object, not a view: it wraps an included layout, so its inner views are
   * reached through its own fields and its root view through getRoot().
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextView garbageInfromationAddress;

  @NonNull
  public final TextView garbageInfromationCityStateZip;

  @NonNull
  public final TextView garbageInfromationPhone3;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView monthlyDirectPayId;

  @NonNull
  public final TextView monthlyTransitExpenseMinMaxValidation;

  @NonNull
  public final NestedScrollView nestedScrollbar;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final Switch optout;

  @NonNull
  public final LinearLayout optoutToggleButtonLay;

  /**
   * Another nested binding for an included layout; its views are read through this object's
   * fields, not through this class.
   */
  @NonNull
  public final OptOutRecyclerviewBinding optoutcustlay;

  @NonNull
  public final LinearLayout optoutlay;

  @NonNull
  public final LinearLayout orderLayout;

  /**
   * Another nested binding; its type is also used by
   * FragmentElectBenefitOrderHistoryDetailBinding, so both screens reach that included layout's
   * views the same way.
   */
  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextView parkingLotName;

  @NonNull
  public final TextView paymentInfromationAddress;

  @NonNull
  public final TextView paymentInfromationCityStateZip;

  @NonNull
  public final TextView paymentInfromationName;

  /**
   * The fourth nested binding, wrapping an included layout of type
   * RecurringOrderOffMessageBinding.
   */
  @NonNull
  public final RecurringOrderOffMessageBinding recurringOrderMessageLayout;

  @NonNull
  public final Switch repeatorder;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final LinearLayout tips;

  /**
   * The TextInputLayout container; the editable text itself lives in
   * yourParkingAccountNumberEditText below.
   */
  @NonNull
  public final TextInputLayout yourParkingAccountNumber;

  @NonNull
  public final TextInputEditText yourParkingAccountNumberEditText;

  @NonNull
  public final TextView yourParkingAccountNumberValidation;

  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

  /**
   * Backing field for the provider details; it follows the same rules as mViewModelProfile and is
   * read back by getParkingProviderDetails.
   */
  @Bindable
  protected com.brirolio.models.parking_order.ParkingProviderDetailsDto mParkingProviderDetails;

  /**
   * Takes thirty-one views and nested bindings and assigns each one unchanged. A subclass must
   * pass them in exactly this order, since most share the type TextView or LinearLayout and a swap
   * would still compile.
   */
  protected FragmentDirectPayParkingProviderAffliatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caltrainPrivateBillingId, TextView caltrainPublicBillingId, TextView cancelbtn,
      CheckBox checkbox, TextInputEditText directpayparkingprovidermonthlyEditText,
      FooterLayoutBinding footerLayout, TextView garbageInfromationAddress,
      TextView garbageInfromationCityStateZip, TextView garbageInfromationPhone3,
      FrameLayout messageContainer, TextView monthlyDirectPayId,
      TextView monthlyTransitExpenseMinMaxValidation, NestedScrollView nestedScrollbar,
      TextView nextbtn, Switch optout, LinearLayout optoutToggleButtonLay,
      OptOutRecyclerviewBinding optoutcustlay, LinearLayout optoutlay,
      LinearLayout orderLayout, DashboardSubHeaderBinding orderViewDerailsId,
      TextView parkingLotName, TextView paymentInfromationAddress,
      TextView paymentInfromationCityStateZip, TextView paymentInfromationName,
      RecurringOrderOffMessageBinding recurringOrderMessageLayout, Switch repeatorder,
      TextView termsOfService, LinearLayout tips, TextInputLayout yourParkingAccountNumber,
      TextInputEditText yourParkingAccountNumberEditText,
      TextView yourParkingAccountNumberValidation) {
    // The base constructor runs first, so the final fields below are set only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.caltrainPrivateBillingId = caltrainPrivateBillingId;
    this.caltrainPublicBillingId = caltrainPublicBillingId;
    this.cancelbtn = cancelbtn;
    this.checkbox = checkbox;
    this.directpayparkingprovidermonthlyEditText = directpayparkingprovidermonthlyEditText;
    this.footerLayout = footerLayout;
    this.garbageInfromationAddress = garbageInfromationAddress;
    this.garbageInfromationCityStateZip = garbageInfromationCityStateZip;
    this.garbageInfromationPhone3 = garbageInfromationPhone3;
    this.messageContainer = messageContainer;
    this.monthlyDirectPayId = monthlyDirectPayId;
    this.monthlyTransitExpenseMinMaxValidation = monthlyTransitExpenseMinMaxValidation;
    this.nestedScrollbar = nestedScrollbar;
    this.nextbtn = nextbtn;
    this.optout = optout;
    this.optoutToggleButtonLay = optoutToggleButtonLay;
    this.optoutcustlay = optoutcustlay;
    this.optoutlay = optoutlay;
    this.orderLayout = orderLayout;
    this.orderViewDerailsId = orderViewDerailsId;
    this.parkingLotName = parkingLotName;
    this.paymentInfromationAddress = paymentInfromationAddress;
    this.paymentInfromationCityStateZip = paymentInfromationCityStateZip;
    this.paymentInfromationName = paymentInfromationName;
    this.recurringOrderMessageLayout = recurringOrderMessageLayout;
    this.repeatorder = repeatorder;
    this.termsOfService = termsOfService;
    this.tips = tips;
    this.yourParkingAccountNumber = yourParkingAccountNumber;
    this.yourParkingAccountNumberEditText = yourParkingAccountNumberEditText;
    this.yourParkingAccountNumberValidation = yourParkingAccountNumberValidation;
  }

  /**
   * A subclass implements this; a null argument is allowed, and getViewModelProfile returns
   * whatever currently sits in the backing field.
   */
  public abstract void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
    // Returns the field directly, so the result is null until something has assigned it.
    return mViewModelProfile;
  }

  /**
   * A subclass implements this as well; null is allowed, and the getter below reads the backing
   * field unchanged.
   */
  public abstract void setParkingProviderDetails(@Nullable com.brirolio.models.parking_order.ParkingProviderDetailsDto parkingProviderDetails);

  @Nullable
  public com.brirolio.models.parking_order.ParkingProviderDetailsDto getParkingProviderDetails() {
    // Returns the field directly, with no copy and no default, so the result is null until it has
    // been assigned.
    return mParkingProviderDetails;
  }

  @NonNull
  public static FragmentDirectPayParkingProviderAffliatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDirectPayParkingProviderAffliatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view later.
    return ViewDataBinding.<FragmentDirectPayParkingProviderAffliatedBinding>inflateInternal(inflater, R.layout.fragment_direct_pay_parking_provider_affliated, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDirectPayParkingProviderAffliatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDirectPayParkingProviderAffliatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentDirectPayParkingProviderAffliatedBinding>inflateInternal(inflater, R.layout.fragment_direct_pay_parking_provider_affliated, null, false, component);
  }

  public static FragmentDirectPayParkingProviderAffliatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDirectPayParkingProviderAffliatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_direct_pay_parking_provider_affliated.
    return (FragmentDirectPayParkingProviderAffliatedBinding)bind(component, view, R.layout.fragment_direct_pay_parking_provider_affliated);
  }
}
