/*
 * Typed handle for the opt_out_recyclerview layout, holding a single RecyclerView and no bindable
 * variables. Every inflate overload reaches inflateInternal with that layout, and the short forms
 * supply the default binding component. The bind overloads wrap a view that already holds the
 * layout.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class OptOutRecyclerviewBinding extends ViewDataBinding {
  /**
   * Assigned once at construction. Nothing in this type sets the list's adapter or layout manager.
   */
  @NonNull
  public final RecyclerView optoutls;

  protected OptOutRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView optoutls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optoutls = optoutls;
  }

  @NonNull
  public static OptOutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through; the parent's layout parameters apply even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptOutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptOutRecyclerviewBinding>inflateInternal(inflater, R.layout.opt_out_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static OptOutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OptOutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back unattached.
    return ViewDataBinding.<OptOutRecyclerviewBinding>inflateInternal(inflater, R.layout.opt_out_recyclerview, null, false, component);
  }

  public static OptOutRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptOutRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the lookup result for opt_out_recyclerview to this type.
    return (OptOutRecyclerviewBinding)bind(component, view, R.layout.opt_out_recyclerview);
  }
}
