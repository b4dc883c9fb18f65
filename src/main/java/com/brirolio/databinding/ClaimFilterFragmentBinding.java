/*
 * Gives typed access to the views of the claim_filter_fragment layout: two TextViews named
 * claimDate and filterTypeName, a RecyclerView, seven RadioButtons and the clearAllFilters and
 * updateClaimFilters TextViews. The static inflate and bind helpers pass
 * R.layout.claim_filter_fragment to ViewDataBinding, which creates the concrete subclass whose
 * constructor fills these final fields. Each field is assigned once in the constructor, so callers
 * read views from the binding instead of calling findViewById. No bindable variables are declared,
 * so this binding only exposes views.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolio.R;

public abstract class ClaimFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView claimDate;

  @NonNull
  public final RecyclerView claimTypeRecyclerView;

  @NonNull
  public final TextView clearAllFilters;

  @NonNull
  public final TextView filterTypeName;

  @NonNull
  public final RadioButton rbnCustomDateRange;

  @NonNull
  public final RadioButton rbnDisplayAll;

  @NonNull
  public final RadioButton rbnPast12Months;

  @NonNull
  public final RadioButton rbnPast24Hours;

  @NonNull
  public final RadioButton rbnPast6Months;

  @NonNull
  public final RadioButton rbnPastMonth;

  @NonNull
  public final RadioButton rbnPastWeek;

  @NonNull
  public final TextView updateClaimFilters;

  /**
   * Protected so only the generated subclass builds it; it forwards the component, root and count
   * of observed local fields to ViewDataBinding and stores each view reference it is given.
   */
  protected ClaimFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView claimDate, RecyclerView claimTypeRecyclerView, TextView clearAllFilters,
      TextView filterTypeName, RadioButton rbnCustomDateRange, RadioButton rbnDisplayAll,
      RadioButton rbnPast12Months, RadioButton rbnPast24Hours, RadioButton rbnPast6Months,
      RadioButton rbnPastMonth, RadioButton rbnPastWeek, TextView updateClaimFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimDate = claimDate;
    this.claimTypeRecyclerView = claimTypeRecyclerView;
    this.clearAllFilters = clearAllFilters;
    this.filterTypeName = filterTypeName;
    this.rbnCustomDateRange = rbnCustomDateRange;
    this.rbnDisplayAll = rbnDisplayAll;
    this.rbnPast12Months = rbnPast12Months;
    this.rbnPast24Hours = rbnPast24Hours;
    this.rbnPast6Months = rbnPast6Months;
    this.rbnPastMonth = rbnPastMonth;
    this.rbnPastWeek = rbnPastWeek;
    this.updateClaimFilters = updateClaimFilters;
  }

  /**
   * Inflates with the default component; root and attachToRoot keep their usual LayoutInflater
   * meaning, and with attachToRoot false the root only supplies layout params.
   */
  @NonNull
  public static ClaimFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes the explicit component with R.layout.claim_filter_fragment so the
   * library can pick the matching binding class.
   */
  @NonNull
  @Deprecated
  public static ClaimFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClaimFilterFragmentBinding>inflateInternal(inflater, R.layout.claim_filter_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static ClaimFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is not attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ClaimFilterFragmentBinding>inflateInternal(inflater, R.layout.claim_filter_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated, for example one returned from a fragment's
   * onCreateView, using the default component.
   */
  public static ClaimFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClaimFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of claim_filter_fragment, because the layout id
    // tells the library which binding class to create.
    return (ClaimFilterFragmentBinding)bind(component, view, R.layout.claim_filter_fragment);
  }
}
