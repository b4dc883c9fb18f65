/*
 * Abstract binding for the product_station_fragment layout that keeps final references to its
 * views and a nullable ProfileViewModel slot. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class ProductStationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final Spinner clamtype;

  @NonNull
  public final RadioButton directDeposit;

  /**
   * Holds the binding of an included layout rather than a view; that layout's own views are
   * reached through this object.
   */
  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final RadioButton payroll;

  @NonNull
  public final FrameLayout vehicleTypeframe;

  /**
   * Read back by getViewModelProfile; it stays null until a subclass assigns it.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Arguments are positional and stored unchanged, and _localFieldCount goes straight to
   * ViewDataBinding. Swapping the two RadioButtons would still compile but bind the wrong views.
   */
  protected ProductStationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelbtn, Spinner clamtype, RadioButton directDeposit,
      DashboardSubHeaderBinding orderViewDerailsId, RadioButton payroll,
      FrameLayout vehicleTypeframe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.clamtype = clamtype;
    this.directDeposit = directDeposit;
    this.orderViewDerailsId = orderViewDerailsId;
    this.payroll = payroll;
    this.vehicleTypeframe = vehicleTypeframe;
  }

  /**
   * Left to the concrete binding, which decides how the value is stored and when views rebind.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ProductStationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} without the final component parameter.
   */
  @Deprecated
  @NonNull
  public static ProductStationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates a detached tree, which the caller adds to a
    // container itself.
    return ViewDataBinding.<ProductStationFragmentBinding>inflateInternal(inflater, R.layout.product_station_fragment, null, false, component);
  }

  @NonNull
  public static ProductStationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without the final component parameter.
   */
  @Deprecated
  @NonNull
  public static ProductStationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to viewGroup; with false, viewGroup only
    // supplies layout parameters.
    return ViewDataBinding.<ProductStationFragmentBinding>inflateInternal(inflater, R.layout.product_station_fragment, viewGroup, attachToParent, component);
  }

  @NonNull
  public static ProductStationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} without the final component parameter.
   */
  @Deprecated
  @NonNull
  public static ProductStationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the layout id tells bind which binding type to
    // build, and the cast narrows the result.
    return (ProductStationFragmentBinding)bind(component, view, R.layout.product_station_fragment);
  }
}
