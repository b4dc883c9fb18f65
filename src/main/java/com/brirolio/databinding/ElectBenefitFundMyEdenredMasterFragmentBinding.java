/*
 * Holds typed references to the views of the elect_benefit_fund_my_edenred_master_fragment layout,
 * plus the ProfileViewModel bound to that layout, so callers can reach views without looking them
 * up by id. An instance comes from one of the inflate overloads or from bind on a view that is
 * already inflated. Each path ends in ViewDataBinding, which creates the concrete subclass and
 * fills every final field through the constructor. The view model lives in mViewModelProfile, is
 * written by the subclass's setter and read through getViewModelProfile, and stays null until set.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

/**
 * Abstract because the concrete subclass supplies setViewModelProfile and the logic that pushes
 * view-model values into these views.
 */
public abstract class ElectBenefitFundMyEdenredMasterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bankStatementLayout;

  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final FrameLayout messageContainer;

  /**
   * A nested binding for an included layout rather than a plain view, so the sub-header's own
   * views are reached through this object.
   */
  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextView parkDesc;

  @NonNull
  public final TextView parkingbtn;

  @NonNull
  public final CardView prakingPccProductView;

  @NonNull
  public final TextView publicsharetrasnbtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CardView tranistPccProductView;

  @NonNull
  public final TextView transDesc;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected ElectBenefitFundMyEdenredMasterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bankStatementLayout, FooterLayoutBinding footerLayout,
      FrameLayout messageContainer, DashboardSubHeaderBinding orderViewDerailsId,
      TextView parkDesc, TextView parkingbtn, CardView prakingPccProductView,
      TextView publicsharetrasnbtn, NestedScrollView scrollView, CardView tranistPccProductView,
      TextView transDesc) {
    // The parent constructor runs first and receives _localFieldCount, the number of observable
    // fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankStatementLayout = bankStatementLayout;
    this.footerLayout = footerLayout;
    this.messageContainer = messageContainer;
    this.orderViewDerailsId = orderViewDerailsId;
    this.parkDesc = parkDesc;
    this.parkingbtn = parkingbtn;
    this.prakingPccProductView = prakingPccProductView;
    this.publicsharetrasnbtn = publicsharetrasnbtn;
    this.scrollView = scrollView;
    this.tranistPccProductView = tranistPccProductView;
    this.transDesc = transDesc;
  }

  /**
   * This is the only place the model is written; getViewModelProfile below only returns what the
   * last call stored, including null.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ElectBenefitFundMyEdenredMasterFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, so most callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitFundMyEdenredMasterFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Hands root and attachToRoot straight to the inflater: with true the new view is added to
    // root, and with false root only supplies layout parameters.
    return ViewDataBinding.<ElectBenefitFundMyEdenredMasterFragmentBinding>inflateInternal(inflater, R.layout.elect_benefit_fund_my_edenred_master_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ElectBenefitFundMyEdenredMasterFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitFundMyEdenredMasterFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and its XML layout
    // parameters are not applied until a caller adds it somewhere.
    return ViewDataBinding.<ElectBenefitFundMyEdenredMasterFragmentBinding>inflateInternal(inflater, R.layout.elect_benefit_fund_my_edenred_master_fragment, null, false, component);
  }

  public static ElectBenefitFundMyEdenredMasterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectBenefitFundMyEdenredMasterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the parent bind returns a general ViewDataBinding; view should be
    // the root of this same layout.
    return (ElectBenefitFundMyEdenredMasterFragmentBinding)bind(component, view, R.layout.elect_benefit_fund_my_edenred_master_fragment);
  }
}
