/*
 * Exposes the views of the fragment_new_vanpool layout as final fields, including four included
 * layouts held as their own bindings, and holds the profile view model that the layout binds to.
 * Every static inflate and bind factory resolves through ViewDataBinding, which inflates or
 * attaches the layout and returns the concrete subclass. The constructor only stores the views it
 * receives. The view model is set through an abstract setter left to the subclass and is read back
 * through the getter.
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

public abstract class FragmentNewVanpoolBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final LinearLayout dynamicFormLayout;

  @NonNull
  public final FooterLayoutBinding footerLayout;

  @NonNull
  public final DashboardSubHeaderBinding headerProfile;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final NestedScrollView nestedScrollbar;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final Switch optout;

  @NonNull
  public final LinearLayout optoutToggleButtonLay;

  /**
   * This field is a binding for an included layout, as are the header, footer and recurring order
   * message fields, so its inner views are reached through it rather than by id lookup here.
   */
  @NonNull
  public final OptOutRecyclerviewBinding optoutcustlay;

  @NonNull
  public final LinearLayout optoutlay;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecurringOrderOffMessageBinding recurringOrderMessageLayout;

  @NonNull
  public final Switch repeatorder;

  @NonNull
  public final LinearLayout tips;

  @NonNull
  public final LinearLayout unitpricelay;

  @NonNull
  public final RecyclerView vanpoolLs;

  /**
   * Null until the subclass setter stores a view model; it is protected so that setter can write
   * it.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The base class receives the component, the root and the count of locally observed fields;
   * every remaining argument is stored unchanged in its matching final field.
   */
  protected FragmentNewVanpoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelbtn, LinearLayout dynamicFormLayout, FooterLayoutBinding footerLayout,
      DashboardSubHeaderBinding headerProfile, FrameLayout messageContainer,
      NestedScrollView nestedScrollbar, TextView nextbtn, Switch optout,
      LinearLayout optoutToggleButtonLay, OptOutRecyclerviewBinding optoutcustlay,
      LinearLayout optoutlay, LinearLayout orderLayout, TextView price, TextView productName,
      RecurringOrderOffMessageBinding recurringOrderMessageLayout, Switch repeatorder,
      LinearLayout tips, LinearLayout unitpricelay, RecyclerView vanpoolLs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.dynamicFormLayout = dynamicFormLayout;
    this.footerLayout = footerLayout;
    this.headerProfile = headerProfile;
    this.messageContainer = messageContainer;
    this.nestedScrollbar = nestedScrollbar;
    this.nextbtn = nextbtn;
    this.optout = optout;
    this.optoutToggleButtonLay = optoutToggleButtonLay;
    this.optoutcustlay = optoutcustlay;
    this.optoutlay = optoutlay;
    this.orderLayout = orderLayout;
    this.price = price;
    this.productName = productName;
    this.recurringOrderMessageLayout = recurringOrderMessageLayout;
    this.repeatorder = repeatorder;
    this.tips = tips;
    this.unitpricelay = unitpricelay;
    this.vanpoolLs = vanpoolLs;
  }

  /**
   * Abstract so the concrete binding decides how a new view model is recorded and rebound.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentNewVanpoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as do the other overloads without a component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVanpoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true; with a null root nothing
    // is attached.
    return ViewDataBinding.<FragmentNewVanpoolBinding>inflateInternal(inflater, R.layout.fragment_new_vanpool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewVanpoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVanpoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentNewVanpoolBinding>inflateInternal(inflater, R.layout.fragment_new_vanpool, null, false, component);
  }

  @NonNull
  public static FragmentNewVanpoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVanpoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from fragment_new_vanpool, since the
    // result is cast to this binding type.
    return (FragmentNewVanpoolBinding)bind(component, view, R.layout.fragment_new_vanpool);
  }
}
