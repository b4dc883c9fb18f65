/*
 * Binds the order view layout to a ProfileViewModel. This class keeps the bound model in a
 * bindable field and leaves the setter to subclasses. Every inflate overload ends in one
 * inflateInternal call with the activity_order_view layout id, and bind looks up a binding for
 * that same layout. The shorter overloads fill in the default component from DataBindingUtil.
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

public abstract class ActivityOrderViewBinding extends ViewDataBinding {
  /**
   * Read by the layout's expressions; the getter below returns it as the last setter stored it.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected ActivityOrderViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ActivityOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and a root is given, the inflated view is added to that root.
    return ViewDataBinding.<ActivityOrderViewBinding>inflateInternal(inflater, R.layout.activity_order_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityOrderViewBinding>inflateInternal(inflater, R.layout.activity_order_view, null, false, component);
  }

  public static ActivityOrderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, looking up the binding by the order view layout id.
    return (ActivityOrderViewBinding)bind(component, view, R.layout.activity_order_view);
  }
}
