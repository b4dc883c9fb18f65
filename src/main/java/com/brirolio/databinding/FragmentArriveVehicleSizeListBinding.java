/*
 * Holds typed references to the ten views of the arrive vehicle size list layout, and supplies the
 * static entry points that build them, either by inflating the layout or by attaching to a root
 * view that is already inflated. Each inflate and bind overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. Those twins hand the layout
 * resource id to the data binding library, which creates the concrete subclass and passes the
 * views it finds into the protected constructor.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

/**
 * Every view field is final and set once in the constructor, so a binding keeps the same view
 * objects for its whole life.
 */
public abstract class FragmentArriveVehicleSizeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressheadertxt;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView canelBtn;

  @NonNull
  public final FrameLayout errorMessageContainer;

  @NonNull
  public final ImageView gobackbutton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout maincontentlayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectSizeButton;

  @NonNull
  public final RecyclerView vehicleSizeList;

  /**
   * The view arguments come in the same order as the fields. A subclass that passes two arguments
   * of the same type in the wrong order, such as the three TextView or two LinearLayout arguments,
   * still compiles but silently swaps those fields.
   */
  protected FragmentArriveVehicleSizeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressheadertxt, LinearLayout buttonLayout,
      TextView canelBtn, FrameLayout errorMessageContainer, ImageView gobackbutton,
      LinearLayout linearLayout, ConstraintLayout maincontentlayout, NestedScrollView scrollView,
      TextView selectSizeButton, RecyclerView vehicleSizeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressheadertxt = addressheadertxt;
    this.buttonLayout = buttonLayout;
    this.canelBtn = canelBtn;
    this.errorMessageContainer = errorMessageContainer;
    this.gobackbutton = gobackbutton;
    this.linearLayout = linearLayout;
    this.maincontentlayout = maincontentlayout;
    this.scrollView = scrollView;
    this.selectSizeButton = selectSizeButton;
    this.vehicleSizeList = vehicleSizeList;
  }

  @NonNull
  public static FragmentArriveVehicleSizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so callers do not need to
    // track one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArriveVehicleSizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies the layout params for the inflated root view,
    // but the view is not added to it.
    return ViewDataBinding.<FragmentArriveVehicleSizeListBinding>inflateInternal(inflater, R.layout.fragment_arrive_vehicle_size_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArriveVehicleSizeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArriveVehicleSizeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, and LayoutInflater drops the
    // root's XML layout params because there is no parent to build them from.
    return ViewDataBinding.<FragmentArriveVehicleSizeListBinding>inflateInternal(inflater, R.layout.fragment_arrive_vehicle_size_list, null, false, component);
  }

  public static FragmentArriveVehicleSizeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArriveVehicleSizeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The layout id tells the library which binding to
    // build, and the cast assumes the result is this type.
    return (FragmentArriveVehicleSizeListBinding)bind(component, view, R.layout.fragment_arrive_vehicle_size_list);
  }
}
