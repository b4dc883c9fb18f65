/*
 * Gives typed access to the views of the elect_benefit_edit_product_vouchers layout and to its
 * three included layouts, plus one bindable ProfileViewModel variable. Each included layout is
 * held as its own binding object. Callers get an instance through the static inflate or bind
 * factories, which all resolve to that layout resource and use the default component unless one is
 * passed in. The concrete subclass hands every view reference to the constructor and implements
 * setViewModelProfile. Every view field is final, so the view tree a binding points at cannot be
 * replaced after construction.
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
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ElectBenefitEditProductVouchersBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountErrorLable;

  @NonNull
  public final TextInputEditText amounttxt;

  @NonNull
  public final TextView cancelbtn;

  /**
   * Included layouts are exposed as binding objects rather than plain views, so their own views
   * are reached through them, for example footerLayout's fields.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final ToggleButton optout;

  @NonNull
  public final TextInputLayout optoutToggleButtonLay;

  @NonNull
  public final LinearLayout optoutlay;

  @NonNull
  public final RecyclerView optoutls;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextView qtyErrorLable;

  @NonNull
  public final TextInputEditText qtyVal;

  @NonNull
  public final RecurringOrderOffMessageBinding recurringOrderMessageLayout;

  @NonNull
  public final ToggleButton repeatorder;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final LinearLayout tips;

  /**
   * Written by the subclass setter and read back through getViewModelProfile, which returns null
   * until a model has been set.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate; the subclass passes
   * 3, one for each included binding.
   */
  protected ElectBenefitEditProductVouchersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountErrorLable, TextInputEditText amounttxt,
      TextView cancelbtn, FooterLayoutBinding footerLayout, TextView nextbtn, ToggleButton optout,
      TextInputLayout optoutToggleButtonLay, LinearLayout optoutlay, RecyclerView optoutls,
      DashboardSubHeaderBinding orderViewDerailsId, TextView qtyErrorLable, TextInputEditText qtyVal,
      RecurringOrderOffMessageBinding recurringOrderMessageLayout, ToggleButton repeatorder,
      TextView subtotal, LinearLayout tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountErrorLable = amountErrorLable;
    this.amounttxt = amounttxt;
    this.cancelbtn = cancelbtn;
    this.footerLayout = footerLayout;
    this.nextbtn = nextbtn;
    this.optout = optout;
    this.optoutToggleButtonLay = optoutToggleButtonLay;
    this.optoutlay = optoutlay;
    this.optoutls = optoutls;
    this.orderViewDerailsId = orderViewDerailsId;
    this.qtyErrorLable = qtyErrorLable;
    this.qtyVal = qtyVal;
    this.recurringOrderMessageLayout = recurringOrderMessageLayout;
    this.repeatorder = repeatorder;
    this.subtotal = subtotal;
    this.tips = tips;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ElectBenefitEditProductVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so both paths
    // inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitEditProductVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it, following LayoutInflater's usual rules.
    return ViewDataBinding.<ElectBenefitEditProductVouchersBinding>inflateInternal(inflater, R.layout.elect_benefit_edit_product_vouchers, root, attachToRoot, component);
  }

  @NonNull
  public static ElectBenefitEditProductVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitEditProductVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and the caller must
    // attach it.
    return ViewDataBinding.<ElectBenefitEditProductVouchersBinding>inflateInternal(inflater, R.layout.elect_benefit_edit_product_vouchers, null, false, component);
  }

  public static ElectBenefitEditProductVouchersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectBenefitEditProductVouchersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view that is already inflated by matching it against this layout
    // resource; the cast assumes the view came from that layout.
    return (ElectBenefitEditProductVouchersBinding)bind(component, view, R.layout.elect_benefit_edit_product_vouchers);
  }
}
