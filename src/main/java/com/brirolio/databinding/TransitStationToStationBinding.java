/*
 * Declares the view handles and the profile view-model slot for the station-to-station transit
 * layout, along with the static entry points that produce a concrete binding for it. inflate
 * inflates R.layout.transit_station_to_station through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated from that layout. Both paths end in a subclass constructor
 * that fills the final fields in one pass. The view model is stored by the abstract
 * setViewModelProfile, which TransitStationToStationBindingImpl implements, and is read back
 * through getViewModelProfile.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;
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

public abstract class TransitStationToStationBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned once in the constructor, so it stays tied to the
   * same view for the life of this binding.
   */
  @NonNull
  public final LinearLayout achDetails;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextInputEditText emailAddress;

  @NonNull
  public final Spinner endStationSpinner;

  @NonNull
  public final FrameLayout endStationSpinnerLayout;

  @NonNull
  public final TextView endStationValidation;

  /**
   * The type is a binding for an included layout, not a plain view, so that layout's own views are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextInputEditText mobileNumber;

  @NonNull
  public final NestedScrollView nestedScrollbar;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final Switch optout;

  @NonNull
  public final LinearLayout optoutToggleButtonLay;

  /**
   * This is another included-layout binding, as are orderViewDerailsId and
   * recurringOrderMessageLayout below; together with footerLayout they are the four nested
   * bindings.
   */
  @NonNull
  public final OptOutRecyclerviewBinding optoutcustlay;

  @NonNull
  public final LinearLayout optoutlay;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextView priceStill;

  @NonNull
  public final Spinner quantitySpinner;

  @NonNull
  public final FrameLayout quantitySpinnerLayout;

  @NonNull
  public final RadioButton rbnFulfilment1;

  @NonNull
  public final RadioButton rbnFulfilment2;

  @NonNull
  public final RecurringOrderOffMessageBinding recurringOrderMessageLayout;

  @NonNull
  public final Switch repeatorder;

  @NonNull
  public final TextView requiredValidationPhoneNumber;

  @NonNull
  public final TextView selectedProductName;

  @NonNull
  public final Spinner startStationSpinner;

  @NonNull
  public final FrameLayout startStationSpinnerLayout;

  @NonNull
  public final TextView startStationValidation;

  @NonNull
  public final LinearLayout staticPriceLayout;

  @NonNull
  public final Spinner stationLineSpinner;

  @NonNull
  public final FrameLayout stationLineSpinnerLayout;

  @NonNull
  public final TextView stationLineValidation;

  @NonNull
  public final LinearLayout taMobileFulfilimentMethod;

  @NonNull
  public final LinearLayout taServiceFeeLayout;

  @NonNull
  public final LinearLayout tips;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Parameters arrive in alphabetical field order and are stored unchanged. Many share a type
   * (eight are LinearLayouts), so a caller that passes two of them in swapped positions still
   * compiles but wires the wrong view. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected TransitStationToStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout achDetails, TextView cancelbtn, TextInputEditText emailAddress,
      Spinner endStationSpinner, FrameLayout endStationSpinnerLayout, TextView endStationValidation,
      FooterLayoutBinding footerLayout, FrameLayout messageContainer,
      TextInputEditText mobileNumber, NestedScrollView nestedScrollbar, TextView nextbtn,
      Switch optout, LinearLayout optoutToggleButtonLay, OptOutRecyclerviewBinding optoutcustlay,
      LinearLayout optoutlay, LinearLayout orderLayout, DashboardSubHeaderBinding orderViewDerailsId,
      TextView priceStill, Spinner quantitySpinner, FrameLayout quantitySpinnerLayout,
      RadioButton rbnFulfilment1, RadioButton rbnFulfilment2,
      RecurringOrderOffMessageBinding recurringOrderMessageLayout, Switch repeatorder,
      TextView requiredValidationPhoneNumber, TextView selectedProductName,
      Spinner startStationSpinner, FrameLayout startStationSpinnerLayout,
      TextView startStationValidation, LinearLayout staticPriceLayout, Spinner stationLineSpinner,
      FrameLayout stationLineSpinnerLayout, TextView stationLineValidation,
      LinearLayout taMobileFulfilimentMethod, LinearLayout taServiceFeeLayout, LinearLayout tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achDetails = achDetails;
    this.cancelbtn = cancelbtn;
    this.emailAddress = emailAddress;
    this.endStationSpinner = endStationSpinner;
    this.endStationSpinnerLayout = endStationSpinnerLayout;
    this.endStationValidation = endStationValidation;
    this.footerLayout = footerLayout;
    this.messageContainer = messageContainer;
    this.mobileNumber = mobileNumber;
    this.nestedScrollbar = nestedScrollbar;
    this.nextbtn = nextbtn;
    this.optout = optout;
    this.optoutToggleButtonLay = optoutToggleButtonLay;
    this.optoutcustlay = optoutcustlay;
    this.optoutlay = optoutlay;
    this.orderLayout = orderLayout;
    this.orderViewDerailsId = orderViewDerailsId;
    this.priceStill = priceStill;
    this.quantitySpinner = quantitySpinner;
    this.quantitySpinnerLayout = quantitySpinnerLayout;
    this.rbnFulfilment1 = rbnFulfilment1;
    this.rbnFulfilment2 = rbnFulfilment2;
    this.recurringOrderMessageLayout = recurringOrderMessageLayout;
    this.repeatorder = repeatorder;
    this.requiredValidationPhoneNumber = requiredValidationPhoneNumber;
    this.selectedProductName = selectedProductName;
    this.startStationSpinner = startStationSpinner;
    this.startStationSpinnerLayout = startStationSpinnerLayout;
    this.startStationValidation = startStationValidation;
    this.staticPriceLayout = staticPriceLayout;
    this.stationLineSpinner = stationLineSpinner;
    this.stationLineSpinnerLayout = stationLineSpinnerLayout;
    this.stationLineValidation = stationLineValidation;
    this.taMobileFulfilimentMethod = taMobileFulfilimentMethod;
    this.taServiceFeeLayout = taServiceFeeLayout;
    this.tips = tips;
  }

  /**
   * Implemented in TransitStationToStationBindingImpl, which stores the value in
   * mViewModelProfile, sets a dirty bit and schedules a rebind; this class only declares it.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static TransitStationToStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When attachToRoot is true, the inflated
    // layout is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransitStationToStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, always with the transit_station_to_station layout, and
    // component is passed untyped as Object.
    return ViewDataBinding.<TransitStationToStationBinding>inflateInternal(inflater, R.layout.transit_station_to_station, root, attachToRoot, component);
  }

  @NonNull
  public static TransitStationToStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent view and delegates to the overload below, which passes a null root and
    // attachToRoot false, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransitStationToStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TransitStationToStationBinding>inflateInternal(inflater, R.layout.transit_station_to_station, null, false, component);
  }

  public static TransitStationToStationBinding bind(@NonNull View view) {
    // Works on a root view already inflated from this layout, so no inflation happens; only the
    // view lookup and a cast of the result take place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransitStationToStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (TransitStationToStationBinding)bind(component, view, R.layout.transit_station_to_station);
  }
}
