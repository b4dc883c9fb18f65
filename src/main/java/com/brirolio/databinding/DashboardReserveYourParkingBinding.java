/*
 * Wraps the dashboard_reserve_your_parking layout, whose only id'd view kept here is the
 * reserveParking text view. Callers obtain an instance by inflating the layout or by binding an
 * existing tree from it. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads. Those deprecated overloads call ViewDataBinding with the
 * layout's id.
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

public abstract class DashboardReserveYourParkingBinding extends ViewDataBinding {
  @NonNull
  public final TextView reserveParking;

  /**
   * A subclass supplies the view already found in the tree; it is stored once and never replaced.
   */
  protected DashboardReserveYourParkingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView reserveParking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reserveParking = reserveParking;
  }

  /**
   * root is used for layout parameters and is the parent only when attachToRoot is true.
   */
  @NonNull
  public static DashboardReserveYourParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardReserveYourParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardReserveYourParkingBinding>inflateInternal(inflater, R.layout.dashboard_reserve_your_parking, root, attachToRoot, component);
  }

  /**
   * The result has no parent; the caller must attach its root view.
   */
  @NonNull
  public static DashboardReserveYourParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardReserveYourParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardReserveYourParkingBinding>inflateInternal(inflater, R.layout.dashboard_reserve_your_parking, null, false, component);
  }

  /**
   * Binds to an already inflated view of this layout instead of inflating again.
   */
  public static DashboardReserveYourParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardReserveYourParkingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardReserveYourParkingBinding)bind(component, view, R.layout.dashboard_reserve_your_parking);
  }
}
