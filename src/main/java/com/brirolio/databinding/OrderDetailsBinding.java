/*
 * Gives typed access to the six text views and the card container of the order_details layout,
 * which declares no data variables. The static inflate and bind factories pass this layout id to
 * ViewDataBinding and cast what it returns. OrderDetailsBindingImpl locates the views and fills
 * these fields through the protected constructor.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

@SuppressWarnings("unused")
public abstract class OrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView fulfillmentStatus;

  /**
   * This is the root of the layout; the subclass takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final CardView getMyCardlayout;

  @NonNull
  public final TextView priceStatus;

  @NonNull
  public final TextView quantityStatus;

  @NonNull
  public final TextView referenceDate;

  @NonNull
  public final TextView referenceStatus;

  @NonNull
  public final TextView totalStatus;

  /**
   * Only stores the located views; the subclass passes 0 as _localFieldCount because it observes
   * no fields.
   */
  protected OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fulfillmentStatus, CardView getMyCardlayout, TextView priceStatus,
      TextView quantityStatus, TextView referenceDate, TextView referenceStatus,
      TextView totalStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fulfillmentStatus = fulfillmentStatus;
    this.getMyCardlayout = getMyCardlayout;
    this.priceStatus = priceStatus;
    this.quantityStatus = quantityStatus;
    this.referenceDate = referenceDate;
    this.referenceStatus = referenceStatus;
    this.totalStatus = totalStatus;
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only provides layout parameters.
    return ViewDataBinding.<OrderDetailsBinding>inflateInternal(inflater, R.layout.order_details, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<OrderDetailsBinding>inflateInternal(inflater, R.layout.order_details, null, false, component);
  }

  public static OrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static bind of ViewDataBinding with this layout id and casts the result.
    return (OrderDetailsBinding)bind(component, view, R.layout.order_details);
  }
}
