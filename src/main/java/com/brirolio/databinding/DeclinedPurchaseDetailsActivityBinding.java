/*
 * Gives typed access to the declined_purchase_details_activity layout through two nested bindings,
 * one for an included footer layout and one for an included sub-header layout. It also holds the
 * ProfileViewModel bound to that layout. The static inflate and bind methods fill in the default
 * component when none is given and delegate to ViewDataBinding with
 * R.layout.declined_purchase_details_activity. A concrete subclass supplies both nested bindings
 * to the constructor and implements setViewModelProfile, which stores the model that
 * getViewModelProfile returns.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class DeclinedPurchaseDetailsActivityBinding extends ViewDataBinding {
  /**
   * Views inside the included footer are reached through this nested binding, not as fields of
   * this class.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  /**
   * Stays null until the subclass's setViewModelProfile stores a model.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected DeclinedPurchaseDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FooterLayoutBinding footerLayout,
      DashboardSubHeaderBinding orderViewDerailsId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.orderViewDerailsId = orderViewDerailsId;
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static DeclinedPurchaseDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's choice of parent and attachToRoot; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.declined_purchase_details_activity,
   * root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DeclinedPurchaseDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeclinedPurchaseDetailsActivityBinding>inflateInternal(inflater, R.layout.declined_purchase_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeclinedPurchaseDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false. The root element's layout params are
    // therefore not resolved against any parent, and the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.declined_purchase_details_activity,
   * null, false, component)
   */
  @NonNull
  @Deprecated
  public static DeclinedPurchaseDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeclinedPurchaseDetailsActivityBinding>inflateInternal(inflater, R.layout.declined_purchase_details_activity, null, false, component);
  }

  public static DeclinedPurchaseDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DeclinedPurchaseDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated declined_purchase_details_activity layout for this cast
    // to hold.
    return (DeclinedPurchaseDetailsActivityBinding)bind(component, view, R.layout.declined_purchase_details_activity);
  }
}
