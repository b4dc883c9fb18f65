/*
 * Declares the abstract binding for the elect_benefit_product_voucher_row layout. It holds amount
 * and quantity input fields, their two error labels, the subtotal text, a remove image and a
 * delete text as final fields, and declares no bindable variables. Every static inflate and bind
 * overload ends in inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Callers set text and listeners on these fields directly, because the layout has no expressions
 * to drive them.
 */
public abstract class ElectBenefitProductVoucherRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountErrorLable;

  @NonNull
  public final TextInputEditText amounttxt;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView qtyErrorLable;

  @NonNull
  public final TextInputEditText qtyVal;

  @NonNull
  public final ImageView removebtn;

  @NonNull
  public final TextView subtotal;

  protected ElectBenefitProductVoucherRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountErrorLable, TextInputEditText amounttxt, TextView delete,
      TextView qtyErrorLable, TextInputEditText qtyVal, ImageView removebtn, TextView subtotal) {
    // Each field is assigned once here; a subclass decides which mapped view fills which
    // parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountErrorLable = amountErrorLable;
    this.amounttxt = amounttxt;
    this.delete = delete;
    this.qtyErrorLable = qtyErrorLable;
    this.qtyVal = qtyVal;
    this.removebtn = removebtn;
    this.subtotal = subtotal;
  }

  @NonNull
  public static ElectBenefitProductVoucherRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElectBenefitProductVoucherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElectBenefitProductVoucherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElectBenefitProductVoucherRowBinding>inflateInternal(inflater, R.layout.elect_benefit_product_voucher_row, root, attachToRoot, component);
  }

  @NonNull
  public static ElectBenefitProductVoucherRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means any layout parameters on the row's root element are not applied.
    return ViewDataBinding.<ElectBenefitProductVoucherRowBinding>inflateInternal(inflater, R.layout.elect_benefit_product_voucher_row, null, false, component);
  }

  @NonNull
  public static ElectBenefitProductVoucherRowBinding bind(@NonNull View view) {
    // Wraps an already inflated row view, such as a recycled one, without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElectBenefitProductVoucherRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the voucher row layout.
    return (ElectBenefitProductVoucherRowBinding)bind(component, view, R.layout.elect_benefit_product_voucher_row);
  }
}
