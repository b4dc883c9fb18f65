/*
 * Exposes typed references to the 24 views of the arrive_scheduledreservation layout, from address
 * and time text views to order total and vehicle fee rows, a QR image and several LinearLayout
 * rows, so that screen code can fill them without id lookups. Callers get an instance through
 * inflate, which builds R.layout.arrive_scheduledreservation, or through bind, which wraps an
 * existing view tree. Both go through ViewDataBinding with DataBindingUtil's default component
 * unless another is given. A subclass constructor supplies all the views once, and the fields stay
 * fixed for the life of the binding.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class ArriveScheduledreservationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addresscityCountrytxt;

  @NonNull
  public final TextView addressdesctxt;

  @NonNull
  public final TextView addressheadertxt;

  @NonNull
  public final ImageView bannerImage;

  /**
   * This is a LinearLayout, not a button widget, so any click handling has to be set on the layout
   * itself.
   */
  @NonNull
  public final LinearLayout callSupportId;

  /**
   * Also a plain LinearLayout; a click listener has to be attached to this layout directly.
   */
  @NonNull
  public final LinearLayout cancelreservationbutton;

  @NonNull
  public final TextView employerContributionTxt;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final ImageView gobackbutton;

  @NonNull
  public final LinearLayout licensePlateLayout;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View licensePlateLayoutView;

  @NonNull
  public final TextView licensePlateView;

  @NonNull
  public final ImageView orderArrowImageView;

  @NonNull
  public final LinearLayout orderDetailsLayout;

  @NonNull
  public final TextView orderTotalAmountTextView;

  @NonNull
  public final LinearLayout orderTotalLayout;

  @NonNull
  public final TextView orderTotalTextView;

  @NonNull
  public final TextView parkingPassText;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView txtVehicleAmount;

  /**
   * This is a separate field from vehicleSizeFee and is bound to its own id. The two names differ
   * only in spelling, so check which one a change targets.
   */
  @NonNull
  public final TextView vehiceSizeeFeeTxt;

  @NonNull
  public final TextView vehicleSizeFee;

  @NonNull
  public final LinearLayout vehicleSizeFeeLayout;

  /**
   * Parameters run in name order, which differs from the slot order the subclass uses. Adding a
   * view means updating this list, the field list and the subclass call together.
   */
  protected ArriveScheduledreservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addresscityCountrytxt, TextView addressdesctxt,
      TextView addressheadertxt, ImageView bannerImage, LinearLayout callSupportId,
      LinearLayout cancelreservationbutton, TextView employerContributionTxt,
      TextView endTimeTextView, ImageView gobackbutton, LinearLayout licensePlateLayout,
      View licensePlateLayoutView, TextView licensePlateView, ImageView orderArrowImageView,
      LinearLayout orderDetailsLayout, TextView orderTotalAmountTextView,
      LinearLayout orderTotalLayout, TextView orderTotalTextView, TextView parkingPassText,
      ImageView qrImage, TextView startTimeTextView, TextView txtVehicleAmount,
      TextView vehiceSizeeFeeTxt, TextView vehicleSizeFee, LinearLayout vehicleSizeFeeLayout) {
    // _localFieldCount is the number of observable fields the base class will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.addresscityCountrytxt = addresscityCountrytxt;
    this.addressdesctxt = addressdesctxt;
    this.addressheadertxt = addressheadertxt;
    this.bannerImage = bannerImage;
    this.callSupportId = callSupportId;
    this.cancelreservationbutton = cancelreservationbutton;
    this.employerContributionTxt = employerContributionTxt;
    this.endTimeTextView = endTimeTextView;
    this.gobackbutton = gobackbutton;
    this.licensePlateLayout = licensePlateLayout;
    this.licensePlateLayoutView = licensePlateLayoutView;
    this.licensePlateView = licensePlateView;
    this.orderArrowImageView = orderArrowImageView;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderTotalAmountTextView = orderTotalAmountTextView;
    this.orderTotalLayout = orderTotalLayout;
    this.orderTotalTextView = orderTotalTextView;
    this.parkingPassText = parkingPassText;
    this.qrImage = qrImage;
    this.startTimeTextView = startTimeTextView;
    this.txtVehicleAmount = txtVehicleAmount;
    this.vehiceSizeeFeeTxt = vehiceSizeeFeeTxt;
    this.vehicleSizeFee = vehicleSizeFee;
    this.vehicleSizeFeeLayout = vehicleSizeFeeLayout;
  }

  @NonNull
  public static ArriveScheduledreservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not use the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveScheduledreservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root. False uses root only for layout parameters, and a
    // null root gives none.
    return ViewDataBinding.<ArriveScheduledreservationBinding>inflateInternal(inflater, R.layout.arrive_scheduledreservation, root, attachToRoot, component);
  }

  @NonNull
  public static ArriveScheduledreservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveScheduledreservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<ArriveScheduledreservationBinding>inflateInternal(inflater, R.layout.arrive_scheduledreservation, null, false, component);
  }

  public static ArriveScheduledreservationBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in is expected to be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArriveScheduledreservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by the arrive_scheduledreservation layout id and casts the result to
    // this type.
    return (ArriveScheduledreservationBinding)bind(component, view, R.layout.arrive_scheduledreservation);
  }
}
