/*
 * Gives typed access to four TextViews of the verify_account_fragment layout, plus the static ways
 * to obtain that binding. The inflate overloads either take a parent and an attach choice, or
 * inflate with no parent and no attachment. bind wraps a view already inflated from that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the ones that
 * take one, and those hand the layout id to ViewDataBinding and return its result as this abstract
 * type.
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

public abstract class VerifyAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView backToLogin;

  @NonNull
  public final TextView resendEmail;

  @NonNull
  public final TextView userSuccessMessage1;

  @NonNull
  public final TextView userSuccessMessage2;

  /**
   * Called by a subclass with the views already located; each view is stored once, and the count
   * goes straight to ViewDataBinding.
   */
  protected VerifyAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backToLogin, TextView resendEmail, TextView userSuccessMessage1,
      TextView userSuccessMessage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToLogin = backToLogin;
    this.resendEmail = resendEmail;
    this.userSuccessMessage1 = userSuccessMessage1;
    this.userSuccessMessage2 = userSuccessMessage2;
  }

  @NonNull
  public static VerifyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerifyAccountFragmentBinding>inflateInternal(inflater, R.layout.verify_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<VerifyAccountFragmentBinding>inflateInternal(inflater, R.layout.verify_account_fragment, null, false, component);
  }

  public static VerifyAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerifyAccountFragmentBinding)bind(component, view, R.layout.verify_account_fragment);
  }
}
