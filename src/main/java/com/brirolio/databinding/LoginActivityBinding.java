/*
 * Typed handle for the login_activity layout: four text views held as final fields, with no
 * bindable variables. Every inflate overload reaches inflateInternal with that layout, and the
 * bind overloads wrap a view that already holds it. A subclass passes in the resolved views
 * through the constructor, in the parameter order shown.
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

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotpassbtn;

  @NonNull
  public final TextView forgotuserbtn;

  @NonNull
  public final TextView loginbtn;

  @NonNull
  public final TextView registerbtn;

  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotpassbtn, TextView forgotuserbtn, TextView loginbtn, TextView registerbtn) {
    // _localFieldCount is the number of observed fields the subclass tracks; it goes straight to
    // the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotpassbtn = forgotpassbtn;
    this.forgotuserbtn = forgotuserbtn;
    this.loginbtn = loginbtn;
    this.registerbtn = registerbtn;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers never handle the component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, ready for setContentView
    // or a manual add.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the login_activity layout id and narrows it to this
    // type.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
