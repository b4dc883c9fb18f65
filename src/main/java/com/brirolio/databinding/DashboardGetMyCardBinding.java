/*
 * Holds the two views of the dashboard_get_my_card layout, a TextView and a CardView, which a
 * concrete subclass passes to the constructor. The static inflate and bind overloads create or
 * attach the binding for that layout. The overloads without a component forward the default
 * component to their deprecated counterparts.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class DashboardGetMyCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView getMyCardButton;

  @NonNull
  public final CardView getMyCardlayout;

  protected DashboardGetMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getMyCardButton, CardView getMyCardlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getMyCardButton = getMyCardButton;
    this.getMyCardlayout = getMyCardlayout;
  }

  @NonNull
  public static DashboardGetMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardGetMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dashboard_get_my_card and attaches it to root only when attachToRoot is true; with
    // a null root nothing is attached.
    return ViewDataBinding.<DashboardGetMyCardBinding>inflateInternal(inflater, R.layout.dashboard_get_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardGetMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardGetMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<DashboardGetMyCardBinding>inflateInternal(inflater, R.layout.dashboard_get_my_card, null, false, component);
  }

  public static DashboardGetMyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardGetMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an existing view by passing the dashboard_get_my_card layout id,
    // then casts the result to this type.
    return (DashboardGetMyCardBinding)bind(component, view, R.layout.dashboard_get_my_card);
  }
}
