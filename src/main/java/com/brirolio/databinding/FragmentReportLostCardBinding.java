/*
 * Binds the fragment_report_lost_card layout: EditTexts addressOne, city and zipCode, a TextView
 * addressTwo, a state Spinner, three requiredValidation TextViews, reportbtn and closebtn, an
 * error FrameLayout, a message TextView and a scroll view, plus a profile view model. Unlike the
 * profile and saved-plate bindings, it exposes no field for the included sub-header;
 * FragmentReportLostCardBindingImpl keeps that binding private and feeds it the view model.
 * Instances come from the static inflate and bind factories, which resolve with this layout's
 * resource id.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class FragmentReportLostCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressOne;

  @NonNull
  public final TextView addressTwo;

  @NonNull
  public final EditText city;

  @NonNull
  public final TextView closebtn;

  @NonNull
  public final FrameLayout errorMessageContainer;

  @NonNull
  public final TextView reportbtn;

  @NonNull
  public final TextView requiredValidationAddressOne;

  @NonNull
  public final TextView requiredValidationCity;

  @NonNull
  public final TextView requiredValidationZipCode;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner statelist;

  @NonNull
  public final TextView txtReportMessage;

  @NonNull
  public final EditText zipCode;

  /**
   * Null until setViewModelProfile stores one; the implementation forwards it to the private
   * sub-header binding, not to any view listed here.
   */
  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

  /**
   * Thirteen views in parameter order, matching slots 2 to 14, which the subclass casts in
   * sequence. There is no header parameter because the subclass holds that binding itself.
   */
  protected FragmentReportLostCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressOne, TextView addressTwo, EditText city, TextView closebtn,
      FrameLayout errorMessageContainer, TextView reportbtn,
      TextView requiredValidationAddressOne, TextView requiredValidationCity,
      TextView requiredValidationZipCode, NestedScrollView scrollView, Spinner statelist,
      TextView txtReportMessage, EditText zipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressOne = addressOne;
    this.addressTwo = addressTwo;
    this.city = city;
    this.closebtn = closebtn;
    this.errorMessageContainer = errorMessageContainer;
    this.reportbtn = reportbtn;
    this.requiredValidationAddressOne = requiredValidationAddressOne;
    this.requiredValidationCity = requiredValidationCity;
    this.requiredValidationZipCode = requiredValidationZipCode;
    this.scrollView = scrollView;
    this.statelist = statelist;
    this.txtReportMessage = txtReportMessage;
    this.zipCode = zipCode;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind; null is stored
   * and forwarded like any other value.
   */
  public abstract void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * Default binding component; root supplies layout parameters, and attachToRoot decides whether
   * the tree is added to it.
   */
  @NonNull
  public static FragmentReportLostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportLostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportLostCardBinding>inflateInternal(inflater, R.layout.fragment_report_lost_card, root, attachToRoot, component);
  }

  /**
   * Null parent and attachToRoot false: the tree comes back detached.
   */
  @NonNull
  public static FragmentReportLostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportLostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReportLostCardBinding>inflateInternal(inflater, R.layout.fragment_report_lost_card, null, false, component);
  }

  /**
   * For a view already inflated from fragment_report_lost_card; the cast assumes the binding found
   * for it belongs to this layout.
   */
  public static FragmentReportLostCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportLostCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportLostCardBinding)bind(component, view, R.layout.fragment_report_lost_card);
  }
}
