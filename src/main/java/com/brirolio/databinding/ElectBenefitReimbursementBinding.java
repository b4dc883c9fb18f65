/*
 * Connects the elect_benefit_reimbursement layout to code by holding its cancel and next text
 * views, the bindings of its included footer and sub-header, and a ProfileViewModel the layout
 * reads. Callers get an instance from a static inflate or bind method, each of which ends in
 * ViewDataBinding with the same layout id, then assign the view model through setViewModelProfile.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class ElectBenefitReimbursementBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  /**
   * Binding of an included layout, so the footer's own views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  /**
   * Returned as is by getViewModelProfile, so it is null when no view model has been assigned.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected ElectBenefitReimbursementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelbtn, FooterLayoutBinding footerLayout, TextView nextbtn,
      DashboardSubHeaderBinding orderViewDerailsId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.footerLayout = footerLayout;
    this.nextbtn = nextbtn;
    this.orderViewDerailsId = orderViewDerailsId;
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ElectBenefitReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; when attachToRoot is true the inflated tree is added to
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is a DataBindingComponent, passed as an Object
  @NonNull
  @Deprecated
  public static ElectBenefitReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElectBenefitReimbursementBinding>inflateInternal(inflater, R.layout.elect_benefit_reimbursement, root, attachToRoot, component);
  }

  @NonNull
  public static ElectBenefitReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ElectBenefitReimbursementBinding>inflateInternal(inflater, R.layout.elect_benefit_reimbursement, null, false, component);
  }

  @NonNull
  public static ElectBenefitReimbursementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitReimbursementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of elect_benefit_reimbursement; the base bind result is cast to
    // this type.
    return (ElectBenefitReimbursementBinding)bind(component, view, R.layout.elect_benefit_reimbursement);
  }
}
