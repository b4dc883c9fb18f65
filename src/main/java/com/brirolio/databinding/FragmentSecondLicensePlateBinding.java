/*
 * Holds final references to the views of the fragment_second_license_plate layout and provides the
 * static entry points that create or attach a binding for it. Each inflate overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * counterpart, which hands the layout id to ViewDataBinding.inflateInternal. The two bind
 * overloads follow the same pattern through ViewDataBinding.bind. The class is abstract, so a
 * subclass builds the object and passes the views in through the protected constructor.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class FragmentSecondLicensePlateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addNewLicensePlate;

  @NonNull
  public final TextView canelBtn;

  @NonNull
  public final ImageView gobackbutton;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final Spinner statelicensePlateList;

  /**
   * A subclass must pass the views in this parameter order. canelBtn and saveBtn share the
   * TextView type, so swapping them still compiles but points each field at the other view.
   */
  protected FragmentSecondLicensePlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addNewLicensePlate, TextView canelBtn, ImageView gobackbutton,
      TextView saveBtn, Spinner statelicensePlateList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewLicensePlate = addNewLicensePlate;
    this.canelBtn = canelBtn;
    this.gobackbutton = gobackbutton;
    this.saveBtn = saveBtn;
    this.statelicensePlateList = statelicensePlateList;
  }

  @NonNull
  public static FragmentSecondLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecondLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root (when not null)
    // only supplies layout parameters for the new root view.
    return ViewDataBinding.<FragmentSecondLicensePlateBinding>inflateInternal(inflater, R.layout.fragment_second_license_plate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecondLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSecondLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecondLicensePlateBinding>inflateInternal(inflater, R.layout.fragment_second_license_plate, null, false, component);
  }

  public static FragmentSecondLicensePlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSecondLicensePlateBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate path, so binding an existing view and inflating a new
    // one resolve to the same binding type.
    return (FragmentSecondLicensePlateBinding)bind(component, view, R.layout.fragment_second_license_plate);
  }
}
