/*
 * Abstract binding for the product_tips_layout layout that holds its LinearLayout and
 * RecyclerView. It declares no variables, so nothing here is set or rebound. Its inflate and bind
 * overloads pass that layout id to ViewDataBinding, with the component-free versions supplying
 * DataBindingUtil.getDefaultComponent().
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class ProductTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final RecyclerView tipsRecyclerview;

  /**
   * Stores the two views supplied by the concrete binding; the local field count is passed
   * unchanged to ViewDataBinding.
   */
  protected ProductTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tipsLayout, RecyclerView tipsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsLayout = tipsLayout;
    this.tipsRecyclerview = tipsRecyclerview;
  }

  @NonNull
  public static ProductTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} without the final component parameter.
   */
  @Deprecated
  @NonNull
  public static ProductTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a root not attached to any container.
    return ViewDataBinding.<ProductTipsLayoutBinding>inflateInternal(inflater, R.layout.product_tips_layout, null, false, component);
  }

  @NonNull
  public static ProductTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without the final component parameter.
   */
  @Deprecated
  @NonNull
  public static ProductTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // viewGroup supplies layout parameters; attachToParent decides whether the root is also added
    // to it.
    return ViewDataBinding.<ProductTipsLayoutBinding>inflateInternal(inflater, R.layout.product_tips_layout, viewGroup, attachToParent, component);
  }

  @NonNull
  public static ProductTipsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} without the final component parameter.
   */
  @Deprecated
  @NonNull
  public static ProductTipsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already-inflated view; the layout id selects the binding type,
    // and the cast narrows the result.
    return (ProductTipsLayoutBinding)bind(component, view, R.layout.product_tips_layout);
  }
}
