/*
 * Exposes four views of the cancel-reservation layout: two text views, a frame layout and the root
 * NestedScrollView. It offers static factories that inflate the layout or bind an existing view,
 * returning this abstract type. The overloads without a component use the default binding
 * component and delegate to the deprecated ones.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class ArriveCancelreservationBinding extends ViewDataBinding {
  @NonNull
  public final TextView closehbtn;

  @NonNull
  public final FrameLayout errorMessageContainer;

  @NonNull
  public final TextView reservationsbutton;

  /**
   * This is the layout's root view, which the concrete subclass takes from slot 0 of its mapped
   * array.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The views are positional and stored once, so a subclass must pass them in the declared order.
   */
  protected ArriveCancelreservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closehbtn, FrameLayout errorMessageContainer,
      TextView reservationsbutton, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closehbtn = closehbtn;
    this.errorMessageContainer = errorMessageContainer;
    this.reservationsbutton = reservationsbutton;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ArriveCancelreservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveCancelreservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return ViewDataBinding.<ArriveCancelreservationBinding>inflateInternal(inflater, R.layout.arrive_cancelreservation, root, attachToRoot, component);
  }

  @NonNull
  public static ArriveCancelreservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveCancelreservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false gives a detached tree.
    return ViewDataBinding.<ArriveCancelreservationBinding>inflateInternal(inflater, R.layout.arrive_cancelreservation, null, false, component);
  }

  public static ArriveCancelreservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArriveCancelreservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view that was inflated from this same layout.
    return (ArriveCancelreservationBinding)bind(component, view, R.layout.arrive_cancelreservation);
  }
}
