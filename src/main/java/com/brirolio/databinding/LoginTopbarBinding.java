/*
 * Typed handle for the login_topbar layout. It exposes no views of its own, only a bindable
 * dashboard view model slot. A subclass implements setViewModel, and getViewModel returns whatever
 * is in mViewModel. The inflate and bind overloads follow one pattern: the short forms add the
 * default binding component, and the long forms call inflateInternal or bind with login_topbar.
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

public abstract class LoginTopbarBinding extends ViewDataBinding {
  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.DashboardViewModel mViewModel;

  protected LoginTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // With no view fields to assign, only the root and the observed-field count reach the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.brirolio.viewmodel.dashboard_vm.DashboardViewModel viewModel);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginTopbarBinding>inflateInternal(inflater, R.layout.login_topbar, root, attachToRoot, component);
  }

  @NonNull
  public static LoginTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root that is not attached to any parent.
    return ViewDataBinding.<LoginTopbarBinding>inflateInternal(inflater, R.layout.login_topbar, null, false, component);
  }

  public static LoginTopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginTopbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginTopbarBinding)bind(component, view, R.layout.login_topbar);
  }
}
