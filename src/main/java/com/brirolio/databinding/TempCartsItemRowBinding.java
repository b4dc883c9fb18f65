/*
 * Declares the typed view holder for the temp_carts_item_row layout: four text views (cost,
 * productName, qty and repeat) and two image views (deletebtn and editbtn), with no data
 * variables. A concrete subclass passes the six views to the protected constructor. Callers either
 * inflate a new row or bind an existing row view, and both routes use the same layout resource.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class TempCartsItemRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView cost;

  @NonNull
  public final ImageView deletebtn;

  @NonNull
  public final ImageView editbtn;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView repeat;

  protected TempCartsItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cost, ImageView deletebtn, ImageView editbtn, TextView productName,
      TextView qty, TextView repeat) {
    // Stores the six views in parameter order; the class declares no bindable variables, so it
    // binds no data of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.cost = cost;
    this.deletebtn = deletebtn;
    this.editbtn = editbtn;
    this.productName = productName;
    this.qty = qty;
    this.repeat = repeat;
  }

  @NonNull
  public static TempCartsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given and attachToRoot false, the row's root takes layout parameters from the
    // parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempCartsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TempCartsItemRowBinding>inflateInternal(inflater, R.layout.temp_carts_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static TempCartsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TempCartsItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters on the row's root are not applied until it is added
    // to a container.
    return ViewDataBinding.<TempCartsItemRowBinding>inflateInternal(inflater, R.layout.temp_carts_item_row, null, false, component);
  }

  public static TempCartsItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempCartsItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a temp_carts_item_row layout.
    return (TempCartsItemRowBinding)bind(component, view, R.layout.temp_carts_item_row);
  }
}
