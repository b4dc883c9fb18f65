/*
 * Holds direct references to three views of the dashboard_get_parking_reservation layout and
 * offers the two ways to obtain that holder: inflating the layout or attaching to a view tree
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id. Every bind overload ends in ViewDataBinding.bind with the same id. When the
 * caller gives no binding component, the default one from DataBindingUtil is used. The class is
 * abstract, so a concrete subclass looks up the views and passes them to the constructor, which
 * stores them in final fields.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class DashboardGetParkingReservationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout getMyParkingReservationLayout;

  @NonNull
  public final TextView removeFromWaitListButton;

  @NonNull
  public final TextView streetName;

  /**
   * Only subclasses can call this. They must pass views already found in the inflated tree, and
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected DashboardGetParkingReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout getMyParkingReservationLayout,
      TextView removeFromWaitListButton, TextView streetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getMyParkingReservationLayout = getMyParkingReservationLayout;
    this.removeFromWaitListButton = removeFromWaitListButton;
    this.streetName = streetName;
  }

  /**
   * Preferred entry point. As with LayoutInflater.inflate, root supplies layout parameters and
   * becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static DashboardGetParkingReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardGetParkingReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardGetParkingReservationBinding>inflateInternal(inflater, R.layout.dashboard_get_parking_reservation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static DashboardGetParkingReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardGetParkingReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardGetParkingReservationBinding>inflateInternal(inflater, R.layout.dashboard_get_parking_reservation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the cast in the component overload
   * relies on the view coming from that layout.
   */
  public static DashboardGetParkingReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardGetParkingReservationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardGetParkingReservationBinding)bind(component, view, R.layout.dashboard_get_parking_reservation);
  }
}
