/*
 * Declares the bindable item and click listener for one new_alert_item_row row. The layout exposes
 * no named views, so these two values are all the binding carries. The concrete subclass stores
 * each value, marks it dirty, and sends taps on the row's two images to the listener together with
 * the current item. inflate builds a row from the layout resource, and bind attaches to a row
 * already built.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;
import com.brirolio.interfaces.OnItemClickListener;
import com.brirolio.models.NewAlertMdelItem;

public abstract class NewAlertItemRowBinding extends ViewDataBinding {
  /**
   * Receives onButtonClick with the row's item when either image is tapped. While it is null, taps
   * do nothing.
   */
  @Bindable
  protected OnItemClickListener mClickListener;

  /**
   * The value handed to the listener on a tap. It may be null and is passed on unchanged.
   */
  @Bindable
  protected NewAlertMdelItem mItem;

  /**
   * No view arguments are passed because this type exposes no views.
   */
  protected NewAlertItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A listener set after the first rebind still takes effect, because the subclass reads
   * mClickListener at tap time.
   */
  public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

  @Nullable
  public OnItemClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Setting the item changes only what the next tap reports; the subclass binds it to no view.
   */
  public abstract void setItem(@Nullable NewAlertMdelItem item);

  @Nullable
  public NewAlertMdelItem getItem() {
    return mItem;
  }

  @NonNull
  public static NewAlertItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a RecyclerView row, pass the parent for layout parameters with attachToRoot false,
    // because the list adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewAlertItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewAlertItemRowBinding>inflateInternal(inflater, R.layout.new_alert_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static NewAlertItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewAlertItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewAlertItemRowBinding>inflateInternal(inflater, R.layout.new_alert_item_row, null, false, component);
  }

  public static NewAlertItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewAlertItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewAlertItemRowBinding)bind(component, view, R.layout.new_alert_item_row);
  }
}
