/*
 * Declares the typed view holder for the fragment_password layout. It has final fields for the
 * username, current, new and confirm password inputs, their required-field messages, an error
 * container, save and cancel buttons and the scroll view root, plus one @Bindable profile view
 * model. The static inflate and bind methods build or attach an instance through ViewDataBinding,
 * and the implementation supplies the views and the setter. The getter returns the last model
 * stored, or null before any is set.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class FragmentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextInputEditText confirmNewPassword;

  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final FrameLayout errorMessageContainerNew;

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

  @NonNull
  public final TextInputEditText userName;

  /**
   * Backing field for the profile variable; only the implementation's setter writes it.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Stores each view the implementation has already cast into its final field; _localFieldCount
   * goes to the base class, and the password implementation passes 0.
   */
  protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextInputEditText confirmNewPassword, TextInputEditText currentPassword,
      FrameLayout errorMessageContainerNew, TextInputEditText newPassword, TextView passwordSave,
      TextView requiredValidationConfirmNewPassword, TextView requiredValidationCurrentPassword,
      TextView requiredValidationNewPassword, NestedScrollView scrollView,
      TextInputEditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmNewPassword = confirmNewPassword;
    this.currentPassword = currentPassword;
    this.errorMessageContainerNew = errorMessageContainerNew;
    this.newPassword = newPassword;
    this.passwordSave = passwordSave;
    this.requiredValidationConfirmNewPassword = requiredValidationConfirmNewPassword;
    this.requiredValidationCurrentPassword = requiredValidationCurrentPassword;
    this.requiredValidationNewPassword = requiredValidationNewPassword;
    this.scrollView = scrollView;
    this.userName = userName;
  }

  /**
   * Abstract so the implementation decides whether setting the model schedules a rebind;
   * FragmentPasswordBindingImpl only stores it.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * Uses the default component; attachToRoot chooses whether the tree is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_password and returns its binding, typed through
    // the explicit type argument.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller places the returned root
   * itself.
   */
  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  /**
   * Binds a fragment_password view that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static FragmentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
  }
}
