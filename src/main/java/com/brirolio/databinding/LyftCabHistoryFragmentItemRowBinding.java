/*
 * Declares the typed handle for a history-list row layout. It has four final TextView fields and
 * one bindable click listener. The static inflate and bind factories resolve to a concrete
 * subclass through ViewDataBinding, using the row's layout id. The listener setter is abstract, so
 * that subclass records the change and rebinds.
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

public abstract class LyftCabHistoryFragmentItemRowBinding extends ViewDataBinding {

  @NonNull
  public final TextView cabAmount;

  @NonNull
  public final TextView cabPersonsNumber;

  @NonNull
  public final TextView cabTime;

  @NonNull
  public final TextView cabTitle;

  /**
   * Read by getClickListener. It stays null until the subclass setter stores a listener.
   */
  @Bindable
  protected OnItemClickListener mClickListener;

  /**
   * Takes the four text views already found by the subclass. The base class also gets the number
   * of observed local fields to track.
   */
  protected LyftCabHistoryFragmentItemRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cabAmount, TextView cabPersonsNumber, TextView cabTime,
      TextView cabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabAmount = cabAmount;
    this.cabPersonsNumber = cabPersonsNumber;
    this.cabTime = cabTime;
    this.cabTitle = cabTitle;
  }

  public abstract void setClickListener(@Nullable OnItemClickListener clickListener);

  @Nullable
  public OnItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LyftCabHistoryFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LyftCabHistoryFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the row is not added to it.
    return ViewDataBinding.<LyftCabHistoryFragmentItemRowBinding>inflateInternal(inflater, R.layout.lyft_cab_history_fragment_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static LyftCabHistoryFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LyftCabHistoryFragmentItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the row's root gets no layout params from a container.
    return ViewDataBinding.<LyftCabHistoryFragmentItemRowBinding>inflateInternal(inflater, R.layout.lyft_cab_history_fragment_item_row, null, false, component);
  }

  @NonNull
  public static LyftCabHistoryFragmentItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LyftCabHistoryFragmentItemRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this row layout. The cast relies on the mapper for that id
    // returning this type.
    return (LyftCabHistoryFragmentItemRowBinding)bind(component, view, R.layout.lyft_cab_history_fragment_item_row);
  }
}
