/*
 * Declares the typed binding for the dashboard_activate_my_card layout. It exposes the
 * getMyActiveCardButton TextView and the getMyActiveCardlayout LinearLayout as final fields that
 * the subclass constructor supplies. The inflate overloads build the views through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view. Each
 * overload without a component argument passes DataBindingUtil's default component on to the
 * deprecated overload that takes one.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class DashboardActivateMyCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView getMyActiveCardButton;

  @NonNull
  public final LinearLayout getMyActiveCardlayout;

  /**
   * Both view arguments are stored as given, and _localFieldCount is handed to the superclass as
   * the number of observed fields.
   */
  protected DashboardActivateMyCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView getMyActiveCardButton, LinearLayout getMyActiveCardlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getMyActiveCardButton = getMyActiveCardButton;
    this.getMyActiveCardlayout = getMyActiveCardlayout;
  }

  @NonNull
  public static DashboardActivateMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardActivateMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; the layout id is fixed here.
    return ViewDataBinding.<DashboardActivateMyCardBinding>inflateInternal(inflater, R.layout.dashboard_activate_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardActivateMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardActivateMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardActivateMyCardBinding>inflateInternal(inflater, R.layout.dashboard_activate_my_card, null, false, component);
  }

  public static DashboardActivateMyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardActivateMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it.
    return (DashboardActivateMyCardBinding)bind(component, view, R.layout.dashboard_activate_my_card);
  }
}
