/*
 * Exposes the views of the fragment_item_list_dialog_list_dialog layout, one RecyclerView and four
 * TextViews, through final fields, and creates instances by inflation or by binding an existing
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that accept one. Only those call the ViewDataBinding helpers with
 * R.layout.fragment_item_list_dialog_list_dialog. The protected constructor is the only place the
 * fields are set, from views a subclass looks up.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class FragmentItemListDialogListDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cardlist;

  @NonNull
  public final TextView claimDate;

  @NonNull
  public final TextView clearAllButton;

  @NonNull
  public final TextView filterTypeName;

  @NonNull
  public final TextView updateFilters;

  /**
   * The four TextView parameters share a type, so a subclass that reorders them still compiles but
   * fills the wrong fields.
   */
  protected FragmentItemListDialogListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardlist, TextView claimDate, TextView clearAllButton,
      TextView filterTypeName, TextView updateFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardlist = cardlist;
    this.claimDate = claimDate;
    this.clearAllButton = clearAllButton;
    this.filterTypeName = filterTypeName;
    this.updateFilters = updateFilters;
  }

  @NonNull
  public static FragmentItemListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemListDialogListDialogBinding>inflateInternal(inflater, R.layout.fragment_item_list_dialog_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemListDialogListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back unattached for the caller to place.
    return ViewDataBinding.<FragmentItemListDialogListDialogBinding>inflateInternal(inflater, R.layout.fragment_item_list_dialog_list_dialog, null, false, component);
  }

  public static FragmentItemListDialogListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemListDialogListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here; the given view must already have been built from this layout for
    // the cast to hold.
    return (FragmentItemListDialogListDialogBinding)bind(component, view, R.layout.fragment_item_list_dialog_list_dialog);
  }
}
