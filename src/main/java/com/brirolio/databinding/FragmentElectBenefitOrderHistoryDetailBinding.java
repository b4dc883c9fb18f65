/*
 * Holds the views of the fragment_elect_benefit_order_history_detail layout as public final
 * fields. Two of those fields, footerLayout and orderViewDerailsId, are nested bindings for
 * included layouts. There is one bindable value, a profile view model, with an abstract setter
 * that a subclass implements and a getter that reads the protected field. Instances come from the
 * static factories, which all resolve to ViewDataBinding helpers with this one layout id.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class FragmentElectBenefitOrderHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bankStatementLayout;

  @NonNull
  public final TextView calenderMonth;

  /**
   * A RecyclerView, which displays nothing until the caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView cardlist;

  @NonNull
  public final TextView creditDebit;

  @NonNull
  public final LinearLayout creditDebitLayout;

  @NonNull
  public final TextView employerSubsidyAmount;

  /**
   * This is a nested binding for an included layout, not a view; its root is reached through
   * getRoot() and its inner views through its own fields.
   */
  @NonNull
  public final FooterLayoutBinding footerLayout;

  /**
   * Another nested binding, using the same DashboardSubHeaderBinding type as the direct-pay
   * screen's orderViewDerailsId.
   */
  @NonNull
  public final DashboardSubHeaderBinding orderViewDerailsId;

  @NonNull
  public final TextView ordertotal;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView subTotalAmount;

  @NonNull
  public final TextView subsidyAmount;

  @NonNull
  public final TextView totalCreditDebit;

  @NonNull
  public final TextView totalOrder;

  @Bindable
  protected com.brirolio.viewmodel.dashboard_vm.ProfileViewModel mViewModelProfile;

  /**
   * Takes fourteen arguments, the views and the two nested bindings, in the listed order and
   * stores each one unchanged. Most of them are TextView, so an argument swap in a subclass would
   * still compile.
   */
  protected FragmentElectBenefitOrderHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bankStatementLayout, TextView calenderMonth, RecyclerView cardlist,
      TextView creditDebit, LinearLayout creditDebitLayout, TextView employerSubsidyAmount,
      FooterLayoutBinding footerLayout, DashboardSubHeaderBinding orderViewDerailsId,
      TextView ordertotal, TextView subTotal, TextView subTotalAmount, TextView subsidyAmount,
      TextView totalCreditDebit, TextView totalOrder) {
    // The base constructor runs first and receives the root view and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankStatementLayout = bankStatementLayout;
    this.calenderMonth = calenderMonth;
    this.cardlist = cardlist;
    this.creditDebit = creditDebit;
    this.creditDebitLayout = creditDebitLayout;
    this.employerSubsidyAmount = employerSubsidyAmount;
    this.footerLayout = footerLayout;
    this.orderViewDerailsId = orderViewDerailsId;
    this.ordertotal = ordertotal;
    this.subTotal = subTotal;
    this.subTotalAmount = subTotalAmount;
    this.subsidyAmount = subsidyAmount;
    this.totalCreditDebit = totalCreditDebit;
    this.totalOrder = totalOrder;
  }

  /**
   * A subclass implements this; null is allowed, and the getter returns whatever is in the backing
   * field.
   */
  public abstract void setViewModelProfile(@Nullable com.brirolio.viewmodel.dashboard_vm.ProfileViewModel viewModelProfile);

  @Nullable
  public com.brirolio.viewmodel.dashboard_vm.ProfileViewModel getViewModelProfile() {
    // Returns the field directly, so the result is null until something has assigned it.
    return mViewModelProfile;
  }

  @NonNull
  public static FragmentElectBenefitOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElectBenefitOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must attach the
    // returned root itself.
    return ViewDataBinding.<FragmentElectBenefitOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_elect_benefit_order_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElectBenefitOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument form, but without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElectBenefitOrderHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout params from a container.
    return ViewDataBinding.<FragmentElectBenefitOrderHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_elect_benefit_order_history_detail, null, false, component);
  }

  public static FragmentElectBenefitOrderHistoryDetailBinding bind(@NonNull View view) {
    // Delegates with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElectBenefitOrderHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_elect_benefit_order_history_detail; a view from
    // another layout does not yield this type.
    return (FragmentElectBenefitOrderHistoryDetailBinding)bind(component, view, R.layout.fragment_elect_benefit_order_history_detail);
  }
}
