/*
 * Binds the elect_benefit_lyft_ride layout, whose only named parts are two included layouts, the
 * footer and the sub-header, each exposed as its own nested binding. The class also carries a
 * ProfileViewModel that the concrete subclass stores and that getViewModelProfile returns, null
 * until set. The inflate and bind overloads all route to ViewDataBinding with this layout's
 * resource id.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class ElectBenefitLyftRideBinding extends ViewDataBinding {
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected ElectBenefitLyftRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FooterLayoutBinding footerLayout, DashboardSubHeaderBinding orderViewDerailsId) {
    // The parent constructor must run before the fields are assigned; _localFieldCount sets how
    // many observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.orderViewDerailsId = orderViewDerailsId;
  }

  /**
   * The concrete subclass writes mViewModelProfile here, and that value is what the getter hands
   * back.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ElectBenefitLyftRideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitLyftRideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is already a child of root; otherwise root is used only
    // for layout parameters.
    return ViewDataBinding.<ElectBenefitLyftRideBinding>inflateInternal(inflater, R.layout.elect_benefit_lyft_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ElectBenefitLyftRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitLyftRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller must place the returned root view into a
    // container itself.
    return ViewDataBinding.<ElectBenefitLyftRideBinding>inflateInternal(inflater, R.layout.elect_benefit_lyft_ride, null, false, component);
  }

  public static ElectBenefitLyftRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectBenefitLyftRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent returns a general ViewDataBinding, so the cast relies on view having been
    // inflated from elect_benefit_lyft_ride.
    return (ElectBenefitLyftRideBinding)bind(component, view, R.layout.elect_benefit_lyft_ride);
  }
}
