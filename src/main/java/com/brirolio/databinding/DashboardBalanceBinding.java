/*
 * Holds direct references to the eight views of the dashboard_balance layout, one LinearLayout and
 * seven TextViews, which a concrete subclass passes to the constructor. The static inflate and
 * bind methods build an instance either from the layout resource or from an already inflated view.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which does the actual work.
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

public abstract class DashboardBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView bikingBalance;

  @NonNull
  public final TextView cardBalance;

  @NonNull
  public final LinearLayout cardlayout;

  @NonNull
  public final TextView mbbBalance;

  @NonNull
  public final TextView parkingBalance;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trBalance;

  @NonNull
  public final TextView transitBalance;

  protected DashboardBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bikingBalance, TextView cardBalance, LinearLayout cardlayout, TextView mbbBalance,
      TextView parkingBalance, TextView title, TextView trBalance, TextView transitBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikingBalance = bikingBalance;
    this.cardBalance = cardBalance;
    this.cardlayout = cardlayout;
    this.mbbBalance = mbbBalance;
    this.parkingBalance = parkingBalance;
    this.title = title;
    this.trBalance = trBalance;
    this.transitBalance = transitBalance;
  }

  @NonNull
  public static DashboardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dashboard_balance and attaches it to root only when attachToRoot is true;
    // the returned binding belongs to the inflated view.
    return ViewDataBinding.<DashboardBalanceBinding>inflateInternal(inflater, R.layout.dashboard_balance, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<DashboardBalanceBinding>inflateInternal(inflater, R.layout.dashboard_balance, null, false, component);
  }

  public static DashboardBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated by passing the dashboard_balance layout id, then casts
    // the result to this type.
    return (DashboardBalanceBinding)bind(component, view, R.layout.dashboard_balance);
  }
}
