/*
 * Binds the fragment_arrive_past_reservation_list_details layout and exposes 30 of its views as
 * public final fields: TextViews, ImageViews, LinearLayouts and one plain View. A subclass locates
 * the views and passes them to the protected constructor, which copies each into its field once.
 * Static inflate overloads create new views from the layout, bind overloads wrap an existing tree,
 * and overloads without a component use the default binding component.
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

public abstract class FragmentArrivePastReservationListDetailsBinding extends ViewDataBinding {
  /**
   * All thirty view fields are final and set only by the constructor, so each keeps pointing at
   * the same view for the binding's lifetime.
   */
  @NonNull
  public final TextView addresscityCountrytxt;

  @NonNull
  public final TextView addressdesctxt;

  @NonNull
  public final TextView addressheadertxt;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView cancelledText;

  @NonNull
  public final TextView employerContribution;

  @NonNull
  public final TextView employerContributionTxt;

  /**
   * endTime and endTimeTextView are distinct TextViews passed as separate constructor arguments,
   * so keep their argument order in step with the fields or the two references swap.
   */
  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final ImageView gobackbutton;

  @NonNull
  public final TextView licensePlate;

  @NonNull
  public final LinearLayout licensePlateLayout;

  /**
   * Declared as a plain View, unlike its neighbours, so only View methods such as setVisibility
   * are available without a cast.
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
  public final LinearLayout orderTotalLayoutOpen;

  @NonNull
  public final TextView orderTotalTextView;

  @NonNull
  public final ImageView parkWhizLogo;

  @NonNull
  public final TextView parkingPassText;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView vehicleAmount;

  @NonNull
  public final TextView vehicleAmountTxt;

  @NonNull
  public final TextView vehicleSizeFee;

  @NonNull
  public final LinearLayout vehicleSizeFeeLayout;

  @NonNull
  public final TextView vehicleSizeFeeTxt;

  /**
   * Thirty view arguments follow the three base-class arguments, in the same order as the field
   * list. A subclass must pass them in exactly that order, because many neighbours share a type
   * and a swap would still compile.
   */
  protected FragmentArrivePastReservationListDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addresscityCountrytxt, TextView addressdesctxt, TextView addressheadertxt,
      ImageView bannerImage, TextView cancelledText, TextView employerContribution,
      TextView employerContributionTxt, TextView endTime, TextView endTimeTextView,
      ImageView gobackbutton, TextView licensePlate, LinearLayout licensePlateLayout,
      View licensePlateLayoutView, TextView licensePlateView, ImageView orderArrowImageView,
      LinearLayout orderDetailsLayout, TextView orderTotalAmountTextView,
      LinearLayout orderTotalLayout, LinearLayout orderTotalLayoutOpen,
      TextView orderTotalTextView, ImageView parkWhizLogo, TextView parkingPassText,
      ImageView qrImage, TextView startTime, TextView startTimeTextView,
      TextView vehicleAmount, TextView vehicleAmountTxt, TextView vehicleSizeFee,
      LinearLayout vehicleSizeFeeLayout, TextView vehicleSizeFeeTxt) {
    // The base class receives the binding component, root and local field count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addresscityCountrytxt = addresscityCountrytxt;
    this.addressdesctxt = addressdesctxt;
    this.addressheadertxt = addressheadertxt;
    this.bannerImage = bannerImage;
    this.cancelledText = cancelledText;
    this.employerContribution = employerContribution;
    this.employerContributionTxt = employerContributionTxt;
    this.endTime = endTime;
    this.endTimeTextView = endTimeTextView;
    this.gobackbutton = gobackbutton;
    this.licensePlate = licensePlate;
    this.licensePlateLayout = licensePlateLayout;
    this.licensePlateLayoutView = licensePlateLayoutView;
    this.licensePlateView = licensePlateView;
    this.orderArrowImageView = orderArrowImageView;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderTotalAmountTextView = orderTotalAmountTextView;
    this.orderTotalLayout = orderTotalLayout;
    this.orderTotalLayoutOpen = orderTotalLayoutOpen;
    this.orderTotalTextView = orderTotalTextView;
    this.parkWhizLogo = parkWhizLogo;
    this.parkingPassText = parkingPassText;
    this.qrImage = qrImage;
    this.startTime = startTime;
    this.startTimeTextView = startTimeTextView;
    this.vehicleAmount = vehicleAmount;
    this.vehicleAmountTxt = vehicleAmountTxt;
    this.vehicleSizeFee = vehicleSizeFee;
    this.vehicleSizeFeeLayout = vehicleSizeFeeLayout;
    this.vehicleSizeFeeTxt = vehicleSizeFeeTxt;
  }

  @NonNull
  public static FragmentArrivePastReservationListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArrivePastReservationListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true; otherwise root only lends layout
    // parameters and the caller attaches the returned root.
    return ViewDataBinding.<FragmentArrivePastReservationListDetailsBinding>inflateInternal(inflater, R.layout.fragment_arrive_past_reservation_list_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArrivePastReservationListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArrivePastReservationListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root belongs to no view group yet.
    return ViewDataBinding.<FragmentArrivePastReservationListDetailsBinding>inflateInternal(inflater, R.layout.fragment_arrive_past_reservation_list_details, null, false, component);
  }

  public static FragmentArrivePastReservationListDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArrivePastReservationListDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup's result for this view to this binding type.
    return (FragmentArrivePastReservationListDetailsBinding)bind(component, view, R.layout.fragment_arrive_past_reservation_list_details);
  }
}
