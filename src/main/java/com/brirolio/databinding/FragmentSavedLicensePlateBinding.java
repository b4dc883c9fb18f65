/*
 * Binds the fragment_saved_license_plate layout to seven fields: views including a RecyclerView,
 * an error FrameLayout and a layout named nodatalayout, plus the binding of an included
 * sub-header, together with a profile view model. Instances come from the static inflate and bind
 * factories, each resolving with this layout's resource id. FragmentSavedLicensePlateBindingImpl
 * then fills the fields through the protected constructor and forwards the view model to
 * headerProfile on each rebind that needs it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class FragmentSavedLicensePlateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addNewLicensePlate;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView emailDetailslist;

  @NonNull
  public final FrameLayout errorMessageContainer;

  /**
   * A nested binding rather than a view; it has its own variables and rebind cycle, and the
   * subclass passes it the view model and lifecycle owner.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final LinearLayout nodatalayout;

  @NonNull
  public final TextView notfound;

  /**
   * Null until setViewModelProfile stores one; getViewModelProfile returns the field
   * unsynchronized.
   */
  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

  /**
   * Parameters follow the order in which the subclass casts its bindings array; headerProfile
   * comes fifth, from slot 1, and _localFieldCount goes to the base class as the subclass's count
   * of observed fields.
   */
  protected FragmentSavedLicensePlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addNewLicensePlate, TextView backButton, RecyclerView emailDetailslist,
      FrameLayout errorMessageContainer, DashboardSubHeaderBinding headerProfile,
      LinearLayout nodatalayout, TextView notfound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewLicensePlate = addNewLicensePlate;
    this.backButton = backButton;
    this.emailDetailslist = emailDetailslist;
    this.errorMessageContainer = errorMessageContainer;
    this.headerProfile = headerProfile;
    this.nodatalayout = nodatalayout;
    this.notfound = notfound;
  }

  /**
   * The implementation stores the value, sets its dirty bit and schedules a rebind that hands it
   * to headerProfile.
   */
  public abstract void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * Default binding component; root supplies layout parameters, and attachToRoot decides whether
   * the tree joins it.
   */
  @NonNull
  public static FragmentSavedLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavedLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedLicensePlateBinding>inflateInternal(inflater, R.layout.fragment_saved_license_plate, root, attachToRoot, component);
  }

  /**
   * Null parent and attachToRoot false, so the tree is returned detached.
   */
  @NonNull
  public static FragmentSavedLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSavedLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedLicensePlateBinding>inflateInternal(inflater, R.layout.fragment_saved_license_plate, null, false, component);
  }

  /**
   * For a view already inflated from fragment_saved_license_plate; the cast assumes the binding
   * found for it belongs to this layout.
   */
  public static FragmentSavedLicensePlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSavedLicensePlateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSavedLicensePlateBinding)bind(component, view, R.layout.fragment_saved_license_plate);
  }
}
