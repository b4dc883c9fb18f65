/*
 * Binds the views of the fragment_parking_voucher layout for Android data binding. It exposes
 * typed, final references to that layout's views, including nested bindings for included layouts,
 * plus one bindable ProfileViewModel variable. The static inflate and bind factories all funnel
 * into ViewDataBinding's internal inflate or bind using this layout id. A concrete generated
 * subclass supplies the variable setter and the expression evaluation.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

/**
 * Abstract because the variable setter and rebinding logic live in a subclass that ViewDataBinding
 * creates for this layout id.
 */
public abstract class FragmentParkingVoucherBinding extends ViewDataBinding {
  @NonNull
  public final TextView addVoucher;

  @NonNull
  public final LinearLayout addyourproviderbtnlayout;

  @NonNull
  public final TextView cancelbtn;

  /**
   * Holds another binding object rather than a View, so the included layout's own views are
   * reached through this field.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final DashboardSubHeaderBinding fragmentParkingVoucherId;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView monthlyTransitExpenseMinMaxValidation;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final Switch optout;

  @NonNull
  public final LinearLayout optoutToggleButtonLay;

  @NonNull
  public final OptOutRecyclerviewBinding optoutcustlay;

  @NonNull
  public final LinearLayout optoutlay;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final RecurringOrderOffMessageBinding recurringOrderMessageLayout;

  @NonNull
  public final Switch repeatorder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final RecyclerView voucherList;

  @NonNull
  public final TextView vouchersId;

  /**
   * Backing field for the layout's viewModelProfile variable. It stays null until
   * setViewModelProfile is called.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The views arrive already located in the inflated tree, so this constructor only stores them.
   * _localFieldCount tells the superclass how many observable fields it must track for change
   * listeners.
   */
  protected FragmentParkingVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addVoucher, LinearLayout addyourproviderbtnlayout, TextView cancelbtn,
      FooterLayoutBinding footerLayout, DashboardSubHeaderBinding fragmentParkingVoucherId,
      FrameLayout messageContainer, TextView monthlyTransitExpenseMinMaxValidation,
      TextView nextbtn, Switch optout, LinearLayout optoutToggleButtonLay,
      OptOutRecyclerviewBinding optoutcustlay, LinearLayout optoutlay, LinearLayout orderLayout,
      RecurringOrderOffMessageBinding recurringOrderMessageLayout, Switch repeatorder,
      NestedScrollView scrollView, LinearLayout tips, RecyclerView voucherList,
      TextView vouchersId) {
    // The Java language requires the superclass constructor to run first; the final view fields
    // are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addVoucher = addVoucher;
    this.addyourproviderbtnlayout = addyourproviderbtnlayout;
    this.cancelbtn = cancelbtn;
    this.footerLayout = footerLayout;
    this.fragmentParkingVoucherId = fragmentParkingVoucherId;
    this.messageContainer = messageContainer;
    this.monthlyTransitExpenseMinMaxValidation = monthlyTransitExpenseMinMaxValidation;
    this.nextbtn = nextbtn;
    this.optout = optout;
    this.optoutToggleButtonLay = optoutToggleButtonLay;
    this.optoutcustlay = optoutcustlay;
    this.optoutlay = optoutlay;
    this.orderLayout = orderLayout;
    this.recurringOrderMessageLayout = recurringOrderMessageLayout;
    this.repeatorder = repeatorder;
    this.scrollView = scrollView;
    this.tips = tips;
    this.voucherList = voucherList;
    this.vouchersId = vouchersId;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModelProfile and accepts null.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    // Returns the stored model, or null if none has been set yet.
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentParkingVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component DataBindingUtil currently holds as default, so a global default component
    // set beforehand applies here too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParkingVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: when attachToRoot is true, the inflated view is added to root.
    // Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this class's fixed layout resource and casts the result to this binding type
    // through the generic call.
    return ViewDataBinding.<FragmentParkingVoucherBinding>inflateInternal(inflater, R.layout.fragment_parking_voucher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentParkingVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentParkingVoucherBinding>inflateInternal(inflater, R.layout.fragment_parking_voucher, null, false, component);
  }

  @NonNull
  public static FragmentParkingVoucherBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout, such as one a Fragment created
    // without binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id. The cast relies on that id mapping to
    // this class.
    return (FragmentParkingVoucherBinding)bind(component, view, R.layout.fragment_parking_voucher);
  }
}
