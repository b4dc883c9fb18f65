/*
 * Holds typed references to six TextViews of the arrive_timeslots layout, so callers can set their
 * text without id lookups. An instance comes from inflate, which builds R.layout.arrive_timeslots,
 * or from bind, which wraps an existing view tree. Both use ViewDataBinding and DataBindingUtil's
 * default component unless one is given, and a subclass constructor sets the final fields once.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class ArriveTimeslotsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amounttext;

  @NonNull
  public final TextView endDateslot;

  @NonNull
  public final TextView timeDifferencetext;

  @NonNull
  public final TextView timeEnd;

  @NonNull
  public final TextView timetext;

  @NonNull
  public final TextView todaytxt;

  /**
   * Views arrive in name order. The subclass must match each one to the right slot, or a field
   * will hold the wrong TextView.
   */
  protected ArriveTimeslotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amounttext, TextView endDateslot, TextView timeDifferencetext, TextView timeEnd,
      TextView timetext, TextView todaytxt) {
    // The local field count passed up sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.amounttext = amounttext;
    this.endDateslot = endDateslot;
    this.timeDifferencetext = timeDifferencetext;
    this.timeEnd = timeEnd;
    this.timetext = timetext;
    this.todaytxt = todaytxt;
  }

  @NonNull
  public static ArriveTimeslotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveTimeslotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root. False uses root only for layout parameters, and a
    // null root gives none.
    return ViewDataBinding.<ArriveTimeslotsBinding>inflateInternal(inflater, R.layout.arrive_timeslots, root, attachToRoot, component);
  }

  @NonNull
  public static ArriveTimeslotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveTimeslotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view is returned on its own without container layout
    // parameters.
    return ViewDataBinding.<ArriveTimeslotsBinding>inflateInternal(inflater, R.layout.arrive_timeslots, null, false, component);
  }

  public static ArriveTimeslotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArriveTimeslotsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by the arrive_timeslots layout id and casts it to this type.
    return (ArriveTimeslotsBinding)bind(component, view, R.layout.arrive_timeslots);
  }
}
