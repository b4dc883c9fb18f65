/*
 * Holds typed references to a LinearLayout and a CheckBox from the order_opt_out_row layout and
 * declares no data variables. Instances come from the static inflate and bind factories, which
 * pass the layout id to ViewDataBinding and cast the binding it returns. The protected constructor
 * only stores the two views a subclass has located.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

@SuppressWarnings("unused")
public abstract class OrderOptOutRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout monthbtn;

  @NonNull
  public final CheckBox name;

  /**
   * _localFieldCount is forwarded unchanged so that ViewDataBinding can size its tracking of
   * observed fields.
   */
  protected OrderOptOutRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout monthbtn, CheckBox name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthbtn = monthbtn;
    this.name = name;
  }

  @NonNull
  public static OrderOptOutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderOptOutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.order_opt_out_row and returns its binding, cast to this
    // type.
    return ViewDataBinding.<OrderOptOutRowBinding>inflateInternal(inflater, R.layout.order_opt_out_row, root, attachToRoot, component);
  }

  @NonNull
  public static OrderOptOutRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderOptOutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<OrderOptOutRowBinding>inflateInternal(inflater, R.layout.order_opt_out_row, null, false, component);
  }

  public static OrderOptOutRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderOptOutRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates the lookup to the static bind of ViewDataBinding, keyed on this layout id, and
    // casts the result.
    return (OrderOptOutRowBinding)bind(component, view, R.layout.order_opt_out_row);
  }
}
