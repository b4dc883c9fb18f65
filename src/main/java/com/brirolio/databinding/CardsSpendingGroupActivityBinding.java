/*
 * Gives typed access to the cards_spending_group_activity layout, which exposes no named views or
 * variables, so the binding carries only its root and the base class state. The static inflate
 * overloads all end at ViewDataBinding.inflateInternal for that layout, and the bind overloads
 * wrap a view that is already inflated. Each overload lacking a component argument forwards
 * DataBindingUtil.getDefaultComponent(). Callers reach the inflated hierarchy through getRoot().
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class CardsSpendingGroupActivityBinding extends ViewDataBinding {
  /**
   * With no views or variables to store, construction is only the base class setup.
   */
  protected CardsSpendingGroupActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardsSpendingGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsSpendingGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardsSpendingGroupActivityBinding>inflateInternal(inflater, R.layout.cards_spending_group_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CardsSpendingGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsSpendingGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the hierarchy is returned detached.
    return ViewDataBinding.<CardsSpendingGroupActivityBinding>inflateInternal(inflater, R.layout.cards_spending_group_activity, null, false, component);
  }

  public static CardsSpendingGroupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardsSpendingGroupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for cards_spending_group_activity.
    return (CardsSpendingGroupActivityBinding)bind(component, view, R.layout.cards_spending_group_activity);
  }
}
