/*
 * Declares the typed view holder for the product_smartcard_fragment layout. It has five public
 * fields for the layout's children, one of them the included sub-header binding
 * orderViewDerailsId, and one observable ProfileViewModel slot. Concrete subclasses fill the
 * fields through the protected constructor and implement setViewModelProfile. Callers get an
 * instance from the static inflate and bind methods, which all resolve to the same layout
 * resource.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class ProductSmartcardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final CheckBox checkboxMeat;

  @NonNull
  public final Spinner clamtype;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final LinearLayout vehicleTypeframe;

  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

  protected ProductSmartcardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelbtn, CheckBox checkboxMeat, Spinner clamtype,
      DashboardSubHeaderBinding orderViewDerailsId, LinearLayout vehicleTypeframe) {
    // _localFieldCount tells the base class how many fields the subclass observes for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.checkboxMeat = checkboxMeat;
    this.clamtype = clamtype;
    this.orderViewDerailsId = orderViewDerailsId;
    this.vehicleTypeframe = vehicleTypeframe;
  }

  public abstract void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ProductSmartcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductSmartcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductSmartcardFragmentBinding>inflateInternal(inflater, R.layout.product_smartcard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductSmartcardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductSmartcardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ProductSmartcardFragmentBinding>inflateInternal(inflater, R.layout.product_smartcard_fragment, null, false, component);
  }

  public static ProductSmartcardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductSmartcardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a product_smartcard_fragment layout.
    return (ProductSmartcardFragmentBinding)bind(component, view, R.layout.product_smartcard_fragment);
  }
}
