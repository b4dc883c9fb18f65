/*
 * Binds the elect_benefit_mastercard_prepaid_select_benefit layout, which holds text inputs, two
 * Switch toggles, buttons shown as TextViews, and three included layouts exposed as nested
 * bindings. Callers reach every view through the final fields, which the concrete subclass fills
 * once in the constructor and never reassigns. A ProfileViewModel is attached through
 * setViewModelProfile and read back through getViewModelProfile, and it stays null until set. New
 * instances come from the inflate overloads, and bind wraps a view that already exists. Both
 * routes end in ViewDataBinding with this layout's resource id.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public abstract class ElectBenefitMastercardPrepaidSelectBenefitBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bankStatementLayout;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView cardNumberView;

  /**
   * An editable text field typed as TextInputEditText; its current text is read through getText on
   * this reference.
   */
  @NonNull
  public final TextInputEditText dob;

  @NonNull
  public final TextInputLayout dobLabel;

  @NonNull
  public final TextView dobValidator;

  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final TextView lostOrStolenView;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView nextbtn;

  /**
   * The first of two Switch fields; code reads or changes their on/off state through these
   * references, since the binding stores no state of its own.
   */
  @NonNull
  public final Switch optout;

  @NonNull
  public final LinearLayout optoutToggleButtonLay;

  /**
   * Like footerLayout, orderViewDerailsId and recurringOrderMessageLayout, this is a nested
   * binding for an included layout, so its inner views are reached one level down.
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
  public final TextInputEditText price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecurringOrderOffMessageBinding recurringOrderMessageLayout;

  @NonNull
  public final Switch repeatorder;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A TextInputLayout, the wrapper type that can show hint or error text around an input field.
   */
  @NonNull
  public final TextInputLayout tarnsitExpense;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final TextView transitAmountValidation;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected ElectBenefitMastercardPrepaidSelectBenefitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bankStatementLayout, TextView cancelbtn,
      LinearLayout cardLayout, TextView cardNumberView, TextInputEditText dob,
      TextInputLayout dobLabel, TextView dobValidator, FooterLayoutBinding footerLayout,
      TextView lostOrStolenView, FrameLayout messageContainer, TextView nextbtn, Switch optout,
      LinearLayout optoutToggleButtonLay, OptOutRecyclerviewBinding optoutcustlay,
      LinearLayout optoutlay, LinearLayout orderLayout,
      DashboardSubHeaderBinding orderViewDerailsId, TextInputEditText price, TextView productName,
      RecurringOrderOffMessageBinding recurringOrderMessageLayout, Switch repeatorder,
      NestedScrollView scrollView, TextInputLayout tarnsitExpense, LinearLayout tips,
      TextView transitAmountValidation) {
    // The parent constructor must come first; all 25 view fields are then assigned once here, and
    // being final they cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankStatementLayout = bankStatementLayout;
    this.cancelbtn = cancelbtn;
    this.cardLayout = cardLayout;
    this.cardNumberView = cardNumberView;
    this.dob = dob;
    this.dobLabel = dobLabel;
    this.dobValidator = dobValidator;
    this.footerLayout = footerLayout;
    this.lostOrStolenView = lostOrStolenView;
    this.messageContainer = messageContainer;
    this.nextbtn = nextbtn;
    this.optout = optout;
    this.optoutToggleButtonLay = optoutToggleButtonLay;
    this.optoutcustlay = optoutcustlay;
    this.optoutlay = optoutlay;
    this.orderLayout = orderLayout;
    this.orderViewDerailsId = orderViewDerailsId;
    this.price = price;
    this.productName = productName;
    this.recurringOrderMessageLayout = recurringOrderMessageLayout;
    this.repeatorder = repeatorder;
    this.scrollView = scrollView;
    this.tarnsitExpense = tarnsitExpense;
    this.tips = tips;
    this.transitAmountValidation = transitAmountValidation;
  }

  /**
   * The concrete subclass stores the argument in mViewModelProfile; passing null clears the model,
   * and the getter then returns null.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ElectBenefitMastercardPrepaidSelectBenefitBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitMastercardPrepaidSelectBenefitBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and builds the binding in one step; attachToRoot decides whether the new
    // view becomes a child of root.
    return ViewDataBinding.<ElectBenefitMastercardPrepaidSelectBenefitBinding>inflateInternal(inflater, R.layout.elect_benefit_mastercard_prepaid_select_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ElectBenefitMastercardPrepaidSelectBenefitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitMastercardPrepaidSelectBenefitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the inflated tree is detached and its XML layout parameters are
    // not applied until it is added to a parent.
    return ViewDataBinding.<ElectBenefitMastercardPrepaidSelectBenefitBinding>inflateInternal(inflater, R.layout.elect_benefit_mastercard_prepaid_select_benefit, null, false, component);
  }

  public static ElectBenefitMastercardPrepaidSelectBenefitBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectBenefitMastercardPrepaidSelectBenefitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding result, which holds only when view is the root of this
    // same layout.
    return (ElectBenefitMastercardPrepaidSelectBenefitBinding)bind(component, view, R.layout.elect_benefit_mastercard_prepaid_select_benefit);
  }
}
