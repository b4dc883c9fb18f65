/*
 * Binds the fragment_arrive_past_reservation layout and exposes five of its views: two TextViews,
 * an ImageView, a LinearLayout and a RecyclerView. A subclass finds these views and hands them to
 * the protected constructor, which stores each in a final field. Static inflate overloads create
 * new views from the layout and bind overloads wrap an existing tree, falling back to the default
 * binding component when none is given.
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

public abstract class FragmentArrivePastReservationBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView gobackbutton;

  @NonNull
  public final TextView makeANewReservaiton;

  @NonNull
  public final LinearLayout noDataLayout;

  /**
   * Typed as RecyclerView, so callers can set its adapter and layout manager without a cast.
   */
  @NonNull
  public final RecyclerView pastReservationlist;

  /**
   * The view arguments come in the same order as the fields, after the three base-class arguments,
   * which pass through unchanged.
   */
  protected FragmentArrivePastReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, ImageView gobackbutton, TextView makeANewReservaiton,
      LinearLayout noDataLayout, RecyclerView pastReservationlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.gobackbutton = gobackbutton;
    this.makeANewReservaiton = makeANewReservaiton;
    this.noDataLayout = noDataLayout;
    this.pastReservationlist = pastReservationlist;
  }

  @NonNull
  public static FragmentArrivePastReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArrivePastReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_arrive_past_reservation into root, or, when attachToRoot is false, uses
    // root only for layout parameters.
    return ViewDataBinding.<FragmentArrivePastReservationBinding>inflateInternal(inflater, R.layout.fragment_arrive_past_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArrivePastReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArrivePastReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArrivePastReservationBinding>inflateInternal(inflater, R.layout.fragment_arrive_past_reservation, null, false, component);
  }

  public static FragmentArrivePastReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArrivePastReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, whatever the base lookup returns for this view.
    return (FragmentArrivePastReservationBinding)bind(component, view, R.layout.fragment_arrive_past_reservation);
  }
}
