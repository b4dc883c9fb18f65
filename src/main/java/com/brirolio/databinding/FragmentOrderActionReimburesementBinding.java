/*
 * Gives typed access to the reimbursement layout's download button, scroll view and included
 * footer and sub-header bindings, and provides static inflate and bind factories that always use
 * that layout id. A subclass fills the references through the protected constructor and implements
 * setViewModelProfile, and getViewModelProfile returns the last value stored.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class FragmentOrderActionReimburesementBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadTheFormButton;

  /**
   * Nested binding of an included layout; its own views are reached through it.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final DashboardSubHeaderBinding orderActionReimbursement;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Arguments are positional, and the subclass must pass the views in this order; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected FragmentOrderActionReimburesementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView downloadTheFormButton, FooterLayoutBinding footerLayout,
      DashboardSubHeaderBinding orderActionReimbursement, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadTheFormButton = downloadTheFormButton;
    this.footerLayout = footerLayout;
    this.orderActionReimbursement = orderActionReimbursement;
    this.scrollView = scrollView;
  }

  /**
   * Implementations store the value in mViewModelProfile; null is accepted, and the getter returns
   * null until then.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentOrderActionReimburesementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderActionReimburesementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here; root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<FragmentOrderActionReimburesementBinding>inflateInternal(inflater, R.layout.fragment_order_action_reimburesement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderActionReimburesementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderActionReimburesementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentOrderActionReimburesementBinding>inflateInternal(inflater, R.layout.fragment_order_action_reimburesement, null, false, component);
  }

  public static FragmentOrderActionReimburesementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderActionReimburesementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned by the superclass; the view is checked against the
    // reimbursement layout id.
    return (FragmentOrderActionReimburesementBinding)bind(component, view, R.layout.fragment_order_action_reimburesement);
  }
}
