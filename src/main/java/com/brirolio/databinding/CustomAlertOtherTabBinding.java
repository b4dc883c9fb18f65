/*
 * Declares the binding for the custom_alert_other_tab layout, which has no named view fields but
 * carries a bindable AlertViewModel slot. The abstract setter is implemented in
 * CustomAlertOtherTabBindingImpl, and the getter returns the stored field. Static inflate and bind
 * factories create instances for that layout id, and each overload without a component forwards
 * DataBindingUtil.getDefaultComponent().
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
import com.brirolio.viewmodel.dashboard_vm.AlertViewModel;

public abstract class CustomAlertOtherTabBinding extends ViewDataBinding {
  /**
   * Protected so the setter in CustomAlertOtherTabBindingImpl can write it; it stays null until a
   * model is set.
   */
  @Bindable
  protected AlertViewModel mViewModelAlert;

  /**
   * No view references are kept, so only the base class state is set up.
   */
  protected CustomAlertOtherTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented in CustomAlertOtherTabBindingImpl, which records the model, sets a dirty bit and
   * schedules a rebind.
   */
  public abstract void setViewModelAlert(@Nullable AlertViewModel viewModelAlert);

  @Nullable
  public AlertViewModel getViewModelAlert() {
    return mViewModelAlert;
  }

  @NonNull
  public static CustomAlertOtherTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertOtherTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAlertOtherTabBinding>inflateInternal(inflater, R.layout.custom_alert_other_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertOtherTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertOtherTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<CustomAlertOtherTabBinding>inflateInternal(inflater, R.layout.custom_alert_other_tab, null, false, component);
  }

  public static CustomAlertOtherTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAlertOtherTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for custom_alert_other_tab.
    return (CustomAlertOtherTabBinding)bind(component, view, R.layout.custom_alert_other_tab);
  }
}
