/*
 * Declares the binding for the custom_alert_tab layout: three text view fields, tab1 to tab3, and
 * a bindable ProfileViewModel slot. CustomAlertTabBindingImpl supplies the abstract setter and
 * fills the three fields from the mapped bindings array in the order of the constructor
 * parameters. The static inflate and bind factories create instances for that layout id and use
 * the default component unless a component is passed in.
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

public abstract class CustomAlertTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  /**
   * Written by the setter in CustomAlertTabBindingImpl; the getter returns null until a model is
   * stored.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * tab1, tab2 and tab3 arrive in that order, matching slots 1 to 3 in CustomAlertTabBindingImpl.
   */
  protected CustomAlertTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tab1, TextView tab2, TextView tab3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
  }

  /**
   * Implemented in CustomAlertTabBindingImpl, which stores the model and requests a rebind.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static CustomAlertTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the result is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAlertTabBinding>inflateInternal(inflater, R.layout.custom_alert_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned hierarchy is detached.
    return ViewDataBinding.<CustomAlertTabBinding>inflateInternal(inflater, R.layout.custom_alert_tab, null, false, component);
  }

  public static CustomAlertTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAlertTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for custom_alert_tab.
    return (CustomAlertTabBinding)bind(component, view, R.layout.custom_alert_tab);
  }
}
