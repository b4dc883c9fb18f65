/*
 * Binds the fragment_arrive_technical_fault layout and exposes two TextViews, backToDashboardBTn
 * and contactSupport, which a subclass hands once to the protected constructor. Callers create the
 * binding either with inflate, which produces new views from the layout, or with bind, which wraps
 * views already present. The overloads lacking a component argument forward the default binding
 * component.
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

import com.brirolio.R;

public abstract class FragmentArriveTechnicalFaultBinding extends ViewDataBinding {
  /**
   * Final and non-null: the constructor sets these once and nothing here reassigns them.
   */
  @NonNull
  public final TextView backToDashboardBTn;

  @NonNull
  public final TextView contactSupport;

  /**
   * backToDashboardBTn comes before contactSupport, matching the field order, after the three
   * arguments forwarded to ViewDataBinding.
   */
  protected FragmentArriveTechnicalFaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backToDashboardBTn, TextView contactSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToDashboardBTn = backToDashboardBTn;
    this.contactSupport = contactSupport;
  }

  @NonNull
  public static FragmentArriveTechnicalFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArriveTechnicalFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the returned root is not yet in root's hierarchy, and adding it
    // is the caller's job.
    return ViewDataBinding.<FragmentArriveTechnicalFaultBinding>inflateInternal(inflater, R.layout.fragment_arrive_technical_fault, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArriveTechnicalFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArriveTechnicalFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArriveTechnicalFaultBinding>inflateInternal(inflater, R.layout.fragment_arrive_technical_fault, null, false, component);
  }

  public static FragmentArriveTechnicalFaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArriveTechnicalFaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the base lookup returns for this view to this type.
    return (FragmentArriveTechnicalFaultBinding)bind(component, view, R.layout.fragment_arrive_technical_fault);
  }
}
