/*
 * Declares the binding type for report_last_card_activity. It has sixteen public final fields,
 * fifteen views plus the nested binding of the included dashboard_sub_header, along with one
 * bindable profile view model slot and static factories for that layout. The concrete subclass
 * hands the view objects to the constructor and implements the setter, while the getter returns
 * the stored field. The factories inflate the layout, with or without a parent, or wrap an already
 * inflated view, all through the same layout resource.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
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

public abstract class ReportLastCardActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressOne;

  @NonNull
  public final TextInputEditText addressTwo;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextView closebtn;

  @NonNull
  public final FrameLayout errorMessageContainer;

  /**
   * This is a binding rather than a view: the included header layout with its own variables and
   * pending state, driven by the subclass through setViewModelProfile.
   */
  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final TextView reportbtn;

  /**
   * Each requiredValidation TextView is named after one of the four text inputs; this class only
   * holds the references and changes none of them.
   */
  @NonNull
  public final TextView requiredValidationAddressOne;

  @NonNull
  public final TextView requiredValidationAddressTwo;

  @NonNull
  public final TextView requiredValidationCity;

  @NonNull
  public final TextView requiredValidationZipCode;

  @NonNull
  public final LinearLayout sameAsBillingLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner statelist;

  @NonNull
  public final TextView txtReportMessage;

  @NonNull
  public final TextInputEditText zipCode;

  /**
   * Written only through the subclass setter, which also pushes the value into headerProfile.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Parameters come in field-name order, not slot order; the subclass casts each one from its
   * mapped slot, for example addressOne from slot 6, and passes a local field count of 1 so it can
   * observe headerProfile.
   */
  protected ReportLastCardActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addressOne, TextInputEditText addressTwo,
      TextInputEditText city, TextView closebtn, FrameLayout errorMessageContainer,
      DashboardSubHeaderBinding headerProfile, TextView reportbtn,
      TextView requiredValidationAddressOne, TextView requiredValidationAddressTwo,
      TextView requiredValidationCity, TextView requiredValidationZipCode,
      LinearLayout sameAsBillingLayout, NestedScrollView scrollView, Spinner statelist,
      TextView txtReportMessage, TextInputEditText zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressOne = addressOne;
    this.addressTwo = addressTwo;
    this.city = city;
    this.closebtn = closebtn;
    this.errorMessageContainer = errorMessageContainer;
    this.headerProfile = headerProfile;
    this.reportbtn = reportbtn;
    this.requiredValidationAddressOne = requiredValidationAddressOne;
    this.requiredValidationAddressTwo = requiredValidationAddressTwo;
    this.requiredValidationCity = requiredValidationCity;
    this.requiredValidationZipCode = requiredValidationZipCode;
    this.sameAsBillingLayout = sameAsBillingLayout;
    this.scrollView = scrollView;
    this.statelist = statelist;
    this.txtReportMessage = txtReportMessage;
    this.zipCode = zipCode;
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ReportLastCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The forms without a component forward DataBindingUtil's default; the forms that take one are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportLastCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ReportLastCardActivityBinding>inflateInternal(inflater, R.layout.report_last_card_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReportLastCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportLastCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout attributes have no container to resolve against until
    // the host attaches it.
    return ViewDataBinding.<ReportLastCardActivityBinding>inflateInternal(inflater, R.layout.report_last_card_activity, null, false, component);
  }

  public static ReportLastCardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportLastCardActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from report_last_card_activity; the cast holds only for that
    // layout.
    return (ReportLastCardActivityBinding)bind(component, view, R.layout.report_last_card_activity);
  }
}
