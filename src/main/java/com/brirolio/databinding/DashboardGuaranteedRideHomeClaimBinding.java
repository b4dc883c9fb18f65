/*
 * Gives typed access to the claims container and two text views of the
 * dashboard_guaranteed_ride_home_claim layout. Instances come from either inflating that layout or
 * binding a view tree already built from it. The overloads that take no component fill in
 * DataBindingUtil's default component. They then delegate to the deprecated component-taking
 * overloads, which call ViewDataBinding with this layout's id. A concrete subclass finds the three
 * views and hands them to the protected constructor, which keeps them in final fields.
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

public abstract class DashboardGuaranteedRideHomeClaimBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout claimsLayout;

  @NonNull
  public final TextView fileclaimbtn;

  @NonNull
  public final TextView parkingbal;

  /**
   * Argument order must match the field order expected here; a subclass that swaps fileclaimbtn
   * and parkingbal would compile but store the wrong views.
   */
  protected DashboardGuaranteedRideHomeClaimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout claimsLayout, TextView fileclaimbtn, TextView parkingbal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimsLayout = claimsLayout;
    this.fileclaimbtn = fileclaimbtn;
    this.parkingbal = parkingbal;
  }

  /**
   * Non-deprecated form; attachToRoot decides whether the new view is added to root or only sized
   * by its layout parameters.
   */
  @NonNull
  public static DashboardGuaranteedRideHomeClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardGuaranteedRideHomeClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardGuaranteedRideHomeClaimBinding>inflateInternal(inflater, R.layout.dashboard_guaranteed_ride_home_claim, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the root view is detached until the
   * caller adds it.
   */
  @NonNull
  public static DashboardGuaranteedRideHomeClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardGuaranteedRideHomeClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardGuaranteedRideHomeClaimBinding>inflateInternal(inflater, R.layout.dashboard_guaranteed_ride_home_claim, null, false, component);
  }

  /**
   * Attaches to an existing view from this layout instead of inflating a new one; the cast below
   * assumes the binding made for the layout is this type.
   */
  public static DashboardGuaranteedRideHomeClaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardGuaranteedRideHomeClaimBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardGuaranteedRideHomeClaimBinding)bind(component, view, R.layout.dashboard_guaranteed_ride_home_claim);
  }
}
