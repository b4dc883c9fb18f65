/*
 * Holds a text view and a web view taken from one layout, and offers static factories that either
 * inflate that layout or wrap an already inflated view, all returning this abstract type. The
 * overloads without a component fill in the default binding component, and the overloads taking a
 * component are deprecated.
 */
package com.brirolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolio.R;

public abstract class AmazonNoClaimsDashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView backtoLoginBtn;

  @NonNull
  public final WebView logoutWebView;

  /**
   * The views arrive already mapped by the concrete subclass and are stored once in final fields.
   */
  protected AmazonNoClaimsDashboardFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backtoLoginBtn, WebView logoutWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backtoLoginBtn = backtoLoginBtn;
    this.logoutWebView = logoutWebView;
  }

  @NonNull
  public static AmazonNoClaimsDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmazonNoClaimsDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root when attachToRoot is true, and returns
    // the binding for the new tree.
    return ViewDataBinding.<AmazonNoClaimsDashboardFragmentBinding>inflateInternal(inflater, R.layout.amazon_no_claims_dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AmazonNoClaimsDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmazonNoClaimsDashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the inflated tree is returned unattached.
    return ViewDataBinding.<AmazonNoClaimsDashboardFragmentBinding>inflateInternal(inflater, R.layout.amazon_no_claims_dashboard_fragment, null, false, component);
  }

  public static AmazonNoClaimsDashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmazonNoClaimsDashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding built for the existing view is cast to this type, so the view must have been
    // inflated from this same layout.
    return (AmazonNoClaimsDashboardFragmentBinding)bind(component, view, R.layout.amazon_no_claims_dashboard_fragment);
  }
}
