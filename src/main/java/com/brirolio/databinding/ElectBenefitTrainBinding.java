/*
 * Declares the typed views and bindable variables of the elect_benefit_train layout, plus static
 * factories. inflate builds a new view tree from R.layout.elect_benefit_train, while bind wraps a
 * view that is already inflated. A subclass supplies every view through the constructor and
 * implements both variable setters, and the getters only read the protected fields those setters
 * fill.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.adapters.GenericAdapter;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class ElectBenefitTrainBinding extends ViewDataBinding {
  @NonNull
  public final TextView allZipCodeText;

  @NonNull
  public final LinearLayout allzipcodeTab;

  /**
   * The included footer is exposed as its own binding rather than as a view.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final LinearLayout mainmatchestype;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView myZipCodeText;

  @NonNull
  public final LinearLayout myzipCodeTab;

  /**
   * The included zip-codes layout is likewise exposed as a nested binding.
   */
  @NonNull
  public final MyZipCodesLayoutBinding myzipLay;

  @NonNull
  public final LinearLayout myzipTabLay;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled only by the subclass's setAdapter; null until then.
   */
  @Bindable
  protected GenericAdapter mAdapter;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ElectBenefitTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allZipCodeText, LinearLayout allzipcodeTab, FooterLayoutBinding footerLayout,
      LinearLayout mainmatchestype, FrameLayout messageContainer, TextView myZipCodeText,
      LinearLayout myzipCodeTab, MyZipCodesLayoutBinding myzipLay, LinearLayout myzipTabLay,
      DashboardSubHeaderBinding orderViewDerailsId, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allZipCodeText = allZipCodeText;
    this.allzipcodeTab = allzipcodeTab;
    this.footerLayout = footerLayout;
    this.mainmatchestype = mainmatchestype;
    this.messageContainer = messageContainer;
    this.myZipCodeText = myZipCodeText;
    this.myzipCodeTab = myzipCodeTab;
    this.myzipLay = myzipLay;
    this.myzipTabLay = myzipTabLay;
    this.orderViewDerailsId = orderViewDerailsId;
    this.scrollView = scrollView;
  }

  /**
   * The subclass decides whether a new adapter causes a rebind.
   */
  public abstract void setAdapter(@Nullable GenericAdapter adapter);

  @Nullable
  public GenericAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ElectBenefitTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.elect_benefit_train into root and returns the binding
    // created for that layout.
    return ViewDataBinding.<ElectBenefitTrainBinding>inflateInternal(inflater, R.layout.elect_benefit_train, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ElectBenefitTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ElectBenefitTrainBinding>inflateInternal(inflater, R.layout.elect_benefit_train, null, false, component);
  }

  @NonNull
  public static ElectBenefitTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an elect_benefit_train layout, and the result is cast
   * to this type.
   */
  @NonNull
  @Deprecated
  public static ElectBenefitTrainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ElectBenefitTrainBinding)bind(component, view, R.layout.elect_benefit_train);
  }
}
