/*
 * Gives typed, final references to the views of the fragment_employe_parking layout and links that
 * layout to a ProfileViewModel through data binding. Callers get an instance in one of two ways:
 * they inflate the layout with one of the static inflate overloads, or they wrap an already
 * inflated view with bind. Both paths end in ViewDataBinding, which builds a concrete subclass
 * that fills the fields through the protected constructor. The view model lives in a protected
 * field that subclasses write through the abstract setter, and the getter returns it.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class FragmentEmployeParkingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addyourproviderbtn;

  @NonNull
  public final RecyclerView employeeList;

  /**
   * Included layouts are exposed as their own binding objects, not as plain views, so their child
   * views are reached through footerLayout and orderViewDerailsId.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView notfound;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextView radiusValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout tvNoData;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Each view argument is stored once in a final field, and _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  protected FragmentEmployeParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addyourproviderbtn, RecyclerView employeeList, FooterLayoutBinding footerLayout,
      FrameLayout messageContainer, TextView notfound, DashboardSubHeaderBinding orderViewDerailsId,
      TextView radiusValue, NestedScrollView scrollView, LinearLayout tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addyourproviderbtn = addyourproviderbtn;
    this.employeeList = employeeList;
    this.footerLayout = footerLayout;
    this.messageContainer = messageContainer;
    this.notfound = notfound;
    this.orderViewDerailsId = orderViewDerailsId;
    this.radiusValue = radiusValue;
    this.scrollView = scrollView;
    this.tvNoData = tvNoData;
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentEmployeParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, filling in DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeParkingBinding>inflateInternal(inflater, R.layout.fragment_employe_parking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentEmployeParkingBinding>inflateInternal(inflater, R.layout.fragment_employe_parking, null, false, component);
  }

  public static FragmentEmployeParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeParkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding type for the given
    // layout id.
    return (FragmentEmployeParkingBinding)bind(component, view, R.layout.fragment_employe_parking);
  }
}
