/*
 * Holds typed references to the views of the arrive_edittimes layout and offers static factories
 * that inflate it or wrap an inflated view. The views are a gobackbutton ImageView and
 * maincontentlayout. There are start and end date rows, each a LinearLayout with a hint TextView
 * and a value TextView. There is also a timeslotsList RecyclerView and the canelBtn and saveBtn
 * TextViews. Overloads without a component argument forward to their component-taking versions
 * with DataBindingUtil.getDefaultComponent(), which use R.layout.arrive_edittimes.
 * ArriveEdittimesBindingImpl locates each view and passes it through the protected constructor.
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

/**
 * Callers reach views through these public fields rather than by looking them up by id.
 */
@SuppressWarnings("unchecked")
public abstract class ArriveEdittimesBinding extends ViewDataBinding {
  @NonNull
  public final TextView canelBtn;

  @NonNull
  public final ImageView gobackbutton;

  @NonNull
  public final LinearLayout maincontentlayout;

  /**
   * Each date row keeps its layout, hint and value as separate fields, so the caller updates the
   * value TextView itself. Nothing here fills in dates.
   */
  @NonNull
  public final TextView reservationenddatehinttext;

  @NonNull
  public final LinearLayout reservationenddatelayout;

  @NonNull
  public final TextView reservationenddatetext;

  @NonNull
  public final TextView reservationstartdatehinttext;

  @NonNull
  public final LinearLayout reservationstartdatelayout;

  @NonNull
  public final TextView reservationstartdatetext;

  @NonNull
  public final TextView saveBtn;

  /**
   * No adapter or layout manager is set on timeslotsList here, and the caller must attach both
   * before any slot can appear.
   */
  @NonNull
  public final RecyclerView timeslotsList;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass its slots in this
   * order. Swapping two same-typed views, such as two TextViews, would compile yet wire the wrong
   * fields.
   */
  protected ArriveEdittimesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView canelBtn, ImageView gobackbutton, LinearLayout maincontentlayout,
      TextView reservationenddatehinttext, LinearLayout reservationenddatelayout,
      TextView reservationenddatetext, TextView reservationstartdatehinttext,
      LinearLayout reservationstartdatelayout, TextView reservationstartdatetext,
      TextView saveBtn, RecyclerView timeslotsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canelBtn = canelBtn;
    this.gobackbutton = gobackbutton;
    this.maincontentlayout = maincontentlayout;
    this.reservationenddatehinttext = reservationenddatehinttext;
    this.reservationenddatelayout = reservationenddatelayout;
    this.reservationenddatetext = reservationenddatetext;
    this.reservationstartdatehinttext = reservationstartdatehinttext;
    this.reservationstartdatelayout = reservationstartdatelayout;
    this.reservationstartdatetext = reservationstartdatetext;
    this.saveBtn = saveBtn;
    this.timeslotsList = timeslotsList;
  }

  @NonNull
  public static ArriveEdittimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveEdittimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArriveEdittimesBinding>inflateInternal(inflater, R.layout.arrive_edittimes, root, attachToRoot, component);
  }

  @NonNull
  public static ArriveEdittimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller is responsible for adding the root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveEdittimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays
    // unattached.
    return ViewDataBinding.<ArriveEdittimesBinding>inflateInternal(inflater, R.layout.arrive_edittimes, null, false, component);
  }

  public static ArriveEdittimesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArriveEdittimesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind build the matching binding for view, and the result
    // is cast to this type.
    return (ArriveEdittimesBinding)bind(component, view, R.layout.arrive_edittimes);
  }
}
