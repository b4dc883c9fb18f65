/*
 * Holds typed references to the views of the elect_benefit_direct_pay layout and to the profile
 * view model bound to it. It also offers static factories that either inflate that layout or wrap
 * a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, so the data binding library picks the concrete
 * subclass that fills the fields. The view fields are final and set once in the constructor; only
 * mViewModelProfile changes afterwards, through the abstract setter.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract, so a subclass supplies setViewModelProfile and the rebinding work while callers hold
 * this type.
 */
public abstract class ElectBenefitDirectPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  /**
   * An included layout's binding rather than a plain view; the footer's own views are reached
   * through this object.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextInputEditText providerName;

  @NonNull
  public final Spinner statelist;

  @NonNull
  public final LinearLayout vehicleTypeframe;

  @NonNull
  public final LinearLayout within;

  @NonNull
  public final Spinner withindp;

  @NonNull
  public final TextInputEditText zipCode;

  @NonNull
  public final TextView zipCodeValidator;

  /**
   * Assigned only by the subclass's setViewModelProfile and read back through getViewModelProfile;
   * it stays null until a model is set.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The view arguments arrive in a fixed order that the subclass must match. Swapping two
   * arguments of the same type, such as the two Spinners or the two LinearLayouts, still compiles
   * but binds the wrong view to the field.
   */
  protected ElectBenefitDirectPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelbtn, FooterLayoutBinding footerLayout, TextView nextbtn,
      DashboardSubHeaderBinding orderViewDerailsId, TextInputEditText providerName, Spinner statelist,
      LinearLayout vehicleTypeframe, LinearLayout within, Spinner withindp,
      TextInputEditText zipCode, TextView zipCodeValidator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.footerLayout = footerLayout;
    this.nextbtn = nextbtn;
    this.orderViewDerailsId = orderViewDerailsId;
    this.providerName = providerName;
    this.statelist = statelist;
    this.vehicleTypeframe = vehicleTypeframe;
    this.within = within;
    this.withindp = withindp;
    this.zipCode = zipCode;
    this.zipCodeValidator = zipCodeValidator;
  }

  /**
   * Implementations also mark the binding dirty, so the model reaches the included sub header on
   * the next rebind rather than during this call.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ElectBenefitDirectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitDirectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; either way the returned
    // binding wraps R.layout.elect_benefit_direct_pay.
    return ViewDataBinding.<ElectBenefitDirectPayBinding>inflateInternal(inflater, R.layout.elect_benefit_direct_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ElectBenefitDirectPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitDirectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so no parent layout params are applied to
    // the root view.
    return ViewDataBinding.<ElectBenefitDirectPayBinding>inflateInternal(inflater, R.layout.elect_benefit_direct_pay, null, false, component);
  }

  public static ElectBenefitDirectPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectBenefitDirectPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.elect_benefit_direct_pay; a view from
    // another layout does not yield this binding type.
    return (ElectBenefitDirectPayBinding)bind(component, view, R.layout.elect_benefit_direct_pay);
  }
}
