/*
 * Holds typed references to the views of the fragment_parking_cal_train layout and to four nested
 * bindings for its included sub-layouts, plus two bindable variables: a ParkingProviderDetailsDto
 * and a ProfileViewModel. Callers get an instance from one of the static inflate overloads, which
 * build the view tree from the layout resource, or from bind, which attaches to a tree already
 * inflated from it. Every one of these calls passes through the ViewDataBinding base class
 * together with a binding component. The class is abstract, so the two variable setters that feed
 * data into the views come from a concrete subclass.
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

public abstract class FragmentParkingCalTrainBinding extends ViewDataBinding {
  @NonNull
  public final TextView billingAdditionalInfo;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextInputEditText directpayparkingprovidermonthlyEditText;

  /**
   * A nested binding object rather than a plain view, so the included layout's child views are
   * reached through its own fields, not through this class.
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
  public final TextView nextbtn;

  @NonNull
  public final Switch optout;

  @NonNull
  public final LinearLayout optoutToggleButtonLay;

  /**
   * Also a nested binding for an included layout; the same field-through-field access applies.
   */
  @NonNull
  public final OptOutRecyclerviewBinding optoutcustlay;

  @NonNull
  public final LinearLayout optoutlay;

  @NonNull
  public final LinearLayout orderLayout;

  /**
   * A nested binding, despite a name that reads like a single view id.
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
   * A nested binding; toggling or filling its content goes through its own fields.
   */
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
  public final TextInputLayout yourClipperAccountNumber;

  @NonNull
  public final TextInputEditText yourClipperAccountNumberEditText;

  @NonNull
  public final TextView yourClipperAccountNumberValidation;

  @Bindable
  protected ParkingProviderDetailsDto mParkingProviderDetails;

  /**
   * Backing field for the viewModelProfile variable, also null until assigned.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Receives each view already found in the inflated tree and stores it in its final field, in the
   * order listed; _localFieldCount tells the base class how many observable fields it must track
   * for rebinding.
   */
  protected FragmentParkingCalTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billingAdditionalInfo, TextView cancelbtn, CheckBox checkbox,
      TextInputEditText directpayparkingprovidermonthlyEditText, FooterLayoutBinding footerLayout,
      TextView garbageInfromationAddress, TextView garbageInfromationCityStateZip,
      TextView garbageInfromationPhone3, FrameLayout messageContainer,
      TextView monthlyDirectPayId, TextView monthlyTransitExpenseMinMaxValidation,
      TextView nextbtn, Switch optout, LinearLayout optoutToggleButtonLay,
      OptOutRecyclerviewBinding optoutcustlay, LinearLayout optoutlay, LinearLayout orderLayout,
      DashboardSubHeaderBinding orderViewDerailsId, TextView parkingLotName,
      TextView paymentInfromationAddress, TextView paymentInfromationCityStateZip,
      TextView paymentInfromationName, RecurringOrderOffMessageBinding recurringOrderMessageLayout,
      Switch repeatorder, NestedScrollView scrollView, TextView termsOfService, LinearLayout tips,
      TextInputLayout yourClipperAccountNumber, TextInputEditText yourClipperAccountNumberEditText,
      TextView yourClipperAccountNumberValidation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAdditionalInfo = billingAdditionalInfo;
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
    this.scrollView = scrollView;
    this.termsOfService = termsOfService;
    this.tips = tips;
    this.yourClipperAccountNumber = yourClipperAccountNumber;
    this.yourClipperAccountNumberEditText = yourClipperAccountNumberEditText;
    this.yourClipperAccountNumberValidation = yourClipperAccountNumberValidation;
  }

  /**
   * Returns the stored field directly without starting a binding pass, so it is null if nothing
   * was ever set.
   */
  public ParkingProviderDetailsDto getParkingProviderDetails() {
    return mParkingProviderDetails;
  }

  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * A subclass supplies the body; the annotation allows null, which clears the variable for the
   * views.
   */
  public abstract void setParkingProviderDetails(@Nullable ParkingProviderDetailsDto parkingProviderDetails);

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  /**
   * Uses the process-wide default component from DataBindingUtil, which is null unless the app
   * installed one.
   */
  @NonNull
  public static FragmentParkingCalTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingCalTrainBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent and false attach return the root detached and without container layout params,
    // so the caller must add it to a view hierarchy.
    return ViewDataBinding.<FragmentParkingCalTrainBinding>inflateInternal(inflater, R.layout.fragment_parking_cal_train, null, false, component);
  }

  /**
   * If root is non-null and attachToRoot is false, root only supplies layout params; if
   * attachToRoot is true, the inflated view is also added to root.
   */
  @NonNull
  public static FragmentParkingCalTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingCalTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentParkingCalTrainBinding>inflateInternal(inflater, R.layout.fragment_parking_cal_train, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_parking_cal_train; a view from any
   * other layout does not match the layout id checked below.
   */
  @NonNull
  public static FragmentParkingCalTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingCalTrainBinding bind(@NonNull View view, Object component) {
    // A cast is needed because the base bind returns a general ViewDataBinding; the layout id
    // selects the binding type, so the result is an instance of this class.
    return (FragmentParkingCalTrainBinding)bind(component, view, R.layout.fragment_parking_cal_train);
  }
}
