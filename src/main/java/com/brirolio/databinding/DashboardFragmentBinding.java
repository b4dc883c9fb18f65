/*
 * Exposes the dashboard_fragment layout as fifteen nested bindings for included layouts, a
 * RecyclerView and the NestedScrollView, plus a bindable DashboardViewModel. A subclass passes
 * every reference to the constructor and implements setViewModel; getViewModel only returns the
 * stored field. The static inflate and bind overloads create or attach a binding for
 * R.layout.dashboard_fragment. The variants without a component forward the default component to
 * their deprecated counterparts.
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
import com.brirolio.viewmodel.dashboard_vm.DashboardViewModel;

public abstract class DashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DashboardActivateMyCardBinding activateMycard;

  @NonNull
  public final ArriveUpcomingReservaitonTileBinding arriveUpcomingReservaitonTile;

  @NonNull
  public final BackToTopFooterBinding back2top;

  @NonNull
  public final DashboardBenefitElectionDeadlineBinding benefitelectiondeadline;

  @NonNull
  public final DashboardBalanceBinding dashBalanceLayout;

  @NonNull
  public final DashboardRecentActivityBinding dashRecentActivity;

  @NonNull
  public final DashboardReserveYourParkingBinding dashReserve;

  @NonNull
  public final DashboardScheduleActivityBinding dashScheduleActivity;

  @NonNull
  public final RecyclerView dashboardItsmList;

  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final DashboardGetMyCardBinding getMycard;

  @NonNull
  public final DashboardGetParkingReservationBinding getParkingReservation;

  @NonNull
  public final DashboardGuaranteedRideHomeClaimBinding guaranteedride;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YourSubsidyBinding subsidy;

  @NonNull
  public final SubsidyBalanceBinding subsidyBalance;

  @NonNull
  public final FragmentSuspendedUserErrorBinding suspendedErrorMessage;

  @Bindable
  protected DashboardViewModel mViewModel;

  protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashboardActivateMyCardBinding activateMycard,
      ArriveUpcomingReservaitonTileBinding arriveUpcomingReservaitonTile,
      BackToTopFooterBinding back2top,
      DashboardBenefitElectionDeadlineBinding benefitelectiondeadline,
      DashboardBalanceBinding dashBalanceLayout, DashboardRecentActivityBinding dashRecentActivity,
      DashboardReserveYourParkingBinding dashReserve,
      DashboardScheduleActivityBinding dashScheduleActivity, RecyclerView dashboardItsmList,
      FooterLayoutBinding footerLayout, DashboardGetMyCardBinding getMycard,
      DashboardGetParkingReservationBinding getParkingReservation,
      DashboardGuaranteedRideHomeClaimBinding guaranteedride, NestedScrollView scrollView,
      YourSubsidyBinding subsidy, SubsidyBalanceBinding subsidyBalance,
      FragmentSuspendedUserErrorBinding suspendedErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateMycard = activateMycard;
    this.arriveUpcomingReservaitonTile = arriveUpcomingReservaitonTile;
    this.back2top = back2top;
    this.benefitelectiondeadline = benefitelectiondeadline;
    this.dashBalanceLayout = dashBalanceLayout;
    this.dashRecentActivity = dashRecentActivity;
    this.dashReserve = dashReserve;
    this.dashScheduleActivity = dashScheduleActivity;
    this.dashboardItsmList = dashboardItsmList;
    this.footerLayout = footerLayout;
    this.getMycard = getMycard;
    this.getParkingReservation = getParkingReservation;
    this.guaranteedride = guaranteedride;
    this.scrollView = scrollView;
    this.subsidy = subsidy;
    this.subsidyBalance = subsidyBalance;
    this.suspendedErrorMessage = suspendedErrorMessage;
  }

  /**
   * Left abstract so the concrete binding can also set its dirty bit and schedule a rebind
   * whenever the view model changes.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    // Returns null before setViewModel has been called, or after it has been called with null.
    return mViewModel;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dashboard_fragment and attaches it to root only when attachToRoot is true; building
    // the binding also builds every included child binding.
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root stays detached until the
    // caller adds it.
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, null, false, component);
  }

  public static DashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an existing view by passing the dashboard_fragment layout id, then
    // casts the result.
    return (DashboardFragmentBinding)bind(component, view, R.layout.dashboard_fragment);
  }
}
