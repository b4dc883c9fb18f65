/*
 * Declares the abstract binding for the elect_benefit_order_physical_pass_ticket_fragment layout.
 * It holds fixed references to two RecyclerViews, a NestedScrollView and three nested include
 * bindings, plus a bindable profile view model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, using DataBindingUtil's default
 * component when none is given. A subclass supplies setViewModelProfile and the rebinding work,
 * and callers reach the views through the public final fields.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

/**
 * The layout id passed by the factories below decides which concrete binding comes back, so each
 * factory returns this type for that layout.
 */
public abstract class ElectBenefitOrderPhysicalPassTicketFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ErrorMessageLayoutBinding errorMessageLayout;

  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final RecyclerView parkingLs;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView transitLs;

  /**
   * Written only by the subclass setter, so it stays null until setViewModelProfile is called.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected ElectBenefitOrderPhysicalPassTicketFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorMessageLayoutBinding errorMessageLayout,
      FooterLayoutBinding footerLayout, DashboardSubHeaderBinding orderViewDerailsId,
      RecyclerView parkingLs, NestedScrollView scrollView, RecyclerView transitLs) {
    // The local field count tells the base class how many observed fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessageLayout = errorMessageLayout;
    this.footerLayout = footerLayout;
    this.orderViewDerailsId = orderViewDerailsId;
    this.parkingLs = parkingLs;
    this.scrollView = scrollView;
    this.transitLs = transitLs;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ElectBenefitOrderPhysicalPassTicketFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElectBenefitOrderPhysicalPassTicketFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElectBenefitOrderPhysicalPassTicketFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ElectBenefitOrderPhysicalPassTicketFragmentBinding>inflateInternal(inflater, R.layout.elect_benefit_order_physical_pass_ticket_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ElectBenefitOrderPhysicalPassTicketFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means any layout parameters declared on the root element
    // are not applied.
    return ViewDataBinding.<ElectBenefitOrderPhysicalPassTicketFragmentBinding>inflateInternal(inflater, R.layout.elect_benefit_order_physical_pass_ticket_fragment, null, false, component);
  }

  @NonNull
  public static ElectBenefitOrderPhysicalPassTicketFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElectBenefitOrderPhysicalPassTicketFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, for example one recycled from an adapter, instead of
    // inflating a new one.
    return (ElectBenefitOrderPhysicalPassTicketFragmentBinding)bind(component, view, R.layout.elect_benefit_order_physical_pass_ticket_fragment);
  }
}
