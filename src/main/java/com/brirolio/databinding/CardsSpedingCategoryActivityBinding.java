/*
 * Declares the binding for the cards_speding_category_activity layout: one text view reference
 * plus a bindable ProfileViewModel slot that the layout's expressions can read. The view model
 * setter is abstract, so a concrete subclass decides which flags to mark and what to rebind, while
 * the getter here returns the stored field. Instances come from the static inflate and bind
 * factories, which all route to the same layout id and use the default component unless one is
 * supplied.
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
import com.brirolio.viewmodel.dashboard_vm.ProfileViewModel;

public abstract class CardsSpedingCategoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  protected CardsSpedingCategoryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
  }

  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  /**
   * Returns whatever was last stored in mViewModelProfile, or null if no model has been stored
   * yet.
   */
  @Nullable
  public ProfileViewModel getViewModelProfile() {
    return mViewModelProfile;
  }

  @NonNull
  public static CardsSpedingCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsSpedingCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardsSpedingCategoryActivityBinding>inflateInternal(inflater, R.layout.cards_speding_category_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CardsSpedingCategoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsSpedingCategoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardsSpedingCategoryActivityBinding>inflateInternal(inflater, R.layout.cards_speding_category_activity, null, false, component);
  }

  public static CardsSpedingCategoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardsSpedingCategoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding registered for
    // cards_speding_category_activity.
    return (CardsSpedingCategoryActivityBinding)bind(component, view, R.layout.cards_speding_category_activity);
  }
}
