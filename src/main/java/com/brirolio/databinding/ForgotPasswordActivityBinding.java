/*
 * Binds the forgot_password_activity layout and holds two TextViews from it, backbtn and
 * submitbtn, which a subclass passes once to the protected constructor. Static inflate overloads
 * create fresh views from the layout and bind overloads attach to an existing tree, with the
 * shorter forms filling in the default binding component.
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

public abstract class ForgotPasswordActivityBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set only in the constructor, so they stay the same for the life
   * of the binding.
   */
  @NonNull
  public final TextView backbtn;

  @NonNull
  public final TextView submitbtn;

  protected ForgotPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backbtn, TextView submitbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.submitbtn = submitbtn;
  }

  @NonNull
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every public entry point ends in inflateInternal or the base bind, always with
    // R.layout.forgot_password_activity as the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordActivityBinding>inflateInternal(inflater, R.layout.forgot_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller decides where the returned root view goes.
    return ViewDataBinding.<ForgotPasswordActivityBinding>inflateInternal(inflater, R.layout.forgot_password_activity, null, false, component);
  }

  public static ForgotPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForgotPasswordActivityBinding)bind(component, view, R.layout.forgot_password_activity);
  }
}
