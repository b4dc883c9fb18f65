/*
 * Declares the abstract binding for the elect_benefit_product_vouchers layout. It exposes the add,
 * cancel and next buttons, the opt-out and repeat-order toggles, an input layout, scroll and
 * recycler views, a message container and four include bindings (footer, opt-out list, sub-header
 * and recurring-order message), plus a bindable profile view model. Every static inflate and bind
 * overload ends in inflateInternal or bind with that one layout id, using DataBindingUtil's
 * default component when none is given. A subclass has to implement setViewModelProfile, which is
 * the only way the model field gets set.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Besides the profile model, all state lives in the views themselves; the binding only holds
 * references to them.
 */
public abstract class ElectBenefitProductVouchersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addVoucherLayout;

  @NonNull
  public final TextView addbtn;

  @NonNull
  public final TextView cancelbtn;

  /**
   * An include binding rather than a view, so its inner views are reached through the binding's
   * own fields.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final NestedScrollView nestedScrollbar;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final ToggleButton optout;

  @NonNull
  public final TextInputLayout optoutToggleButtonLay;

  /**
   * The opt-out list include is exposed as its own binding, separate from the optoutlay container
   * and the optout toggle.
   */
  @NonNull
  public final OptOutRecyclerviewBinding optoutcustlay;

  @NonNull
  public final LinearLayout optoutlay;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  /**
   * A nested binding for the recurring-order message, kept apart from the repeatorder toggle.
   */
  @NonNull
  public final RecurringOrderOffMessageBinding recurringOrderMessageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToggleButton repeatorder;

  @NonNull
  public final TextView sameAmountValidation;

  @NonNull
  public final LinearLayout tips;

  /**
   * Marked bindable so that expressions reading it are refreshed when the subclass setter reports
   * a change.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected ElectBenefitProductVouchersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addVoucherLayout, TextView addbtn, TextView cancelbtn,
      FooterLayoutBinding footerLayout, FrameLayout messageContainer,
      NestedScrollView nestedScrollbar, TextView nextbtn, ToggleButton optout,
      TextInputLayout optoutToggleButtonLay, OptOutRecyclerviewBinding optoutcustlay,
      LinearLayout optoutlay, DashboardSubHeaderBinding orderViewDerailsId,
      RecurringOrderOffMessageBinding recurringOrderMessageLayout, RecyclerView recyclerView,
      ToggleButton repeatorder, TextView sameAmountValidation, LinearLayout tips) {
    // All seventeen references are fixed here and never reassigned; a subclass decides which
    // mapped view fills each parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.addVoucherLayout = addVoucherLayout;
    this.addbtn = addbtn;
    this.cancelbtn = cancelbtn;
    this.footerLayout = footerLayout;
    this.messageContainer = messageContainer;
    this.nestedScrollbar = nestedScrollbar;
    this.nextbtn = nextbtn;
    this.optout = optout;
    this.optoutToggleButtonLay = optoutToggleButtonLay;
    this.optoutcustlay = optoutcustlay;
    this.optoutlay = optoutlay;
    this.orderViewDerailsId = orderViewDerailsId;
    this.recurringOrderMessageLayout = recurringOrderMessageLayout;
    this.recyclerView = recyclerView;
    this.repeatorder = repeatorder;
    this.sameAmountValidation = sameAmountValidation;
    this.tips = tips;
  }

  /**
   * Implementations are expected to accept null, as the annotation shows.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    // Returns null until setViewModelProfile has been called.
    return mViewModelProfile;
  }

  @NonNull
  public static ElectBenefitProductVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElectBenefitProductVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElectBenefitProductVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElectBenefitProductVouchersBinding>inflateInternal(inflater, R.layout.elect_benefit_product_vouchers, root, attachToRoot, component);
  }

  @NonNull
  public static ElectBenefitProductVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means any layout parameters on the layout's root element
    // are not applied.
    return ViewDataBinding.<ElectBenefitProductVouchersBinding>inflateInternal(inflater, R.layout.elect_benefit_product_vouchers, null, false, component);
  }

  @NonNull
  public static ElectBenefitProductVouchersBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElectBenefitProductVouchersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the elect_benefit_product_vouchers layout.
    return (ElectBenefitProductVouchersBinding)bind(component, view, R.layout.elect_benefit_product_vouchers);
  }
}
