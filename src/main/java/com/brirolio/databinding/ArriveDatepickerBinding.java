/*
 * Holds typed references to the views of the arrive_datepicker layout and offers static factories
 * that inflate that layout or wrap a view that is already inflated. The views are four
 * NumberPickers (dayPicker, hourPicker, minutePicker, ampmPicker), a headertext TextView, and the
 * canelhbtn and savebtn TextViews. Each overload without a component argument forwards to its
 * component-taking twin with DataBindingUtil.getDefaultComponent(). That twin then calls
 * ViewDataBinding.inflateInternal or the base bind with R.layout.arrive_datepicker.
 * ArriveDatepickerBindingImpl locates each view and hands it to the protected constructor.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

@SuppressWarnings("unchecked")
public abstract class ArriveDatepickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker ampmPicker;

  @NonNull
  public final TextView canelhbtn;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final TextView savebtn;

  /**
   * Only a subclass can call this, and the fields are final, so each view reference is fixed for
   * the life of the binding. _localFieldCount tells the base class how many observable fields to
   * watch.
   */
  protected ArriveDatepickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker ampmPicker, TextView canelhbtn, NumberPicker dayPicker,
      TextView headertext, NumberPicker hourPicker, NumberPicker minutePicker,
      TextView savebtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ampmPicker = ampmPicker;
    this.canelhbtn = canelhbtn;
    this.dayPicker = dayPicker;
    this.headertext = headertext;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.savebtn = savebtn;
  }

  @NonNull
  public static ArriveDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArriveDatepickerBinding>inflateInternal(inflater, R.layout.arrive_datepicker, root, attachToRoot, component);
  }

  @NonNull
  public static ArriveDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root gets no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ArriveDatepickerBinding>inflateInternal(inflater, R.layout.arrive_datepicker, null, false, component);
  }

  public static ArriveDatepickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArriveDatepickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for view, and the result is cast
    // to this type.
    return (ArriveDatepickerBinding)bind(component, view, R.layout.arrive_datepicker);
  }
}
