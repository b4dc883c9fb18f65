/*
 * Declares the binding for the claim_balance_transfer_fragment layout: two spinners, several text
 * views, an error frame, the scrolling root and two nested bindings for included layouts (a
 * dashboard sub header and a footer). It also holds a bindable ProfileViewModel slot. Its abstract
 * setter is supplied by ClaimBalanceTransferFragmentBindingImpl, which passes the model on to the
 * sub header binding. The static inflate and bind factories create instances for that layout id,
 * using the default component when none is given.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class ClaimBalanceTransferFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final FrameLayout errorMessageContainer;

  /**
   * Included layouts are exposed as their own binding objects rather than plain views, so their
   * inner views are reached through these fields.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextView requiredValidationselectBalanceto;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner selectBalanceFrom;

  @NonNull
  public final Spinner selectBalanceTo;

  @NonNull
  public final TextView tranferFundbtn;

  /**
   * ClaimBalanceTransferFragmentBindingImpl.setViewModelProfile stores into this field and marks
   * it dirty; reads go through getViewModelProfile.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The argument order must match the casts in ClaimBalanceTransferFragmentBindingImpl, which
   * fills each field from a fixed slot of the mapped bindings array.
   */
  protected ClaimBalanceTransferFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelbtn, FrameLayout errorMessageContainer,
      FooterLayoutBinding footerLayout, DashboardSubHeaderBinding orderViewDerailsId,
      TextView requiredValidationselectBalanceto, NestedScrollView scrollView,
      Spinner selectBalanceFrom, Spinner selectBalanceTo, TextView tranferFundbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.errorMessageContainer = errorMessageContainer;
    this.footerLayout = footerLayout;
    this.orderViewDerailsId = orderViewDerailsId;
    this.requiredValidationselectBalanceto = requiredValidationselectBalanceto;
    this.scrollView = scrollView;
    this.selectBalanceFrom = selectBalanceFrom;
    this.selectBalanceTo = selectBalanceTo;
    this.tranferFundbtn = tranferFundbtn;
  }

  /**
   * Implemented in ClaimBalanceTransferFragmentBindingImpl, where the model is also forwarded to
   * the included sub header on the next binding pass.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ClaimBalanceTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimBalanceTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClaimBalanceTransferFragmentBinding>inflateInternal(inflater, R.layout.claim_balance_transfer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ClaimBalanceTransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimBalanceTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the caller receives a detached hierarchy to place itself.
    return ViewDataBinding.<ClaimBalanceTransferFragmentBinding>inflateInternal(inflater, R.layout.claim_balance_transfer_fragment, null, false, component);
  }

  public static ClaimBalanceTransferFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClaimBalanceTransferFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for
    // claim_balance_transfer_fragment.
    return (ClaimBalanceTransferFragmentBinding)bind(component, view, R.layout.claim_balance_transfer_fragment);
  }
}
