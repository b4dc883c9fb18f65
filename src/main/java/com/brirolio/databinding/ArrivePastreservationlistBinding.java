/*
 * Holds typed references to the ten views of the arrive_pastreservationlist layout, so callers can
 * reach them without looking each one up by id. An instance comes from inflate, which builds
 * R.layout.arrive_pastreservationlist, or from bind, which wraps a view tree that already exists.
 * Both paths go through ViewDataBinding and use DataBindingUtil's default component unless the
 * caller passes one. A subclass constructor supplies every view once, and the final fields never
 * change after that.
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

public abstract class ArrivePastreservationlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addresslistview;

  @NonNull
  public final TextView arriveAddress;

  @NonNull
  public final TextView arriveGarageName;

  @NonNull
  public final ImageView arriveParkingImage;

  @NonNull
  public final LinearLayout cancelLocation;

  @NonNull
  public final TextView endDateTextAdded;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView timetextEnd;

  @NonNull
  public final TextView todaytxt;

  /**
   * Receives each view already found in the layout and stores it. The parameters come in name
   * order, not slot order, so a subclass must pass the right view to each parameter or a field
   * will point at the wrong widget.
   */
  protected ArrivePastreservationlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addresslistview, TextView arriveAddress,
      TextView arriveGarageName, ImageView arriveParkingImage, LinearLayout cancelLocation,
      TextView endDateTextAdded, LinearLayout timeLayout, TextView timetext, TextView timetextEnd,
      TextView todaytxt) {
    // _localFieldCount tells the base class how many observable fields this binding watches; a
    // subclass that passes 0 watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.addresslistview = addresslistview;
    this.arriveAddress = arriveAddress;
    this.arriveGarageName = arriveGarageName;
    this.arriveParkingImage = arriveParkingImage;
    this.cancelLocation = cancelLocation;
    this.endDateTextAdded = endDateTextAdded;
    this.timeLayout = timeLayout;
    this.timetext = timetext;
    this.timetextEnd = timetextEnd;
    this.todaytxt = todaytxt;
  }

  @NonNull
  public static ArrivePastreservationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers that need no custom component can
    // avoid the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrivePastreservationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<ArrivePastreservationlistBinding>inflateInternal(inflater, R.layout.arrive_pastreservationlist, root, attachToRoot, component);
  }

  @NonNull
  public static ArrivePastreservationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrivePastreservationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root view has no container layout
    // parameters until the caller adds it to a parent.
    return ViewDataBinding.<ArrivePastreservationlistBinding>inflateInternal(inflater, R.layout.arrive_pastreservationlist, null, false, component);
  }

  public static ArrivePastreservationlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArrivePastreservationlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by this layout id. The cast expects the object created
    // for that id to be of this type.
    return (ArrivePastreservationlistBinding)bind(component, view, R.layout.arrive_pastreservationlist);
  }
}
