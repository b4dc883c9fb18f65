/*
 * Holds typed references to the elect_benefit_direct_pay_list layout: a RecyclerView for the list,
 * two included bindings and three TextViews. It also holds two bindable values, a GenericAdapter
 * and the profile view model. Static factories inflate the layout or wrap an existing view through
 * ViewDataBinding, and the subclass chosen by the library implements the two setters that record
 * and apply these values.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.brirolio.adapters.GenericAdapter;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class ElectBenefitDirectPayListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addyourproviderbtn;

  /**
   * Gets mAdapter when the bindings execute, not when setAdapter is called.
   */
  @NonNull
  public final RecyclerView directpaylist;

  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextView radiusValue;

  @NonNull
  public final TextView tvNoData;

  /**
   * Set only through the subclass's setAdapter; it stays null until then, and getAdapter returns
   * it as stored.
   */
  @Bindable
  protected GenericAdapter mAdapter;

  /**
   * Forwarded to the included sub header binding by the subclass, not used by this layout's own
   * views.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The subclass must pass the views in exactly this order; the three TextView parameters are
   * interchangeable to the compiler, so a swap would bind the wrong view.
   */
  protected ElectBenefitDirectPayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addyourproviderbtn, RecyclerView directpaylist,
      FooterLayoutBinding footerLayout, DashboardSubHeaderBinding orderViewDerailsId,
      TextView radiusValue, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addyourproviderbtn = addyourproviderbtn;
    this.directpaylist = directpaylist;
    this.footerLayout = footerLayout;
    this.orderViewDerailsId = orderViewDerailsId;
    this.radiusValue = radiusValue;
    this.tvNoData = tvNoData;
  }

  /**
   * Implementations record the adapter and schedule a rebind; the RecyclerView receives it only
   * when executeBindings runs.
   */
  public abstract void setAdapter(@Nullable GenericAdapter adapter);

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public GenericAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ElectBenefitDirectPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitDirectPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the binding wraps
    // R.layout.elect_benefit_direct_pay_list.
    return ViewDataBinding.<ElectBenefitDirectPayListBinding>inflateInternal(inflater, R.layout.elect_benefit_direct_pay_list, root, attachToRoot, component);
  }

  @NonNull
  public static ElectBenefitDirectPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitDirectPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching, so the root view gets no parent layout params.
    return ViewDataBinding.<ElectBenefitDirectPayListBinding>inflateInternal(inflater, R.layout.elect_benefit_direct_pay_list, null, false, component);
  }

  public static ElectBenefitDirectPayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectBenefitDirectPayListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.elect_benefit_direct_pay_list.
    return (ElectBenefitDirectPayListBinding)bind(component, view, R.layout.elect_benefit_direct_pay_list);
  }
}
