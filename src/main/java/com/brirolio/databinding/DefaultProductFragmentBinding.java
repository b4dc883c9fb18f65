/*
 * Gives typed access to the views of the default_product_fragment layout and holds the bound
 * ProfileViewModel. Those views include quantity and price inputs and labels, two switches, a
 * spinner, grouping layouts, a scroll view and four nested bindings for included layouts. The
 * static inflate and bind methods default the binding component when none is passed and delegate
 * to ViewDataBinding with R.layout.default_product_fragment. A concrete subclass passes every view
 * to the constructor in a fixed order and implements setViewModelProfile, which stores the model
 * that getViewModelProfile returns.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DefaultProductFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextInputLayout dynamicPriceLayout;

  @NonNull
  public final TextView dynamicQuantityValidation;

  /**
   * This is a nested binding for an included layout, so that layout's own views are reached
   * through its fields rather than through this class.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final Switch optout;

  @NonNull
  public final LinearLayout optoutToggleButtonLay;

  /**
   * Nested binding like footerLayout; anything inside that included layout is reached through this
   * object.
   */
  @NonNull
  public final OptOutRecyclerviewBinding optoutcustlay;

  @NonNull
  public final LinearLayout optoutlay;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextView priceStill;

  @NonNull
  public final TextInputEditText pricelay;

  @NonNull
  public final TextInputEditText qty;

  @NonNull
  public final TextView qtyStill;

  @NonNull
  public final TextInputLayout qtylay;

  /**
   * Nested binding for another included layout; its views are not repeated as fields here.
   */
  @NonNull
  public final RecurringOrderOffMessageBinding recurringOrderMessageLayout;

  @NonNull
  public final Switch repeatorder;

  @NonNull
  public final LinearLayout sameCodeProductLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectedProduct;

  @NonNull
  public final Spinner similarproductsSpinner;

  @NonNull
  public final LinearLayout staticPriceLayout;

  @NonNull
  public final LinearLayout staticQtyLayout;

  @NonNull
  public final LinearLayout taServiceFeeLayout;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final TextView transitAmountValidation;

  /**
   * Stays null until the subclass's setViewModelProfile runs; this class only reads it, in
   * getViewModelProfile.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Twenty-eight view and binding arguments are assigned by position. Several share a type
   * (TextView, LinearLayout, Switch, TextInputEditText, TextInputLayout), so swapping two of them
   * in a call compiles but wires the wrong views to the public fields.
   */
  protected DefaultProductFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelbtn, TextInputLayout dynamicPriceLayout,
      TextView dynamicQuantityValidation, FooterLayoutBinding footerLayout,
      FrameLayout messageContainer, TextView nextbtn, Switch optout,
      LinearLayout optoutToggleButtonLay, OptOutRecyclerviewBinding optoutcustlay,
      LinearLayout optoutlay, LinearLayout orderLayout, DashboardSubHeaderBinding orderViewDerailsId,
      TextView priceStill, TextInputEditText pricelay, TextInputEditText qty, TextView qtyStill,
      TextInputLayout qtylay, RecurringOrderOffMessageBinding recurringOrderMessageLayout,
      Switch repeatorder, LinearLayout sameCodeProductLayout, NestedScrollView scrollView,
      TextView selectedProduct, Spinner similarproductsSpinner, LinearLayout staticPriceLayout,
      LinearLayout staticQtyLayout, LinearLayout taServiceFeeLayout, LinearLayout tips,
      TextView transitAmountValidation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.dynamicPriceLayout = dynamicPriceLayout;
    this.dynamicQuantityValidation = dynamicQuantityValidation;
    this.footerLayout = footerLayout;
    this.messageContainer = messageContainer;
    this.nextbtn = nextbtn;
    this.optout = optout;
    this.optoutToggleButtonLay = optoutToggleButtonLay;
    this.optoutcustlay = optoutcustlay;
    this.optoutlay = optoutlay;
    this.orderLayout = orderLayout;
    this.orderViewDerailsId = orderViewDerailsId;
    this.priceStill = priceStill;
    this.pricelay = pricelay;
    this.qty = qty;
    this.qtyStill = qtyStill;
    this.qtylay = qtylay;
    this.recurringOrderMessageLayout = recurringOrderMessageLayout;
    this.repeatorder = repeatorder;
    this.sameCodeProductLayout = sameCodeProductLayout;
    this.scrollView = scrollView;
    this.selectedProduct = selectedProduct;
    this.similarproductsSpinner = similarproductsSpinner;
    this.staticPriceLayout = staticPriceLayout;
    this.staticQtyLayout = staticQtyLayout;
    this.taServiceFeeLayout = taServiceFeeLayout;
    this.tips = tips;
    this.transitAmountValidation = transitAmountValidation;
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static DefaultProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here; parent and attachToRoot are passed through as the
    // caller gave them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.default_product_fragment, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DefaultProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultProductFragmentBinding>inflateInternal(inflater, R.layout.default_product_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, as the deprecated overload below does
    // explicitly, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.default_product_fragment, null,
   * false, component)
   */
  @NonNull
  @Deprecated
  public static DefaultProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal to this class, so no
    // cast is needed here.
    return ViewDataBinding.<DefaultProductFragmentBinding>inflateInternal(inflater, R.layout.default_product_fragment, null, false, component);
  }

  public static DefaultProductFragmentBinding bind(@NonNull View view) {
    // Defaults the component in the same way as the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DefaultProductFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated default_product_fragment layout for this cast to hold.
    return (DefaultProductFragmentBinding)bind(component, view, R.layout.default_product_fragment);
  }
}
