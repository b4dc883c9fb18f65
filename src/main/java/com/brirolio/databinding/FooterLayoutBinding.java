/*
 * Binds the footer_layout layout and exposes three of its TextViews as public final fields, which
 * a subclass fills once through the constructor. Instances come from inflate, which creates new
 * views from the layout, or from bind, which wraps views already inflated. Each overload without a
 * component argument delegates to its twin with the default binding component.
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

public abstract class FooterLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are annotated non-null and never reassigned, so a subclass must pass real
   * views from the layout.
   */
  @NonNull
  public final TextView forCAResidents;

  @NonNull
  public final TextView forPrivacyPolicy;

  @NonNull
  public final TextView forTermsofUse;

  /**
   * The three views follow the base-class arguments, in the same order as the fields they fill.
   */
  protected FooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forCAResidents, TextView forPrivacyPolicy, TextView forTermsofUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forCAResidents = forCAResidents;
    this.forPrivacyPolicy = forPrivacyPolicy;
    this.forTermsofUse = forTermsofUse;
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root still supplies layout parameters, but
    // the returned view is not added to it.
    return ViewDataBinding.<FooterLayoutBinding>inflateInternal(inflater, R.layout.footer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterLayoutBinding>inflateInternal(inflater, R.layout.footer_layout, null, false, component);
  }

  public static FooterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterLayoutBinding)bind(component, view, R.layout.footer_layout);
  }
}
