/*
 * Holds final references to the views of the arrive_conformation layout and provides the static
 * factories that create this binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.arrive_conformation, and both bind overloads end
 * in ViewDataBinding.bind with that same layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead. The protected constructor sets each view field
 * once, and a concrete subclass calls it with the views it found in the tree. No layout variable
 * is declared, so this binding exposes views and carries no data.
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

/**
 * Abstract, so the concrete subclass finds the views and hands them to the constructor. Callers
 * get instances only through the static inflate and bind factories.
 */
public abstract class ArriveConformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressdesctxt;

  @NonNull
  public final TextView addressheadertxt;

  @NonNull
  public final LinearLayout callSupportId;

  @NonNull
  public final TextView closebtn;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final TextView employerContributionTxt;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final LinearLayout licensePlateLayout;

  /**
   * Typed as a plain View rather than a widget, so only View methods can be called on it without a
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
  public final TextView parkingPassText;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView txtVehicleAmount;

  @NonNull
  public final TextView vehiceSizeeFeeTxt;

  @NonNull
  public final TextView vehicleSizeFee;

  @NonNull
  public final LinearLayout vehicleSizeFeeLayout;

  /**
   * View parameters arrive in alphabetical field order, not in layout order. The subclass must
   * fill each slot with the matching view: two TextViews passed in swapped slots would still
   * compile but would point the fields at the wrong views.
   */
  protected ArriveConformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressdesctxt, TextView addressheadertxt, LinearLayout callSupportId,
      TextView closebtn, TextView emailId, TextView employerContributionTxt, TextView endDateText,
      LinearLayout licensePlateLayout, View licensePlateLayoutView, TextView licensePlateView,
      ImageView orderArrowImageView, LinearLayout orderDetailsLayout,
      TextView orderTotalAmountTextView, LinearLayout orderTotalLayout, TextView parkingPassText,
      ImageView qrImage, TextView startDateText, TextView txtVehicleAmount,
      TextView vehiceSizeeFeeTxt, TextView vehicleSizeFee, LinearLayout vehicleSizeFeeLayout) {
    // _localFieldCount sizes the base class's table of observed fields.
    // ArriveConformationBindingImpl passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressdesctxt = addressdesctxt;
    this.addressheadertxt = addressheadertxt;
    this.callSupportId = callSupportId;
    this.closebtn = closebtn;
    this.emailId = emailId;
    this.employerContributionTxt = employerContributionTxt;
    this.endDateText = endDateText;
    this.licensePlateLayout = licensePlateLayout;
    this.licensePlateLayoutView = licensePlateLayoutView;
    this.licensePlateView = licensePlateView;
    this.orderArrowImageView = orderArrowImageView;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderTotalAmountTextView = orderTotalAmountTextView;
    this.orderTotalLayout = orderTotalLayout;
    this.parkingPassText = parkingPassText;
    this.qrImage = qrImage;
    this.startDateText = startDateText;
    this.txtVehicleAmount = txtVehicleAmount;
    this.vehiceSizeeFeeTxt = vehiceSizeeFeeTxt;
    this.vehicleSizeFee = vehicleSizeFee;
    this.vehicleSizeFeeLayout = vehicleSizeFeeLayout;
  }

  @NonNull
  public static ArriveConformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveConformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree, and attachToRoot decides whether that
    // tree is added to root right away.
    return ViewDataBinding.<ArriveConformationBinding>inflateInternal(inflater, R.layout.arrive_conformation, root, attachToRoot, component);
  }

  @NonNull
  public static ArriveConformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent, so the new root view gets
    // no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveConformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ArriveConformationBinding>inflateInternal(inflater, R.layout.arrive_conformation, null, false, component);
  }

  /**
   * Binds a tree that has already been inflated from arrive_conformation instead of inflating a
   * new one.
   */
  public static ArriveConformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArriveConformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the tree was inflated from arrive_conformation, whose binding class extends
    // this one.
    return (ArriveConformationBinding)bind(component, view, R.layout.arrive_conformation);
  }
}
