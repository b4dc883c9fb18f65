/*
 * Links the elect_benefit_reserve_parking layout to code, exposing its cancel and next text views,
 * two Spinner widgets, two FrameLayout containers and the bindings of its included footer and
 * sub-header, alongside the ProfileViewModel the layout reads. Every static inflate and bind path
 * resolves through ViewDataBinding with the same layout id. Once an instance exists, callers
 * assign the view model with setViewModelProfile and reach the views through the final fields.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class ElectBenefitReserveParkingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final FooterLayoutBinding footerLayout;

  /**
   * Like the other view fields, this is final and set once in the constructor, so it always refers
   * to the same view for the life of the binding.
   */
  @NonNull
  public final FrameLayout howaften;

  @NonNull
  public final Spinner howaftenls;

  @NonNull
  public final FrameLayout howpark;

  @NonNull
  public final TextView nextbtn;

  /**
   * Included sub-header binding; its views are reached through this object, not directly on this
   * class.
   */
  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final Spinner statelist;

  /**
   * Nullable; getViewModelProfile returns it unchanged, giving null when no view model has been
   * assigned.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected ElectBenefitReserveParkingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelbtn, FooterLayoutBinding footerLayout,
      FrameLayout howaften, Spinner howaftenls, FrameLayout howpark, TextView nextbtn,
      DashboardSubHeaderBinding orderViewDerailsId, Spinner statelist) {
    // Java requires the super call first, so the base is set up with component, root and
    // observed-field count before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.footerLayout = footerLayout;
    this.howaften = howaften;
    this.howaftenls = howaftenls;
    this.howpark = howpark;
    this.nextbtn = nextbtn;
    this.orderViewDerailsId = orderViewDerailsId;
    this.statelist = statelist;
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ElectBenefitReserveParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and receives the tree only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as an Object
  @NonNull
  @Deprecated
  public static ElectBenefitReserveParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElectBenefitReserveParkingBinding>inflateInternal(inflater, R.layout.elect_benefit_reserve_parking, root, attachToRoot, component);
  }

  @NonNull
  public static ElectBenefitReserveParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitReserveParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the inflated view detached and without parent layout parameters
    // until the caller adds it.
    return ViewDataBinding.<ElectBenefitReserveParkingBinding>inflateInternal(inflater, R.layout.elect_benefit_reserve_parking, null, false, component);
  }

  @NonNull
  public static ElectBenefitReserveParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitReserveParkingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of elect_benefit_reserve_parking; the base bind result is cast
    // to this type.
    return (ElectBenefitReserveParkingBinding)bind(component, view, R.layout.elect_benefit_reserve_parking);
  }
}
