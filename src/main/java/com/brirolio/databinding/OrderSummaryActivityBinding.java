/*
 * Binds the order_summary_activity layout, whose named children are two included layouts exposed
 * as nested bindings, plus one profile view-model variable. The static factories hand this layout
 * id to ViewDataBinding and cast the result. A subclass implements setViewModelProfile and fills
 * the fields through the protected constructor.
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

@SuppressWarnings("unused")
public abstract class OrderSummaryActivityBinding extends ViewDataBinding {
  /**
   * This is the nested binding of the included footer layout, not a plain view.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  /**
   * This is the nested binding of the included sub-header, the same type that the address screen
   * uses for its header.
   */
  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  /**
   * Holds the value last passed to setViewModelProfile; it is null until the subclass setter
   * stores one.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected OrderSummaryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FooterLayoutBinding footerLayout,
      DashboardSubHeaderBinding orderViewDerailsId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.orderViewDerailsId = orderViewDerailsId;
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  /**
   * Returns only what the subclass setter recorded, or null before any call.
   */
  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static OrderSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.order_summary_activity and returns its binding, cast to
    // this type.
    return ViewDataBinding.<OrderSummaryActivityBinding>inflateInternal(inflater, R.layout.order_summary_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderSummaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderSummaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root comes back detached.
    return ViewDataBinding.<OrderSummaryActivityBinding>inflateInternal(inflater, R.layout.order_summary_activity, null, false, component);
  }

  public static OrderSummaryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSummaryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static bind of ViewDataBinding with this layout id and casts the result.
    return (OrderSummaryActivityBinding)bind(component, view, R.layout.order_summary_activity);
  }
}
