/*
 * Declares the view handles and the dashboard view-model slot for the
 * user_registration_first_layout layout: a company-ID input, its validation text, a message
 * container, and back and next buttons. It also provides the inflate and bind entry points for
 * that layout. A concrete subclass fills the five final fields through the constructor and
 * implements setViewModel to store mViewModel, which getViewModel returns.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.DashboardViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class UserRegistrationFirstLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView backbtn;

  @NonNull
  public final TextView companyIDValidation;

  @NonNull
  public final TextInputEditText companyId;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView nextbtn;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order, and backbtn, companyIDValidation and nextbtn are all
   * TextViews, so swapped arguments would still compile.
   */
  protected UserRegistrationFirstLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backbtn, TextView companyIDValidation,
      TextInputEditText companyId, FrameLayout messageContainer, TextView nextbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.companyIDValidation = companyIDValidation;
    this.companyId = companyId;
    this.messageContainer = messageContainer;
    this.nextbtn = nextbtn;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserRegistrationFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, and this overload, like every other inflate overload,
    // reaches inflateInternal with this class's layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRegistrationFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserRegistrationFirstLayoutBinding>inflateInternal(inflater, R.layout.user_registration_first_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserRegistrationFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot false, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserRegistrationFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserRegistrationFirstLayoutBinding>inflateInternal(inflater, R.layout.user_registration_first_layout, null, false, component);
  }

  public static UserRegistrationFirstLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserRegistrationFirstLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserRegistrationFirstLayoutBinding)bind(component, view, R.layout.user_registration_first_layout);
  }
}
