/*
 * Binding for benefit_select_a_benefit_fragment. It holds two TextViews, a LinearLayout and two
 * nested bindings for included layouts, plus a ProfileViewModel layout variable. The nested
 * FooterLayoutBinding and DashboardSubHeaderBinding are typed bindings of their own, so their
 * views are reached through those objects rather than through fields here. A subclass implements
 * the abstract setter that stores the view model in mViewModelProfile, and getViewModelProfile
 * reads it back. Creation goes through inflate and bind factories tied to this layout id.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class BenefitSelectABenefitFragmentBinding extends ViewDataBinding {
  /**
   * A binding, not a view. The included footer layout's views are reached through it.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final LinearLayout fundMyprepaidCardLayout;

  @NonNull
  public final TextView fundmyedenredbtn;

  /**
   * Also the binding of an included layout, typed as DashboardSubHeaderBinding, not a View.
   */
  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextView physicalpassbtn;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Arguments follow alphabetical field order, with the two included bindings passed in the same
   * way as the plain views.
   */
  protected BenefitSelectABenefitFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FooterLayoutBinding footerLayout, LinearLayout fundMyprepaidCardLayout,
      TextView fundmyedenredbtn, DashboardSubHeaderBinding orderViewDerailsId,
      TextView physicalpassbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.fundMyprepaidCardLayout = fundMyprepaidCardLayout;
    this.fundmyedenredbtn = fundmyedenredbtn;
    this.orderViewDerailsId = orderViewDerailsId;
    this.physicalpassbtn = physicalpassbtn;
  }

  /**
   * Left abstract so the concrete subclass decides how storing a new model marks the binding dirty
   * and schedules a rebind.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    // Returns the last model passed to the setter, or null if none has been set.
    return mViewModelProfile;
  }

  @NonNull
  public static BenefitSelectABenefitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitSelectABenefitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating the layout also creates the bindings of its included layouts, which the subclass
    // then passes to the constructor.
    return ViewDataBinding.<BenefitSelectABenefitFragmentBinding>inflateInternal(inflater, R.layout.benefit_select_a_benefit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitSelectABenefitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitSelectABenefitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() into a container.
    return ViewDataBinding.<BenefitSelectABenefitFragmentBinding>inflateInternal(inflater, R.layout.benefit_select_a_benefit_fragment, null, false, component);
  }

  public static BenefitSelectABenefitFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitSelectABenefitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from benefit_select_a_benefit_fragment for the cast to hold.
    return (BenefitSelectABenefitFragmentBinding)bind(component, view, R.layout.benefit_select_a_benefit_fragment);
  }
}
