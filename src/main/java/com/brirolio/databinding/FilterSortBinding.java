/*
 * Gives typed access to the filter_sort layout: the inflate overloads build a new view tree from
 * it and the bind overloads wrap a tree that already exists. The class declares no view fields, so
 * a caller gets only the root and what ViewDataBinding itself offers.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class FilterSortBinding extends ViewDataBinding {
  /**
   * The three arguments go to ViewDataBinding unchanged, and only a subclass can call this.
   */
  protected FilterSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so the caller need not have one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterSortBinding>inflateInternal(inflater, R.layout.filter_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached, so the caller must add
    // it to a view group.
    return ViewDataBinding.<FilterSortBinding>inflateInternal(inflater, R.layout.filter_sort, null, false, component);
  }

  public static FilterSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base lookup finds for this view to this type.
    return (FilterSortBinding)bind(component, view, R.layout.filter_sort);
  }
}
