/*
 * Holds typed references to the views of the arrive_findparking layout: autoCompleteTextView, a
 * gobackbutton ImageView, recyclerViewSuggestions and a useCurrentLocation TextView. Static
 * inflate and bind overloads create or wrap that tree with R.layout.arrive_findparking. Overloads
 * without a component argument forward to their component-taking versions with
 * DataBindingUtil.getDefaultComponent().
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

@SuppressWarnings("unchecked")
public abstract class ArriveFindparkingBinding extends ViewDataBinding {
  /**
   * No adapter is set on autoCompleteTextView or recyclerViewSuggestions here, so the caller must
   * attach one before any suggestion can appear.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final ImageView gobackbutton;

  @NonNull
  public final RecyclerView recyclerViewSuggestions;

  @NonNull
  public final TextView useCurrentLocation;

  /**
   * Views arrive in alphabetical field order, which a subclass must match when passing them. The
   * fields are final, so each reference is fixed once set.
   */
  protected ArriveFindparkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView autoCompleteTextView, ImageView gobackbutton,
      RecyclerView recyclerViewSuggestions, TextView useCurrentLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteTextView = autoCompleteTextView;
    this.gobackbutton = gobackbutton;
    this.recyclerViewSuggestions = recyclerViewSuggestions;
    this.useCurrentLocation = useCurrentLocation;
  }

  @NonNull
  public static ArriveFindparkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the tree comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveFindparkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArriveFindparkingBinding>inflateInternal(inflater, R.layout.arrive_findparking, root, attachToRoot, component);
  }

  @NonNull
  public static ArriveFindparkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArriveFindparkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until the caller adds
    // it.
    return ViewDataBinding.<ArriveFindparkingBinding>inflateInternal(inflater, R.layout.arrive_findparking, null, false, component);
  }

  public static ArriveFindparkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArriveFindparkingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base bind build the matching binding for view, and the result
    // is cast to this type.
    return (ArriveFindparkingBinding)bind(component, view, R.layout.arrive_findparking);
  }
}
