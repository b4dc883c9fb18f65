/*
 * Typed handle for the order_detail_activity layout: nineteen views held as final fields, plus
 * bindable slots for a list adapter and a profile view model. The constructor takes the views in a
 * fixed parameter order, so adding, removing or reordering a view changes both its signature and
 * every caller. The setters are abstract and left to the concrete binding. The getters return the
 * last stored values, which are null before any set. The inflate and bind overloads follow the
 * usual pattern, keyed by order_detail_activity.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class OrderDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bankStatementLayout;

  @NonNull
  public final TextView closebtn;

  @NonNull
  public final TextView deliveryaddress;

  /**
   * The only ImageView among the fields; the other views are text views and containers.
   */
  @NonNull
  public final ImageView editAddressImg;

  @NonNull
  public final TextView employeerContributionText;

  /**
   * A FrameLayout, unlike the LinearLayout containers above and below it.
   */
  @NonNull
  public final FrameLayout informationLayoutForDeliveryAddress;

  @NonNull
  public final LinearLayout noProductLayout;

  @NonNull
  public final TextView orderFinalizeText;

  @NonNull
  public final LinearLayout orderSummaryDataLayout;

  @NonNull
  public final TextView orderTotalText;

  @NonNull
  public final RecyclerView orderdetailLs;

  @NonNull
  public final TextView postTaxCostText;

  @NonNull
  public final TextView preTaxCostText;

  @NonNull
  public final TextView processingFeeText;

  @NonNull
  public final TextView productAmountText;

  /**
   * The field name is spelled as shown and must match the view id the concrete binding resolves.
   */
  @NonNull
  public final TextView totalAdjusmentText;

  @NonNull
  public final TextView totalCompanyECPFeeText;

  @NonNull
  public final TextView totalParticipantServiceFeeText;

  @NonNull
  public final TextView totalTransitServiceFeeText;

  @Bindable
  protected com.brirolio.adapters.GenericAdapter mAdapter;

  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

  protected OrderDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bankStatementLayout, TextView closebtn, TextView deliveryaddress,
      ImageView editAddressImg, TextView employeerContributionText,
      FrameLayout informationLayoutForDeliveryAddress, LinearLayout noProductLayout,
      TextView orderFinalizeText, LinearLayout orderSummaryDataLayout, TextView orderTotalText,
      RecyclerView orderdetailLs, TextView postTaxCostText, TextView preTaxCostText,
      TextView processingFeeText, TextView productAmountText, TextView totalAdjusmentText,
      TextView totalCompanyECPFeeText, TextView totalParticipantServiceFeeText,
      TextView totalTransitServiceFeeText) {
    // Each view is assigned once. Because the fields are final, a binding never switches to a
    // different view instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankStatementLayout = bankStatementLayout;
    this.closebtn = closebtn;
    this.deliveryaddress = deliveryaddress;
    this.editAddressImg = editAddressImg;
    this.employeerContributionText = employeerContributionText;
    this.informationLayoutForDeliveryAddress = informationLayoutForDeliveryAddress;
    this.noProductLayout = noProductLayout;
    this.orderFinalizeText = orderFinalizeText;
    this.orderSummaryDataLayout = orderSummaryDataLayout;
    this.orderTotalText = orderTotalText;
    this.orderdetailLs = orderdetailLs;
    this.postTaxCostText = postTaxCostText;
    this.preTaxCostText = preTaxCostText;
    this.processingFeeText = processingFeeText;
    this.productAmountText = productAmountText;
    this.totalAdjusmentText = totalAdjusmentText;
    this.totalCompanyECPFeeText = totalCompanyECPFeeText;
    this.totalParticipantServiceFeeText = totalParticipantServiceFeeText;
    this.totalTransitServiceFeeText = totalTransitServiceFeeText;
  }

  /**
   * Abstract, so the concrete binding supplies the storing logic; getAdapter only returns
   * mAdapter.
   */
  public abstract void setAdapter(@Nullable com.brirolio.adapters.GenericAdapter adapter);

  @Nullable
  public com.brirolio.adapters.GenericAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract like setAdapter; getViewModelProfile only returns mViewModelProfile.
   */
  public abstract void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDetailActivityBinding>inflateInternal(inflater, R.layout.order_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back detached.
    return ViewDataBinding.<OrderDetailActivityBinding>inflateInternal(inflater, R.layout.order_detail_activity, null, false, component);
  }

  public static OrderDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under order_detail_activity and narrows it to this type.
    return (OrderDetailActivityBinding)bind(component, view, R.layout.order_detail_activity);
  }
}
