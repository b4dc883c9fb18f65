/*
 * Holds typed references to the eleven TextViews of the review_order_summary_item layout and
 * offers static factories that inflate that layout or wrap an already inflated view. It declares
 * no bindable variables and no setters, so this class sets no text on any of these views. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout resource, and the
 * library's lookup for that layout supplies the concrete instance.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class ReviewOrderSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAdjustmentAmount;

  @NonNull
  public final TextView txtBenefitType;

  @NonNull
  public final TextView txtOrderTotal;

  @NonNull
  public final TextView txtPostTaxAmount;

  @NonNull
  public final TextView txtPreTaxAmount;

  @NonNull
  public final TextView txtProcessingFee;

  @NonNull
  public final TextView txtSubsidyAmount;

  @NonNull
  public final TextView txtTotalCompanyECPFee;

  @NonNull
  public final TextView txtTotalParticipantServiceFee;

  @NonNull
  public final TextView txtTotalTransitServiceFee;

  @NonNull
  public final TextView txtproductAmount;

  /**
   * The subclass passes each view from its mapped slot in field-name order; all eleven are stored
   * as final references, so they cannot be replaced after construction.
   */
  protected ReviewOrderSummaryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtAdjustmentAmount, TextView txtBenefitType,
      TextView txtOrderTotal, TextView txtPostTaxAmount, TextView txtPreTaxAmount,
      TextView txtProcessingFee, TextView txtSubsidyAmount, TextView txtTotalCompanyECPFee,
      TextView txtTotalParticipantServiceFee, TextView txtTotalTransitServiceFee,
      TextView txtproductAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAdjustmentAmount = txtAdjustmentAmount;
    this.txtBenefitType = txtBenefitType;
    this.txtOrderTotal = txtOrderTotal;
    this.txtPostTaxAmount = txtPostTaxAmount;
    this.txtPreTaxAmount = txtPreTaxAmount;
    this.txtProcessingFee = txtProcessingFee;
    this.txtSubsidyAmount = txtSubsidyAmount;
    this.txtTotalCompanyECPFee = txtTotalCompanyECPFee;
    this.txtTotalParticipantServiceFee = txtTotalParticipantServiceFee;
    this.txtTotalTransitServiceFee = txtTotalTransitServiceFee;
    this.txtproductAmount = txtproductAmount;
  }

  @NonNull
  public static ReviewOrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component; pass attachToRoot false when the parent will
    // add the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewOrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewOrderSummaryItemBinding>inflateInternal(inflater, R.layout.review_order_summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewOrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewOrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes have nothing to resolve against until the view
    // is added to a container.
    return ViewDataBinding.<ReviewOrderSummaryItemBinding>inflateInternal(inflater, R.layout.review_order_summary_item, null, false, component);
  }

  public static ReviewOrderSummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewOrderSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from review_order_summary_item.
    return (ReviewOrderSummaryItemBinding)bind(component, view, R.layout.review_order_summary_item);
  }
}
