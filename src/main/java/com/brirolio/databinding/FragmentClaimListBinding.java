/*
 * Declares the public view fields and the view-model slot for the claim-list layout, plus static
 * factories that inflate or bind R.layout.fragment_claim_list. The subclass resolves the views and
 * passes them to the protected constructor, which stores them in final fields; three of them are
 * bindings of included layouts rather than views. The factory overloads without a component fall
 * through to the deprecated ones, using the default component from DataBindingUtil.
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

public abstract class FragmentClaimListBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelClaimBtn;

  /**
   * A binding of an included layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final BackToTopFooterBinding cardbcktotop;

  @NonNull
  public final Spinner claimTypeList;

  @NonNull
  public final FrameLayout errorMessage;

  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DashboardSubHeaderBinding subHeaderId;

  @NonNull
  public final TextView submitClaimBtn;

  /**
   * Written by the setter that the subclass implements and returned by getViewModelProfile.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the claim-list binding
   * passes 3.
   */
  protected FragmentClaimListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelClaimBtn, BackToTopFooterBinding cardbcktotop, Spinner claimTypeList,
      FrameLayout errorMessage, FooterLayoutBinding footerLayout, NestedScrollView scrollView,
      DashboardSubHeaderBinding subHeaderId, TextView submitClaimBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelClaimBtn = cancelClaimBtn;
    this.cardbcktotop = cardbcktotop;
    this.claimTypeList = claimTypeList;
    this.errorMessage = errorMessage;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.subHeaderId = subHeaderId;
    this.submitClaimBtn = submitClaimBtn;
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the inflated view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClaimListBinding>inflateInternal(inflater, R.layout.fragment_claim_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClaimListBinding>inflateInternal(inflater, R.layout.fragment_claim_list, null, false, component);
  }

  /**
   * For a view already inflated from fragment_claim_list; the result is cast to this type.
   */
  public static FragmentClaimListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClaimListBinding)bind(component, view, R.layout.fragment_claim_list);
  }
}
