/*
 * Declares the typed view fields of the viewdetails_row layout, plus two bindable values: a click
 * listener and an OrderViewDetailsModel item. It also has the same static inflate and bind entry
 * points as the other layout bindings. The setters are abstract, so storing a value and scheduling
 * the view update are left to the subclass, while the getters return the protected fields as they
 * are. After inflate or bind, setItem is the call that feeds the row's three texts.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class ViewdetailsRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView editbtn;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final TextView productUnitPrice;

  @Bindable
  protected com.brirolio.interfaces.OnItemClickListener mClickListener;

  /**
   * Holds the row's data. Null is allowed; the getter then returns null and the texts get null
   * values.
   */
  @Bindable
  protected com.brirolio.models.OrderViewDetailsModel mItem;

  protected ViewdetailsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deleteLayout, LinearLayout editLayout, ImageView editbtn,
      TextView productName, TextView productQuantity, TextView productUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLayout = deleteLayout;
    this.editLayout = editLayout;
    this.editbtn = editbtn;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.productUnitPrice = productUnitPrice;
  }

  /**
   * Abstract, so each subclass decides whether a new listener should mark anything dirty or
   * trigger a rebind.
   */
  public abstract void setClickListener(@Nullable com.brirolio.interfaces.OnItemClickListener clickListener);

  @Nullable
  public com.brirolio.interfaces.OnItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable com.brirolio.models.OrderViewDetailsModel item);

  /**
   * Returns the stored field as it is, which reflects the last setItem call even before the views
   * have been rebound.
   */
  @Nullable
  public com.brirolio.models.OrderViewDetailsModel getItem() {
    return mItem;
  }

  @NonNull
  public static ViewdetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewdetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewdetailsRowBinding>inflateInternal(inflater, R.layout.viewdetails_row, root, attachToRoot, component);
  }

  @NonNull
  public static ViewdetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewdetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned row view to its
    // container.
    return ViewDataBinding.<ViewdetailsRowBinding>inflateInternal(inflater, R.layout.viewdetails_row, null, false, component);
  }

  public static ViewdetailsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewdetailsRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewdetailsRowBinding)bind(component, view, R.layout.viewdetails_row);
  }
}
