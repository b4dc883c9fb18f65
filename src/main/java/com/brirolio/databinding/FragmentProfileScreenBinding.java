/*
 * Binds the fragment_profile_screen layout to typed fields: nine LinearLayout rows, the binding of
 * an included sub-header, and a profile view model. Callers get an instance from the static
 * inflate or bind factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id, and FragmentProfileScreenBindingImpl then
 * fills the final fields through the protected constructor. The view model goes in through
 * setViewModelProfile, whose implementation stores it and hands it to headerProfile on the next
 * rebind.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class FragmentProfileScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutYouScreen;

  @NonNull
  public final LinearLayout addressesScreen;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final LinearLayout emailNavigaiton;

  /**
   * Not a view but a nested binding for the included sub-header, with its own views, variables and
   * rebind cycle; the subclass forwards the view model and lifecycle owner to it.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final LinearLayout paymentSettings;

  @NonNull
  public final LinearLayout personalCreditCardScreenLayout;

  @NonNull
  public final LinearLayout profileLogOut;

  @NonNull
  public final LinearLayout reimbursementScreenLayout;

  @NonNull
  public final LinearLayout savedLicensePlate;

  /**
   * Null until setViewModelProfile stores a value; getViewModelProfile returns it as is, without
   * locking.
   */
  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

  /**
   * Arguments arrive in the order the subclass casts them out of its bindings array.
   * _localFieldCount goes to the base class as the number of observed local fields; the subclass
   * passes 1, for headerProfile.
   */
  protected FragmentProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutYouScreen, LinearLayout addressesScreen,
      LinearLayout changePasswordLayout, LinearLayout emailNavigaiton,
      DashboardSubHeaderBinding headerProfile, LinearLayout paymentSettings,
      LinearLayout personalCreditCardScreenLayout, LinearLayout profileLogOut,
      LinearLayout reimbursementScreenLayout, LinearLayout savedLicensePlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutYouScreen = aboutYouScreen;
    this.addressesScreen = addressesScreen;
    this.changePasswordLayout = changePasswordLayout;
    this.emailNavigaiton = emailNavigaiton;
    this.headerProfile = headerProfile;
    this.paymentSettings = paymentSettings;
    this.personalCreditCardScreenLayout = personalCreditCardScreenLayout;
    this.profileLogOut = profileLogOut;
    this.reimbursementScreenLayout = reimbursementScreenLayout;
    this.savedLicensePlate = savedLicensePlate;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; null is accepted
   * and later forwarded to the header like any other value.
   */
  public abstract void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and attachToRoot decides
   * whether the inflated tree is added to root.
   */
  @NonNull
  public static FragmentProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileScreenBinding>inflateInternal(inflater, R.layout.fragment_profile_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned tree is detached.
   */
  @NonNull
  public static FragmentProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileScreenBinding>inflateInternal(inflater, R.layout.fragment_profile_screen, null, false, component);
  }

  /**
   * For a view already inflated from fragment_profile_screen; the cast assumes the binding found
   * for that view belongs to this layout.
   */
  public static FragmentProfileScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileScreenBinding)bind(component, view, R.layout.fragment_profile_screen);
  }
}
