/*
 * Abstract binding for the product_vanpool_fragment layout. Its final fields reference the
 * layout's text views, switches, list, scroll container and frames, and four of them hold bindings
 * of included layouts. A ProfileViewModel slot is exposed through a getter, while its setter is
 * abstract and supplied by the concrete binding. The inflate and bind overloads hand the layout id
 * to ViewDataBinding. The versions without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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

public abstract class ProductVanpoolFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final LinearLayout dynamicFormLayout;

  /**
   * Binding of an included layout; its views are reached through this object, not as fields of
   * this class.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  /**
   * Also an included-layout binding; together with footerLayout, optoutcustlay and
   * recurringOrderMessageLayout it is one of the four nested bindings.
   */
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
   * Read back by getViewModelProfile; it stays null until a subclass assigns it.
   */
  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * Arguments are positional and stored unchanged. Swapping two of the same type would compile yet
   * bind the wrong views, and there are several TextViews, LinearLayouts and Switches to swap.
   */
  protected ProductVanpoolFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The concrete binding decides how the value is stored and when the views rebind.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static ProductVanpoolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} without the final component parameter.
   */
  @Deprecated
  @NonNull
  public static ProductVanpoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root that the caller must add to a container.
    return ViewDataBinding.<ProductVanpoolFragmentBinding>inflateInternal(inflater, R.layout.product_vanpool_fragment, null, false, component);
  }

  @NonNull
  public static ProductVanpoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} without the final component parameter.
   */
  @Deprecated
  @NonNull
  public static ProductVanpoolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // viewGroup supplies layout parameters; attachToParent decides whether the root is also added
    // to it.
    return ViewDataBinding.<ProductVanpoolFragmentBinding>inflateInternal(inflater, R.layout.product_vanpool_fragment, viewGroup, attachToParent, component);
  }

  @NonNull
  public static ProductVanpoolFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} without the final component parameter.
   */
  @Deprecated
  @NonNull
  public static ProductVanpoolFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view; the layout id picks the binding type, and the cast
    // narrows the result to this class.
    return (ProductVanpoolFragmentBinding)bind(component, view, R.layout.product_vanpool_fragment);
  }
}
