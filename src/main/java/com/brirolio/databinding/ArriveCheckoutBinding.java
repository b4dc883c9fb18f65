/*
 * Exposes the thirty-three views of a checkout layout as final public fields, including text
 * views, containers, a Spinner, two ImageViews, two RecyclerViews, a FrameLayout and the root
 * NestedScrollView. It offers static factories that inflate that layout or bind an existing view,
 * returning this abstract type. A concrete subclass maps the views and passes them by position to
 * the protected constructor. The factory overloads without a component delegate to the deprecated
 * ones with the default binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class ArriveCheckoutBinding extends ViewDataBinding {
  /**
   * Because this name is capitalised, it sorts ahead of the lower-case names and is the first view
   * argument of the constructor.
   */
  @NonNull
  public final TextView NamePlate;

  @NonNull
  public final TextView addressdesctxt;

  @NonNull
  public final TextView addressheadertxt;

  @NonNull
  public final LinearLayout amazonGarage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView editLicensetext;

  @NonNull
  public final TextView editSizeText;

  @NonNull
  public final TextView edittimestext;

  @NonNull
  public final TextView employerContribution;

  @NonNull
  public final FrameLayout errorMessageContainer;

  @NonNull
  public final ImageView gobackbutton;

  @NonNull
  public final LinearLayout licensePlateDetails;

  @NonNull
  public final LinearLayout licensePlateDetailsWithoutnickname;

  /**
   * This is the only Spinner. Its entries come from an adapter set by the caller, since this
   * binding supplies none.
   */
  @NonNull
  public final Spinner licensePlateList;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final LinearLayout noCancellationDetails;

  @NonNull
  public final LinearLayout noCancellationsContainer;

  @NonNull
  public final TextView orderTotalAmount;

  @NonNull
  public final TextView productFeeAmount;

  @NonNull
  public final TextView purchaseparkingbtn;

  /**
   * This is the layout's root view, which the concrete subclass takes from slot 0 of the mapped
   * array.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView subsidyData;

  /**
   * This is one of two RecyclerViews here, along with vehicleSizeList. Neither receives an adapter
   * from this binding.
   */
  @NonNull
  public final RecyclerView timeSlotList;

  @NonNull
  public final TextView vehicleFee;

  @NonNull
  public final TextView vehicleFeeAmount;

  @NonNull
  public final LinearLayout vehicleFeeLayout;

  @NonNull
  public final RecyclerView vehicleSizeList;

  @NonNull
  public final TextView walkingdistancetxt;

  /**
   * These fields are separate from NamePlate and state. This binding sets no text or visibility on
   * either pair, leaving that to the caller.
   */
  @NonNull
  public final TextView withoutNickNameNamePlate;

  @NonNull
  public final TextView withoutNickNameState;

  @NonNull
  public final LinearLayout yourVehicleSizeSelection;

  /**
   * Thirty-three views follow the field count, in field order. Same-typed TextViews are easy to
   * swap by position, and such a swap compiles silently, so callers must keep this order exactly.
   */
  protected ArriveCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView NamePlate, TextView addressdesctxt, TextView addressheadertxt,
      LinearLayout amazonGarage, ImageView bannerImage, TextView editLicensetext,
      TextView editSizeText, TextView edittimestext, TextView employerContribution,
      FrameLayout errorMessageContainer,
      ImageView gobackbutton, LinearLayout licensePlateDetails,
      LinearLayout licensePlateDetailsWithoutnickname, Spinner licensePlateList, TextView nickName,
      LinearLayout noCancellationDetails, LinearLayout noCancellationsContainer,
      TextView orderTotalAmount, TextView productFeeAmount, TextView purchaseparkingbtn, NestedScrollView scrollView,
      TextView serviceFee, TextView state, TextView subsidyData, RecyclerView timeSlotList,
      TextView vehicleFee, TextView vehicleFeeAmount, LinearLayout vehicleFeeLayout,
      RecyclerView vehicleSizeList, TextView walkingdistancetxt, TextView withoutNickNameNamePlate,
      TextView withoutNickNameState, LinearLayout yourVehicleSizeSelection) {
    // The concrete subclass passes 0 for _localFieldCount, so nothing here is observed for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.NamePlate = NamePlate;
    this.addressdesctxt = addressdesctxt;
    this.addressheadertxt = addressheadertxt;
    this.amazonGarage = amazonGarage;
    this.bannerImage = bannerImage;
    this.editLicensetext = editLicensetext;
    this.editSizeText = editSizeText;
    this.edittimestext = edittimestext;
    this.employerContribution = employerContribution;
    this.errorMessageContainer = errorMessageContainer;
    this.gobackbutton = gobackbutton;
    this.licensePlateDetails = licensePlateDetails;
    this.licensePlateDetailsWithoutnickname = licensePlateDetailsWithoutnickname;
    this.licensePlateList = licensePlateList;
    this.nickName = nickName;
    this.noCancellationDetails = noCancellationDetails;
    this.noCancellationsContainer = noCancellationsContainer;
    this.orderTotalAmount = orderTotalAmount;
    this.productFeeAmount = productFeeAmount;
    this.purchaseparkingbtn = purchaseparkingbtn;
    this.scrollView = scrollView;
    this.serviceFee = serviceFee;
    this.state = state;
    this.subsidyData = subsidyData;
    this.timeSlotList = timeSlotList;
    this.vehicleFee = vehicleFee;
    this.vehicleFeeAmount = vehicleFeeAmount;
    this.vehicleFeeLayout = vehicleFeeLayout;
    this.vehicleSizeList = vehicleSizeList;
    this.walkingdistancetxt = walkingdistancetxt;
    this.withoutNickNameNamePlate = withoutNickNameNamePlate;
    this.withoutNickNameState = withoutNickNameState;
    this.yourVehicleSizeSelection = yourVehicleSizeSelection;
  }

  @NonNull
  public static ArriveCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the checkout layout, attaches it to root when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ArriveCheckoutBinding>inflateInternal(inflater, R.layout.arrive_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ArriveCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false returns a detached tree, which the caller can
    // attach later.
    return ViewDataBinding.<ArriveCheckoutBinding>inflateInternal(inflater, R.layout.arrive_checkout, null, false, component);
  }

  public static ArriveCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArriveCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree. The cast expects that tree to have been inflated from this layout.
    return (ArriveCheckoutBinding)bind(component, view, R.layout.arrive_checkout);
  }
}
