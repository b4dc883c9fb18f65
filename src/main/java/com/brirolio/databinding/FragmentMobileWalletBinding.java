/*
 * Exposes the views of the fragment_mobile_wallet layout as final fields and holds the profile
 * view model that the layout binds to. Every static inflate and bind factory ends in
 * ViewDataBinding, which inflates or attaches the layout and returns the concrete subclass. The
 * constructor only stores the views it is handed. Callers set the view model through the abstract
 * setter, which the subclass implements, and read it back through the getter.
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

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentMobileWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtonsContainer;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final FrameLayout errorMessageContainer;

  /**
   * Typed as a binding rather than a view because it wraps an included layout, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final TextView mobileWalletText;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextView requiredValidationEmail;

  @NonNull
  public final TextView requiredValidationPhoneNumber;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView updateBtn;

  /**
   * Protected and bindable so the subclass setter can store it and raise change notifications; it
   * stays null until a view model is set.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The base class takes the component, the root and the count of locally observed fields; every
   * other argument is stored unchanged in its matching final field.
   */
  protected FragmentMobileWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomButtonsContainer, TextView closeBtn, TextInputEditText email,
      FrameLayout errorMessageContainer, FooterLayoutBinding footerLayout,
      DashboardSubHeaderBinding headerProfile, TextView mobileWalletText, TextInputEditText phone,
      TextView requiredValidationEmail, TextView requiredValidationPhoneNumber,
      NestedScrollView scrollView, TextView updateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.closeBtn = closeBtn;
    this.email = email;
    this.errorMessageContainer = errorMessageContainer;
    this.footerLayout = footerLayout;
    this.headerProfile = headerProfile;
    this.mobileWalletText = mobileWalletText;
    this.phone = phone;
    this.requiredValidationEmail = requiredValidationEmail;
    this.requiredValidationPhoneNumber = requiredValidationPhoneNumber;
    this.scrollView = scrollView;
    this.updateBtn = updateBtn;
  }

  /**
   * Abstract so the concrete binding can mark the view model dirty and schedule a rebind when it
   * changes.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentMobileWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; root may be null, and
    // then nothing is attached.
    return ViewDataBinding.<FragmentMobileWalletBinding>inflateInternal(inflater, R.layout.fragment_mobile_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMobileWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMobileWalletBinding>inflateInternal(inflater, R.layout.fragment_mobile_wallet, null, false, component);
  }

  @NonNull
  public static FragmentMobileWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMobileWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from this layout, since the result is cast
    // to this binding type.
    return (FragmentMobileWalletBinding)bind(component, view, R.layout.fragment_mobile_wallet);
  }
}
