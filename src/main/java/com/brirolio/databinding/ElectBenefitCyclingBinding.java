/*
 * Gives typed access to the elect_benefit_cycling layout. It holds a cancel TextView, the bindings
 * of two included layouts (footerLayout and orderViewDerailsId), and one bindable ProfileViewModel
 * variable. inflate builds the tree from the layout, and bind wraps a tree already built; both
 * reach the protected constructor, which stores the three fields. The model is set through the
 * abstract setViewModelProfile and read through getViewModelProfile.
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

public abstract class ElectBenefitCyclingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  /**
   * Null until setViewModelProfile is called on the subclass; the getter returns whatever was
   * stored last, including null.
   */
  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

  protected ElectBenefitCyclingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelbtn, FooterLayoutBinding footerLayout,
      DashboardSubHeaderBinding orderViewDerailsId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.footerLayout = footerLayout;
    this.orderViewDerailsId = orderViewDerailsId;
  }

  public abstract void setViewModelProfile(
      @Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ElectBenefitCyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElectBenefitCyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the inflater builds elect_benefit_cycling and the library returns
    // the binding registered for it.
    return ViewDataBinding.<ElectBenefitCyclingBinding>inflateInternal(inflater, R.layout.elect_benefit_cycling, root, attachToRoot, component);
  }

  /**
   * Inflates detached with the default component, so the caller must place getRoot() into a
   * parent.
   */
  @NonNull
  public static ElectBenefitCyclingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElectBenefitCyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ElectBenefitCyclingBinding>inflateInternal(inflater, R.layout.elect_benefit_cycling, null, false, component);
  }

  public static ElectBenefitCyclingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectBenefitCyclingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ElectBenefitCyclingBinding)bind(component, view, R.layout.elect_benefit_cycling);
  }
}
