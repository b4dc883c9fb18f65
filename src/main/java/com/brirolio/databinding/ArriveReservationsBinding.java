/*
 * Gives typed access to the eight views of the arrive_reservations layout: two LinearLayout
 * sections, one RecyclerView, two ImageViews and three TextViews. An instance comes from inflate,
 * which builds R.layout.arrive_reservations, or from bind, which wraps an existing view tree. Each
 * path reaches ViewDataBinding with DataBindingUtil's default component unless one is given. The
 * fields are final and are set once by a subclass constructor.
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

public abstract class ArriveReservationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookagainDesc;

  @NonNull
  public final TextView closeBtnbtn;

  @NonNull
  public final TextView editreservationbtn;

  @NonNull
  public final ImageView gobackbutton;

  /**
   * This is the only list view in the layout. This binding sets no adapter or layout manager on
   * it, so the code that uses it must set them.
   */
  @NonNull
  public final RecyclerView pastItemlist;

  @NonNull
  public final LinearLayout pastreservationlayout;

  @NonNull
  public final LinearLayout scheduledreservationlayout;

  @NonNull
  public final ImageView splashimage;

  /**
   * Parameters follow name order; the subclass decides which found view fills each one, so a wrong
   * slot would put the wrong widget in a field.
   */
  protected ArriveReservationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookagainDesc, TextView closeBtnbtn, TextView editreservationbtn,
      ImageView gobackbutton, RecyclerView pastItemlist, LinearLayout pastreservationlayout,
      LinearLayout scheduledreservationlayout, ImageView splashimage) {
    // The local field count passed up sets how many observable fields the base class watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookagainDesc = bookagainDesc;
    this.closeBtnbtn = closeBtnbtn;
    this.editreservationbtn = editreservationbtn;
    this.gobackbutton = gobackbutton;
    this.pastItemlist = pastItemlist;
    this.pastreservationlayout = pastreservationlayout;
    this.scheduledreservationlayout = scheduledreservationlayout;
    this.splashimage = splashimage;
  }

  @NonNull
  public static ArriveReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers can avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and a null root supplies
    // none. With true, the layout is added to root.
    return ViewDataBinding.<ArriveReservationsBinding>inflateInternal(inflater, R.layout.arrive_reservations, root, attachToRoot, component);
  }

  @NonNull
  public static ArriveReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like passing a null root and false: the view comes back unattached and without
    // container layout parameters.
    return ViewDataBinding.<ArriveReservationsBinding>inflateInternal(inflater, R.layout.arrive_reservations, null, false, component);
  }

  public static ArriveReservationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArriveReservationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the arrive_reservations layout id. The cast expects the result to be
    // this type.
    return (ArriveReservationsBinding)bind(component, view, R.layout.arrive_reservations);
  }
}
