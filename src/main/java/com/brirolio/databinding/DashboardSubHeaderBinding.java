/*
 * Declares the sub-header binding: three id'd views (a back image, a back layout and the header
 * text) plus two bindable view-model slots, one for claims and one for profile. The getters return
 * whatever was last stored in the protected fields. The setters are abstract, so a subclass
 * decides how setting a model updates the views. Instances are created by inflating
 * dashboard_sub_header or binding an existing tree of it. The methods that take no component
 * supply DataBindingUtil's default component and reach ViewDataBinding with this layout's id.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ClaimsViewModel;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class DashboardSubHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backFirst;

  @NonNull
  public final LinearLayout backwithIcon;

  @NonNull
  public final TextView headerText;

  /**
   * Written by the subclass's setViewModelClaim; null until a claim model is set.
   */
  @Bindable
  protected ClaimsViewModel mViewModelClaim;

  /**
   * Written by the subclass's setViewModelProfile; null until a profile model is set, and the
   * getter then returns null.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * A subclass passes the three views it found; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass will register.
   */
  protected DashboardSubHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backFirst, LinearLayout backwithIcon, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFirst = backFirst;
    this.backwithIcon = backwithIcon;
    this.headerText = headerText;
  }

  /**
   * Implementations decide whether storing a claim model triggers any view refresh.
   */
  public abstract void setViewModelClaim(@Nullable ClaimsViewModel viewModelClaim);

  @Nullable
  public ClaimsViewModel getViewModelClaim() {
    return mViewModelClaim;
  }

  /**
   * Implementations are expected to store the model and schedule a refresh of views that depend on
   * it.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * Preferred inflate; attachToRoot decides whether root becomes the parent or only supplies
   * layout parameters.
   */
  @NonNull
  public static DashboardSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardSubHeaderBinding>inflateInternal(inflater, R.layout.dashboard_sub_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller adds the root view.
   */
  @NonNull
  public static DashboardSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardSubHeaderBinding>inflateInternal(inflater, R.layout.dashboard_sub_header, null, false, component);
  }

  /**
   * Attaches to an already inflated dashboard_sub_header tree.
   */
  public static DashboardSubHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardSubHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardSubHeaderBinding)bind(component, view, R.layout.dashboard_sub_header);
  }
}
