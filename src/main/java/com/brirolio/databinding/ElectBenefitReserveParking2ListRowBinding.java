/*
 * Ties the elect_benefit_reserve_parking2_list_row layout to code without exposing any of its
 * views as fields; the only state it carries is the ProfileViewModel the layout's expressions
 * read. Instances come from the static inflate or bind methods, each passing the same layout id to
 * ViewDataBinding, and the view model is then set through setViewModelProfile.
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

public abstract class ElectBenefitReserveParking2ListRowBinding extends ViewDataBinding {
  /**
   * Nullable; getViewModelProfile returns it unchanged, so a row with no assigned view model
   * yields null.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected ElectBenefitReserveParking2ListRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // With no view fields to store, construction only hands the component, root view and
    // observed-field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ElectBenefitReserveParking2ListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component; root gives the row its layout parameters and receives
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as an Object
  @NonNull
  @Deprecated
  public static ElectBenefitReserveParking2ListRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ElectBenefitReserveParking2ListRowBinding>inflateInternal(inflater, R.layout.elect_benefit_reserve_parking2_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static ElectBenefitReserveParking2ListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitReserveParking2ListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the row unattached, with no layout parameters taken from any
    // parent.
    return ViewDataBinding.<ElectBenefitReserveParking2ListRowBinding>inflateInternal(inflater, R.layout.elect_benefit_reserve_parking2_list_row, null, false, component);
  }

  @NonNull
  public static ElectBenefitReserveParking2ListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitReserveParking2ListRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result; the view should be the root of this row layout.
    return (ElectBenefitReserveParking2ListRowBinding)bind(component, view, R.layout.elect_benefit_reserve_parking2_list_row);
  }
}
