/*
 * Exposes the ten views of the dashboard_recent_activity layout that carry ids: text views, three
 * linear layouts and one RecyclerView. The static inflate methods build the layout and its binding
 * together, and the bind methods attach a binding to a tree already inflated. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated forms. Those
 * deprecated forms call ViewDataBinding with this layout's id. A concrete subclass resolves the
 * views and passes them to the protected constructor in its parameter order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class DashboardRecentActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewAll;

  @NonNull
  public final TextView cardbtn;

  @NonNull
  public final TextView claimsbtn;

  @NonNull
  public final TextView dailyParking;

  @NonNull
  public final LinearLayout mainmatchestype;

  @NonNull
  public final LinearLayout nodatalayout;

  @NonNull
  public final TextView notfound;

  @NonNull
  public final TextView orderbtn;

  @NonNull
  public final LinearLayout recentActivityListLayout;

  /**
   * Nothing in this class sets an adapter or layout manager on the list, so the owning screen must
   * supply both before it shows rows.
   */
  @NonNull
  public final RecyclerView recentactivityAllList;

  /**
   * Parameters are in field-name order, not the order of the views in the layout, so a subclass
   * must pick each argument from the matching slot.
   */
  protected DashboardRecentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnViewAll, TextView cardbtn, TextView claimsbtn,
      TextView dailyParking, LinearLayout mainmatchestype, LinearLayout nodatalayout,
      TextView notfound, TextView orderbtn, LinearLayout recentActivityListLayout,
      RecyclerView recentactivityAllList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
    this.cardbtn = cardbtn;
    this.claimsbtn = claimsbtn;
    this.dailyParking = dailyParking;
    this.mainmatchestype = mainmatchestype;
    this.nodatalayout = nodatalayout;
    this.notfound = notfound;
    this.orderbtn = orderbtn;
    this.recentActivityListLayout = recentActivityListLayout;
    this.recentactivityAllList = recentactivityAllList;
  }

  /**
   * root provides layout parameters; the view becomes its child only when attachToRoot is true.
   */
  @NonNull
  public static DashboardRecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardRecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardRecentActivityBinding>inflateInternal(inflater, R.layout.dashboard_recent_activity, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, leaving the caller to place the returned root view.
   */
  @NonNull
  public static DashboardRecentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardRecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardRecentActivityBinding>inflateInternal(inflater, R.layout.dashboard_recent_activity, null, false, component);
  }

  /**
   * For a view already inflated from dashboard_recent_activity; it reuses that tree rather than
   * creating a new one.
   */
  public static DashboardRecentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardRecentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardRecentActivityBinding)bind(component, view, R.layout.dashboard_recent_activity);
  }
}
