/*
 * Exposes the six views of the arrive_upcoming_reservaiton_tile layout as final fields and
 * provides the factories that create this binding. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, the bind overloads wrap a tree already inflated from
 * it, and the overloads without a component use DataBindingUtil.getDefaultComponent(). No variable
 * is declared, so the binding carries views only.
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

import com.brirolio.R;

/**
 * Abstract. A concrete subclass locates the views and passes them to the constructor.
 */
public abstract class ArriveUpcomingReservaitonTileBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressCity;

  @NonNull
  public final TextView bookagainDesc;

  @NonNull
  public final ImageView splashimage;

  @NonNull
  public final LinearLayout upcomingReservation;

  @NonNull
  public final TextView viewPassbtn;

  /**
   * Views arrive in alphabetical field order. splashimage is the only ImageView and
   * upcomingReservation the only LinearLayout, so the types catch a misplaced argument in those
   * two slots, but not among the four TextViews.
   */
  protected ArriveUpcomingReservaitonTileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView addressCity, TextView bookagainDesc,
      ImageView splashimage, LinearLayout upcomingReservation, TextView viewPassbtn) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressCity = addressCity;
    this.bookagainDesc = bookagainDesc;
    this.splashimage = splashimage;
    this.upcomingReservation = upcomingReservation;
    this.viewPassbtn = viewPassbtn;
  }

  @NonNull
  public static ArriveUpcomingReservaitonTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveUpcomingReservaitonTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same R.layout.arrive_upcoming_reservaiton_tile as the bind overloads below, so any
    // binding returned from either path is of this type.
    return ViewDataBinding.<ArriveUpcomingReservaitonTileBinding>inflateInternal(inflater, R.layout.arrive_upcoming_reservaiton_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ArriveUpcomingReservaitonTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveUpcomingReservaitonTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach. The caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<ArriveUpcomingReservaitonTileBinding>inflateInternal(inflater, R.layout.arrive_upcoming_reservaiton_tile, null, false, component);
  }

  public static ArriveUpcomingReservaitonTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArriveUpcomingReservaitonTileBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a tree inflated from arrive_upcoming_reservaiton_tile, because the result is cast to
    // this type.
    return (ArriveUpcomingReservaitonTileBinding)bind(component, view, R.layout.arrive_upcoming_reservaiton_tile);
  }
}
