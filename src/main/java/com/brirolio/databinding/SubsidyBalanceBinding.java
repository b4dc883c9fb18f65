/*
 * Declares the typed view holder for the subsidy_balance layout: a LinearLayout card and two text
 * views, noSubsidyData and subsidyData, with no data variables. A concrete subclass passes the
 * views to the protected constructor. Callers reach it through the static inflate overloads, which
 * all inflate subsidy_balance, or through bind, which wraps a view already inflated from it.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class SubsidyBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView noSubsidyData;

  @NonNull
  public final LinearLayout subsidyCard;

  @NonNull
  public final TextView subsidyData;

  protected SubsidyBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noSubsidyData, LinearLayout subsidyCard, TextView subsidyData) {
    // Stores the three views as given; no bindable variables are declared, so these fields are the
    // whole interface.
    super(_bindingComponent, _root, _localFieldCount);
    this.noSubsidyData = noSubsidyData;
    this.subsidyCard = subsidyCard;
    this.subsidyData = subsidyData;
  }

  @NonNull
  public static SubsidyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsidyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubsidyBalanceBinding>inflateInternal(inflater, R.layout.subsidy_balance, root, attachToRoot, component);
  }

  @NonNull
  public static SubsidyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubsidyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, which leaves placement to the caller.
    return ViewDataBinding.<SubsidyBalanceBinding>inflateInternal(inflater, R.layout.subsidy_balance, null, false, component);
  }

  public static SubsidyBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsidyBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a subsidy_balance layout.
    return (SubsidyBalanceBinding)bind(component, view, R.layout.subsidy_balance);
  }
}
