/*
 * Holds final references to the views with ids in the fragment_profile_change_password layout, a
 * child binding for the included sub-header, and a ProfileViewModel as its one bindable variable.
 * Callers get an instance from the static inflate or bind factories. These pass the layout id and
 * a binding component into ViewDataBinding. The concrete subclass fills every field through the
 * protected constructor and implements the view-model setter. The three password inputs, their
 * three validation labels and the save label are only referenced here; this class attaches no
 * listeners or text.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentProfileChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutYouScreen;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextInputEditText confirmNewPassword;

  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final FrameLayout errorMessageContainerNew;

  /**
   * This field holds a binding rather than a raw view. The subclass registers it as a contained
   * binding, so its rebinding and lifecycle follow this binding's.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextView passwordSave;

  @NonNull
  public final TextView requiredValidationConfirmNewPassword;

  @NonNull
  public final TextView requiredValidationCurrentPassword;

  @NonNull
  public final TextView requiredValidationNewPassword;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected FragmentProfileChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView aboutYouScreen, TextView backButton,
      ImageView backgroundImage, TextInputEditText confirmNewPassword,
      TextInputEditText currentPassword, FrameLayout errorMessageContainerNew,
      DashboardSubHeaderBinding headerProfile, TextInputEditText newPassword,
      TextView passwordSave, TextView requiredValidationConfirmNewPassword,
      TextView requiredValidationCurrentPassword, TextView requiredValidationNewPassword,
      NestedScrollView scrollView) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 1, the
    // slot that watches headerProfile.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutYouScreen = aboutYouScreen;
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.confirmNewPassword = confirmNewPassword;
    this.currentPassword = currentPassword;
    this.errorMessageContainerNew = errorMessageContainerNew;
    this.headerProfile = headerProfile;
    this.newPassword = newPassword;
    this.passwordSave = passwordSave;
    this.requiredValidationConfirmNewPassword = requiredValidationConfirmNewPassword;
    this.requiredValidationCurrentPassword = requiredValidationCurrentPassword;
    this.requiredValidationNewPassword = requiredValidationNewPassword;
    this.scrollView = scrollView;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind that hands the value
   * to the sub-header.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<FragmentProfileChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_profile_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // attached.
    return ViewDataBinding.<FragmentProfileChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_profile_change_password, null, false, component);
  }

  @NonNull
  public static FragmentProfileChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of a fragment_profile_change_password layout.
    return (FragmentProfileChangePasswordBinding)bind(component, view, R.layout.fragment_profile_change_password);
  }
}
