/*
 * Exposes the six image views of the dashboardbottombar layout as public final fields and holds a
 * bindable DashboardViewModel for a concrete subclass to apply. The static inflate methods inflate
 * that layout through ViewDataBinding.inflateInternal and return it typed as this class, while
 * bind wraps a view already inflated from the same layout. The overloads without a component
 * argument pass DataBindingUtil's default component on to the ones that take it. Setting the view
 * model goes through the abstract setViewModel, so the subclass can mark itself dirty and schedule
 * a rebind.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.DashboardViewModel;

public abstract class DashboardbottombarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView creditCardId;

  @NonNull
  public final ImageView homeId;

  @NonNull
  public final ImageView localmallId;

  @NonNull
  public final ImageView lyftId;

  @NonNull
  public final ImageView monetizationonId;

  @NonNull
  public final ImageView receiptlongId;

  /**
   * Written by setViewModel in the subclass and returned as is by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree, and _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected DashboardbottombarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView creditCardId, ImageView homeId, ImageView localmallId, ImageView lyftId,
      ImageView monetizationonId, ImageView receiptlongId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditCardId = creditCardId;
    this.homeId = homeId;
    this.localmallId = localmallId;
    this.lyftId = lyftId;
    this.monetizationonId = monetizationonId;
    this.receiptlongId = receiptlongId;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DashboardbottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardbottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardbottombarBinding>inflateInternal(inflater, R.layout.dashboardbottombar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static DashboardbottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardbottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardbottombarBinding>inflateInternal(inflater, R.layout.dashboardbottombar, null, false, component);
  }

  public static DashboardbottombarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardbottombarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardbottombarBinding)bind(component, view, R.layout.dashboardbottombar);
  }
}
