/*
 * Binding for card_add_funds_activity. It exposes the cancelbtn and submittedbtn TextViews and a
 * ProfileViewModel layout variable. A concrete subclass implements setViewModelProfile to store
 * the model in mViewModelProfile, and getViewModelProfile returns that value. The static inflate
 * and bind overloads all resolve to this layout id, and those without a component use the default
 * component.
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

/**
 * Abstract. The subclass supplies the two views and implements the variable setter.
 */
public abstract class CardAddFundsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextView submittedbtn;

  @Bindable
  protected ProfileViewModel mViewModelProfile;

  /**
   * The two TextViews come in alphabetical order, cancelbtn before submittedbtn. Both share one
   * type, so swapping them would still compile.
   */
  protected CardAddFundsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelbtn, TextView submittedbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.submittedbtn = submittedbtn;
  }

  /**
   * The subclass implementation is where storing a model triggers a rebind.
   */
  public abstract void setViewModelProfile(@Nullable ProfileViewModel viewModelProfile);

  @Nullable
  public ProfileViewModel getViewModelProfile() {
    // Null before any model has been set.
    return mViewModelProfile;
  }

  @NonNull
  public static CardAddFundsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAddFundsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<CardAddFundsActivityBinding>inflateInternal(inflater, R.layout.card_add_funds_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CardAddFundsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardAddFundsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add getRoot() to a container.
    return ViewDataBinding.<CardAddFundsActivityBinding>inflateInternal(inflater, R.layout.card_add_funds_activity, null, false, component);
  }

  public static CardAddFundsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardAddFundsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a tree inflated from card_add_funds_activity, since the result is cast to this type.
    return (CardAddFundsActivityBinding)bind(component, view, R.layout.card_add_funds_activity);
  }
}
