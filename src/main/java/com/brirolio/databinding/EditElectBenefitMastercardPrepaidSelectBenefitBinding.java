/*
 * Gives typed access to the views of the edit_elect_benefit_mastercard_prepaid_select_benefit
 * layout. These include two toggle buttons, a RecyclerView, text input fields, and two included
 * layouts, footerLayout and orderViewDerailsId, each held as its own binding. Alongside the views
 * it carries one bindable ProfileViewModel variable: subclasses implement setViewModelProfile, and
 * getViewModelProfile reads the field back. Instances come from inflate, which builds the tree
 * from the layout, or from bind, which wraps a tree already built. Both paths end in the protected
 * constructor, which fixes every view field.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditElectBenefitMastercardPrepaidSelectBenefitBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final TextInputLayout dobLabel;

  /**
   * This is the binding of an included layout, not a view; its own fields reach the views inside
   * that include.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final ToggleButton optout;

  @NonNull
  public final LinearLayout optoutlay;

  @NonNull
  public final RecyclerView optoutls;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextInputEditText qty;

  @NonNull
  public final ToggleButton repeatorder;

  @NonNull
  public final TextView transitAmountValidation;

  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

  protected EditElectBenefitMastercardPrepaidSelectBenefitBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView cancelbtn, TextInputEditText dob,
      TextInputLayout dobLabel, FooterLayoutBinding footerLayout, TextView nextbtn,
      ToggleButton optout, LinearLayout optoutlay, RecyclerView optoutls,
      DashboardSubHeaderBinding orderViewDerailsId, TextInputEditText qty,
      ToggleButton repeatorder, TextView transitAmountValidation) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed up
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.dob = dob;
    this.dobLabel = dobLabel;
    this.footerLayout = footerLayout;
    this.nextbtn = nextbtn;
    this.optout = optout;
    this.optoutlay = optoutlay;
    this.optoutls = optoutls;
    this.orderViewDerailsId = orderViewDerailsId;
    this.qty = qty;
    this.repeatorder = repeatorder;
    this.transitAmountValidation = transitAmountValidation;
  }

  /**
   * Declared abstract here, so storing the model and any rebinding are left to the subclass.
   */
  public abstract void setViewModelProfile(
      @Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root; when false, root only provides
   * layout parameters and may be null.
   */
  @NonNull
  public static EditElectBenefitMastercardPrepaidSelectBenefitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditElectBenefitMastercardPrepaidSelectBenefitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<EditElectBenefitMastercardPrepaidSelectBenefitBinding>inflateInternal(inflater, R.layout.edit_elect_benefit_mastercard_prepaid_select_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static EditElectBenefitMastercardPrepaidSelectBenefitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The component argument replaces the default that the other overloads fetch
   * from DataBindingUtil.
   */
  @Deprecated
  @NonNull
  public static EditElectBenefitMastercardPrepaidSelectBenefitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditElectBenefitMastercardPrepaidSelectBenefitBinding>inflateInternal(inflater, R.layout.edit_elect_benefit_mastercard_prepaid_select_benefit, null, false, component);
  }

  /**
   * Expects the root of a tree built from this layout, since the layout id is passed on to choose
   * the binding.
   */
  public static EditElectBenefitMastercardPrepaidSelectBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditElectBenefitMastercardPrepaidSelectBenefitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EditElectBenefitMastercardPrepaidSelectBenefitBinding)bind(component, view, R.layout.edit_elect_benefit_mastercard_prepaid_select_benefit);
  }
}
