/*
 * Declares the binding for one elect_benefit_direct_pay_list_row: a single select button view and
 * two bindable values, the row's item model and an OnItemClickListener. Factories inflate or wrap
 * the row layout through ViewDataBinding, and the library's subclass implements the two setters.
 * Both values start null and change only through those setters.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.interfaces.OnItemClickListener;
import com.brirolio.models.ElectBenefitDirectPayListModel;

/**
 * Abstract: the subclass supplies setClickListener, setItem and the rebinding work, while callers
 * hold this type.
 */
public abstract class ElectBenefitDirectPayListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectButtonElectBenefit;

  /**
   * Null until setClickListener is called; getClickListener returns it as stored.
   */
  @Bindable
  protected OnItemClickListener mClickListener;

  /**
   * The row's data; null until setItem is called.
   */
  @Bindable
  protected ElectBenefitDirectPayListModel mItem;

  /**
   * Only the select button is passed in as a view, so it is the row's single view field.
   */
  protected ElectBenefitDirectPayListRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView selectButtonElectBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectButtonElectBenefit = selectButtonElectBenefit;
  }

  /**
   * Implemented by the subclass, which stores the listener in mClickListener.
   */
  public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

  /**
   * Implemented by the subclass, which stores the model in mItem.
   */
  public abstract void setItem(@Nullable ElectBenefitDirectPayListModel item);

  @Nullable
  public OnItemClickListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public ElectBenefitDirectPayListModel getItem() {
    return mItem;
  }

  @NonNull
  public static ElectBenefitDirectPayListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitDirectPayListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; either way the binding wraps
    // R.layout.elect_benefit_direct_pay_list_row.
    return ViewDataBinding.<ElectBenefitDirectPayListRowBinding>inflateInternal(inflater, R.layout.elect_benefit_direct_pay_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static ElectBenefitDirectPayListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElectBenefitDirectPayListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching, so the root view gets no parent layout params.
    return ViewDataBinding.<ElectBenefitDirectPayListRowBinding>inflateInternal(inflater, R.layout.elect_benefit_direct_pay_list_row, null, false, component);
  }

  public static ElectBenefitDirectPayListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElectBenefitDirectPayListRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.elect_benefit_direct_pay_list_row.
    return (ElectBenefitDirectPayListRowBinding)bind(component, view, R.layout.elect_benefit_direct_pay_list_row);
  }
}
