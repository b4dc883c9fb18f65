/*
 * Holds the seven views of the fragment_elect_benefit_complete_order layout: two LinearLayouts,
 * one RecyclerView and four TextViews. Its static factories inflate that layout or bind a view
 * made from it, always through ViewDataBinding helpers with this one layout id. No bindable
 * variables are declared, so callers fill the views directly after obtaining an instance.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class FragmentElectBenefitCompleteOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bankStatementLayout;

  @NonNull
  public final TextView orderConfirmationMessage;

  @NonNull
  public final TextView orderMessage;

  @NonNull
  public final LinearLayout tipsLayout;

  /**
   * A RecyclerView shows no items until the caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView tipsRecyclerview;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView vieworderbtn;

  /**
   * Takes the seven views in the listed order and stores each one unchanged. Because three of the
   * TextView parameters sit next to one another, swapping them would still compile.
   */
  protected FragmentElectBenefitCompleteOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bankStatementLayout, TextView orderConfirmationMessage,
      TextView orderMessage, LinearLayout tipsLayout, RecyclerView tipsRecyclerview,
      TextView tipsText, TextView vieworderbtn) {
    // The base class is handed the root view and the observed-field count before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankStatementLayout = bankStatementLayout;
    this.orderConfirmationMessage = orderConfirmationMessage;
    this.orderMessage = orderMessage;
    this.tipsLayout = tipsLayout;
    this.tipsRecyclerview = tipsRecyclerview;
    this.tipsText = tipsText;
    this.vieworderbtn = vieworderbtn;
  }

  @NonNull
  public static FragmentElectBenefitCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElectBenefitCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout params; the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentElectBenefitCompleteOrderBinding>inflateInternal(inflater, R.layout.fragment_elect_benefit_complete_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElectBenefitCompleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument form, but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElectBenefitCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so no container layout params are applied.
    return ViewDataBinding.<FragmentElectBenefitCompleteOrderBinding>inflateInternal(inflater, R.layout.fragment_elect_benefit_complete_order, null, false, component);
  }

  public static FragmentElectBenefitCompleteOrderBinding bind(@NonNull View view) {
    // Delegates with the default component, in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElectBenefitCompleteOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_elect_benefit_complete_order.
    return (FragmentElectBenefitCompleteOrderBinding)bind(component, view, R.layout.fragment_elect_benefit_complete_order);
  }
}
