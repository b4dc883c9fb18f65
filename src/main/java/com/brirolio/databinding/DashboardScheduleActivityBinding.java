/*
 * Gives typed handles to sixteen views of the dashboard_schedule_activity layout. These are text
 * views for product and cost values, one image view, several linear layouts and a RecyclerView.
 * Instances come from inflating the layout or from binding a view tree already built from it. In
 * both cases DataBindingUtil's default component is supplied when none is given, and
 * ViewDataBinding does the work with this layout's id. The protected constructor only stores the
 * views a concrete subclass found; nothing in this class writes text, images or visibility to
 * them.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class DashboardScheduleActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView employerContribution;

  @NonNull
  public final LinearLayout nodatalayoutForScheduledActivity;

  @NonNull
  public final TextView orderFinalizeDateText;

  @NonNull
  public final TextView postTaxCost;

  @NonNull
  public final TextView preTaxCost;

  @NonNull
  public final TextView prodcuctAmount;

  /**
   * Nothing here loads an image into this view; callers set its content.
   */
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final LinearLayout scheduleActivityLayout;

  @NonNull
  public final LinearLayout scheduleactivitylay;

  @NonNull
  public final LinearLayout scheduleanapplay;

  /**
   * No adapter or layout manager is assigned in this class, so the screen using the binding must
   * provide both.
   */
  @NonNull
  public final RecyclerView scheduledActivityRecycler;

  @NonNull
  public final LinearLayout textOrderlayout;

  @NonNull
  public final TextView totalAdjusments;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextView txtViewOrderDetails;

  /**
   * The sixteen view parameters follow field-name order, which differs from their order in the
   * layout. Each subclass argument must come from the array slot of the view with the same name,
   * or a view of the right type but wrong identity ends up in a field.
   */
  protected DashboardScheduleActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView employerContribution,
      LinearLayout nodatalayoutForScheduledActivity, TextView orderFinalizeDateText,
      TextView postTaxCost, TextView preTaxCost, TextView prodcuctAmount, ImageView productImage,
      TextView productName, LinearLayout scheduleActivityLayout, LinearLayout scheduleactivitylay,
      LinearLayout scheduleanapplay, RecyclerView scheduledActivityRecycler,
      LinearLayout textOrderlayout, TextView totalAdjusments, TextView totalCost,
      TextView txtViewOrderDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employerContribution = employerContribution;
    this.nodatalayoutForScheduledActivity = nodatalayoutForScheduledActivity;
    this.orderFinalizeDateText = orderFinalizeDateText;
    this.postTaxCost = postTaxCost;
    this.preTaxCost = preTaxCost;
    this.prodcuctAmount = prodcuctAmount;
    this.productImage = productImage;
    this.productName = productName;
    this.scheduleActivityLayout = scheduleActivityLayout;
    this.scheduleactivitylay = scheduleactivitylay;
    this.scheduleanapplay = scheduleanapplay;
    this.scheduledActivityRecycler = scheduledActivityRecycler;
    this.textOrderlayout = textOrderlayout;
    this.totalAdjusments = totalAdjusments;
    this.totalCost = totalCost;
    this.txtViewOrderDetails = txtViewOrderDetails;
  }

  /**
   * Preferred inflate. As with LayoutInflater.inflate, the view is added to root only when
   * attachToRoot is true; otherwise root only shapes layout parameters.
   */
  @NonNull
  public static DashboardScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that accepts an explicit component; the other inflate forms reach
   * ViewDataBinding through this method or its two-argument counterpart.
   */
  @NonNull
  @Deprecated
  public static DashboardScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardScheduleActivityBinding>inflateInternal(inflater, R.layout.dashboard_schedule_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached until the caller adds it.
   */
  @NonNull
  public static DashboardScheduleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardScheduleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardScheduleActivityBinding>inflateInternal(inflater, R.layout.dashboard_schedule_activity, null, false, component);
  }

  /**
   * Reuses a tree already inflated from dashboard_schedule_activity; the cast in the overload
   * below assumes the binding created for that layout is this type.
   */
  public static DashboardScheduleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardScheduleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardScheduleActivityBinding)bind(component, view, R.layout.dashboard_schedule_activity);
  }
}
