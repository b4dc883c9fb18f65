/*
 * Binds the fragment_lyft_ride_history layout: a RecyclerView for ride history, a message
 * container, a scroll view and two nested bindings (footer and header) become public final fields.
 * A ProfileViewModel variable is declared bindable, with an abstract setter for subclasses and a
 * getter that returns the stored field. Inflate and bind overloads pass DataBindingUtil's default
 * component to deprecated variants, which name R.layout.fragment_lyft_ride_history.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class FragmentLyftRideHistoryBinding extends ViewDataBinding {

  /**
   * This is a nested binding for the included footer, so the footer's views are reached through
   * it.
   */
  public final FooterLayoutBinding footerLayout;

  public final RecyclerView lyftRideHistoryDetails;

  public final FrameLayout messageContainer;

  /**
   * This is also a nested binding, of type DashboardSubHeaderBinding, rather than a View.
   */
  public final DashboardSubHeaderBinding orderViewDerailsId;

  public final NestedScrollView scrollView;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * footerLayout and orderViewDerailsId must be bindings of the included layouts. The other
   * parameters are plain views assigned in order.
   */
  protected FragmentLyftRideHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FooterLayoutBinding footerLayout,
      RecyclerView lyftRideHistoryDetails, FrameLayout messageContainer,
      DashboardSubHeaderBinding orderViewDerailsId, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.lyftRideHistoryDetails = lyftRideHistoryDetails;
    this.messageContainer = messageContainer;
    this.orderViewDerailsId = orderViewDerailsId;
    this.scrollView = scrollView;
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    // Returns null until setViewModelProfile has stored a value.
    return mViewModelProfile;
  }

  public static FragmentLyftRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyftRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot control the parent used for inflation and whether the tree is added to
    // it.
    return ViewDataBinding.<FragmentLyftRideHistoryBinding>inflateInternal(inflater, R.layout.fragment_lyft_ride_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLyftRideHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLyftRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the result stays detached.
    return ViewDataBinding.<FragmentLyftRideHistoryBinding>inflateInternal(inflater, R.layout.fragment_lyft_ride_history, null, false, component);
  }

  public static FragmentLyftRideHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLyftRideHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding that ViewDataBinding.bind returns. The view must belong to
    // this layout.
    return (FragmentLyftRideHistoryBinding)bind(component, view, R.layout.fragment_lyft_ride_history);
  }
}
