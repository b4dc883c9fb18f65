/*
 * Holds the views of the fragment_tranist_ventra layout together with nested bindings for its
 * included layouts, plus a bindable ProfileViewModel slot. Static factories inflate
 * R.layout.fragment_tranist_ventra or bind an existing view. The component-free overloads insert
 * DataBindingUtil's default component before delegating to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The view model is stored by the abstract setViewModelProfile that a
 * subclass implements and read back through getViewModelProfile. The view fields themselves are
 * set once in the constructor.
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
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentTranistVentraBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final RecyclerView customFields;

  /**
   * This is a nested binding rather than a view, so the footer's own views are reached through its
   * fields. The same holds for optoutcustlay, orderViewDerailsId, recurringOrderMessageLayout and
   * tips.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final RecyclerView groupProductRecyclerView;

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

  @NonNull
  public final OptOutRecyclerviewBinding optoutcustlay;

  @NonNull
  public final LinearLayout optoutlay;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final RecurringOrderOffMessageBinding recurringOrderMessageLayout;

  @NonNull
  public final ToggleButton repeatorder;

  @NonNull
  public final TextView selectedProductName;

  @NonNull
  public final TextView selectedProductsTotal;

  @NonNull
  public final ProductTipsLayoutBinding tips;

  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

  /**
   * Parameters follow a fixed order that a subclass must match. Several share a type: cancelbtn,
   * nextbtn, selectedProductName and selectedProductsTotal are TextViews, optout and repeatorder
   * are ToggleButtons, and customFields and groupProductRecyclerView are RecyclerViews. A swap
   * therefore compiles but binds the wrong view.
   */
  protected FragmentTranistVentraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelbtn, RecyclerView customFields, FooterLayoutBinding footerLayout,
      RecyclerView groupProductRecyclerView, FrameLayout messageContainer,
      NestedScrollView nestedScrollbar, TextView nextbtn, ToggleButton optout,
      TextInputLayout optoutToggleButtonLay, OptOutRecyclerviewBinding optoutcustlay,
      LinearLayout optoutlay, DashboardSubHeaderBinding orderViewDerailsId,
      RecurringOrderOffMessageBinding recurringOrderMessageLayout, ToggleButton repeatorder,
      TextView selectedProductName, TextView selectedProductsTotal,
      ProductTipsLayoutBinding tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.customFields = customFields;
    this.footerLayout = footerLayout;
    this.groupProductRecyclerView = groupProductRecyclerView;
    this.messageContainer = messageContainer;
    this.nestedScrollbar = nestedScrollbar;
    this.nextbtn = nextbtn;
    this.optout = optout;
    this.optoutToggleButtonLay = optoutToggleButtonLay;
    this.optoutcustlay = optoutcustlay;
    this.optoutlay = optoutlay;
    this.orderViewDerailsId = orderViewDerailsId;
    this.recurringOrderMessageLayout = recurringOrderMessageLayout;
    this.repeatorder = repeatorder;
    this.selectedProductName = selectedProductName;
    this.selectedProductsTotal = selectedProductsTotal;
    this.tips = tips;
  }

  /**
   * Implementations store the value in mViewModelProfile. The getter below only returns that field
   * and triggers no rebinding.
   */
  public abstract void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentTranistVentraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTranistVentraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot only matters when a root is given.
    return ViewDataBinding.<FragmentTranistVentraBinding>inflateInternal(inflater, R.layout.fragment_tranist_ventra, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranistVentraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTranistVentraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree with no parent, so attachToRoot is fixed to false.
    return ViewDataBinding.<FragmentTranistVentraBinding>inflateInternal(inflater, R.layout.fragment_tranist_ventra, null, false, component);
  }

  public static FragmentTranistVentraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranistVentraBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, reusing the
    // component passed in.
    return (FragmentTranistVentraBinding)bind(component, view, R.layout.fragment_tranist_ventra);
  }
}
