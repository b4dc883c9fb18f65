/*
 * Gives typed access to the views of the dashboardtopbar layout and holds the DashboardViewModel
 * that layout is bound to. The static inflate and bind methods are the entry points. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and hand off to the deprecated
 * Object-typed overloads, which inflate or bind R.layout.dashboardtopbar through ViewDataBinding.
 * A concrete subclass supplies the view references to the constructor and implements setViewModel,
 * which stores the model that getViewModel later returns.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.DashboardViewModel;

public abstract class DashboardtopbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ProfileIcon;

  @NonNull
  public final ImageView alterIcon;

  @NonNull
  public final TextView cartItemCount;

  @NonNull
  public final TextView logoBenefitsClick;

  @NonNull
  public final ImageView logoClick;

  @NonNull
  public final ImageView logoutbtn;

  @NonNull
  public final ImageView shoppingCart;

  @NonNull
  public final ImageView supportIcon;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until that has
   * been called.
   */
  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * The view arguments are assigned by position, and most of them are ImageViews. Swapping two
   * same-typed arguments in a call still compiles but wires the wrong views to the public fields.
   */
  protected DashboardtopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ProfileIcon, ImageView alterIcon, TextView cartItemCount, TextView logoBenefitsClick,
      ImageView logoClick, ImageView logoutbtn, ImageView shoppingCart, ImageView supportIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ProfileIcon = ProfileIcon;
    this.alterIcon = alterIcon;
    this.cartItemCount = cartItemCount;
    this.logoBenefitsClick = logoBenefitsClick;
    this.logoClick = logoClick;
    this.logoutbtn = logoutbtn;
    this.shoppingCart = shoppingCart;
    this.supportIcon = supportIcon;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DashboardtopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes the four-argument form with the default
    // component, which returns a binding whose root is not yet added to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dashboardtopbar,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DashboardtopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardtopbarBinding>inflateInternal(inflater, R.layout.dashboardtopbar, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardtopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dashboardtopbar,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static DashboardtopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardtopbarBinding>inflateInternal(inflater, R.layout.dashboardtopbar, null, false, component);
  }

  public static DashboardtopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DashboardtopbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dashboardtopbar layout, because the
    // lookup is keyed on R.layout.dashboardtopbar.
    return (DashboardtopbarBinding)bind(component, view, R.layout.dashboardtopbar);
  }
}
