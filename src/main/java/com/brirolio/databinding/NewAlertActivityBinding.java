/*
 * Declares the typed views and the two bindable values, an AlertViewModel and a GenericAdapter,
 * for the new_alert_activity layout. The getters return the protected fields directly. The
 * abstract setters are implemented by the concrete subclass, which stores the value, marks it
 * dirty and schedules a rebind that pushes it into the list and the included layouts. inflate
 * builds the view tree from the layout resource, and bind attaches to one already built.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.brirolio.adapters.GenericAdapter;
import com.brirolio.viewmodel.dashboard_vm.AlertViewModel;

public abstract class NewAlertActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alertlist;

  /**
   * The header is an included layout, exposed as its own binding, so its views and variables are
   * reached through this object.
   */
  @NonNull
  public final DashboardAlertHeaderBinding headeralert;

  /**
   * Holds the last value given to setViewModelAlert and stays null until that setter runs.
   */
  @Bindable
  protected AlertViewModel mViewModelAlert;

  /**
   * Backs getAdapter. On rebind the subclass hands this value to alertlist, and a null clears the
   * list's adapter.
   */
  @Bindable
  protected GenericAdapter mAdapter;

  protected NewAlertActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView alertlist, DashboardAlertHeaderBinding headeralert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertlist = alertlist;
    this.headeralert = headeralert;
  }

  /**
   * Accepts null. The concrete subclass records the value and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setViewModelAlert(@Nullable AlertViewModel viewModelAlert);

  @Nullable
  public AlertViewModel getViewModelAlert() {
    return mViewModelAlert;
  }

  public abstract void setAdapter(@Nullable GenericAdapter adapter);

  @Nullable
  public GenericAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static NewAlertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewAlertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewAlertActivityBinding>inflateInternal(inflater, R.layout.new_alert_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewAlertActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewAlertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<NewAlertActivityBinding>inflateInternal(inflater, R.layout.new_alert_activity, null, false, component);
  }

  public static NewAlertActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewAlertActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so the cast holds only for a tree inflated from
    // new_alert_activity.
    return (NewAlertActivityBinding)bind(component, view, R.layout.new_alert_activity);
  }
}
